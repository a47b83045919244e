/*
 * A bottom popup where the user picks one option per product attribute group, a quantity, a lease
 * term and agreement consent before confirming. The constructor inflates the layout, wires every
 * listener and builds one row per attribute group. Each row click rescans all groups and reports
 * code 1 to OnSelectTableListener, with a SKU string when every group is chosen and "" otherwise.
 * The host pushes state in afterwards through upDateShoppingDetail, setPrice, setStock, setName
 * and setImgId. The confirm button reads the shared fields skuChildList, isInit, goods_storage and
 * amount.
 */
package com.welvetor.heart.view.popwindow;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.hjq.toast.ToastUtils;
import com.welvetor.commonsdk.utils.UIUtils;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.GoodSizeBean;
import com.welvetor.heart.bean.PaymentBean;
import com.welvetor.heart.detail.ProductDetailFragment;
import com.welvetor.heart.holder.GoodSizeHolder;
import com.welvetor.heart.integral.IntegralRuleFragment;
import com.welvetor.heart.view.AmountView;
import com.vansz.glideimageloader.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

public class GoodSizePopupWindow extends PopupWindow implements AmountView.OnAmountChangeListener {
    private View view;
    /**
     * Quantity kept in step with AmountView through onAmountChange; it starts at 1 and is sent as
     * a string on confirm.
     */
    private int amount = 1;
    /**
     * Rebuilt on every spec click; selection counts as complete when its size equals the number of
     * attribute groups.
     */
    List<GoodSizeBean.ChildLabel> skuChildList = new ArrayList<>();
    /**
     * Category names of groups with no choice, each prefixed by a space, shown in the "please
     * select" prompt.
     */
    StringBuilder unSkuName = new StringBuilder();
    /**
     * Stock from the last setStock call; it stays 0 until then, so confirm shows the no-inventory
     * toast.
     */
    private int goods_storage;
    private CheckBox cb;
    private AmountView mAmountView;
    private ImageView imgId;
    private ImageView close;
    private TextView tvStock;
    private TextView tvSku;
    private TextView tvName;
    private TextView tvPrice;
    private TextView tvSalePrice;
    private TextView tvDeposit;
    private TextView tvSure;
    private LinearLayout mll;
    private OnSelectTableListener onSelectTableListener;
    private String imgUrl;
    /**
     * Set by setName so confirm can pass with an incomplete skuChildList; a spec click that leaves
     * a group unchosen clears it again.
     */
    private boolean isInit;
    /**
     * Price source for showSalePrice and the lease checkboxes; amounts are divided by 100f before
     * display, and while it is null no price is drawn.
     */
    private PaymentBean.ShoppingDetailBean shoppingDetailBean;
    private Context mContext;
    //租赁方式
    private LinearLayout mLeaseMoney;
    private CheckBox quarterCb;
    private CheckBox yearCb;
    private boolean isCheckedLeaseType;//租赁方式,季租或年租
    private boolean isCheckedServer;//是否勾选租赁协议

