/*
 * Shows one points-mall item: image, name, required points and remaining quantity, each number
 * placed into a localized template. A tap on the row goes to the item listener with its view id,
 * position and bean.
 */
package com.welvetor.heart.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.welvetor.commonsdk.recycle.BaseHolderRV;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.IntegralMallBean;

public class IntegralMallHolder extends BaseHolderRV<IntegralMallBean> {

    private ImageView ivIcon;
    private TextView tvTitle;
    private TextView tvIntegral;
    private TextView tvBtn;
    private LinearLayout ll;
    private TextView tvQuantity;

    public IntegralMallHolder(@NonNull View itemView) {
        super(itemView);

        ivIcon = itemView.findViewById(R.id.adapter_integral_mall_iv_icon);
        ll = itemView.findViewById(R.id.adapter_integral_mall_ll);
        tvTitle = itemView.findViewById(R.id.adapter_integral_mall_tv_title);
        tvIntegral = itemView.findViewById(R.id.adapter_integral_mall_tv_integral);
        tvQuantity = itemView.findViewById(R.id.adapter_integral_mall_tv_quantity);
        tvBtn = itemView.findViewById(R.id.adapter_integral_mall_tv_btn);

    }

    @Override
    protected void bindData() {

        // The image loads only when a URL exists. A failed load, or no URL, shows
        // icon_default.
        if (!TextUtils.isEmpty(mDataBean.getImageUrl())) {
            Glide.with(mContext).load(mDataBean.getImageUrl()).error(R.drawable.icon_default).into(ivIcon);
        } else {
            // Cancels any leftover Glide request on the recycled view before the default icon is
            // set, so the icon is not replaced by a stale image.
            Glide.with(mContext).clear(ivIcon);
            ivIcon.setImageResource(R.drawable.icon_default);
        }

        tvTitle.setText(mDataBean.getGoods());
        // Concatenating with "" turns the number into a String for the template's placeholder,
        // e.g. 500 becomes "500". The quantity below is handled the same way.
        tvIntegral.setText(String.format(mContext.getString(R.string.required_points), "" + mDataBean.getPoints()));
        tvQuantity.setText(String.format(mContext.getString(R.string.remaining_quantity), "" + mDataBean.getQuantity()));

        // The row listener is attached on every bind and reports the current position and bean.
        ll.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v.getId(), mPosition, mDataBean);
            }
        });

    }
}
