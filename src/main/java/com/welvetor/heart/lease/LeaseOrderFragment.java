/*
 * Lists lease orders of one status for a tab inside MyLeaseFragment, filtered by the "type"
 * argument. The orders are built in code in initData and handed to the adapter in one call.
 * Tapping an order or any of its parts opens its payment detail through the parent fragment's
 * navigation.
 */
package com.welvetor.heart.lease;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.welvetor.commonsdk.fragment.CommonMVVMFragment;
import com.welvetor.commonsdk.recycle.RvHelper;
import com.welvetor.heart.BR;
import com.welvetor.heart.R;
import com.welvetor.heart.adapter.LeaseOrderAdapter;
import com.welvetor.heart.bean.LeaseOrderBean;
import com.welvetor.heart.databinding.FragmentLeaseOrderBinding;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;

public class LeaseOrderFragment extends CommonMVVMFragment<FragmentLeaseOrderBinding, LeaseOrderModel> {


    RecyclerView mRv;
    private LeaseOrderAdapter adapter;
    /**
     * Status to show; 2 means every status.
     */
    private int type;
    List<LeaseOrderBean> paymentBeans = new ArrayList<>();

    public static LeaseOrderFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        LeaseOrderFragment fragment = new LeaseOrderFragment();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_lease_order;
    }

    @Override
    protected void initView(View view) {
        mRv = mView.fLeaseOrderRv;
        // objs[0] is the order of the tapped row.
        adapter = new LeaseOrderAdapter((viewId, position, objs) -> {
            LeaseOrderBean orderBean= (LeaseOrderBean) objs[0];
            // The row, product-detail and component areas all open the same detail page.
            if (viewId == R.id.adapter_paymented_ll//整个条目
                    || viewId == R.id.adapter_lease_shop_detail_ll
                    || viewId == R.id.adapter_shop_components_ll) {
                superStartFragment(LeasePayDetailFragment.newInstance(orderBean));
            } else if (viewId == R.id.adapter_paymented_tv_delete_order) {//删除
                ToastUtils.show("删除订单");
            }
        });
        mRv.setAdapter(adapter);
        RvHelper.setRvLinearVertical(mRv, adapter);
        type = getArguments().getInt("type");
        // Cleared so that orders from a previous view of this instance are not shown twice when
        // initData adds them again.
        paymentBeans.clear();

    }

    private void superStartFragment(ISupportFragment fragment) {
        ((MyLeaseFragment) getParentFragment()).start(fragment);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Builds three orders with statuses 0, 1 and 1. Order i gets i+1 products, and product j
        // gets j+1 components with quantities 1 to j+1.
        for (int i = 0; i < 3; i++) {
            LeaseOrderBean bean = new LeaseOrderBean();
            if (i == 2) {
                bean.setStatus(1);
            } else {
                bean.setStatus(i);
            }
            bean.setTime("2019-08-01 08:02:20");
            List<LeaseOrderBean.ShoppingDetailBean> beans = new ArrayList<>();
            for (int j = 0; j < i + 1; j++) {
                LeaseOrderBean.ShoppingDetailBean shoppingDetailBean = new LeaseOrderBean.ShoppingDetailBean();
                shoppingDetailBean.setTitle("标题" + j);
                beans.add(shoppingDetailBean);
                List<LeaseOrderBean.ShoppingDetailBean.ShoppingComponentsBean> shoppingComponentsBeans = new ArrayList<>();
                for (int k = 0; k < j + 1; k++) {
                    LeaseOrderBean.ShoppingDetailBean.ShoppingComponentsBean componentsBean = new LeaseOrderBean.ShoppingDetailBean.ShoppingComponentsBean();
                    componentsBean.setName("组件  " + k);
                    componentsBean.setNumber(k + 1);
                    shoppingComponentsBeans.add(componentsBean);
                }
                shoppingDetailBean.setShoppingComponentsBeans(shoppingComponentsBeans);
            }
            bean.setmShopDetails(beans);
            // Example: type 0 keeps only the first order, type 1 keeps the second and third, and
            // type 2 keeps all three.
            if (bean.getStatus() == type || type == 2) {
                paymentBeans.add(bean);
            }
        }
        adapter.setDataList(paymentBeans);
    }


    @Override
    protected int getModelFromXmlID() {
        return BR.model;
    }
}
