/*
 * Binds one payment order to a list row: creation time, a status label chosen from the numeric
 * status, item count, total fee, and one inflated product row per shopping item. The product rows
 * sit in a LinearLayout that is grown or shrunk to match the item list. Each row is then bound
 * through a fresh ShopDetailHolder that shares this holder's listener. Clicks on the add-shopping,
 * delete and to-pay buttons all pass through onClick, which reports the clicked view's id with
 * this row's position and bean.
 */
package com.welvetor.heart.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvetor.commonsdk.recycle.BaseHolderRV;
import com.welvetor.commonsdk.utils.DateUtils;
import com.welvetor.commonsdk.utils.UIUtils;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.PaymentBean;

import java.util.List;

public class PaymentedHolder extends BaseHolderRV<PaymentBean> implements View.OnClickListener {

    private LinearLayout containerLl;
    private LinearLayout ll;
    private TextView tvTime;
    private TextView tvDeleteOrder;
    private TextView tvToPay;
    private TextView tvNumber;
    private TextView tvMoney;
    private TextView tvStatus;
    private TextView addShopping;

    public PaymentedHolder(View itemView) {
        super(itemView);
        tvTime = itemView.findViewById(R.id.adapter_paymented_tv_time);
        ll = itemView.findViewById(R.id.adapter_paymented_ll);
        tvStatus = itemView.findViewById(R.id.adapter_paymented_tv_status);
        tvNumber = itemView.findViewById(R.id.adapter_paymented_tv_number);
        tvMoney = itemView.findViewById(R.id.adapter_paymented_tv_money);
        containerLl = itemView.findViewById(R.id.adapter_paymented_container_ll);
        addShopping = itemView.findViewById(R.id.adapter_paymented_tv_add_shopping);
        tvDeleteOrder = itemView.findViewById(R.id.adapter_paymented_tv_delete_order);
        tvToPay = itemView.findViewById(R.id.adapter_paymented_tv_to_pay);
    }

    @Override
    protected void bindData() {
        // The to-pay button is shown and the delete button hidden before the status branch, so
        // only status 1 ends with the delete button visible, relabelled as immediate payment.
        tvToPay.setVisibility(View.VISIBLE);
        tvToPay.setText(mContext.getString(R.string.order_title_to_be_paid));
        tvTime.setText(DateUtils.dateTurnStr(mDataBean.getCreatedAt()));
        tvDeleteOrder.setVisibility(View.GONE);
        if (mDataBean.getStatus() == 1) {//待付款
            tvToPay.setVisibility(View.VISIBLE);
            tvDeleteOrder.setVisibility(View.VISIBLE);
            tvDeleteOrder.setText(mContext.getString(R.string.my_order_immediate_payment));
            tvStatus.setText(mContext.getString(R.string.my_order_unpaid));
        } else if (mDataBean.getStatus() == 2) {//待发货
            // Order type 1 gets the to-be-collected label, and every other type gets the
            // to-be-shipped one.
            if (mDataBean.getOrderType() == 1) {
                tvStatus.setText(mContext.getString(R.string.my_order_to_be_collected_order));
            }else{
                tvStatus.setText(mContext.getString(R.string.my_order_to_be_shipped_order));
            }
            tvDeleteOrder.setText(mContext.getString(R.string.my_order_delete_order));
            tvDeleteOrder.setVisibility(View.GONE);
        } else if (mDataBean.getStatus() == 5) {//已取消
            tvStatus.setText(mContext.getString(R.string.my_order_cancel_trade));
            tvDeleteOrder.setText(mContext.getString(R.string.my_order_delete_order));
            tvDeleteOrder.setVisibility(View.GONE);
        } else if (mDataBean.getStatus() == 0) {
            tvStatus.setText(mContext.getString(R.string.my_order_be_overdue_order));
            tvDeleteOrder.setText(mContext.getString(R.string.my_order_delete_order));
            tvDeleteOrder.setVisibility(View.GONE);
        } else if (mDataBean.getStatus() == 4) {//已完成
            tvStatus.setText(mContext.getString(R.string.my_order_complete_trade));
            tvDeleteOrder.setVisibility(View.GONE);
            tvToPay.setVisibility(View.VISIBLE);
            tvDeleteOrder.setVisibility(View.GONE);
        } else if (mDataBean.getStatus() == 3) {//已发货
            tvStatus.setText(mContext.getString(R.string.my_order_deliver_goods_order));
            tvDeleteOrder.setText(mContext.getString(R.string.my_order_delete_order));
            tvDeleteOrder.setVisibility(View.GONE);
            tvDeleteOrder.setVisibility(View.GONE);
        }
        List<PaymentBean.ShoppingDetailBean> list = mDataBean.getList();
        // A null list leaves the item count and the product rows untouched.
        if (list != null) {
            for (PaymentBean.ShoppingDetailBean shoppingDetailBean : list) {
                // Each item is given the order's currency type before the product rows are bound,
                // so their prices are formatted with it. This writes into the beans of the order's
                // own list.
                shoppingDetailBean.setCurrencyType(mDataBean.getCurrencyType());
            }
            tvNumber.setText(String.format(mContext.getString(R.string.my_order_number_explain),
                    list.size() + ""));
            addProductData(list, containerLl);
        }
        // The fee is stored in hundredths: a fee of 12345 becomes 123.45 after the float division.
        tvMoney.setText(String.format("%s", (float) mDataBean.getFee() / 100));
        //添加商品
        addShopping.setOnClickListener(this);
        //删除订单
        tvDeleteOrder.setOnClickListener(this);
        //去支付
        tvToPay.setOnClickListener(this);
    }

