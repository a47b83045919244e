/*
 * Backs an order-detail screen. `updateUI` turns one `PaymentBean` into the observable visibility
 * and text fields that the layout binds to. It also stores the fragment, the bean, the caller's
 * type and the order id, which every later action reads, so it must run before any action method.
 * The main button goes through `onToPay`, which picks by order status: the pick-up QR code,
 * pick-up verification, confirm receipt, or payment through WeChat or Alipay. Most server calls
 * show a loading dialog, dismiss it in `onRequestEnd`, and pop the screen after success.
 */
package com.welvetor.heart.order;

import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alipay.sdk.app.PayTask;
import com.hjq.toast.ToastUtils;
import com.welvetor.commonsdk.event.ConfigDialogEvent;
import com.welvetor.commonsdk.model.CommonViewModel;
import com.welvetor.commonsdk.net.BaseObserver;
import com.welvetor.commonsdk.net.RetrofitHomeFactory;
import com.welvetor.commonsdk.rx.RxHelp;
import com.welvetor.commonsdk.utils.CommonUtils;
import com.welvetor.commonsdk.utils.DateUtils;
import com.welvetor.commonsdk.utils.PayResult;
import com.welvetor.heart.MyApplication;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.AddressDetailBean;
import com.welvetor.heart.bean.ConfirmReceiptBean;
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

public class ToBePaidModel extends CommonViewModel {

    /**
     * Address-area switches. `updateUI` moves the first two only toward "address selected" and
     * never sets them back.
     */
    public ObservableInt unSelectAddressVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt selectAddressVisibility = new ObservableInt(View.GONE);
    public ObservableInt addressVisibility = new ObservableInt(View.VISIBLE);

    public ObservableInt storeAddressVisibility = new ObservableInt(View.GONE);
    public ObservableInt orderStatusVisibility = new ObservableInt(View.GONE);
    public ObservableInt expressNameVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt expressNoVisibility = new ObservableInt(View.VISIBLE);

    /**
     * Button and section switches that each `updateUI` status branch sets to fit the order state.
     */
    public ObservableInt payVisibility = new ObservableInt(View.GONE);
    public ObservableInt codeVisibility = new ObservableInt(View.GONE);
    public ObservableInt titleVisibility = new ObservableInt(View.GONE);
    public ObservableInt unpaidVisibility = new ObservableInt(View.GONE);
    public ObservableInt returnGoodsVisibility = new ObservableInt(View.VISIBLE);

    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> btnContext = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> userPhone = new ObservableField<>();
    public ObservableField<String> userAddress = new ObservableField<>();
    public ObservableField<String> orderType = new ObservableField<>();
    public ObservableField<String> storeAddress = new ObservableField<>();
    public ObservableField<String> shopType = new ObservableField<>();
    public ObservableField<String> orderNumber = new ObservableField<>();
    public ObservableField<String> payMode = new ObservableField<>();
    public ObservableField<String> createTime = new ObservableField<>();
    /**
     * These three defaults are read from the application context when the model is built, before
     * any fragment exists; `updateUI` later overwrites them.
     */
    public ObservableField<String> expressName = new ObservableField<>(MyApplication.getContext().getResources().getString(R.string.not_have));
    public ObservableField<String> expressNo = new ObservableField<>(MyApplication.getContext().getResources().getString(R.string.not_have));
    public ObservableField<String> orderStatus = new ObservableField<>(MyApplication.getContext().getResources().getString(R.string.my_order_to_be_collected_order));
    public ObservableField<String> leavingMessage = new ObservableField<>();
    public ObservableField<String> returnGoodContext = new ObservableField<>(MyApplication.getContext().getResources().getString(R.string.apply_for_return));

    /**
     * Item count and price texts, filled at the end of `updateUI`.
     */
    public ObservableField<String> number = new ObservableField<>();
    public ObservableField<String> money = new ObservableField<>();


