/*
 * View model behind SeekResultFragment's sort requests. getProductItem sends the class id and sort
 * code to the API and hands the answer back through a LiveData made for that call, with a loading
 * dialog shown while the request runs.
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
import com.welvetor.heart.bean.ProductBean;
import com.welvetor.heart.data.API;

import java.util.List;

public class SeekResultModel extends CommonViewModel {
    /**
     * Starts at the no-collection status and changes to the loading-error status when a request
     * fails.
     */
    public ObservableField<Integer> statusLayout = new ObservableField<>(ErrorLayout.STATUS_NO_COLLECTION);

    public SeekResultModel(Application application) {
        super(application);
    }

    /**
     * Returns a new LiveData for each request, so a page gets only the answer to its own sort.
     * Its value is set only when the request completes, so callers must observe it rather than
     * read it.
     */
    public LiveData<List<ProductBean>> getProductItem(int classid, int sortType) {
        MutableLiveData<List<ProductBean>> mProductItemLiveData = new MutableLiveData<>();
        // Paired with dismissDialog in onRequestEnd, which the observer calls once the request
        // ends.
        showLoading();
        RetrofitHomeFactory
                .getInstance()
                .create(API.class)
                .getProductSortList(classid, sortType)
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<List<ProductBean>>() {
                    @Override
                    protected void onSucceed(List<ProductBean> data) throws Exception {
                        // LiveData.setValue may only be called on the main thread; the chain
                        // composes RxHelp.io_main before subscribing.
                        mProductItemLiveData.setValue(data);
                    }

                    @Override
                    protected void onFailure(int errorcode, String errormsg) throws Exception {
                        // A failure posts null, so the fragment's observer takes the else branch
                        // of its non-empty check, and the error message appears as a toast.
                        mProductItemLiveData.setValue(null);
                        statusLayout.set(ErrorLayout.STATUS_LOADING_ERROR);
                        ToastUtils.show(errormsg);
                    }

                    @Override
                    protected void onRequestEnd() {
                        super.onRequestEnd();
                        dismissDialog();
                    }
                });
        return mProductItemLiveData;
    }


}
