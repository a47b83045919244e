/*
 * Binds one shopping cart line: selection checkbox, image, SKU name, sale price and an amount
 * stepper, plus a delete icon and a tappable row. Every interaction goes to the item listener with
 * this row's position and the bean, told apart by view id. Checkbox toggles and amount changes
 * first write the new value into the bean. The bean's last cart number is reset to the current
 * count on each bind and again before each amount change, so it holds the count from before the
 * newest change.
 */
package com.welvetor.heart.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welvetor.commonsdk.recycle.BaseHolderRV;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.PaymentBean;
import com.welvetor.heart.view.AmountView;

public class ShoppingCartHolder extends BaseHolderRV<PaymentBean.ShoppingDetailBean>
        implements View.OnClickListener, AmountView.onViewClickListener {
    private ImageView mIvIcon;
    private TextView mTitle;
    private TextView mContent;
    private TextView mMoney;
    private AmountView mAv;
    private RelativeLayout mRL;
    private ImageView ivDelete;
    private CheckBox cbCheck;
    private int amount;

    public ShoppingCartHolder(View itemView) {
        super(itemView);
        ivDelete = itemView.findViewById(R.id.adapter_shopping_cart_iv_delete);
        cbCheck = itemView.findViewById(R.id.adapter_shopping_cart_cb_check);
        mIvIcon = itemView.findViewById(R.id.adapter_shopping_cart_iv_icon);
        mTitle = itemView.findViewById(R.id.adapter_shopping_cart_tv_title);
        mContent = itemView.findViewById(R.id.adapter_shopping_cart_tv_content);
        mMoney = itemView.findViewById(R.id.adapter_shopping_cart_tv_money);
        mAv = itemView.findViewById(R.id.adapter_shopping_cart_av);
        mRL = itemView.findViewById(R.id.adapter_shopping_cart_rl);
    }

    @Override
    protected void bindData() {

        // The old listener is cleared before setChecked, so restoring the saved state does not
        // count as a user toggle.
        cbCheck.setOnCheckedChangeListener(null);
        cbCheck.setChecked(mDataBean.isCheck());
        cbCheck.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mDataBean.setCheck(isChecked);
            if (null != mOnItemClickListener) {
                mOnItemClickListener.onItemClick(buttonView.getId(), mPosition, mDataBean);
            }
        });
        if (!TextUtils.isEmpty(mDataBean.getImageUrl())) {
            Glide.with(mContext).load(mDataBean.getImageUrl()).error(R.drawable.icon_default).into(mIvIcon);
        } else {
            mIvIcon.setImageResource(R.drawable.icon_default);
        }
        // The SKU name is shown with every space turned into a line break, and no fallback name is
        // used here.
        mTitle.setText(mDataBean.getSkuName().replace(" ", "\n"));
        mContent.setVisibility(View.GONE);
        // Each bind takes the shown count as the bean's last cart number.
        mDataBean.setLastCartNumber(mDataBean.getCartNumber());
        // The sale price is in hundredths and is appended after the currency, so 2590 shows as
        // 25.9.
        mMoney.setText(mDataBean.getCurrencyType() + mDataBean.getSalePrice() / 100f);
        mAv.setOnAmountChangeListener((view, amount) -> {
            // Every reported amount is kept in this field, even when it matches the current count
            // and nothing is sent.
            this.amount = amount;
            if (null != mOnItemClickListener && amount != mDataBean.getCartNumber()) {
                // The bean's cartNumber changes only when a listener is set and the amount really
                // differs. The count it replaces is kept, for the fragment to put back when the
                // server refuses the new one.
                mDataBean.setLastCartNumber(mDataBean.getCartNumber());
                mDataBean.setCartNumber(amount);
                mOnItemClickListener.onItemClick(view.getId(), mPosition, mDataBean);
            }
        });
        mAv.setOnViewClickChangeListener(this);
        // The stepper is set after its listener is attached. If this call reports back, the
        // equality check keeps the unchanged count from reaching the item listener.
        mAv.setAmount(mDataBean.getCartNumber());

        // The delete icon and the row share onClick and are told apart by view id.
        ivDelete.setOnClickListener(this);
        mRL.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view.getId(), mPosition, mDataBean);
        }
    }
}
