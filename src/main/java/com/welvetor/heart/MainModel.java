/*
 * A view model that fetches home-screen data from the API interface: classify tiles, version data,
 * notices and the store list. Each getter starts a new request with RxHelp.io_main() applied and
 * returns its LiveData field at once, before the reply arrives, so callers must observe the
 * returned LiveData. The reply callbacks use setValue, which LiveData allows only on the main
 * thread, so the callbacks must be delivered there. On failure every field is set to null, and all
 * but the store list also show the server message as a toast. Calling a getter again starts
 * another request that writes to the same field.
 */
package com.welvetor.heart;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.welvetor.commonsdk.event.SingleLiveEvent;
import com.welvetor.commonsdk.model.CommonViewModel;
import com.welvetor.commonsdk.net.BaseObserver;
import com.welvetor.commonsdk.net.RetrofitHomeFactory;
import com.welvetor.commonsdk.rx.RxHelp;
import com.welvetor.commonsdk.utils.CheckObjectUtil;
import com.welvetor.heart.bean.NavViewTileBean;
import com.welvetor.heart.bean.NoticeBean;
import com.welvetor.heart.bean.StoreInfoBean;
import com.welvetor.heart.bean.UpdateBean;
import com.welvetor.heart.data.API;

import java.util.List;

public class MainModel extends CommonViewModel {

    public MainModel(Application application) {
        super(application);
    }

    /**
     * A plain MutableLiveData keeps its last value, so a newly attached observer receives the last
     * tiles at once.
     */
    public final MutableLiveData<List<NavViewTileBean>> mClassifyItemLiveData = new MutableLiveData<>();
    // Each reply reaches the screen once: a screen built again (e.g. after a configuration change)
    // does not get the last version or notices again on top of its own request's.
    public final MutableLiveData<UpdateBean> mVersionLiveData = new SingleLiveEvent<>();
    public final MutableLiveData<List<NoticeBean>> mNoticeLiveData = new SingleLiveEvent<>();
    /**
     * Also a plain MutableLiveData; null here means the last store request failed.
     */
    public final MutableLiveData<List<StoreInfoBean>> mStoreInfoListLiveData = new MutableLiveData<>();

    /**
     * 获取点餐，跑腿等tittle
     *
     * @return 首页包含
     */
    public LiveData<List<NavViewTileBean>> getClassifyItem() {
        // Each call creates the API through the factory and subscribes again, so two quick calls
        // give two replies, and the later reply's value is the one left in the field.
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .getMainClassifyList()
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<List<NavViewTileBean>>() {
                    @Override
                    protected void onSucceed(List<NavViewTileBean> data) throws Exception {
                        mClassifyItemLiveData.setValue(data);
                    }

                    @Override
                    protected void onFailure(int code, String msg) throws Exception {
                        // Posting null lets observers tell a failed request apart from a reply
                        // that has not arrived yet.
                        mClassifyItemLiveData.setValue(null);
                        ToastUtils.show(msg);
                    }
                });
        return mClassifyItemLiveData;
    }


    /**
     * Asks for version data with the fixed argument "1". The result goes into mVersionLiveData.
     */
    public LiveData<UpdateBean> getVersion() {
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .getVersion("1")
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<UpdateBean>() {
                    @Override
                    protected void onSucceed(UpdateBean data) throws Exception {
                        mVersionLiveData.setValue(data);
                    }

                    @Override
                    protected void onFailure(int code, String msg) throws Exception {
                        ToastUtils.show(msg);
                        // The toast is shown before null is posted to observers.
                        mVersionLiveData.setValue(null);
                    }
                });
        return mVersionLiveData;
    }

    public LiveData<List<NoticeBean>> getNotice() {
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .getNotice()
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<List<NoticeBean>>() {
                    @Override
                    protected void onSucceed(List<NoticeBean> data) throws Exception {
                        // A null or empty reply posts nothing, so observers see no event at all;
                        // only a failure posts null. For example, a reply of [] leaves
                        // mNoticeLiveData unchanged.
                        if (!CheckObjectUtil.isEmpty(data)) {
                            mNoticeLiveData.setValue(data);
                        }
                    }

                    @Override
                    protected void onFailure(int code, String msg) throws Exception {
                        ToastUtils.show(msg);
                        mNoticeLiveData.setValue(null);
                    }
                });
        return mNoticeLiveData;
    }

    /**
     * 获取点餐门店列表
     */
    public void getStoreList() {
        // Returns nothing; the result is read from mStoreInfoListLiveData.
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .appOrderStore()
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<List<StoreInfoBean>>() {
                    @Override
                    protected void onSucceed(List<StoreInfoBean> data) throws Exception {
                        mStoreInfoListLiveData.setValue(data);
                    }

                    @Override
                    protected void onFailure(int code, String msg) throws Exception {
                        // Unlike the other requests, a failure here shows no toast and only posts
                        // null.
                        mStoreInfoListLiveData.setValue(null);
                    }

                });
    }


}