    public GoodSizePopupWindow(ProductDetailFragment fragment, int selectedPosition, ArrayList<GoodSizeBean> productAttrBeans, OnSelectTableListener onSelectTab) {
        mContext = fragment.getContext();
        this.view = LayoutInflater.from(fragment.getActivity()).inflate(R.layout.popupwindow_goods_rule, null);
        tvSure = this.view.findViewById(R.id.goodsRule_product_sure);
        cb = this.view.findViewById(R.id.goodsRule_cb);
        mAmountView = this.view.findViewById(R.id.goodsRule_product_av);
        mll = this.view.findViewById(R.id.goodsRule_ll);
        imgId = this.view.findViewById(R.id.goodsRule_imgId);
        close = this.view.findViewById(R.id.goodsRule_iv_close);
        //规格等明细
        tvStock = this.view.findViewById(R.id.goodsRule_product_tv_stock);
        tvSku = this.view.findViewById(R.id.goodsRule_product_tv_sku);
        tvName = this.view.findViewById(R.id.goodsRule_product_tv_name);
        tvPrice = this.view.findViewById(R.id.goodsRule_product_tv_price);
        tvDeposit = this.view.findViewById(R.id.goodsRule_product_tv_deposit);
        tvSalePrice = this.view.findViewById(R.id.goodsRule_product_tv_sale_price);
        //租赁方式
        mLeaseMoney = this.view.findViewById(R.id.goodsRule_lease_ll);
        quarterCb = this.view.findViewById(R.id.goodsRule_lease_quarter_money);
        yearCb = this.view.findViewById(R.id.goodsRule_lease_year_money);

        onSelectTableListener = onSelectTab;
        isInit = false;
        // Confirm checks in order: incomplete selection unless isInit is set, stock of zero or
        // less, then an unchecked agreement while its checkbox is visible. Only when all pass does
        // it dismiss and send code 1 with the quantity, e.g. "2".
        tvSure.setOnClickListener(v -> {
            if (skuChildList.size() != productAttrBeans.size() && !isInit) {
                ToastUtils.show(fragment.getResources().getString(R.string.toast_show_content_type));
                return;
            } else if (goods_storage <= 0) {
                ToastUtils.show(fragment.getResources().getString(R.string.toast_show_content_no_inventory_temporarily));
                return;
            } else if (!isCheckedServer && !(cb.getVisibility() == View.GONE)) {
                ToastUtils.show(fragment.getResources().getString(R.string.toast_show_content_lease_agreement));
                return;
            }
            dismiss();
            onSelectTab.onSelectTab(1, amount + "");
        });
        // Opens a full-screen viewer on the current imgUrl and reports code 2 with an empty
        // string.
        imgId.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Transferee.getDefault(fragment.getActivity())
                        .apply(TransferConfig.build()
                                .setImageLoader(GlideImageLoader.with(fragment.getActivity()))
                                .bindImageView(imgId, imgUrl))
                        .show();
                onSelectTab.onSelectTab(2, "");
            }
        });
        tvDeposit.setVisibility(View.GONE);//租赁物押金取消显示
        mAmountView.setOnAmountChangeListener(this);

        // Quarterly and yearly are kept exclusive: checking one clears the other. Both redraw the
        // price as currency plus price/100f, e.g. "$" and 2500 give "$25.0".
        quarterCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            quarterCb.setChecked(isChecked);
            quarterCb.setSelected(isChecked);
            if (isChecked) {
                if (shoppingDetailBean !=null) {
                    showSalePrice(shoppingDetailBean.getCurrencyType() + shoppingDetailBean.getPrice()/100f);
                }
                yearCb.setSelected(false);
                yearCb.setChecked(false);
            }
            isCheckedLeaseType = isChecked;
        });
        yearCb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            yearCb.setChecked(isChecked);
            yearCb.setSelected(isChecked);
            if (isChecked) {
                quarterCb.setSelected(false);
                quarterCb.setChecked(false);
                if (shoppingDetailBean !=null) {
                    showSalePrice(shoppingDetailBean.getCurrencyType() + shoppingDetailBean.getPrice()/100f);
                }
            }
            isCheckedLeaseType = isChecked;
        });
        // Checking the agreement records consent, closes the popup and opens the agreement page
        // for a result with request code 1; unchecking only clears the flag.
        cb.setOnCheckedChangeListener((buttonView, isChecked) -> {
            isCheckedServer = isChecked;
            if (isChecked) {
                dismiss();
                fragment.startForResult(IntegralRuleFragment.newInstance("http://page.shop.example/ZL.html"),1);
            }
        });
        // Rows are built before measuring so the measured height includes them.
        addProductData(productAttrBeans, mll);
        setOutsideTouchable(true);
        //点击窗体上方空白处时关闭
        this.view.setOnTouchListener((v, event) -> {
            int height = this.view.findViewById(R.id.pop_layout).getTop();
            int y = (int) event.getY();
            if (event.getAction() == MotionEvent.ACTION_UP) {
                if (y < height) {
                    dismiss();
                }
            }
            return true;
        });
        //设置弹出窗体的View
        setContentView(this.view);
        //设置弹出窗体的高
        this.view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), 0);

        int measuredHeight = this.view.getMeasuredHeight();
        // Height is capped at three quarters of the screen: on a 2000px screen the cap is 1500, so
        // 900 stays 900, 1800 becomes 1500, and a 0 measurement also falls back to 1500.
        int maxHeight = (int) ((fragment.getResources().getDisplayMetrics().heightPixels) * 0.75);
        if (measuredHeight != 0) {
            if (measuredHeight < maxHeight) {
                setHeight(measuredHeight);
            } else {
                setHeight(maxHeight);
            }
        } else {
            setHeight(maxHeight);
        }

        //设置弹出窗体的宽
        setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        //设置弹出窗体可点击
        setFocusable(true);
        //设置弹出窗体动画效果
        setBackgroundDrawable(new BitmapDrawable());
        setAnimationStyle(R.style.take_photo_anim);
        close.setOnClickListener(v -> dismiss());
    }

    public void showShoppingName(String name) {
        // Hides the name row for an empty or null name.
        tvName.setVisibility(TextUtils.isEmpty(name) ? View.GONE : View.VISIBLE);
        if (tvName != null) {
            tvName.setText(name);
        }
    }
    /**
     * 显示原价、现价和押金
     *
     * @param message
     */
    private void showSalePrice(String message) {
        // When the sale price differs from the price, message is shown grey and struck through as
        // the original and the sale price is formatted beside it. Otherwise message alone is shown
        // bold and the sale price is hidden. The deposit row is only ever made visible here, when
        // the deposit is above 0.
        if (shoppingDetailBean != null) {
            if (shoppingDetailBean.getSalePrice() != shoppingDetailBean.getPrice()) {
                tvPrice.setText(String.format(mContext.getResources().getString(R.string.original_cost).toString(), message));
                tvPrice.setTextColor(UIUtils.getResources().getColor(R.color.public_color_999999));
                // setFlags replaces all paint flags, so the strike-through here and the bold flag
                // below each remove the other.
                tvPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中间加横线
                tvSalePrice.setVisibility(View.VISIBLE);
                tvSalePrice.setText(String.format(mContext.getResources().getString(R.string.current_price).toString(), shoppingDetailBean.getCurrencyType(), shoppingDetailBean.getSalePrice() / 100f));
            } else {
                tvPrice.setText(message);
                tvPrice.setTextColor(UIUtils.getResources().getColor(R.color.public_020202));
                tvPrice.getPaint().setFlags(Paint.FAKE_BOLD_TEXT_FLAG);//加粗,同时去掉横线
                tvSalePrice.setVisibility(View.GONE);
            }
            if (shoppingDetailBean.getDeposit() > 0) {
                tvDeposit.setVisibility(View.VISIBLE);
                tvDeposit.setText(String.format(mContext.getResources().getString(R.string.cash_pledge).toString(), shoppingDetailBean.getCurrencyType(), shoppingDetailBean.getDeposit() / 100f));
            }
        }
    }

    /**
     * Has no visible effect until upDateShoppingDetail has supplied a bean, since showSalePrice
     * checks for it.
     */
    public void setPrice(String price) {
        if (tvPrice != null) {
            showSalePrice(price);
        }
    }

    /**
     * When the agreement checkbox is GONE, confirm skips the agreement check.
     */
    public void setCbVisibility(boolean isTrue) {
        if (cb != null) {
            cb.setVisibility(isTrue ? View.VISIBLE : View.GONE);
        }
    }
    /**
     * Marks the selection as initialised; a non-empty name with type 0 is wrapped in the
     * "selected" format, and any other case is shown raw.
     */
    public void setName(String productName, int type) {
        isInit = true;
        if (tvSku != null) {
            if (!TextUtils.isEmpty(productName) && type == 0) {
                tvSku.setText(String.format(mContext.getResources().getString(R.string.selected).toString(), productName));
            }else {
                tvSku.setText(productName);
            }
        }
    }

    /**
     * Sets the AmountView upper bound and the stock that confirm checks. A stock of 0 or less
     * turns the confirm button grey with the no-inventory label; otherwise it is dark with the
     * normal label.
     */
    public void setStock(int stock) {
        tvStock.setVisibility(View.VISIBLE);
        if (tvStock != null) {
            tvStock.setText(String.format(mContext.getResources().getString(R.string.n_pieces_in_stock).toString(), stock + ""));
        }
        if (mAmountView != null) {
            mAmountView.setGoods_storage(stock);
        }
        if (stock <= 0 && tvSure != null) {
            tvSure.setText(mContext.getResources().getString(R.string.toast_show_content_no_inventory_temporarily));
            tvSure.setBackgroundColor(mContext.getResources().getColor(R.color.public_AAAAAA));
        }else {
            tvSure.setText(mContext.getResources().getString(R.string.user_retrieve_pwd_btn_title));
            tvSure.setBackgroundColor(mContext.getResources().getColor(R.color.public_020202));
        }
        goods_storage = stock;

    }

    /**
     * Only stores the bean; call setPrice or toggle a lease option to redraw the prices.
     */
    public void upDateShoppingDetail(PaymentBean.ShoppingDetailBean shoppingDetailBean) {
        this.shoppingDetailBean = shoppingDetailBean;
    }

    /**
     * Checking the quarterly box fires its listener, which redraws the price and clears the yearly
     * box.
     */
    public void setCheckQuart(boolean flags) {
        if (quarterCb != null) {
            quarterCb.setChecked(flags);
        }
    }

    /**
     * The URL is kept for the image viewer only when the view exists; a placeholder shows while
     * Glide loads.
     */
    public void setImgId(String imgUrl) {
        if (imgId != null) {
            this.imgUrl = imgUrl;
            Glide.with(mContext)
                    .load(this.imgUrl)
                    .placeholder(R.drawable.icon_default)
                    .into(imgId);
        }
    }
    /**
     * Forwards the string to the listener as a code 1 selection.
     */
    public void onSelectGoodSize(String str) {
        if (onSelectTableListener!=null) {
            onSelectTableListener.onSelectTab(1, str);
        }
    }

    @Override
    public void onAmountChange(View view, int amount) {
        this.amount = amount;
    }

    public int getAmount() {
        return amount;
    }

    /**
     * 动态更新规格View
     *
     * @param productAttrBean
     * @param ll
     */
    private void addProductData(List<GoodSizeBean> productAttrBean, LinearLayout ll) {
        // Makes the row count match the group count by removing the surplus or inflating new rows,
        // then binds them; an empty list clears every row.
        if (productAttrBean.size() > 0) {
            int childCount = ll.getChildCount();
            View childAt;
            if (childCount == productAttrBean.size()) {
                setChildData(productAttrBean, ll);
            } else if (childCount > productAttrBean.size()) {
                int s = childCount - productAttrBean.size();
                for (int i = 0; i < s; i++) {
                    childAt = ll.getChildAt(i);
                    ll.removeView(childAt);
                }
                setChildData(productAttrBean, ll);
            } else if (childCount < productAttrBean.size()) {
                int s = productAttrBean.size() - childCount;
                for (int i = 0; i < s; i++) {
                    childAt = LayoutInflater.from(mContext).inflate(R.layout.adapter_detail_good_size, ll, false);
                    ll.addView(childAt);
                }
                setChildData(productAttrBean, ll);
            }
        } else {
            ll.removeAllViews();
        }

    }

    /**
     * 配置规格View
     *
     * @param list
     * @param ll
     */
    private void setChildData(List<GoodSizeBean> list, LinearLayout ll) {
        // Requires ll to hold at least list.size() children, which addProductData ensures. Each
        // click ignores its arguments and recomputes the selection from the beans' selected flags.
        for (int i = 0; i < list.size(); i++) {
            GoodSizeHolder holder = new GoodSizeHolder(ll.getChildAt(i));
            holder.setData(list, list.get(i), i, i);
            holder.setOnItemClickListener((type, position, params) -> {
                // Both buffers are cleared first so repeated clicks do not pile up stale entries.
                skuChildList.clear();
                unSkuName.delete(0, unSkuName.length());
                for (GoodSizeBean bean : list) {
                    for (GoodSizeBean.ChildLabel attrChild : bean.getList()) {
                        if (attrChild.isSelected()) {
                            skuChildList.add(attrChild);
                        }
                    }
                    if (!bean.isSelect()) {
                        unSkuName.append(" " + bean.getMaterialCategoryName());
                    }
                }
                // Fewer selections than groups means incomplete. With 3 groups and 2 chosen, the
                // prompt names the missing group, isInit is cleared and the listener gets code 1
                // with "".
                if (skuChildList.size() != list.size()) {
                    isInit = false;
                    tvSku.setText(String.format(mContext.getResources().getString(R.string.please_select).toString(), unSkuName));
                    onSelectTableListener.onSelectTab(1, "");
                } else {
                    StringBuilder key = new StringBuilder();
                    StringBuilder value = new StringBuilder();
                    // The SKU value is the first group's spuId followed by "-materialId" for each
                    // selection. For example, spuId 7 with materials 3 and 5 gives "7-3-5". The
                    // label reads "'Red' 'XL' ".
                    value.append(list.get(0).getSpuId());
                    // Label and SKU are both built in skuChildList order, which follows group
                    // order.
                    for (int sk = 0; sk < skuChildList.size(); sk++) {
                        key.append("'" + skuChildList.get(sk).getMaterialName() + "' ");
                        value.append("-" + skuChildList.get(sk).getMaterialId());
                    }
                    tvSku.setText(String.format(mContext.getResources().getString(R.string.selected).toString(), key));
                    onSelectTableListener.onSelectTab(1, value.toString());
                }
            });
        }
    }


    /**
     * 监听弹窗的接口
     */
    public interface OnSelectTableListener {
        /**
         * code 1 carries a SKU string, "" or the confirmed quantity; code 2 signals the image
         * preview with "".
         */
        void onSelectTab(int code, String sku);
    }
}
