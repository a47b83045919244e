/*
 * Shows the point-shop items in a two-column grid with pull-to-refresh and load-more, and opens an
 * exchange detail page when an item is tapped. Each time the page becomes visible it posts its
 * title and asks IntegralMallModel for the first page. The model publishes each response through
 * mPointShopLiveData, and the observer registered in initData turns it into a replaced or appended
 * adapter list. The tap handler reads the user's points from the last response held in
 * pointShopBean, so that field links the observer to navigation.
 */
package com.welvetor.heart.integral;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetor.commonsdk.event.MainTitleEvent;
import com.welvetor.commonsdk.fragment.CommonMVVMFragment;
import com.welvetor.commonsdk.recycle.RvHelper;
import com.welvetor.commonsdk.utils.CheckObjectUtil;
import com.welvetor.heart.BR;
import com.welvetor.heart.R;
import com.welvetor.heart.adapter.IntegralMallAdapter;
import com.welvetor.heart.bean.IntegralMallBean;
import com.welvetor.heart.bean.PointShopBean;
import com.welvetor.heart.databinding.FragmentIntegralMallBinding;
import com.welvetor.heart.exchange.ExchangeDetailFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshHeader;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class IntegralMallFragment extends CommonMVVMFragment<FragmentIntegralMallBinding, IntegralMallModel> {
    private RecyclerView mMallRv;
    /**
     * Receives every list change: a first-page result replaces its contents and a load-more result
     * extends them.
     */
    private IntegralMallAdapter adapter;
    List<IntegralMallBean> mallBeans=new ArrayList<>();
    /**
     * Bound in configRefresh during initView; the observer checks it for null before touching the
     * list or the indicators.
     */
    private SmartRefreshLayout mRefreshLayout;
    private RefreshHeader mHeader;
    /**
     * Last non-empty response; it supplies the point balance attached to a tapped item.
     */
    private PointShopBean pointShopBean;

    /**
     * The bundle is empty because the page reads no arguments.
     */
    public static IntegralMallFragment newInstance() {
        Bundle bundle = new Bundle();
        IntegralMallFragment fragment = new IntegralMallFragment();
        fragment.setArguments(bundle);
        return fragment;
    }
    @Override
    protected int setLayout() {
        return R.layout.fragment_integral_mall;
    }

    @Override
    protected void initView(View view) {
        mMallRv=view.findViewById(R.id.f_integral_mall_rv);
        configRefresh(view);
        // objs[0] is the tapped item. pointShopBean is assigned only when a non-empty response
        // arrives, and that is also the only path by which items reach the adapter, so it is set
        // before any tap.
        adapter = new IntegralMallAdapter((viewId, position, objs) -> {
            IntegralMallBean bean = (IntegralMallBean) objs[0];
            // The detail page receives the item with the current point balance copied onto it.
            bean.setUserPoints(pointShopBean.getUserPoint());
            start(ExchangeDetailFragment.newInstance(bean));
        });
        mMallRv.setAdapter(adapter);
        // Lays the list out in two columns.
        RvHelper.setRvGridLayout(mMallRv,adapter,2);

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // One observer serves both first-page and load-more results. The model's isLoadMore flag
        // decides whether the list is replaced or appended. A null result keeps the items shown and
        // only ends the indicators. Nothing runs until configRefresh has bound mRefreshLayout.
        mModel.mPointShopLiveData.observe(getViewLifecycleOwner(), new Observer<PointShopBean>() {
            @Override
            public void onChanged(PointShopBean shopBean) {
                if (null!=mRefreshLayout){
                    if (!CheckObjectUtil.isEmpty(shopBean)){
                        pointShopBean = shopBean;
                        // Keeps the model's displayed points current for load-more results too,
                        // since only the first-page request updates them inside the model.
                        mModel.initData(pointShopBean.getUserPoint()+"");
                        mRefreshLayout.setVisibility(View.VISIBLE);
                        if (mModel.isLoadMore()){
                            adapter.addToEnd(shopBean.getList());
                        }else {
                            adapter.setDataList(shopBean.getList());
                        }
                    }
                    // Both indicators are ended on every result, including null, so neither
                    // spinner stays on after a failed or empty request.
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
            }
        });
    }

    @Override
    protected int getModelFromXmlID() {
        return BR.model;
    }
    private void configRefresh(View view) {
        mRefreshLayout = view.findViewById(R.id.srl_refresh);
        ClassicsFooter footer = view.findViewById(R.id.cf_footer);

        mRefreshLayout.setEnableOverScrollBounce(false);
        mRefreshLayout.setEnableOverScrollDrag(false);
        mRefreshLayout.setEnableHeaderTranslationContent(false);

        footer.getTitleText().setTextSize(10);
        footer.getTitleText().setTextColor(getResources().getColor(R.color.public_313131));
        footer.setProgressDrawable(getResources().getDrawable(R.drawable.public_loading));
        mHeader = view.findViewById(R.id.ch_header);

        // A footer height of zero keeps the footer from taking space in the layout.
        mRefreshLayout.setFooterHeight(0);
        mRefreshLayout.setOnRefreshListener(refreshLayout -> {
            mModel.getPointShopList();
        });
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            // Indicators are ended before the request, so no load-more spinner stays visible while
            // it runs; the observer ends them again when the result arrives.
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            mModel.loaderMorePointShopList();
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        EventBus.getDefault().post(new MainTitleEvent(TAG, getString(R.string.main_my_integral_mail_title)));
        // Reloads from page 1 every time the page becomes visible, for example on return from the
        // exchange detail page, so the points are fetched again.
        mModel.getPointShopList();
    }
}
