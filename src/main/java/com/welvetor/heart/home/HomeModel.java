/*
 * Holds the three home-screen streams (head messages, banner, content) and fills them from the
 * home API. Each getter starts a fresh request every time it is called and returns the same
 * LiveData, so observing and refreshing go through the same call. getRefreshData simply calls all
 * three again. Failures show a toast and post null, so observers still run and end their refresh
 * state.
 */
package com.welvetor.heart.home;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.welvetor.commonsdk.model.CommonViewModel;
import com.welvetor.commonsdk.net.BaseObserver;
import com.welvetor.commonsdk.net.RetrofitHomeFactory;
import com.welvetor.commonsdk.rx.RxHelp;
import com.welvetor.heart.bean.HeadMessageBean;
import com.welvetor.heart.bean.HomeBannerBean;
import com.welvetor.heart.bean.HomeContentBean;
import com.welvetor.heart.data.API;

import java.util.List;

public class HomeModel extends CommonViewModel {
    public HomeModel(Application application) {
        super(application);
    }

    /**
     * One LiveData per stream, created once, so the observers the fragment registers keep
     * receiving later refresh results.
     */
    private final MutableLiveData<List<HeadMessageBean>> mHeaderItemLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<HomeBannerBean>> mBannerItemLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<HomeContentBean>> mContentItemLiveData = new MutableLiveData<>();


    public LiveData<List<HeadMessageBean>> getHeaderItem() {
        // The result is posted with setValue, which LiveData allows only on the main thread; the
        // io_main transform decides where onSucceed runs.
        RetrofitHomeFactory.getInstance().create(API.class)
                .getHomeActivityList()
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<List<HeadMessageBean>>() {
                    @Override
                    protected void onSucceed(List<HeadMessageBean> data) throws Exception {
                        mHeaderItemLiveData.setValue(data);
                    }

                    @Override
                    protected void onFailure(int code, String errorMessage) throws Exception {
                        ToastUtils.show(errorMessage);
                        // Posting null on failure still wakes the observer, which treats null as
                        // empty.
                        mHeaderItemLiveData.setValue(null);
                    }
                });
        return mHeaderItemLiveData;
    }

    public LiveData<List<HomeBannerBean>> getBannerItem() {
        RetrofitHomeFactory.getInstance().create(API.class)
                .getHomeBannerList()
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<List<HomeBannerBean>>() {
                    @Override
                    protected void onSucceed(List<HomeBannerBean> data) throws Exception {
                        mBannerItemLiveData.setValue(data);
                    }

                    @Override
                    protected void onFailure(int code, String errorMessage) throws Exception {
                        ToastUtils.show(errorMessage);
                        mBannerItemLiveData.setValue(null);
                    }
                });
        return mBannerItemLiveData;
    }

    public LiveData<List<HomeContentBean>> getHomeContent() {
        // Only the content request shows the loading dialog; onRequestEnd below dismisses it.
        showLoading();
        RetrofitHomeFactory.getInstance().create(API.class)
                .getHomeContentList()
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<List<HomeContentBean>>() {
                    @Override
                    protected void onSucceed(List<HomeContentBean> data) throws Exception {
                        mContentItemLiveData.setValue(data);
                    }

                    @Override
                    protected void onFailure(int code, String errorMessage) throws Exception {
                        mContentItemLiveData.setValue(null);
                        ToastUtils.show(errorMessage);
                    }

                    @Override
                    protected void onRequestEnd() {
                        super.onRequestEnd();
                        HomeModel.this.dismissDialog();
                    }
                });
        return mContentItemLiveData;
    }

    public void getRefreshData() {
        // The three requests run concurrently and may answer in any order.
        getBannerItem();
        getHeaderItem();
        getHomeContent();
    }
}
