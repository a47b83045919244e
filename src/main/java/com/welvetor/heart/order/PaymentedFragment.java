/*
 * Shows one filtered, paged list of the user's orders and routes taps on its rows to product or
 * order screens, payment, or re-adding items to the cart. The status and goods type from the
 * arguments go with every list request to PaymentedModel. Results arrive through
 * mOrderItemLiveData and are appended to paymentBeans, which is cleared before each first-page
 * load, whether on becoming visible or on pull-to-refresh. QR data posted to the model's
 * mutableLiveData is encrypted, drawn off the main thread and shown in an IMCodeDialog, at most
 * once after each time the fragment becomes visible. Navigation goes through the parent
 * MyOrderFragment.
 */
package com.welvetor.heart.order;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.king.zxing.util.CodeUtils;
import com.lxj.xpopup.XPopup;
import com.welvetor.commonsdk.bean.UserInfoBean;
import com.welvetor.commonsdk.fragment.CommonMVVMFragment;
import com.welvetor.commonsdk.recycle.RvHelper;
import com.welvetor.commonsdk.utils.CheckObjectUtil;
import com.welvetor.commonsdk.utils.JsonUtil;
import com.welvetor.commonsdk.utils.encryption.CryptAES;
import com.welvetor.commonsdk.view.dialog.IMCodeDialog;
import com.welvetor.heart.BR;
import com.welvetor.heart.R;
import com.welvetor.heart.adapter.PaymentedAdapter;
import com.welvetor.heart.bean.PaymentBean;
import com.welvetor.heart.databinding.FragmentPaymentedBinding;
import com.welvetor.heart.detail.ProductDetailFragment;
import com.welvetor.heart.view.refresh.RefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

import org.litepal.LitePal;

public class PaymentedFragment extends CommonMVVMFragment<FragmentPaymentedBinding, PaymentedModel> {
    RecyclerView mRv;
    private PaymentedAdapter adapter;
    private SmartRefreshLayout mRefreshLayout;
    private RefreshHeader mHeader;
    /**
     * Order status filter from the arguments; the model sends 3 as no filter.
     */
    private Integer status;
    private int goodsType;
    /**
     * Rows shown by the adapter. Each posted page is appended here, so it must be cleared before
     * any page-1 request or rows repeat.
     */
    List<PaymentBean> paymentBeans = new ArrayList<>();