    /**
     * Every view wired to this holder ends up here, and the listener tells the buttons apart by
     * view id.
     */
    @Override
    public void onClick(View view) {
        if (mOnItemClickListener != null) {
            mOnItemClickListener.onItemClick(view.getId(), mPosition, mDataBean);
        }
    }

    /**
     * 添加订单里面的商品
     */
    private void addProductData(List<PaymentBean.ShoppingDetailBean> list, LinearLayout containerLL) {
        // Children are reused rather than rebuilt: the container's child count is first matched to
        // the list size, and then each child is rebound to its item.
        if (list.size() > 0) {
            int childCount = containerLL.getChildCount();
            if (childCount == list.size()) {
                setChildData(list, containerLL);
                return;
            }
            if (childCount > list.size()) {//如果当前数量大于以往数量，去除一部分
                // Surplus rows are removed from the front. With 5 children and 3 items, the first
                // child is removed twice, leaving 3 to rebind.
                int number = childCount - list.size();
                for (int i = 0; i < number; i++) {
                    View removeView = containerLL.getChildAt(0);
                    containerLL.removeView(removeView);
                }
                setChildData(list, containerLL);
            } else if (childCount < list.size()) {//如果当前数量小于以往数量，添加一部分
                int number = list.size() - childCount;
                for (int i = 0; i < number; i++) {
                    LayoutInflater inflater = LayoutInflater.from(UIUtils.getContext());
                    // The row is inflated with the container as parent but not attached, so its
                    // layout params come from the container, and addView then appends it at the
                    // end. With 2 children and 4 items, two rows are added.
                    View childView = inflater.inflate(R.layout.adapter_shop_detail, containerLL, false);
                    containerLL.addView(childView);
                }
                setChildData(list, containerLL);
            }
        } else {
            // An empty list clears every product row.
            containerLL.removeAllViews();
        }
    }

    /**
     * Binds item i to child i, so the container must already have at least list.size() children.
     */
    private void setChildData(List<PaymentBean.ShoppingDetailBean> list, LinearLayout containerLL) {
        for (int i = 0; i < list.size(); i++) {
            View childView = containerLL.getChildAt(i);
            // A new ShopDetailHolder wraps the existing child view on each bind. The outer
            // listener is passed on, so product clicks and checkbox toggles reach the same
            // callback.
            ShopDetailHolder shopDetailHolder = new ShopDetailHolder(childView);
            shopDetailHolder.setData(list, list.get(i), i, i);
            shopDetailHolder.setOnItemClickListener(mOnItemClickListener);
        }
    }
}