    /**
     * Snapshot of the order last passed to `updateUI`; the action methods read these fields, not
     * the bindings.
     */
    private List<PaymentBean.ShoppingDetailBean> shoppingDetailBeans;
    private PaymentBean paymentBean;
    private boolean isCheck;
    private String orderId;
    /**
     * Mode passed in by the caller; value 1 and any other value lead to different branches for
     * statuses 2 and 4 and in `onToPay`.
     */
    private int type;

    private ConfigDialogEvent mShowDialogEvent;

    /**
     * Fills every bound field for one order. The steps run in a set order: the status switch, then
     * address, order type, goods type, courier info, pay mode, and finally the totals. Later steps
     * override earlier ones, so changing the order changes what the screen shows.
     */
    public void updateUI(ToBePaidFragment toBePaidFragment, PaymentBean paymentBean, int type) {
        this.type = type;
        this.toBePaidFragment = toBePaidFragment;
        this.paymentBean = paymentBean;
        this.shoppingDetailBeans = paymentBean.getList();
        //1.订单状态：0-过期，1-未恢复（需付款）2-未领取（需取件）3-发货中（需收货）4-已领取（完成交易）
        int status = paymentBean.getStatus();

        // Resets the courier fields that some status branches change, so a reused model does not
        // keep the previous order's values. Other fields are only set inside the switch and keep
        // their old value for a status outside 0–5.
        orderStatusVisibility.set(View.GONE);
        expressNameVisibility.set(View.VISIBLE);
        expressNoVisibility.set(View.VISIBLE);
        expressNo.set(toBePaidFragment.getResources().getString(R.string.not_have));
        expressName.set(toBePaidFragment.getResources().getString(R.string.not_have));
        leavingMessage.set(paymentBean.getOrderDesc());
        switch (status) {
            // Expired order: no pay or code button, return hidden.
            case 0:
                title.set(getApplication().getResources().getString(R.string.my_order_be_overdue_order));
                payVisibility.set(View.GONE);
                codeVisibility.set(View.GONE);
                unpaidVisibility.set(View.VISIBLE);
                returnGoodsVisibility.set(View.GONE);
                break;
            // Awaiting payment: only the pay button shows.
            case 1:
                title.set(getApplication().getResources().getString(R.string.my_order_title_to_be_paid));
                payVisibility.set(View.VISIBLE);
                unpaidVisibility.set(View.GONE);
                returnGoodsVisibility.set(View.GONE);
                // Order type 1 is self pick-up: the status line replaces the courier rows. Any
                // other type shows the courier rows with the shipping placeholder.
                if (paymentBean.getOrderType() == 1) {
                    orderStatusVisibility.set(View.VISIBLE);
                    expressNameVisibility.set(View.GONE);
                    expressNoVisibility.set(View.GONE);
                    orderStatus.set(toBePaidFragment.getResources().getString(R.string.self_picked_up));
                } else {
                    orderStatusVisibility.set(View.GONE);
                    expressNameVisibility.set(View.VISIBLE);
                    expressNoVisibility.set(View.VISIBLE);
                    expressNo.set(toBePaidFragment.getResources().getString(R.string.my_order_deliver_goods_order));
                    expressName.set(toBePaidFragment.getResources().getString(R.string.my_order_deliver_goods_order));
                }

                break;
            // Paid, not yet collected: return is allowed.
            case 2:
                title.set(getApplication().getResources().getString(R.string.my_order_title_paid));
                payVisibility.set(View.GONE);
                unpaidVisibility.set(View.VISIBLE);
                codeVisibility.set(View.GONE);
                returnGoodsVisibility.set(View.VISIBLE);
                // With type 1, the code button appears only for pick-up orders. With any other
                // type, the code button always shows, labelled for verifying the order.
                if (type == 1) {
                    if (paymentBean.getOrderType() == 1) {
                        codeVisibility.set(View.VISIBLE);
                        btnContext.set(toBePaidFragment.getResources().getString(R.string.self_extracting_code));
                        orderStatusVisibility.set(View.VISIBLE);
                        expressNameVisibility.set(View.GONE);
                        expressNoVisibility.set(View.GONE);
                        orderStatus.set(toBePaidFragment.getResources().getString(R.string.my_order_to_be_collected_order));
                    } else {
                        orderStatusVisibility.set(View.GONE);
                        expressNameVisibility.set(View.VISIBLE);
                        expressNoVisibility.set(View.VISIBLE);
                        expressNo.set(toBePaidFragment.getResources().getString(R.string.my_order_deliver_goods_order));
                        expressName.set(toBePaidFragment.getResources().getString(R.string.my_order_deliver_goods_order));
                    }
                } else {
                    codeVisibility.set(View.VISIBLE);
                    btnContext.set(toBePaidFragment.getResources().getString(R.string.verify_order));
                    expressNo.set(toBePaidFragment.getResources().getString(R.string.my_order_to_be_collected_order));
                    expressName.set(toBePaidFragment.getResources().getString(R.string.my_order_to_be_collected_order));
                }
                break;
            // Shipping: the code button is labelled as the pick-up code for pick-up orders and as
            // confirm receipt otherwise; `onToPay` routes status 3 to `confirmReceipt` either way.
            case 3:
                title.set(getApplication().getResources().getString(R.string.my_order_deliver_goods_order));
                payVisibility.set(View.GONE);
                codeVisibility.set(View.VISIBLE);
                unpaidVisibility.set(View.VISIBLE);
                if (paymentBean.getOrderType()==1){
                    btnContext.set(toBePaidFragment.getResources().getString(R.string.self_extracting_code));
                }else {
                    btnContext.set(toBePaidFragment.getResources().getString(R.string.confirm_receipt));
                }
                returnGoodsVisibility.set(View.GONE);
                break;
            // Completed: the title and return label are set only for type 1; other types get a
            // single-space title.
            case 4:
                returnGoodsVisibility.set(View.VISIBLE);
                if (type == 1) {
                    title.set(toBePaidFragment.getResources().getString(R.string.my_order_complete_trade));
                    returnGoodContext.set(toBePaidFragment.getResources().getString(R.string.apply_for_return));
                } else {
                    title.set(" ");
                }
                payVisibility.set(View.GONE);
                unpaidVisibility.set(View.VISIBLE);
                codeVisibility.set(View.GONE);
                unpaidVisibility.set(View.VISIBLE);
                if (paymentBean.getOrderType() == 1) {
                    orderStatusVisibility.set(View.VISIBLE);
                    expressNameVisibility.set(View.GONE);
                    expressNoVisibility.set(View.GONE);
                    orderStatus.set(toBePaidFragment.getResources().getString(R.string.self_picked_up));
                } else {
                    orderStatusVisibility.set(View.GONE);
                    expressNameVisibility.set(View.VISIBLE);
                    expressNoVisibility.set(View.VISIBLE);
                }

                break;
            // Return in progress: the return button is relabelled to details, and `onReturnGoods`
            // checks for exactly this text.
            case 5:
                title.set(toBePaidFragment.getResources().getString(R.string.self_return_goods));
                payVisibility.set(View.GONE);
                unpaidVisibility.set(View.VISIBLE);
                returnGoodsVisibility.set(View.VISIBLE);
                codeVisibility.set(View.GONE);
                returnGoodContext.set(toBePaidFragment.getResources().getString(R.string.return_details));
                if (paymentBean.getOrderType() == 1) {
                    orderStatusVisibility.set(View.VISIBLE);
                    expressNameVisibility.set(View.GONE);
                    expressNoVisibility.set(View.GONE);
                } else {
                    orderStatusVisibility.set(View.GONE);
                    expressNameVisibility.set(View.VISIBLE);
                    expressNoVisibility.set(View.VISIBLE);
                }

                break;
        }
        //地址
        AddressDetailBean addressDetailBean = paymentBean.getAddress();
        // An address only counts as present if its text is non-empty; an address object with blank
        // text takes the else branch.
        if (addressDetailBean != null && !TextUtils.isEmpty(addressDetailBean.getAddress())) {
            unSelectAddressVisibility.set(View.GONE);
            selectAddressVisibility.set(View.VISIBLE);
            addressVisibility.set(View.VISIBLE);
            titleVisibility.set(View.GONE);
        } else {
            addressVisibility.set(View.GONE);
            titleVisibility.set(View.VISIBLE);
        }

        // Order type 1 shows the store address; any other value is treated as a mail order.
        if (paymentBean.getOrderType() == 1) {
            orderType.set(toBePaidFragment.getResources().getString(R.string.self_picked_order));
            storeAddressVisibility.set(View.VISIBLE);
            storeAddress.set(paymentBean.getStoreAddress());
        } else {
            orderType.set(toBePaidFragment.getResources().getString(R.string.mail_order));
            storeAddressVisibility.set(View.GONE);
        }
        //商品类型 1-租赁商品，2-普通商品
        if (paymentBean.getGoodsType() == 1) {
            shopType.set(toBePaidFragment.getResources().getString(R.string.leased_goods));
        } else {
            shopType.set(toBePaidFragment.getResources().getString(R.string.general_merchandise));
        }
        // Courier name and number from the server replace the placeholders set above only when
        // non-empty.
        if (!TextUtils.isEmpty(paymentBean.getExpressName())) {
            expressName.set(paymentBean.getExpressName());
        }
        if (!TextUtils.isEmpty(paymentBean.getExpressNo())) {
            expressNo.set(paymentBean.getExpressNo());
        }

        // Pay type 1 is WeChat; any other value is shown as Alipay and is also paid through Alipay
        // in `onToPay`.
        if (paymentBean.getPayType() == 1) {
            payMode.set(getApplication().getResources().getString(R.string.order_pay_mode_wx));
        } else {
            payMode.set(getApplication().getResources().getString(R.string.order_pay_mode_ali));
        }
        // Runs after the address block, so a pick-up order always hides the delivery address even
        // when one is present.
        if (paymentBean.getOrderType() == 1) {
            addressVisibility.set(View.GONE);
            titleVisibility.set(View.VISIBLE);
        }

        // The format string gets the item count as text, e.g. three items become "3".
        number.set(String.format(toBePaidFragment.getString(R.string.my_order_number_explain), paymentBean.getList().size() + ""));
        AddressDetailBean addressDetail = paymentBean.getAddress();
        // Contact name and phone are filled only when an address object exists; otherwise the
        // previous values stay.
        if (addressDetail != null) {
            userName.set(addressDetail.getContacts());
            userPhone.set(addressDetail.getPhone());
            // When an address object is present, every "&" is removed from its text before
            // display; an address without text shows none.
            userAddress.set(addressDetail.getAddress() == null ? "" : addressDetail.getAddress().replace("&", ""));
        }
        // The fee is in hundredths, so float division gives the display value: 1999 becomes
        // "19.99", and 100 becomes "1.0".
        money.set(paymentBean.getFee() / 100.0f + "");
        orderNumber.set(paymentBean.getOrderNo());
        createTime.set(DateUtils.dateTurnStr(paymentBean.getCreatedAt()));
        // Saved for `onCancelOrder`, which sends this id rather than reading the bean.
        orderId = paymentBean.getId();
    }


