/*
 * Shows the details of one lease order passed in the arguments: its products appear in a vertical
 * list and its remaining fields go through LeasePayDetailModel. The order is read in initView,
 * before initData hands it to the model and the adapter. The header title is posted each time the
 * page becomes visible.
 */
package com.welvetor.heart.lease;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welvetor.commonsdk.event.MainTitleEvent;
import com.welvetor.commonsdk.fragment.CommonMVVMFragment;
import com.welvetor.commonsdk.recycle.RvHelper;
import com.welvetor.heart.BR;
import com.welvetor.heart.R;
import com.welvetor.heart.adapter.LeaseShopDetailAdapter;
import com.welvetor.heart.bean.LeaseOrderBean;
import com.welvetor.heart.databinding.FragmentLeasePayDetailBinding;

import org.greenrobot.eventbus.EventBus;

public class LeasePayDetailFragment extends CommonMVVMFragment<FragmentLeasePayDetailBinding, LeasePayDetailModel> {

    private LeaseOrderBean paymentBean;
    private RecyclerView toBePaidRv;
    private LeaseShopDetailAdapter shopDetailAdapter;

    public static LeasePayDetailFragment newInstance(LeaseOrderBean paymentBean) {
        Bundle bundle = new Bundle();
        LeasePayDetailFragment fragment = new LeasePayDetailFragment();
        bundle.putSerializable("param", paymentBean);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_lease_pay_detail;
    }

    @Override
    protected void initView(View view) {
        // Stored under "param" by newInstance; initData depends on it being set here first.
        paymentBean = (LeaseOrderBean) getArguments().getSerializable("param");
        toBePaidRv = view.findViewById(R.id.f_to_be_paid_rv);
        shopDetailAdapter = new LeaseShopDetailAdapter((viewId, position, objs) -> {

        });
        toBePaidRv.setAdapter(shopDetailAdapter);
        RvHelper.setRvLinearVertical(toBePaidRv, shopDetailAdapter);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mModel.updateUI(paymentBean);
        // Each product row comes from the order's shop details list.
        shopDetailAdapter.setDataList(paymentBean.getmShopDetails());
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // The title is posted only when an order was supplied.
        if (paymentBean != null) {
            EventBus.getDefault().post(new MainTitleEvent(TAG, mActivity.getResources().getString(R.string.order_title_to_be_paid)));
        }

    }

    @Override
    protected int getModelFromXmlID() {
        return BR.model;
    }
}
