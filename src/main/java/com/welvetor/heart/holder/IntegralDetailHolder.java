/*
 * Fills a points-history row with the description, the signed points text and its formatted
 * creation time. The points text is colored by whether it contains a plus sign.
 */
package com.welvetor.heart.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welvetor.commonsdk.recycle.BaseHolderRV;
import com.welvetor.commonsdk.utils.DateUtils;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.IntegralDetailBean;

public class IntegralDetailHolder extends BaseHolderRV<IntegralDetailBean> {

    private TextView tvExplain;
    private TextView tvMoney;
    private TextView tvTime;

    public IntegralDetailHolder(@NonNull View itemView) {
        super(itemView);

        tvExplain = itemView.findViewById(R.id.adapter_integral_detail_tv_explain);
        tvMoney = itemView.findViewById(R.id.adapter_integral_detail_tv_money);
        tvTime = itemView.findViewById(R.id.adapter_integral_detail_tv_time);

    }

    @Override
    protected void bindData() {

        tvExplain.setText(mDataBean.getDescription());

        // Any points string containing "+" (e.g. "+50") gets color public_020202. Everything else
        // (e.g. "-20") gets public_b5003e. A null points value would throw here.
        if(mDataBean.getPoints().contains("+")){
            tvMoney.setTextColor(mContext.getResources().getColor(R.color.public_020202));
        }else{
            tvMoney.setTextColor(mContext.getResources().getColor(R.color.public_b5003e));
        }
        tvMoney.setText(mDataBean.getPoints() );

        tvTime.setText(DateUtils.dateTurnStr(mDataBean.getCreatedAt()));

    }
}