    //取消订单
    public void onCancelOrder() {
        // Asks the server to remove the order. On success it shows a toast and pops back; on
        // failure it shows the server message and stays.
        showLoading();
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .removeOrder(orderId)
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String bean) throws Exception {
                        ToastUtils.show(toBePaidFragment.getResources().getString(R.string.toast_show_order_cancel_success));
                        pop();
                    }

                    @Override
                    protected void onFailure(int code, String msg) throws Exception {
                        ToastUtils.show(msg);
                    }

                    @Override
                    protected void onRequestEnd() {
                        super.onRequestEnd();
                        dismissDialog();
                    }
                });
    }

    /**
     * Opens the return screen. `isCheck` is cleared first.
     */
    public void onReturnGoods() {
        isCheck = false;
        // The label equals the return-details text after a status-5 render. Only the id is passed
        // then, in a fresh bean, with mode 1.
        if (returnGoodContext.get().equals(toBePaidFragment.getResources().getString(R.string.return_details))) {
            PaymentBean bean = new PaymentBean();
            bean.setId(paymentBean.getId());
            startFragment(ReturnGoodFragment.newInstance(bean, 1));
        } else {
            // Otherwise the full order is passed: mode 2 for a paid-but-uncollected order (status
            // 2), mode 1 for any other status.
            startFragment(ReturnGoodFragment.newInstance(paymentBean, paymentBean.getStatus() == 2 ? 2 : 1));
        }
    }

    /**
     * Set by `updateUI`; the callbacks below use it for resources, context, the activity and the
     * QR dialog, so they fail if `updateUI` has not run.
     */
    private ToBePaidFragment toBePaidFragment;

    //1.订单状态：0-过期，1-未恢复（需付款）2-未领取（需取件）3-发货中（需收货）4-已领取（完成交易）
    public void onToPay() {
        // Handler for the main button, chosen by status. Status 2 with type 1 fetches the QR code
        // for pick-up orders and does nothing for other orders. Status 2 with any other type
        // verifies the pick-up. Status 3 confirms receipt. Status 1 starts payment. Statuses 0, 4
        // and 5 do nothing.
        if (paymentBean.getStatus() == 2) {
            if (type == 1) {
                //配送 自提
                if (paymentBean.getOrderType() == 1) {
                    //自提 并未领取 需要显示二维码
                    getOrderQr();
                }
            } else {
                orderPickUpGood(paymentBean.getId());
            }
        } else if (paymentBean.getStatus() == 3) {
            confirmReceipt();
        } else if (paymentBean.getStatus() == 1) {
            // The payment request carries the order number, not the record id, and the pay type as
            // text, e.g. 1 becomes "1".
            OrderPayParamsBean bean = new OrderPayParamsBean();
            bean.setOrderId(paymentBean.getOrderNo());
            bean.setPayType(paymentBean.getPayType() + "");
            if (paymentBean.getPayType() == 1) {
                toWxPay(bean);
            } else {
                toAliPay(bean);
            }
        }

    }

    /**
     * Marks the order as received by sending the order id with status 4.
     */
    private void confirmReceipt() {
        // A fast repeat tap is dropped before the loading dialog opens, so only one request goes
        // out.
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }
        showLoading();
        ConfirmReceiptBean confirmReceiptBean = new ConfirmReceiptBean();
        // The id is parsed to an int; a non-numeric id throws `NumberFormatException` here, before
        // any request is sent.
        confirmReceiptBean.setId(Integer.parseInt(paymentBean.getId()));
        confirmReceiptBean.setStatus(4);
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .confirmReceipt(confirmReceiptBean)
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String bean) {
                        ToastUtils.show(toBePaidFragment.getResources().getString(R.string.toast_show_confirm_receipt_success));
                        pop();
                    }

                    @Override
                    protected void onFailure(int code, String msg) {
                        ToastUtils.show(msg);
                    }

                    @Override
                    protected void onRequestEnd() {
                        super.onRequestEnd();
                        dismissDialog();
                    }
                });
    }

    /**
     * Fetches the pick-up QR data and hands it to the fragment's dialog; errors show only a toast.
     */
    public void getOrderQr() {
        showLoading();
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .getOrderQr(paymentBean.getId())
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<QrCodeBean>() {
                    @Override
                    protected void onSucceed(QrCodeBean bean) {
                        toBePaidFragment.showQRCodeDialog(bean);
                    }

                    @Override
                    protected void onFailure(int code, String msg) {
                        ToastUtils.show(msg);
                    }

                    @Override
                    protected void onRequestEnd() {
                        super.onRequestEnd();
                        dismissDialog();
                    }
                });
    }

    /**
     * Builds a WeChat SDK client and only contacts the server if the WeChat app is installed;
     * otherwise it shows a toast and makes no request.
     */
    private void toWxPay(OrderPayParamsBean bean) {
        IWXAPI msgApi = WXAPIFactory.createWXAPI(toBePaidFragment.getContext(), null);
        msgApi.registerApp("YOUR_WX_APP_ID");
        if (msgApi.isWXAppInstalled()) {
            // Both subscribe and observe run on the io scheduler, so the callbacks below run off
            // the main thread and no loading dialog is used.
            RetrofitHomeFactory.getInstance()
                    .create(API.class)
                    .onWxOrderPay(bean)
                    .subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .subscribe(new BaseObserver<WxResultBean>() {
                        @Override
                        protected void onSucceed(WxResultBean bean) throws Exception {
                            // The server's signed prepay fields are copied one to one into a
                            // `PayReq`, and `sendReq` hands it to the WeChat app. A null body
                            // sends nothing.
                            if (bean != null) {
                                PayReq request = new PayReq();
                                request.appId = bean.getAppid();
                                request.partnerId = bean.getPartnerid();
                                request.prepayId = bean.getPrepayid();
                                request.packageValue = bean.getPackageX();
                                request.nonceStr = bean.getNoncestr();
                                request.timeStamp = bean.getTimestamp();
                                request.sign = bean.getSign();
                                msgApi.sendReq(request);
                            }
                        }

                        @Override
                        protected void onFailure(int code, String msg) throws Exception {
                            ToastUtils.show(msg);
                        }
                    });
        } else {
            ToastUtils.show(toBePaidFragment.getResources().getString(R.string.toast_show_wechat_not_install));
        }

    }

    /**
     * Gets a signed order string from the server and runs the Alipay checkout with it.
     */
    private void toAliPay(OrderPayParamsBean bean) {
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .onAliOrderPay(bean)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String bean) throws Exception {
                        if (!TextUtils.isEmpty(bean)) {
                            PayTask alipay = new PayTask(toBePaidFragment.getActivity());
                            // `payV2` blocks until the checkout finishes, which is why this runs
                            // on the io scheduler and not the main thread.
                            Map<String, String> result = alipay.payV2(bean, true);
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = result;
                            // The result map goes to `mHandler` with `what` = 1, so the toast is
                            // shown from the handler's thread rather than the io thread.
                            mHandler.sendMessage(msg);
                        }
                    }

                    @Override
                    protected void onFailure(int code, String msg) throws Exception {
                        ToastUtils.show(msg);
                    }


                });
    }

    /**
     * Created with the no-argument constructor, so it is bound to the Looper of the thread that
     * built the model. It handles only messages with `what` = 1.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            if (msg.what == 1) {
                PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                payResult.getResult();
                String resultStatus = payResult.getResultStatus();
                // Only a status of exactly "9000" shows the success toast; any other status,
                // including a null one, shows the failure toast.
                if (TextUtils.equals(resultStatus, "9000")) {
                    ToastUtils.show(toBePaidFragment.getResources().getString(R.string.my_order_successful_trade));
                } else {
                    ToastUtils.show(toBePaidFragment.getResources().getString(R.string.toast_show_content_pay_failed));
                }
            }
        }
    };

    /**
     * The application is passed to `CommonViewModel`; no order data exists until `updateUI` is
     * called.
     */
    public ToBePaidModel(Application application) {
        super(application);
    }

    //领取 取件
    public void orderPickUpGood(String orderId) {
        // Verifies the pick-up of the given order. Unlike the other requests, both success and
        // failure pop the screen after the toast.
        showLoading();
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .orderPickUpGood(orderId)
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String bean) {
                        ToastUtils.show(toBePaidFragment.getResources().getString(R.string.toast_show_verify_success));
                        pop();
                    }

                    @Override
                    protected void onFailure(int code, String msg) {
                        ToastUtils.show(msg);
                        pop();
                    }

                    @Override
                    protected void onRequestEnd() {
                        super.onRequestEnd();
                        dismissDialog();
                    }
                });
    }
}
