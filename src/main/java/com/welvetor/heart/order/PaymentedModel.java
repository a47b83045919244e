/*
 * Loads order pages of ten when a UserInfoBean is stored, starts WeChat or Alipay payment for an
 * order, fetches an order's QR data, cancels orders and adds order lines back to the cart.
 * getOrderItem and loaderMoreOrderList share mOrderItemLiveData, page and isLoadMore. The first
 * resets page to 1 and turns load-more on, each non-null page advances page, and a short page
 * turns load-more off. Payment reads the activity and strings of the PaymentedFragment given to
 * init, so init must come first. Alipay results come back through mHandler and QR data through
 * mutableLiveData. Every request that shows loading dismisses it in onRequestEnd.
 */
package com.welvetor.heart.order;

import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.alipay.sdk.app.PayTask;
import com.hjq.toast.ToastUtils;
import com.welvetor.commonsdk.bean.UserInfoBean;
import com.welvetor.commonsdk.event.MainStoreEvent;
import com.welvetor.commonsdk.event.MainTitleEvent;
import com.welvetor.commonsdk.model.CommonViewModel;
import com.welvetor.commonsdk.net.BaseObserver;
import com.welvetor.commonsdk.net.RetrofitHomeFactory;
import com.welvetor.commonsdk.rx.RxHelp;
import com.welvetor.commonsdk.utils.PayResult;
import com.welvetor.heart.MyApplication;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.OrderCreateParamsBean;
import com.welvetor.heart.bean.OrderPayParamsBean;
import com.welvetor.heart.bean.PaymentBean;
import com.welvetor.heart.bean.QrCodeBean;
import com.welvetor.heart.bean.WxResultBean;
import com.welvetor.heart.data.API;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class PaymentedModel extends CommonViewModel {
    /**
     * Receives every page from both the first-page and the load-more requests. Null means a failed
     * or null response, so observers must treat it as no rows.
     */
    public final MutableLiveData<List<PaymentBean>> mOrderItemLiveData = new MutableLiveData<>();
    /**
     * Next page to request. It is 1 after getOrderItem starts and goes up by one per non-null
     * page; for example, two pages of 10 leave it at 3.
     */
    int page = 1;
    private PaymentedFragment paymentedFragment;
    /**
     * Whether another page may exist. The fragment's refresh footer reads it.
     */
    private boolean isLoadMore;
    /**
     * QR data for one order from getOrderQr, or null after a failed request.
     */
    public final MutableLiveData<QrCodeBean> mutableLiveData = new MutableLiveData<>();


    public PaymentedModel(Application application) {
        super(application);
    }


    /**
     * Starts a fresh first-page load and returns the same LiveData the page is posted to, not a
     * new one.
     */
    public LiveData<List<PaymentBean>> getOrderItem(int goodsType, Integer status) {
        // Set before the request, so a new first page re-enables paging after an earlier short
        // page.
        isLoadMore = true;
        page = 1;
        // Status 3 means "all orders", sent to the server as no status filter
        if (status != null && status == 3) {
            status = null;
        }
        UserInfoBean userInfoBean = LitePal.findFirst(UserInfoBean.class);
        // With no stored user, no request is made, no loading shown and no value is posted.
        if (userInfoBean == null) {
            return mOrderItemLiveData;
        }
        showLoading();
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .getMainOrderList(page, 10, status, goodsType)
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<List<PaymentBean>>() {
                    @Override
                    protected void onSucceed(List<PaymentBean> paymentBeans) throws Exception {
                        if (paymentBeans != null) {
                            page++;
                            mOrderItemLiveData.setValue(paymentBeans);
                            // Load-more stops after any page with fewer than the 10 items
                            // asked for. For example, 10 items keep it on and 9 turn it off.
                            if (paymentBeans.size() < 10) {
                                isLoadMore = false;
                            }
                        } else {
                            mOrderItemLiveData.setValue(null);
                        }
                    }

                    @Override
                    protected void onFailure(int code, String errorMsg) throws Exception {
                        // A failure code of 601 also posts MainTitleEvent(1, "") and calls pop(-1)
                        // before the shared null post and toast.
                        if (code == 601) {
                            EventBus.getDefault().post(new MainTitleEvent(1, ""));
                            pop(-1);
                        }
                        mOrderItemLiveData.setValue(null);
                        ToastUtils.show(errorMsg);
                    }

                    @Override
                    protected void onRequestEnd() {
                        super.onRequestEnd();
                        dismissDialog();
                    }
                });
        return mOrderItemLiveData;
    }

    /**
     * Removes an order, and on success reloads page 1 with no status filter through getOrderItem.
     * On failure only a toast shows and the list is left as it is.
     */
    public void cancelOrder(int goodsType, String orderId) {
        showLoading();
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .removeOrder(orderId)
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String s) throws Exception {
                        getOrderItem(goodsType, null);
                    }

                    @Override
                    protected void onFailure(int code, String errorMsg) throws Exception {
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
     * Builds the pay parameters from the order number and the pay type, sent as a string. payType
     * 1 goes to WeChat; any other value, for example 2, goes to Alipay.
     */
    public void onOrderPay(PaymentBean paymentBean) {
        OrderPayParamsBean orderPayParamsBean = new OrderPayParamsBean();
        orderPayParamsBean.setOrderId(paymentBean.getOrderNo());
        orderPayParamsBean.setPayType(paymentBean.getPayType() + "");
        if (paymentBean.getPayType() == 1) {
            toWxPay(orderPayParamsBean);
        } else {
            toAliPay(orderPayParamsBean);
        }
    }

    private void toWxPay(OrderPayParamsBean orderPayParamsBean) {
        // Needs init to have set paymentedFragment, whose activity the WeChat API is created with.
        final IWXAPI msgApi = WXAPIFactory.createWXAPI(paymentedFragment.getActivity(), null);

        msgApi.registerApp("YOUR_WX_APP_ID");
        // The server pay order is only requested when the WeChat app is installed. Otherwise a
        // toast shows and nothing is sent.
        if (msgApi.isWXAppInstalled()) {
            RetrofitHomeFactory.getInstance()
                    .create(API.class)
                    .onWxOrderPay(orderPayParamsBean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new BaseObserver<WxResultBean>() {
                        @Override
                        protected void onSucceed(WxResultBean wxResultBean) throws Exception {
                            // Copies the server's signed fields into a PayReq unchanged and hands
                            // it to the WeChat app. A null result sends nothing.
                            if (wxResultBean != null) {
                                PayReq req = new PayReq();
                                req.appId = wxResultBean.getAppid();
                                req.partnerId = wxResultBean.getPartnerid();
                                req.prepayId = wxResultBean.getPrepayid();
                                req.packageValue = wxResultBean.getPackageX();
                                req.nonceStr = wxResultBean.getNoncestr();
                                req.timeStamp = wxResultBean.getTimestamp();
                                req.sign = wxResultBean.getSign();
                                msgApi.sendReq(req);
                            }
                        }

                        @Override
                        protected void onFailure(int code, String errorMsg) throws Exception {
                            ToastUtils.show(errorMsg);
                        }
                    });
        } else {
            ToastUtils.show(paymentedFragment.getResources().getString(R.string.toast_show_wechat_not_install));
        }
    }

    /**
     * Asks the server for an Alipay order string; an empty or null string starts nothing.
     */
    private void toAliPay(OrderPayParamsBean orderPayParamsBean) {
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .onAliOrderPay(orderPayParamsBean)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String s) throws Exception {
                        if (!TextUtils.isEmpty(s)) {
                            // Runs on the io thread; the result is handed to the main-thread handler
                            PayTask alipay = new PayTask(paymentedFragment.getActivity());
                            // payV2 returns only when the pay flow ends. Its result map goes to
                            // mHandler as a message with what 1.
                            Map<String, String> result = alipay.payV2(s, true);
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    }

                    @Override
                    protected void onFailure(int code, String errorMsg) throws Exception {
                        ToastUtils.show(errorMsg);
                    }
                });
    }

    /**
     * Built without a Looper, so handleMessage runs on the looper of the thread that constructs
     * the model. Only what 1 is handled.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // Only the result status string 9000 shows the success toast. Any other
                    // status, including null, shows the failure toast.
                    if (TextUtils.equals(resultStatus, "9000")) {
                        ToastUtils.show(paymentedFragment.getResources().getString(R.string.my_order_successful_trade));
                    } else {
                        ToastUtils.show(paymentedFragment.getResources().getString(R.string.toast_show_content_pay_failed));
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Must be called before onOrderPay, since the WeChat path, the Alipay path and mHandler all
     * read this fragment.
     */
    public void init(PaymentedFragment paymentedFragment) {
        this.paymentedFragment = paymentedFragment;
    }

    /**
     * Requests the current page and posts it to mOrderItemLiveData; the fragment appends it.
     * Returns at once when paging is off or no UserInfoBean is stored.
     */
    public void loaderMoreOrderList(int goodsType, Integer status) {
        if (!isLoadMore) {
            return;
        }
        isLoadMore = true;

        UserInfoBean userInfoBean = LitePal.findFirst(UserInfoBean.class);
        if (userInfoBean == null) {
            return;
        }
        showLoading();
        // Maps status 3 to no filter, as getOrderItem does, without changing the parameter.
        Integer finalStatus = status != null && status == 3 ? null : status;
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .getMainOrderList(page, 10, finalStatus, goodsType)
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<List<PaymentBean>>() {
                    @Override
                    protected void onSucceed(List<PaymentBean> paymentBeans) throws Exception {
                        if (paymentBeans != null) {
                            page++;
                            mOrderItemLiveData.setValue(paymentBeans);
                            if (paymentBeans.size() < 10) {
                                isLoadMore = false;
                            }
                        } else {
                            mOrderItemLiveData.setValue(null);
                        }
                    }

                    // Unlike getOrderItem, this path gives no error code special handling.
                    @Override
                    protected void onFailure(int code, String errorMsg) throws Exception {
                        mOrderItemLiveData.setValue(null);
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
     * Posts the order's QR data on success, or null on failure. The fragment acts only on non-null
     * values.
     */
    public void getOrderQr(String orderNo) {
        showLoading();
        RetrofitHomeFactory
                .getInstance()
                .create(API.class)
                .getOrderQr(orderNo)
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<QrCodeBean>() {
                    @Override
                    protected void onSucceed(QrCodeBean qrCodeBean) {
                        mutableLiveData.setValue(qrCodeBean);
                    }

                    @Override
                    protected void onFailure(int code, String errorMsg) {
                        ToastUtils.show(errorMsg);
                        mutableLiveData.setValue(null);
                    }

                    @Override
                    protected void onRequestEnd() {
                        super.onRequestEnd();
                        dismissDialog();
                    }
                });
    }

    public boolean isLoadMore() {
        return isLoadMore;
    }

    /**
     * numType is always 1 here. With no store chosen yet, the store picker opens instead, as on the
     * product page.
     */
    public void addCartList(int skuId, int quantity) {
        if (MyApplication.storeInfoBean == null) {
            EventBus.getDefault().post(new MainStoreEvent());
            return;
        }
        // The cart entry carries the SKU id, the quantity and the chosen store's id.
        OrderCreateParamsBean addCartInfoBean = new OrderCreateParamsBean();
        addCartInfoBean.setId(skuId);
        addCartInfoBean.setCartNumber(quantity);
        addCartInfoBean.setNumType(1);
        addCartInfoBean.setStoreId(MyApplication.storeInfoBean.getId());

        showLoading();
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .onAddCart(addCartInfoBean)
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String s) throws Exception {
                        ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_add_to_shopping_cart_success));
                    }

                    @Override
                    protected void onFailure(int code, String errorMsg) throws Exception {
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
