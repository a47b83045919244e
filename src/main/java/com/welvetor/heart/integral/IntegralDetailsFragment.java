/*
 * Shows one of two history lists for the logged-in user, chosen by the keyType argument: 1 is the
 * points detail list and 2 the monthly commission list. initView attaches the matching adapter.
 * initData either opens the login page when no user is stored locally, or subscribes to the
 * matching IntegralDetailsModel LiveData and starts the first request. Observers replace or append
 * rows depending on the model's load-more flag, which the model sets before posting each result.
 * Pull-to-refresh reloads the active list, and only the points list fetches further pages on
 * load-more.
 */
package com.welvetor.heart.integral;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.welvetor.commonsdk.bean.UserInfoBean;
import com.welvetor.commonsdk.event.MainTitleEvent;
import com.welvetor.commonsdk.fragment.CommonMVVMFragment;
import com.welvetor.commonsdk.recycle.RvHelper;
import com.welvetor.commonsdk.utils.CheckObjectUtil;
import com.welvetor.heart.BR;
import com.welvetor.heart.R;
import com.welvetor.heart.adapter.CommissionDetailAdapter;
import com.welvetor.heart.adapter.IntegralDetailAdapter;
import com.welvetor.heart.bean.MonthCommissionBean;
import com.welvetor.heart.bean.UserPointDetailBean;
import com.welvetor.heart.databinding.FragmentIntegralDetailsBinding;
import com.welvetor.heart.user.login.LoginFragment;
import com.welvetor.heart.view.refresh.RefreshHeader;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class IntegralDetailsFragment extends CommonMVVMFragment<FragmentIntegralDetailsBinding, IntegralDetailsModel> {

    /**
     * keyType 1 selects the points detail and 2 the commission list; initView reads it back.
     */
    public static IntegralDetailsFragment newInstance(int keyType) {
        Bundle args = new Bundle();
        IntegralDetailsFragment fragment = new IntegralDetailsFragment();
        args.putInt("keyType", keyType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_integral_details;
    }

    @Override
    protected int getModelFromXmlID() {
        return BR.model;
    }


    private RecyclerView mRv;
    private IntegralDetailAdapter adapter;
    private CommissionDetailAdapter mCommissionAdapter;
    private SmartRefreshLayout mRefreshLayout;
    private RefreshHeader mHeader;
    /**
     * Mode from the arguments. Any value other than 1 uses the commission adapter and title, but
     * initData loads data only for 1 or 2.
     */
    private int keyType;

    @Override
    protected void initView(View view) {
        // Defaults to 1, the points list, when the argument is missing.
        keyType = getArguments().getInt("keyType", 1);
        configRefresh(view);
        mRv = view.findViewById(R.id.f_integral_detail_rv);
        // Both adapters are created empty, but only the one for this mode is attached.
        adapter = new IntegralDetailAdapter(null);
        mCommissionAdapter = new CommissionDetailAdapter(null);
        if (keyType == 1) {
            mRv.setAdapter(adapter);
            RvHelper.setRvLinearVertical(mRv, adapter);
        } else {
            mRv.setAdapter(mCommissionAdapter);
            RvHelper.setRvLinearVertical(mRv, mCommissionAdapter);
        }
    }

    @Override
    protected void initData(@androidx.annotation.Nullable Bundle savedInstanceState) {
        // The first stored user row stands for the logged-in user; with none, the login page is
        // opened and no observer or request is set up.
        UserInfoBean userInfoBean = LitePal.findFirst(UserInfoBean.class);
        if (userInfoBean == null) {
            start(LoginFragment.newInstance());
            return;
        }
        if (keyType == 1) {
            mModel.mPointDetailLiveData.observe(getViewLifecycleOwner(), new Observer<UserPointDetailBean>() {
                @Override
                public void onChanged(UserPointDetailBean pointDetailBean) {
                    // Null from a failed request, or an empty result, keeps the rows shown and
                    // only ends the refresh indicators.
                    if (!CheckObjectUtil.isEmpty(pointDetailBean)) {
                        mRefreshLayout.setVisibility(View.VISIBLE);
                        // The flag is read while setValue delivers the result, before the model
                        // updates it for the next page. A first page arrives with it false and
                        // replaces the list; a next page arrives with it true and is appended.
                        if (mModel.isLoadMore()) {
                            adapter.addToEnd(pointDetailBean.getList());
                        } else {
                            adapter.setDataList(pointDetailBean.getList());
                        }
                    }
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
            });
            // The request is async, so the line below first shows the stored point total; a
            // successful response then overwrites userPoint with the server value.
            mModel.getUserPointDetail();
            mModel.initData(userInfoBean.getPoint() + "");
        } else if (keyType == 2) {
            mModel.mCommissionLiveData.observe(getViewLifecycleOwner(), new Observer<List<MonthCommissionBean>>() {
                @Override
                public void onChanged(List<MonthCommissionBean> monthCommissionBeans) {
                    // A null or empty commission list leaves the list and visibility unchanged and
                    // only ends the refresh indicators.
                    if (!CheckObjectUtil.isEmpty(monthCommissionBeans)) {
                        mRefreshLayout.setVisibility(View.VISIBLE);
                        if (mModel.isLoadMore()) {
                            mCommissionAdapter.addToEnd(monthCommissionBeans);
                        } else {
                            mCommissionAdapter.setDataList(monthCommissionBeans);
                        }
                    }
                    mRefreshLayout.finishRefresh();
                    mRefreshLayout.finishLoadMore();
                }
            });
            mModel.getUserCommissionRecord();
            // Balance is divided by 100 as a float and the suffix is appended: 1234 gives 12.34
            // and 1500 gives 15.0, each followed by the suffix.
            mModel.initData((float) userInfoBean.getBalance() / 100 + "元");
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Any mode other than 1 gets the commission title.
        if (keyType == 1) {
            EventBus.getDefault().post(new MainTitleEvent(TAG, getString(R.string.integral_mail_integral_details_title)));
        } else {
            EventBus.getDefault().post(new MainTitleEvent(TAG, "月佣金记录"));
        }
    }

    /**
     * The listeners read keyType when they fire, and it is set just before this method runs.
     */
    private void configRefresh(View root) {
        mRefreshLayout = root.findViewById(R.id.srl_refresh);
        ClassicsFooter mClassicsFooter = root.findViewById(R.id.cf_footer);
        mRefreshLayout.setEnableOverScrollBounce(false);
        mRefreshLayout.setEnableOverScrollDrag(false);
        mRefreshLayout.setEnableHeaderTranslationContent(false);
        mClassicsFooter.getTitleText().setTextSize(10);
        mClassicsFooter.getTitleText().setTextColor(getResources().getColor(R.color.public_313131));
        mClassicsFooter.setProgressDrawable(getResources().getDrawable(R.drawable.public_loading));
        mHeader = root.findViewById(R.id.ch_header);
        mRefreshLayout.setFooterHeight(0.0f);
        mRefreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Each mode reloads its own list on pull.
                if (keyType == 1) {
                    mModel.getUserPointDetail();
                } else if (keyType == 2) {
                    mModel.getUserCommissionRecord();
                }
            }
        });
        // Both indicators end right away. In points mode a next page is fetched only while the
        // model says the last page was full; commission mode has no paging.
        mRefreshLayout.setOnLoadMoreListener(refreshLayout -> {
            mRefreshLayout.finishRefresh();
            mRefreshLayout.finishLoadMore();
            if (keyType == 1) {
                if (mModel.isLoadMore())
                    mModel.loaderMoreUserPointDetail();
            }
        });
    }
}
