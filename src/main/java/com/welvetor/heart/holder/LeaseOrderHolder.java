/*
 * Binds a lease order row: time, status texts and buttons chosen by status, item count, decimal
 * total of the items' money, and a nested vertical list of the order's items. Taps on the row
 * body, secondary button and pay button reach the item listener by view id. Taps inside the nested
 * list pass the child's type code with this order's position and bean.
 */
package com.welvetor.heart.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetor.commonsdk.recycle.BaseHolderRV;
import com.welvetor.commonsdk.recycle.RvHelper;
import com.welvetor.heart.R;
import com.welvetor.heart.adapter.LeaseShopDetailAdapter;
import com.welvetor.heart.bean.LeaseOrderBean;

import java.math.BigDecimal;

public class LeaseOrderHolder extends BaseHolderRV<LeaseOrderBean> implements View.OnClickListener {

    private TextView tvTime;
    private LinearLayout ll;
    private TextView tvStatus;
    private TextView tvNumber;
    private TextView tvMoney;
    private RecyclerView rvShopDetails;
    private TextView tvDeleteOrder;
    private TextView tvToPay;


    public LeaseOrderHolder(@NonNull View itemView) {
        super(itemView);

        tvTime = itemView.findViewById(R.id.adapter_lease_order_tv_time);
        ll = itemView.findViewById(R.id.adapter_lease_order_ll);
        tvStatus = itemView.findViewById(R.id.adapter_lease_order_tv_status);
        tvNumber = itemView.findViewById(R.id.adapter_lease_order_tv_number);
        tvMoney = itemView.findViewById(R.id.adapter_lease_order_tv_money);
        rvShopDetails = itemView.findViewById(R.id.adapter_lease_order_rv_shop_detail);
        tvDeleteOrder = itemView.findViewById(R.id.adapter_lease_order_tv_delete_order);
        tvToPay = itemView.findViewById(R.id.adapter_lease_order_tv_to_pay);

    }

    @Override
    protected void bindData() {

        tvTime.setText(mDataBean.getTime());


        // Status 0 (unpaid) shows the pay button and labels the secondary button as cancel. Status
        // 1 hides the pay button and labels it as re-lease. Any other status leaves these three
        // views as set by the previous bind.
        switch (mDataBean.getStatus()){
            case 0:
                tvToPay.setVisibility(View.VISIBLE);
                tvDeleteOrder.setText(mContext.getString(R.string.my_order_cancellation_of_order));
                tvStatus.setText(mContext.getString(R.string.my_order_unpaid));
                break;
            case 1:
                tvStatus.setText(mContext.getString(R.string.my_order_successful_trade));
                tvDeleteOrder.setText(mContext.getString(R.string.my_lease_re_lease));
                tvToPay.setVisibility(View.GONE);
                break;
        }

        // The total is a decimal sum of item money, e.g. 10.5 + 4.5 shows "15.0" and 10.1 + 20.2
        // "30.3". An empty list shows "0".
        BigDecimal money = BigDecimal.ZERO;
        for (LeaseOrderBean.ShoppingDetailBean s : mDataBean.getmShopDetails()){
            money = money.add(BigDecimal.valueOf(s.getMoney()));
        }

        // The count shown is the number of item entries in the order, not a sum of quantities.
        tvNumber.setText(String.format(mContext.getString(R.string.my_order_number_explain),""+mDataBean.getmShopDetails().size()));
        tvMoney.setText(""+ money);

        // A fresh adapter is built on every bind. Its callback forwards the child's type code but
        // swaps in this order's position and bean.
        LeaseShopDetailAdapter adapter = new LeaseShopDetailAdapter((type, position, bean) -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(type, mPosition, mDataBean);
            }
        });
        rvShopDetails.setAdapter(adapter);
        RvHelper.setRvLinearVertical(rvShopDetails,adapter);
        adapter.setDataList(mDataBean.getmShopDetails());

        // All three views share one handler, and the receiver tells them apart by view id.
        ll.setOnClickListener(this);
        tvDeleteOrder.setOnClickListener(this);
        tvToPay.setOnClickListener(this);

    }

    @Override
    public void onClick(View v) {
        if (mOnItemClickListener != null){
            mOnItemClickListener.onItemClick(v.getId(),mPosition,mDataBean);
        }
    }
}