    /**
     * status must be non-null because putInt unboxes it. Both values are read back in initView.
     */
    public static PaymentedFragment newInstance(Integer status, int type) {
        Bundle args = new Bundle();
        PaymentedFragment fragment = new PaymentedFragment();
        args.putInt("status", status);
        args.putInt("goodsType", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_paymented;
    }

    @Override
    protected int getModelFromXmlID() {
        return BR.model;
    }

    private IMCodeDialog imCodeDialog;


    @Override
    protected void initView(View view) {
        configRefresh(view);

        mRv = view.findViewById(R.id.f_paymented_rv);

        // Binds the model to this fragment. The model's payment paths use this reference, so this
        // must run before any row button can reach onOrderPay.
        mModel.init(this);

        // Each branch reads its bean from objs[0]: a ShoppingDetailBean for the product row and a
        // PaymentBean for the other ids.
        adapter = new PaymentedAdapter((viewId, position, objs) -> {
            if (viewId == R.id.adapter_shop_detail_ll) {
                PaymentBean.ShoppingDetailBean shoppingDetailBean = (PaymentBean.ShoppingDetailBean) objs[0];
                superStartFragment(ProductDetailFragment.newInstance(shoppingDetailBean.getSpuId()));
            } else if (viewId == R.id.adapter_paymented_ll) {
                PaymentBean paymentBean = (PaymentBean) objs[0];
                superStartFragment(ToBePaidFragment.newInstance(paymentBean, 1));
            } else if (viewId == R.id.adapter_paymented_tv_delete_order) {
                PaymentBean paymentBean = (PaymentBean) objs[0];
              // Passes the whole order to onOrderPay, which picks WeChat when payType is 1 and
              // Alipay otherwise.
              mModel.onOrderPay(paymentBean);
            } else if (viewId == R.id.adapter_paymented_tv_to_pay) {
                PaymentBean paymentBean = (PaymentBean) objs[0];
                superStartFragment(ToBePaidFragment.newInstance(paymentBean, 1));
            } else if (viewId == R.id.adapter_paymented_tv_add_shopping) {
                PaymentBean paymentBean = (PaymentBean) objs[0];
                // Re-adds each line of the order with its own quantity, one cart request per line.
                // A null list adds nothing.
                List<PaymentBean.ShoppingDetailBean> shoppingDetailBeanList = paymentBean.getList();
                if (shoppingDetailBeanList != null) {
                    for (PaymentBean.ShoppingDetailBean bean : shoppingDetailBeanList) {
                      mModel.addCartList(bean.getSkuId(), (bean.getQuantity()));
                    }
                }

            }
        });

        if (imCodeDialog == null) {
            imCodeDialog = new IMCodeDialog(mActivity);
        }

        mRv.setAdapter(adapter);
        RvHelper.setRvLinearVertical(mRv, adapter);

        // getInt returns 0 for a missing key, and a null bundle here would throw.
        Bundle bundle = getArguments();
        status = bundle.getInt("status");
        goodsType = bundle.getInt("goodsType");

        paymentBeans.clear();

    }

    /**
     * The parent fragment must be a MyOrderFragment, or this cast fails at the first navigation.
     */
    private void superStartFragment(ISupportFragment fragment) {
        ((MyOrderFragment) getParentFragment()).start(fragment);
    }

    /**
     * Gate for the QR dialog. It starts true, so nothing is shown before onSupportVisible sets it
     * to false, and the first dialog shown sets it back to true.
     */
    private boolean isShow = true;

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Appends each non-empty page. A null or empty value appends nothing but still resets the
        // adapter to the current list.
        mModel.mOrderItemLiveData.observe(getViewLifecycleOwner(), list -> {
            if (!CheckObjectUtil.isEmpty(list)) {
                paymentBeans.addAll(list);
            }
            if (adapter != null) {
                adapter.setDataList(paymentBeans);
            }
        });

        mModel.mutableLiveData.observe(getViewLifecycleOwner(), qrCodeBean -> {

            // The null posted after a failed QR request skips this block.
            if (!CheckObjectUtil.isEmpty(qrCodeBean)) {

                // Encrypt the QR payload and render the bitmap off the main thread
                new Thread(() -> {
                    String jsonString = JsonUtil.parseBeanToJson(qrCodeBean);
                    String encryptData = CryptAES.encrypt(jsonString, "AES_KEY_HERE_16B", "AES_IV_HERE_016B");
                    Bitmap bitmap = createQRCode(mActivity, encryptData);
                    if (imCodeDialog != null) {
                        imCodeDialog.setImageCode(bitmap);
                    }
                    // isShow is checked and set on the UI thread, so only one popup opens per
                    // visible cycle.
                    mActivity.runOnUiThread(() -> {
                        if (imCodeDialog != null && !isShow) {
                            isShow = true;
                            XPopup.get(mActivity).asCustom(imCodeDialog).show();
                        }
                    });

                }).start();
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Only a stored UserInfoBean is checked. Without one, the parent pops, a login toast
        // shows, and no list is loaded.
        UserInfoBean userInfoBean = LitePal.findFirst(UserInfoBean.class);
        if (userInfoBean == null) {

            ((MyOrderFragment) getParentFragment()).pop();

            ToastUtils.show(getResources().getString(R.string.toast_show_content_login));
            return;
        }
        isShow = false;
        // Cleared before page 1 is loaded again, because the observer appends.
        paymentBeans.clear();
        mModel.getOrderItem(goodsType, status);
    }

    private void configRefresh(View view) {
        mRefreshLayout = view.findViewById(R.id.srl_refresh);
        ClassicsFooter footer = view.findViewById(R.id.cf_footer);
        mRefreshLayout.setEnableOverScrollBounce(false);
        mRefreshLayout.setEnableOverScrollDrag(false);
        mRefreshLayout.setEnableHeaderTranslationContent(false);
        footer.getTitleText().setTextSize(10);
        footer.getTitleText().setTextColor(getResources().getColor(R.color.public_313131));
        footer.setProgressDrawable(getResources().getDrawable(R.drawable.public_loading));
        mHeader = view.findViewById(R.id.ch_header);
        mRefreshLayout.setFooterHeight(0);
        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more finishes at once, based on the current flag and before the next page
                // arrives. The model returns without a request once isLoadMore is false.
                if (!mModel.isLoadMore()) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                } else {
                    mRefreshLayout.finishLoadMore();
                }
                mModel.loaderMoreOrderList(goodsType, status);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Mirrors onSupportVisible: clear, then reload page 1, which also turns load-more
                // back on in the model.
                paymentBeans.clear();
                mRefreshLayout.finishRefresh();
                if (!mModel.isLoadMore()) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData();
                }
                mModel.getOrderItem(goodsType, status);
            }
        });
    }

    /**
     * Draws a 600-pixel QR image of the data with the ic_launch drawable as its logo.
     */
    private Bitmap createQRCode(Context context, String data) {
        return CodeUtils.createQRCode(data, 600, BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launch));
    }
}
