/*
 * Loads the user's points detail, paged at 20 per page, or their commission records from the home
 * API and exposes them as LiveData, along with observable fields for the header titles and the
 * total text. getUserPointDetail starts over at page 1 and must run before
 * loaderMoreUserPointDetail, which requests whatever page now holds; both advance page only on a
 * non-null result. The isLoadMore flag does two jobs: the fragment reads it during delivery to
 * choose replace or append, and afterwards it tells whether another page may exist.
 * getUserCommissionRecord switches the titles and clears that flag.
 */
package com.welvetor.heart.integral;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.welvetor.commonsdk.model.CommonViewModel;
import com.welvetor.commonsdk.net.BaseObserver;
import com.welvetor.commonsdk.net.RetrofitHomeFactory;
import com.welvetor.commonsdk.rx.RxHelp;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.MonthCommissionBean;
import com.welvetor.heart.bean.UserPointDetailBean;
import com.welvetor.heart.data.API;

import java.util.List;

public class IntegralDetailsModel extends CommonViewModel {
    public IntegralDetailsModel(Application application) {
        super(application);
    }

    /**
     * Set before a result is posted so observers see replace (false) or append (true), then
     * updated to say whether a further page may exist.
     */
    private boolean isLoadMore;
    public final MutableLiveData<UserPointDetailBean> mPointDetailLiveData = new MutableLiveData<>();
    public final MutableLiveData<List<MonthCommissionBean>> mCommissionLiveData = new MutableLiveData<>();
    /**
     * Text shown as the current total; it starts at "0" until initData or a points response sets
     * it.
     */
    public ObservableField<String> userPoint = new ObservableField<>("0");
    public ObservableField<Integer> commissionVisibility = new ObservableField<>(View.VISIBLE);
    /**
     * Field initializers run after super(application), so getApplication() is usable here.
     */
    public ObservableField<String> userOneTitle = new ObservableField<>(getApplication().getString(R.string.current_points));
    public ObservableField<String> userTwoTitle = new ObservableField<>(getApplication().getString(R.string.points_details));

    /**
     * 积分明细下一次请求的页码
     */
    private int page;

    public void getUserPointDetail() {
        userOneTitle.set(getApplication().getString(R.string.current_points));
        userTwoTitle.set(getApplication().getString(R.string.points_details));
        commissionVisibility.set(View.VISIBLE);
        isLoadMore = false;
        // Restarting at page 1 discards any load-more progress, and the flag is cleared first so
        // the first page replaces the list.
        page = 1;
        showLoading();
        RetrofitHomeFactory.getInstance().create(API.class)
                .getUserPointDetail(page, 20)
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<UserPointDetailBean>() {
                    @Override
                    protected void onSucceed(UserPointDetailBean data) throws Exception {
                        // Example: a first page of 20 rows moves page to 2 and allows load-more; a
                        // following page of 7 rows moves page to 3 and ends it.
                        if (data != null) {
                            userPoint.set(data.getUserPoint() + "");
                            page++;
                            mPointDetailLiveData.setValue(data);
                            // Only a full page of 20 items lets load-more ask for the next one.
                            // getList() must be non-null here.
                            isLoadMore = data.getList().size() >= 20;
                        } else {
                            // A null body posts null, which the fragment treats as empty.
                            mPointDetailLiveData.setValue(null);
                        }
                    }

                    @Override
                    protected void onFailure(int code, String errorMessage) throws Exception {
                        ToastUtils.show(errorMessage);
                        mPointDetailLiveData.setValue(null);
                    }

                    @Override
                    protected void onRequestEnd() {
                        IntegralDetailsModel.this.dismissDialog();
                    }
                });
    }

    public void loaderMoreUserPointDetail() {
        // Set before the request so the result is appended when it is delivered; it requests the
        // page number left by the last success.
        isLoadMore = true;
        RetrofitHomeFactory.getInstance().create(API.class)
                .getUserPointDetail(page, 20)
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<UserPointDetailBean>() {
                    @Override
                    protected void onSucceed(UserPointDetailBean data) throws Exception {
                        if (data != null) {
                            page++;
                            mPointDetailLiveData.setValue(data);
                            // A short page ends paging after it is appended; a full page leaves
                            // the flag true for the next request.
                            if (data.getList().size() < 20) {
                                isLoadMore = false;
                            }
                        } else {
                            mPointDetailLiveData.setValue(null);
                        }
                    }

                    @Override
                    protected void onFailure(int code, String errorMessage) throws Exception {
                        ToastUtils.show(errorMessage);
                        mPointDetailLiveData.setValue(null);
                    }

                    @Override
                    protected void onRequestEnd() {
                    }
                });
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    /**
     * Replaces the total text with a preformatted value from the fragment, either the point count
     * or the commission amount.
     */
    public void initData(String point) {
        if (userPoint != null) {
            userPoint.set(point);
        }
    }

    /**
     * Switches the header titles to commission. There is no paging and no loading dialog; failure
     * posts null. The load-more flag left by the points detail is cleared, so results replace the
     * list.
     */
    public void getUserCommissionRecord() {
        userOneTitle.set("当前佣金总额");
        userTwoTitle.set("月佣金记录");
        commissionVisibility.set(View.VISIBLE);
        isLoadMore = false;
        RetrofitHomeFactory.getInstance().create(API.class)
                .getUserCommission()
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<List<MonthCommissionBean>>() {
                    @Override
                    protected void onSucceed(List<MonthCommissionBean> data) throws Exception {
                        // The list is posted as received; the observer handles null or empty.
                        mCommissionLiveData.setValue(data);
                    }

                    @Override
                    protected void onFailure(int code, String errorMessage) throws Exception {
                        ToastUtils.show(errorMessage);
                        mCommissionLiveData.setValue(null);
                    }
                });

    }
}
