/*
 * View model for SeekTabFragment. getClassifyProduct and getSearchResultProductList each show a
 * loading dialog, send one request through the API and put the answer, or null on failure, into a
 * LiveData field kept for the model's lifetime. Both return that same field on every call, so a
 * caller observing it also receives each later answer, and a new observer gets the last stored
 * value at once.
 */
package com.welvetor.heart.seek;

import android.app.Application;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.welvetor.commonsdk.model.CommonViewModel;
import com.welvetor.commonsdk.net.BaseObserver;
import com.welvetor.commonsdk.net.RetrofitHomeFactory;
import com.welvetor.commonsdk.rx.RxHelp;
import com.welvetor.commonsdk.view.ErrorLayout;
import com.welvetor.heart.bean.ClassifyProductBean;
import com.welvetor.heart.bean.ProductBean;
import com.welvetor.heart.data.API;

import java.util.List;

public class SeekTabModel extends CommonViewModel {
    /**
     * Begins at the no-collection status and is set to the loading-error status by either
     * request's failure callback.
     */
    public ObservableField<Integer> statusLayout = new ObservableField<>(ErrorLayout.STATUS_NO_COLLECTION);
    /**
     * One holder per request kind, returned unchanged from every call, so repeated class requests
     * share this object instead of each getting its own.
     */
    private final MutableLiveData<List<ClassifyProductBean>> mClassifyProductItemLiveData = new MutableLiveData<>();
    private final MutableLiveData<List<ProductBean>> mSearchItemLiveData = new MutableLiveData<>();

    public SeekTabModel(Application application) {
        super(application);
    }

    public LiveData<List<ClassifyProductBean>> getClassifyProduct(int classid) {
        // Matched by dismissDialog in onRequestEnd once the request ends.
        showLoading();
        RetrofitHomeFactory
                .getInstance()
                .create(API.class)
                .getClassifyProductList(classid)
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<List<ClassifyProductBean>>() {
                    @Override
                    protected void onSucceed(List<ClassifyProductBean> data) throws Exception {
                        mClassifyProductItemLiveData.setValue(data);
                    }

                    @Override
                    protected void onFailure(int errorcode, String errormsg) throws Exception {
                        // Null is posted on failure, replacing any earlier list held here, and the
                        // error message is shown as a toast.
                        mClassifyProductItemLiveData.setValue(null);
                        statusLayout.set(ErrorLayout.STATUS_LOADING_ERROR);
                        ToastUtils.show(errormsg);
                    }

                    @Override
                    protected void onRequestEnd() {
                        super.onRequestEnd();
                        dismissDialog();
                    }
                });
        return mClassifyProductItemLiveData;
    }

    public LiveData<List<ProductBean>> getSearchResultProductList(String search) {
        // Same flow as getClassifyProduct, with the search text as the request parameter and
        // mSearchItemLiveData as the holder.
        showLoading();
        RetrofitHomeFactory
                .getInstance()
                .create(API.class)
                .getSearchProductList(search)
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<List<ProductBean>>() {
                    @Override
                    protected void onSucceed(List<ProductBean> data) throws Exception {
                        mSearchItemLiveData.setValue(data);
                    }

                    @Override
                    protected void onFailure(int errorcode, String errormsg) throws Exception {
                        // As with class requests, a failure replaces any earlier search answer
                        // with null.
                        mSearchItemLiveData.setValue(null);
                        statusLayout.set(ErrorLayout.STATUS_LOADING_ERROR);
                        ToastUtils.show(errormsg);
                    }

                    @Override
                    protected void onRequestEnd() {
                        super.onRequestEnd();
                        dismissDialog();
                    }
                });

        return mSearchItemLiveData;
    }

}
