/*
 * Loads the point-shop list page by page from the API and tracks the user's point balance for the
 * bound layout. getPointShopList starts over at page 1 behind a loading dialog, and
 * loaderMorePointShopList asks for whatever page the counter holds. Both post each result to
 * mPointShopLiveData, or post null on an empty response or a failure. isLoadMore tells the
 * observer whether to replace or append. The remaining public methods open related pages through
 * startFragment.
 */
package com.welvetor.heart.integral;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.welvetor.commonsdk.model.CommonViewModel;
import com.welvetor.commonsdk.net.BaseObserver;
import com.welvetor.commonsdk.net.RetrofitHomeFactory;
import com.welvetor.commonsdk.rx.RxHelp;
import com.welvetor.heart.bean.PointShopBean;
import com.welvetor.heart.data.API;
import com.welvetor.heart.exchange.ExchangedRecordsFragment;

/**
 * Holds point-shop paging state and the user's points, and publishes each response through
 * mPointShopLiveData.
 */
public class IntegralMallModel extends CommonViewModel {
    /**
     * Read by the observer when a result is delivered; set by whichever request started last.
     */
    private boolean isLoadMore;

    public IntegralMallModel(@NonNull Application application) {
        super(application);
    }
    public final MutableLiveData<PointShopBean> mPointShopLiveData=new MutableLiveData<>();
    /**
     * Text bound to the layout; it stays "0" until the first response arrives.
     */
    public ObservableField<String> userPoint=new ObservableField<>("0");
    /**
     * Next page to request. It advances only after a non-null response, so a failed or empty
     * request leaves the same page to be asked for again. Example: a refresh requests page 1 and
     * leaves 2, then a load-more requests page 2 and leaves 3.
     */
    int page=1;
    /**
     * Called by the fragment with each non-empty response's points converted to a string.
     */
    public void initData(String point) {
        if (null!=userPoint){
            userPoint.set(point);
        }
    }

    public void onExchangeRule() {
        startFragment(IntegralRuleFragment.newInstance("http://page.example/POINTS.html"));
    }

    public void onIntegralDetails() {//积分明细
        startFragment(IntegralDetailsFragment.newInstance(1));
    }

    public void onExchangeRecords() {//兑换记录
        startFragment(ExchangedRecordsFragment.newInstance());
    }

    public void getPointShopList() {
        // Flag and counter are reset before the request, so the result replaces the list and
        // paging restarts from the first page.
        isLoadMore=false;
        page=1;
        showLoading();
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .getPointShopList(page,20)
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<PointShopBean>() {

                    @Override
                    protected void onSucceed(PointShopBean pointShopBean) throws Exception {
                        if (null!=pointShopBean){
                            if (null!=userPoint){
                                // Only the first-page request updates the points here; load-more
                                // results rely on the fragment calling initData.
                                userPoint.set(pointShopBean.getUserPoint()+"");
                            }
                            page++;
                            mPointShopLiveData.setValue(pointShopBean);
                        }else {
                            // Null makes the fragment end its indicators and keep the list.
                            mPointShopLiveData.setValue(null);
                        }
                    }

                    @Override
                    protected void onFailure(int code, String msg) throws Exception {
                        ToastUtils.show(msg);
                        // Posting null after the toast lets the fragment end its refresh
                        // indicators.
                        mPointShopLiveData.setValue(null);
                    }

                    @Override
                    protected void onRequestEnd() {
                        // Closes the dialog opened by showLoading at the start of this request.
                        dismissDialog();
                    }
                });
    }

    /**
     * Requests the page after the last one loaded. isLoadMore is set first so the observer
     * appends. No loading dialog is shown, so onRequestEnd has nothing to dismiss. A failure still
     * posts null, which keeps the items already shown.
     */
    public void loaderMorePointShopList() {
        isLoadMore=true;
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .getPointShopList(page,20)
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<PointShopBean>() {

                    @Override
                    protected void onSucceed(PointShopBean pointShopBean) throws Exception {
                        if (null!=pointShopBean){
                            page++;
                            mPointShopLiveData.setValue(pointShopBean);
                        }else {
                            mPointShopLiveData.setValue(null);
                        }
                    }

                    @Override
                    protected void onFailure(int code, String msg) throws Exception {
                        ToastUtils.show(msg);
                        mPointShopLiveData.setValue(null);
                    }

                    @Override
                    protected void onRequestEnd() {

                    }
                });
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }
}
