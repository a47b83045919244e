/*
 * Shows one exchanged gift in a list row: its image, name, creation time, shipping address,
 * courier name and number, and a shipment status. Each text except the name and time goes through
 * a localized format template. The status text is picked from two fixed strings by the bean's
 * status code.
 */
package com.welvetor.heart.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.welvetor.commonsdk.recycle.BaseHolderRV;
import com.welvetor.commonsdk.utils.DateUtils;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.ExchangedGiftsBean;

public class ExchangedGiftsHolder extends BaseHolderRV<ExchangedGiftsBean> {
    private ImageView ivIcon;
    private TextView tvName;
    private TextView tvAddress;
    private TextView tvStatus;
    private TextView tvExpressName;
    private TextView tvExpressNo;
    private TextView tvTime;

    public ExchangedGiftsHolder(@NonNull View itemView) {
        super(itemView);

        ivIcon = itemView.findViewById(R.id.adapter_exchanged_gifts_iv_icon);
        tvExpressName = itemView.findViewById(R.id.adapter_exchanged_gifts_tv_express_name);
        tvAddress = itemView.findViewById(R.id.adapter_exchanged_gifts_tv_address);
        tvName = itemView.findViewById(R.id.adapter_exchanged_gifts_tv_name);
        tvStatus = itemView.findViewById(R.id.adapter_exchanged_gifts_tv_express_status);
        tvExpressNo = itemView.findViewById(R.id.adapter_exchanged_gifts_tv_express_no);
        tvTime = itemView.findViewById(R.id.adapter_exchanged_gifts_tv_time);

    }

    @Override
    protected void bindData() {

        // Glide is asked to load only when an image URL exists. A failed load, or no URL,
        // shows icon_default.
        if (!TextUtils.isEmpty(mDataBean.getImageUrl())) {
            Glide.with(mContext).load(mDataBean.getImageUrl()).error(R.drawable.icon_default).into(ivIcon);
        } else {
            // Clearing cancels any Glide request left from an earlier bind of this recycled view,
            // so a late load cannot overwrite the default icon set next.
            Glide.with(mContext).clear(ivIcon);
            ivIcon.setImageResource(R.drawable.icon_default);
        }

        tvTime.setText(DateUtils.dateTurnStr(mDataBean.getCreatedAt()));
        tvName.setText(mDataBean.getGoods());

        // Address, courier name and courier number are each inserted into their own template
        // string as %s-style arguments.
        tvAddress.setText(String.format(mContext.getString(R.string.shipping_address),mDataBean.getAddress()));
        tvExpressName.setText(String.format(mContext.getString(R.string.courier_name_and),mDataBean.getExpressName()));
        tvExpressNo.setText(String.format(mContext.getString(R.string.courier_number_and),mDataBean.getExpressNo()));

        // Status 0 picks R.string.submitted. Any other value, including unexpected ones, picks
        // R.string.my_order_deliver_goods_order. The chosen text is then inserted into the
        // shipment-status template.
        tvStatus.setText(String.format(mContext.getString(R.string.shipment_status_and),
                mContext.getString( mDataBean.getStatus() == 0 ? R.string.submitted : R.string.my_order_deliver_goods_order)));


    }
}
