/*
 * Runs the scan-related network calls, each built from the API interface, scheduled with
 * RxHelp.io_main and handled by a BaseObserver. getQrDetail reports only through mutableLiveData,
 * which ScanFragment observes. The other two calls each show a loading dialog, show a success
 * toast and pop on success, and toast the server message on failure.
 */
package com.welvetor.heart.scan;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.welvetor.commonsdk.model.CommonViewModel;
import com.welvetor.commonsdk.net.BaseObserver;
import com.welvetor.commonsdk.net.RetrofitHomeFactory;
import com.welvetor.commonsdk.rx.RxHelp;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.PaymentBean;
import com.welvetor.heart.bean.QrCodeBean;
import com.welvetor.heart.data.API;

public class ScanModel extends CommonViewModel {
    /**
     * Holds the payment for the last scanned order, or null after a failed lookup or the
     * fragment's reset.
     */
    public final MutableLiveData<PaymentBean> mutableLiveData = new MutableLiveData<>();

    public ScanModel(Application application) {
        super(application);
    }

    /**
     * Sends the code's type and data; the showLoading here is paired with the dismissDialog in
     * onRequestEnd.
     */
    public void userHandleQr(QrCodeBean qrCodeBean) {
        showLoading();
        RetrofitHomeFactory.getInstance().create(API.class)
                .userHandlerQr(qrCodeBean.getType(),qrCodeBean.getData())
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String data) {
                        ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_verify_success));
                        pop();
                    }

                    @Override
                    protected void onFailure(int code, String errorMsg) {
                        ToastUtils.show(errorMsg);
                    }

                    @Override
                    protected void onRequestEnd() {
                        super.onRequestEnd();
                        dismissDialog();
                    }
                });
    }


    /**
     * 获取二维码订单详情
     */
    public void getQrDetail(QrCodeBean qrCodeBean) {
        // Unlike the other two calls, this one shows no loading dialog; it sends the code's data
        // together with its sign.
        RetrofitHomeFactory.getInstance().create(API.class)
                .getOrderQrDetail(qrCodeBean.getData(), qrCodeBean.getSign())
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<PaymentBean>() {

                    @Override
                    protected void onSucceed(PaymentBean data) {
                        mutableLiveData.setValue(data);
                    }

                    @Override
                    protected void onFailure(int code, String errorMsg) {
                        ToastUtils.show(errorMsg);
                        // Posting null leaves the observer's guard false, so a failure shows only
                        // the toast and never opens a page.
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    protected void onRequestEnd() {
                        super.onRequestEnd();
                    }
                });
    }


    /**
     * 自提订单提货确认
     */
    public void orderPickUpGood(String payCode) {
        // Confirms pickup for the given payCode, with the same loading, toast and pop handling as
        // userHandleQr.
        showLoading();
        RetrofitHomeFactory.getInstance().create(API.class)
                .orderPickUpGood(payCode)
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String data) {
                        ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_verify_success));
                        pop();
                    }

                    @Override
                    protected void onFailure(int code, String errorMsg) {
                        ToastUtils.show(errorMsg);
                    }

                    @Override
                    protected void onRequestEnd() {
                        super.onRequestEnd();
                        dismissDialog();
                    }
                });
    }
}
