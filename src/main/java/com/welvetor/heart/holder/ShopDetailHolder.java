/*
 * Binds one product of a cart or order to a row: image, a name with spaces turned into line
 * breaks, a price, a deposit for one product type, a quantity and an optional selection checkbox.
 * Row taps and checkbox toggles both go to the item listener with this row's position and the
 * bean, told apart by view id. Toggling the checkbox first writes the new state into the bean and
 * then calls the listener.
 */
package com.welvetor.heart.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welvetor.commonsdk.recycle.BaseHolderRV;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.PaymentBean;

public class ShopDetailHolder extends BaseHolderRV<PaymentBean.ShoppingDetailBean> {
    private ImageView ivIcon;
    private TextView tvMoney;
    private TextView tvName;
    private TextView tvContent;
    private TextView tvNumber;
    private CheckBox cbCheck;
    private LinearLayout ll;

    public ShopDetailHolder(View itemView) {
        super(itemView);
        ll = itemView.findViewById(R.id.adapter_shop_detail_ll);
        cbCheck = itemView.findViewById(R.id.adapter_shopping_detail_cb_check);
        ivIcon = itemView.findViewById(R.id.adapter_shop_detail_iv_icon);
        tvMoney = itemView.findViewById(R.id.adapter_shop_detail_tv_money);
        tvName = itemView.findViewById(R.id.adapter_shop_detail_tv_name);
        tvContent = itemView.findViewById(R.id.adapter_shop_detail_tv_content);
        tvNumber = itemView.findViewById(R.id.adapter_shop_detail_tv_number);
    }

    @Override
    protected void bindData() {

        // Two image fields are tried in turn, imageUrl and then imgUrl, before the default
        // drawable is used. A URL that fails to load also falls back to that drawable.
        if (!TextUtils.isEmpty(mDataBean.getImageUrl())) {
            Glide.with(mContext).load(mDataBean.getImageUrl()).error(R.drawable.icon_default).into(ivIcon);
        } else if (!TextUtils.isEmpty(mDataBean.getImgUrl())) {
            Glide.with(mContext).load(mDataBean.getImgUrl()).error(R.drawable.icon_default).into(ivIcon);
        } else {
            ivIcon.setImageResource(R.drawable.icon_default);
        }
        // The price shown is the sale price when it is nonzero and otherwise the list price, both
        // in hundredths: a sale price of 4990 shows 49.9 with the currency. Only spuType 1 also
        // shows the deposit line, and any other type hides it.
        if (mDataBean.getSpuType() != 1) {
            tvContent.setVisibility(View.GONE);
            if (mDataBean.getSalePrice() != 0) {
                tvMoney.setText(String.format(mContext.getResources().getString(R.string.product_amount), mDataBean.getCurrencyType(), mDataBean.getSalePrice() / 100f));
            } else {
                tvMoney.setText(String.format(mContext.getResources().getString(R.string.product_amount), mDataBean.getCurrencyType(), mDataBean.getPrice() / 100f));
            }
        } else {
            tvContent.setVisibility(View.VISIBLE);
            tvContent.setText(String.format(mContext.getResources().getString(R.string.commodity_deposit), mDataBean.getCurrencyType(), mDataBean.getDeposit() / 100f));
            if (mDataBean.getSalePrice() != 0) {
                tvMoney.setText(String.format(mContext.getResources().getString(R.string.product_amount), mDataBean.getCurrencyType(), mDataBean.getSalePrice() / 100f));
            } else {
                tvMoney.setText(String.format(mContext.getResources().getString(R.string.product_amount), mDataBean.getCurrencyType(), mDataBean.getPrice() / 100f));
            }
        }
        // Only order detail type 1 shows the checkbox, but its state and listener are set for
        // every type.
        if (mDataBean.getOrderDetailType() == 1) {
            cbCheck.setVisibility(View.VISIBLE);
        } else {
            cbCheck.setVisibility(View.GONE);
        }
        // The last bind's listener is taken off first, so binding reports no toggle.
        cbCheck.setOnCheckedChangeListener(null);
        cbCheck.setChecked(mDataBean.isCheck());
        cbCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mDataBean.setCheck(isChecked);
            if (null != mOnItemClickListener) {
                mOnItemClickListener.onItemClick(buttonView.getId(), mPosition, mDataBean);
            }
        });

        // The first non-empty of name and skuName is used, and productName otherwise. Every space
        // becomes a line break, so "Red XL" shows on two lines.
        if (!TextUtils.isEmpty(mDataBean.getName())) {
            tvName.setText(mDataBean.getName().replace(" ", "\n"));
        } else if (!TextUtils.isEmpty(mDataBean.getSkuName())) {
            tvName.setText(mDataBean.getSkuName().replace(" ", "\n"));
        } else {
            tvName.setText(mDataBean.getProductName().replace(" ", "\n"));
        }
        // When the cart number is 0 the quantity is shown; any other cart number is shown as it
        // is.
        if (mDataBean.getCartNumber() == 0) {
            tvNumber.setText(String.format(mContext.getResources().getString(R.string.number_piece), mDataBean.getQuantity()));
        } else {
            tvNumber.setText(String.format(mContext.getResources().getString(R.string.number_piece), mDataBean.getCartNumber()));
        }
        ll.setOnClickListener(view -> {
            if (mOnItemClickListener != null) {
                // The row's own id is reported, which matches the clicked view because the
                // listener is set on ll.
                mOnItemClickListener.onItemClick(ll.getId(), mPosition, mDataBean);
            }
        });
    }
}
