/*
 * Shows the order confirmation page for a PaymentBean passed in the arguments. The model receives
 * the whole bean for totals and address, and each product line is drawn into a plain LinearLayout.
 * Existing rows are reused, surplus rows removed and missing ones inflated, so the container ends
 * with one row per product. The model is handed this fragment first so that its address button can
 * navigate.
 */
package com.welvetor.heart.lease;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.welvetor.commonsdk.event.MainTitleEvent;
import com.welvetor.commonsdk.fragment.CommonMVVMFragment;
import com.welvetor.heart.BR;
import com.welvetor.heart.R;
import com.welvetor.heart.adapter.LeaseShopDetailAdapter;
import com.welvetor.heart.bean.PaymentBean;
import com.welvetor.heart.databinding.FragmentCreateOrderBinding;
import com.welvetor.heart.holder.ShopDetailHolder;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CreateOrderFragment extends CommonMVVMFragment<FragmentCreateOrderBinding, CreateOrderModel> {

    private LeaseShopDetailAdapter adapter;
    private LinearLayout mContainerLl;
    private PaymentBean paymentBean;
    private CheckBox cbSelfMention;
    private int payType = 0;

    public static CreateOrderFragment newInstance(PaymentBean paymentBean) {
        Bundle bundle = new Bundle();
        CreateOrderFragment fragment = new CreateOrderFragment();
        bundle.putSerializable("param", paymentBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_create_order;
    }

    @Override
    protected void initView(View view) {
        // Read in initView so that it is available when initData runs.
        paymentBean = (PaymentBean) getArguments().getSerializable("param");
        mContainerLl = view.findViewById(R.id.f_confirm_an_order_ll);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Must come before any tap on the address entry, since the model navigates through this
        // reference.
        mModel.setInit(this);
        if (paymentBean != null) {
            mModel.updateUI(paymentBean);
            addProductData(paymentBean.getList(), mContainerLl);
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        EventBus.getDefault().post(new MainTitleEvent(TAG, getResources().getString(R.string
                .confirm_order)));
    }

    private void addProductData(List<PaymentBean.ShoppingDetailBean> list, LinearLayout layout) {
        // An empty list clears the container entirely.
        if (list.size() > 0) {
            int childCount = layout.getChildCount();
            if (childCount == list.size()) {
                setChildData(list, layout);
            } else if (childCount > list.size()) {
                // Removing at index list.size() on each pass drops the trailing rows one by one:
                // with 5 rows and 3 items, index 3 is removed twice, leaving rows 0 to 2.
                for (int i = 0; i < childCount - list.size(); i++) {
                    layout.removeView(layout.getChildAt(list.size()));
                }
                setChildData(list, layout);
            } else if (childCount < list.size()) {
                for (int i = 0; i < list.size() - childCount; i++) {
                    // Inflated with the container as parent for its layout params but not
                    // attached, then added explicitly on the next line.
                    View itemView = LayoutInflater.from(mActivity).inflate(R.layout.adapter_shop_detail, layout, false);
                    layout.addView(itemView);
                }
                setChildData(list, layout);
            }
        } else {
            layout.removeAllViews();
        }
    }

    private void setChildData(List<PaymentBean.ShoppingDetailBean> list, LinearLayout layout) {
        for (int i = 0; i < list.size(); i++) {
            View itemView = layout.getChildAt(i);
            // A new holder wraps each reused row, and the item's index is passed for both position
            // arguments.
            ShopDetailHolder holder = new ShopDetailHolder(itemView);
            holder.setData(list, list.get(i), i, i);
        }
    }

    @Override
    protected int getModelFromXmlID() {
        return BR.model;
    }
}
