/*
 * Lists the user's exchanged gifts in a RecyclerView with pull-to-refresh and load-more. Pulling
 * down calls the model's getExchangePointShopList, which restarts at the first page. Reaching the
 * end calls loaderMoreExchangePointShopList only while the model reports more pages. Both paths
 * deliver through mRecordsLiveData, whose observer replaces the list after a refresh and appends
 * after a load-more, depending on the model's isLoadMore flag at delivery time.
 */
package com.welvetor.heart.exchange;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.welvetor.commonsdk.event.MainTitleEvent;
import com.welvetor.commonsdk.fragment.CommonMVVMFragment;
import com.welvetor.commonsdk.recycle.RvHelper;
import com.welvetor.commonsdk.utils.CheckObjectUtil;
import com.welvetor.heart.BR;
import com.welvetor.heart.R;
import com.welvetor.heart.adapter.ExchangedGiftsAdapter;
import com.welvetor.heart.databinding.FragmentExchangedRecordsBinding;
import com.welvetor.heart.view.refresh.RefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

import org.greenrobot.eventbus.EventBus;

/**
 * @describe 礼品兑换记录
 */
public class ExchangedRecordsFragment extends CommonMVVMFragment<FragmentExchangedRecordsBinding, ExchangedRecordsModel> {

    private ExchangedGiftsAdapter adapter;
    private RecyclerView mRv;
    private SmartRefreshLayout mRefreshLayout;
    private RefreshHeader mHeader;

    public static ExchangedRecordsFragment newInstance() {
        Bundle args = new Bundle();
        ExchangedRecordsFragment fragment = new ExchangedRecordsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_exchanged_records;
    }

    @Override
    protected void initView(View contentView) {
        // configRefresh runs before the list is set up so that mRefreshLayout exists by the time
        // the observer in initData uses it.
        configRefresh(contentView);
        mRv = contentView.findViewById(R.id.f_exchanged_gifts_rv);
        // The adapter starts empty; rows arrive only through the observer in initData.
        adapter = new ExchangedGiftsAdapter(null);
        mRv.setAdapter(adapter);
        RvHelper.setRvLinearVertical(mRv, adapter);
    }

    //刷新
    private void configRefresh(View contentView) {
        mRefreshLayout = contentView.findViewById(R.id.srl_refresh);
        ClassicsFooter footer = contentView.findViewById(R.id.cf_footer);
        mRefreshLayout.setEnableOverScrollBounce(false);// 禁止默认越界回弹
        mRefreshLayout.setEnableOverScrollDrag(false);//禁止越界拖动
        mRefreshLayout.setEnableHeaderTranslationContent(false);// 下拉时内容不跟随移动
        footer.getTitleText().setTextSize(10f);//标题字号
        footer.getTitleText().setTextColor(getResources().getColor(R.color.public_313131));
        footer.setProgressDrawable(getResources().getDrawable(R.drawable.public_loading));
        mHeader = contentView.findViewById(R.id.ch_header);
        mRefreshLayout.setFooterHeight(0);
        mRefreshLayout.setOnRefreshListener(layout -> {
            mModel.getExchangePointShopList();
        });
        mRefreshLayout.setOnLoadMoreListener(layout -> {
            // Both indicators are closed at once, so the footer does not wait for the page
            // request; when the model has no further page, nothing is requested.
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            if (mModel.isLoadMore()) {
                mModel.loaderMoreExchangePointShopList();
            }
        });
    }

    @Override
    protected int getModelFromXmlID() {
        return BR.model;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Tied to the view lifecycle, so a recreated view registers a fresh observer instead of
        // stacking on an old one.
        mModel.mRecordsLiveData.observe(getViewLifecycleOwner(), items -> {
            // A null or empty result keeps the rows already shown and the pull to refresh; it only
            // ends the refresh indicators.
            if (!CheckObjectUtil.isEmpty(items)) {
                mRefreshLayout.setVisibility(View.VISIBLE);
                // After a refresh the model has already set isLoadMore to false, so the first page
                // replaces the rows. A load-more result is delivered while the flag is still true
                // and is appended, even when that last page holds fewer than 20 items.
                if (mModel.isLoadMore()) {
                    adapter.addToEnd(items);
                } else {
                    adapter.setDataList(items);
                }
            }
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
        });
        mModel.getExchangePointShopList();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Posted on every visibility so the title is set again when returning to this page.
        EventBus.getDefault().post(new MainTitleEvent(this.TAG, getString(R.string.main_my_exchanged_gifts_title)));
    }
}
