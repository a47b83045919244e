/*
 * Fills one list row with a month's commission record: the month text and three amounts. Each
 * amount is scaled down by 100 and placed into its own localized format string.
 */
package com.welvetor.heart.holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welvetor.commonsdk.recycle.BaseHolderRV;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.MonthCommissionBean;

public class CommissionDetailHolder extends BaseHolderRV<MonthCommissionBean> {

    private TextView tvCommission;
    private TextView tvOrderCommission;
    private TextView tvReturnCommission;
    private TextView tvMonth;

    public CommissionDetailHolder(@NonNull View itemView) {
        super(itemView);
        
        // Views are looked up by the ids of the integral-detail item layout. Each field shows
        // whatever its id points to in that layout, whatever the field's name says.
        tvMonth = itemView.findViewById(R.id.adapter_integral_detail_tv_month);
        tvReturnCommission = itemView.findViewById(R.id.adapter_integral_detail_tv_explain);
        tvOrderCommission = itemView.findViewById(R.id.adapter_integral_detail_tv_money);
        tvCommission = itemView.findViewById(R.id.adapter_integral_detail_tv_time);

    }

    @Override
    protected void bindData() {
        
        tvMonth.setText(mDataBean.getMonth());
        
        // Dividing by 100.0f turns the stored amount into a float before String.format inserts it.
        // For example, 12345 becomes 123.45. The same scaling applies to all three amounts.
        tvOrderCommission.setText(String.format(mContext.getString(R.string.order_commission), mDataBean.getOrderCommission()/ 100.0f));
        tvReturnCommission.setText(String.format(mContext.getString(R.string.return_order_commission), mDataBean.getReturnCommission()/ 100.0f));
        tvCommission.setText(String.format(mContext.getString(R.string.actual_commission), mDataBean.getCommission()/ 100.0f));
    }
}
