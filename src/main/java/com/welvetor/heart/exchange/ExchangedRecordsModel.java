/*
 * Loads the exchanged-gift records 20 per page and publishes each page through mRecordsLiveData
 * for ExchangedRecordsFragment. getExchangePointShopList restarts at page 1 with a loading dialog,
 * and loaderMoreExchangePointShopList fetches the page after the last one received; both keep page
 * and isLoadMore in step. A null list or a failed request publishes null so the fragment can stop
 * its refresh indicators.
 */
package com.welvetor.heart.exchange;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.welvetor.commonsdk.model.CommonViewModel;
import com.welvetor.commonsdk.net.BaseObserver;
import com.welvetor.commonsdk.net.RetrofitHomeFactory;
import com.welvetor.commonsdk.rx.RxHelp;
import com.welvetor.heart.bean.ExchangedGiftsBean;
import com.welvetor.heart.data.API;

import java.util.List;

public class ExchangedRecordsModel extends CommonViewModel {

    public final MutableLiveData<List<ExchangedGiftsBean>> mRecordsLiveData = new MutableLiveData<>();

    /**
     * Next page to request; each non-null result increments it, so after a refresh returning 20
     * rows it is 2.
     */
    private int page;
    /**
     * True while more pages may exist; at delivery time it also tells the observer whether the
     * published result came from a load-more.
     */
    private boolean isLoadMore;

    public ExchangedRecordsModel(Application application) {
        super(application);
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    public void getExchangePointShopList() {
        isLoadMore = false;
        page = 1;
        showLoading();
        RetrofitHomeFactory.getInstance().create(API.class)
                .getExchangePointShopList(page, 20).compose(RxHelp.<List<ExchangedGiftsBean>>io_main())
                .subscribe(new BaseObserver<List<ExchangedGiftsBean>>() {
                    @Override
                    protected void onSucceed(List<ExchangedGiftsBean> dataList) throws Exception {
                        if (dataList != null) {
                            page++;
                            // setValue notifies the fragment before isLoadMore is recomputed, and
                            // isLoadMore was set false above, so the first page replaces the list
                            // rather than being appended.
                            mRecordsLiveData.setValue(dataList);
                            // A full page of 20 suggests more rows exist; 19 or fewer ends
                            // load-more.
                            isLoadMore = dataList.size() >= 20;
                        } else {
                            mRecordsLiveData.setValue(null);
                        }
                    }

                    @Override
                    protected void onFailure(int code, String msg) throws Exception {
                        ToastUtils.show(msg);
                        mRecordsLiveData.setValue(null);
                    }

                    @Override
                    protected void onRequestEnd() {
                        super.onRequestEnd();
                        dismissDialog();
                    }
                });
    }

    /**
     * 加载更多
     */
    public void loaderMoreExchangePointShopList() {
        // Set before the request so the observer appends the returned page.
        isLoadMore = true;
        RetrofitHomeFactory.getInstance().create(API.class)
                .getExchangePointShopList(page, 20).compose(RxHelp.<List<ExchangedGiftsBean>>io_main())
                .subscribe(new BaseObserver<List<ExchangedGiftsBean>>() {
                    @Override
                    protected void onSucceed(List<ExchangedGiftsBean> dataList) throws Exception {
                        if (dataList != null) {
                            page++;
                            mRecordsLiveData.setValue(dataList);
                            // A short page, for example 7 rows, is still appended and then stops
                            // further load-more requests; a null list leaves page and the flag
                            // unchanged.
                            if (dataList.size() < 20) {
                                isLoadMore = false;
                            }
                        } else {
                            mRecordsLiveData.setValue(null);
                        }
                    }

                    @Override
                    protected void onFailure(int code, String msg) throws Exception {
                        ToastUtils.show(msg);
                        mRecordsLiveData.setValue(null);
                    }
                });
    }
}
