/*
 * Drives the order confirmation screen: it holds the bound fields for price, item count, address,
 * pickup store and payment choice, prices the order through a pre-order request, and then creates
 * and pays it through WeChat Pay or Alipay. setInit must run first, since every pricing and
 * payment path reads paymentBean and mFragment. getAddressList loads the user's addresses and
 * applies the default one through updateAddressUI, which then calls buySettle. Choosing
 * self-pickup goes from getFranchisees to the fragment's store window, then to updateStore and
 * buySettle. onStartPay needs the buySettleBean that buySettle stores, and the payment outcome
 * ends in a pay result screen or a pop back.
 */
package com.welvetor.heart.order;

import android.app.Application;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.alipay.sdk.app.PayTask;
import com.hjq.toast.ToastUtils;
import com.welvetor.commonsdk.bean.UserInfoBean;
import com.welvetor.commonsdk.event.DeleteShopEvent;
import com.welvetor.commonsdk.model.CommonViewModel;
import com.welvetor.commonsdk.net.BaseObserver;
import com.welvetor.commonsdk.net.RetrofitHomeFactory;
import com.welvetor.commonsdk.rx.RxHelp;
import com.welvetor.commonsdk.utils.CheckObjectUtil;
import com.welvetor.commonsdk.utils.CommonUtils;
import com.welvetor.commonsdk.utils.PayResult;
import com.welvetor.commonsdk.utils.SharedPreferencesUtils;
import com.welvetor.heart.MyApplication;
import com.welvetor.heart.R;
import com.welvetor.heart.address.AddNewReceiptFragment;
import com.welvetor.heart.address.SelectAddressFragment;
import com.welvetor.heart.bean.AddressDetailBean;
import com.welvetor.heart.bean.BuySettleBean;
import com.welvetor.heart.bean.OrderCreateParamsBean;
import com.welvetor.heart.bean.PaymentBean;
import com.welvetor.heart.bean.StoreInfoBean;
import com.welvetor.heart.bean.WxResultBean;
import com.welvetor.heart.data.API;
import com.welvetor.heart.pay.PayResultFragment;
import com.welvetor.heart.user.login.LoginFragment;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class CreateOrderModel extends CommonViewModel {
    public ObservableField<String> money = new ObservableField<>();
    public ObservableField<String> postFee = new ObservableField<>();//当前邮费
    public ObservableField<String> postDes = new ObservableField<>();//包邮说明
    public ObservableField<String> number = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> userPhone = new ObservableField<>();
    public ObservableField<String> userAddress = new ObservableField<>();
    public ObservableField<String> franchiseesName = new ObservableField<>();
    public ObservableField<String> orderDes = new ObservableField<>();
    /**
     * Drawable ids for the pickup checkbox and the two payment radio icons; each starts unchecked
     * and is swapped between check and no_check.
     */
    public ObservableField<Integer> isSelfMentionIcon = new ObservableField<>(R.drawable.no_check);
    public ObservableField<Integer> isSelfWxMentionIcon = new ObservableField<>(R.drawable.no_check);
    public ObservableField<Integer> isSelfAliMentionIcon = new ObservableField<>(R.drawable.no_check);
    /**
     * Every write to these two sets them as a pair, one VISIBLE and one GONE, so the screen shows
     * either the empty-address prompt or the chosen address card.
     */
    public ObservableInt unSelectAddressVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt selectAddressVisibility = new ObservableInt(View.GONE);
    public ObservableInt posFeetVisibility=new ObservableInt(View.GONE);//邮费说明
    public ObservableInt posDestVisibility=new ObservableInt(View.GONE);//包邮说明
    /**
     * Set by setInit; used to start screens, read resources, and reach the activity for UI-thread
     * work and for the Alipay task.
     */
    private CreateOrderFragment mFragment;
    /**
     * Cart or buy-now data from setInit; its fee, currency type and item list feed both buySettle
     * and onStartPay.
     */
    private PaymentBean paymentBean;
    /**
     * Result of the latest successful pre-order; onStartPay refuses to pay while it is null and
     * copies its onlyId and timestamp into the created order.
     */
    private BuySettleBean buySettleBean;
    private int itemCount;
    /**
     * true means self-pickup at a chosen store (order type 1), false means delivery (order type
     * 0).
     */
    private boolean isSelfMention;
    /**
     * 0 means no channel chosen yet and blocks onStartPay; 1 is WeChat Pay and 2 is Alipay.
     */
    private int payType;
    private List<AddressDetailBean> addressBeans;
    /**
     * 0 means no delivery address; only updateAddressUI sets a real id here.
     */
    private int addressId;

    /**
     * -1 means no pickup store is picked; requests then fall back to the id of
     * MyApplication.storeInfoBean when that is set.
     */
    private int storeId = -1;//默认值为-1

    public CreateOrderModel(@NonNull Application application) {
        super(application);
        itemCount = 0;
    }

    /***
     * 地址更新
     * @param addressDetailBean
     */
    public void updateAddressUI(AddressDetailBean addressDetailBean) {
        // Store and address are cleared first, so a pickup store picked earlier does not survive
        // an address change.
        storeId = -1;
        addressId = 0;
        // An address id of 0 or less is handled like a null address and resets the screen to the
        // no-address state.
        if (addressDetailBean != null && addressDetailBean.getId() > 0) {
            unSelectAddressVisibility.set(View.GONE);
            selectAddressVisibility.set(View.VISIBLE);
            userName.set(addressDetailBean.getContacts());
            userPhone.set(addressDetailBean.getPhone());
            // "&" characters are removed from the address before it is shown; no text shows none.
            userAddress.set(addressDetailBean.getAddress() == null ? "" : addressDetailBean.getAddress().replace("&", ""));
            //默认为不自取
            isSelfMention = false;
            isSelfMentionIcon.set(R.drawable.no_check);
            franchiseesName.set("");
            addressId = addressDetailBean.getId();

            // addressBeans must already be set, as getAddressList does before calling here.
            // Appending also makes the list non-empty, so onStartAddress opens the address picker.
            addressBeans.add(addressDetailBean);

            //商品预下单，价格更新
            buySettle();
        } else {
            //清空
            if (addressBeans != null) {
                addressBeans.clear();
            }
            isSelfMention = false;
            isSelfMentionIcon.set(R.drawable.no_check);
            franchiseesName.set("");

            unSelectAddressVisibility.set(View.VISIBLE);
            selectAddressVisibility.set(View.GONE);
            posDestVisibility.set(View.GONE);//包邮说明

            // With no address the price falls back to the unpriced fee from setInit, in cents: a
            // fee of 1999 shows as the currency type followed by 19.99.
            money.set(paymentBean.getCurrencyType() + (paymentBean.getFee() / 100f));
        }
    }

    /***
     * 商品预下单，金额
     */
    public void buySettle() {
        OrderCreateParamsBean orderCreateParamsBean = new OrderCreateParamsBean();
        // Same store rule as onStartPay: a picked pickup store wins, otherwise the app-wide store
        // is used, and with neither no store id is set.
        if (-1 == storeId) {
            if (MyApplication.storeInfoBean != null) {
                orderCreateParamsBean.setStoreId(MyApplication.storeInfoBean.getId());
            }
        } else {
            orderCreateParamsBean.setStoreId(storeId);
        }
        // A zero fee sends no request, and buySettleBean keeps whatever value it had.
        if (paymentBean.getFee() == 0){
            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_amount_abnormality));
            return;
        }

        orderCreateParamsBean.setBody(paymentBean.getBody());
        orderCreateParamsBean.setFee(paymentBean.getFee());
        // The order type follows the pickup flag: 1 for self-pickup, 0 for delivery.
        orderCreateParamsBean.setType(isSelfMention ? 1 : 0);
        orderCreateParamsBean.setGoodType(paymentBean.getSpuType());
        orderCreateParamsBean.setPayType(payType);
        orderCreateParamsBean.setCurrencyType(paymentBean.getCurrencyType());
        orderCreateParamsBean.setAddressId(addressId);
        // The goods type is saved under "goodsType" on every pricing attempt and again on every
        // payment attempt.
        SharedPreferencesUtils.getSharedPreferences().putInt("goodsType",paymentBean.getSpuType());
        List<OrderCreateParamsBean.ListBean> lists = new ArrayList<>();
        // Each line item takes its product name from name, or from skuName when name is empty, and
        // its quantity from cartNumber.
        for (PaymentBean.ShoppingDetailBean shoppingDetailBean : paymentBean.getList()) {
            OrderCreateParamsBean.ListBean bean = new OrderCreateParamsBean.ListBean();
            bean.setSkuId(shoppingDetailBean.getId());
            bean.setSpuId(shoppingDetailBean.getSpuId());
            bean.setSpuType(shoppingDetailBean.getSpuType());
            if (TextUtils.isEmpty(shoppingDetailBean.getName())) {
                bean.setProductName(shoppingDetailBean.getSkuName());
            } else {
                bean.setProductName(shoppingDetailBean.getName());
            }
            bean.setQuantity(shoppingDetailBean.getCartNumber());
            bean.setPrice(shoppingDetailBean.getSalePrice());
            lists.add(bean);
        }

        orderCreateParamsBean.setList(lists);
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .onBuySettle(orderCreateParamsBean)
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<BuySettleBean>() {
                    @Override
                    protected void onSucceed(BuySettleBean buySettleBean) throws Exception {
                        // An empty response counts as a failed pre-order and keeps the price that
                        // was shown before.
                        if (!CheckObjectUtil.isEmpty(buySettleBean)) {
                            posDestVisibility.set(View.VISIBLE);//包邮说明
                            // The shown total switches from the local fee to the server's
                            // totalFee, which is also in cents.
                            money.set(paymentBean.getCurrencyType() + (buySettleBean.getTotalFee() / 100f));
                            CreateOrderModel.this.buySettleBean=buySettleBean;
                            postDes.set(buySettleBean.getPostDesc());//包邮说明
                            // A postage of 0 hides the postage line.
                            posFeetVisibility.set(buySettleBean.getPostFee()==0?View.GONE:View.VISIBLE);//邮费为0不显示
                            // Postage is formatted in the same way: a postFee of 800 puts the
                            // currency type followed by 8.0 into the current_postage text.
                            postFee.set(String.format(getApplication().getString(R.string.current_postage),paymentBean.getCurrencyType()+buySettleBean.getPostFee()/100f));//当前邮费
                        } else {
                            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_pre_order_failed));
                        }
                    }

                    @Override
                    protected void onFailure(int code, String message) throws Exception {
                        ToastUtils.show(message);
                    }
                });

    }

    /***
     * 选中自取
     */
    public void onSelectSelfMention() {
        //重置
        storeId = -1;

        // A locally stored user row serves as the login check here, as it does in onStartAddress
        // and onStartPay.
        UserInfoBean userInfoBean = LitePal.findFirst(UserInfoBean.class);
        if (userInfoBean == null) {
            ToastUtils.show(MyApplication.getContext().getResources().getString(R.string.toast_show_content_login));
            startFragment(LoginFragment.newInstance());
            return;
        }

        // A second tap turns self-pickup off and prices the delivery order again. Otherwise the
        // store list is fetched, and self-pickup only takes effect when updateStore is called with
        // the chosen store.
        if (isSelfMention) {
            isSelfMentionIcon.set(R.drawable.no_check);
            franchiseesName.set("");
            isSelfMention = !isSelfMention;

            posDestVisibility.set(View.GONE);//包邮说明
            buySettle();
        } else {
            getFranchisees();
        }

    }

    /***
     * 获取加盟商
     */
    public void getFranchisees() {
        RetrofitHomeFactory.getInstance().create(API.class).appOrderStore()
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<List<StoreInfoBean>>() {
                    @Override
                    protected void onSucceed(List<StoreInfoBean> franchiseesBeans) throws Exception {
                        //更新UI
                        if (!CheckObjectUtil.isEmpty(franchiseesBeans)) {
                            // A null or empty store list shows a no-stores toast instead, and
                            // self-pickup stays off.
                            mFragment.showStoreWindow(franchiseesBeans);
                        } else {
                            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_no_self_picked_up_stores));
                        }
                    }

                    @Override
                    protected void onFailure(int code, String message) throws Exception {
                        ToastUtils.show(message);
                    }
                });
    }

    /***
     * 初始化数据
     * @param fragment
     * @param paymentBean
     */
    public void setInit(CreateOrderFragment fragment, PaymentBean paymentBean) {
        itemCount = 0;
        this.mFragment = fragment;
        this.paymentBean = paymentBean;

        // The item count sums getQuantity for order shop type 1 and getCartNumber for type 2, and
        // any other type adds 0; for example, type 2 with cart numbers 2 and 3 shows "5".
        for (PaymentBean.ShoppingDetailBean shoppingDetailBean : paymentBean.getList()) {
            if (paymentBean.getOrderShopType() == 1) {
                itemCount += shoppingDetailBean.getQuantity();
            } else if (paymentBean.getOrderShopType() == 2) {
                itemCount += shoppingDetailBean.getCartNumber();
            }
        }
        orderDes.set("");
        number.set("" + itemCount);
        // Until a pre-order succeeds, the price is the local fee in cents divided by 100.
        money.set(paymentBean.getCurrencyType() + (paymentBean.getFee() / 100f));
    }

    /***
     * 选择收货地址
     */
    public void onStartAddress() {
        UserInfoBean userInfoBean = LitePal.findFirst(UserInfoBean.class);
        if (userInfoBean == null) {
            ToastUtils.show(MyApplication.getContext().getResources().getString(R.string.toast_show_content_login));
            startFragment(LoginFragment.newInstance());
            return;
        }

        // A null or empty address list leads to the add-address screen instead of the address
        // picker.
        if (!CheckObjectUtil.isEmpty(addressBeans)) {
            //有地址跳有地址选择
            mFragment.start(SelectAddressFragment.newInstance(SelectAddressFragment.ADDRESS_SELECT));
        } else {
            mFragment.start(AddNewReceiptFragment.newInstance(null));
        }
    }

    /***
     * 初始化，UI
     */
    public void getAddressList() {
        // The loading dialog is closed in onRequestEnd, whichever way the request ends.
        showLoading();
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .getUserAddressList()
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<List<AddressDetailBean>>() {
                    @Override
                    protected void onSucceed(List<AddressDetailBean> addressDetailBeans) throws Exception {
                        // The server list replaces addressBeans, so later updateAddressUI calls
                        // append to this list and clear it.
                        addressBeans = addressDetailBeans;
                        if (!CheckObjectUtil.isEmpty(addressBeans)) {
                            //updateAddressUI 会向列表中追加地址，遍历副本
                            for (AddressDetailBean addressDetailBean : new ArrayList<>(addressBeans)) {
                                //默认地址存在
                                if (addressDetailBean.getIsDefault() == 1) {
                                    // Each address flagged as default is applied in turn; if none
                                    // is flagged, the screen keeps its current state and no
                                    // pre-order runs.
                                    updateAddressUI(addressDetailBean);
                                }
                            }
                        } else {
                            updateAddressUI(null);
                        }
                    }

                    @Override
                    protected void onFailure(int code, String message) throws Exception {
                        ToastUtils.show(message);
                        updateAddressUI(null);
                    }

                    @Override
                    protected void onRequestEnd() {
                        super.onRequestEnd();
                        dismissDialog();
                    }
                });
    }

    /***
     * 开始支付
     */
    public void onStartPay() {
        // An order needs a destination: either a delivery address id or a picked store (storeId of
        // 0 or more).
        if (addressId == 0 && storeId < 0) {
            ToastUtils.show(mFragment.getResources().getString(R.string.toast_show_content_address));
            return;
        }

        // The checks run in this order: destination, pay type, login, priced order; each stops
        // with its own toast.
        if (payType == 0) {
            ToastUtils.show(mFragment.getResources().getString(R.string.toast_show_content_pay_type));
            return;
        }

        UserInfoBean userInfoBean = LitePal.findFirst(UserInfoBean.class);
        if (userInfoBean == null) {
            ToastUtils.show(mFragment.getResources().getString(R.string.toast_show_content_login));
            startFragment(LoginFragment.newInstance());
            return;
        }

        // Without a priced order (its request failed, or the fee was 0) there is nothing to pay.
        if (buySettleBean == null) {
            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_pre_order_failed));
            return;
        }

        // The create request repeats the pre-order fields and adds the user id, the order note,
        // and the pre-order's onlyId and timestamp.
        OrderCreateParamsBean orderCreateParamsBean = new OrderCreateParamsBean();
        orderCreateParamsBean.setUserId(userInfoBean.getId());
        if (-1 == storeId) {
            if (MyApplication.storeInfoBean != null) {
                orderCreateParamsBean.setStoreId(MyApplication.storeInfoBean.getId());
            }
        } else {
            orderCreateParamsBean.setStoreId(storeId);
        }

        orderCreateParamsBean.setBody(paymentBean.getBody());
        orderCreateParamsBean.setFee(paymentBean.getFee());
        orderCreateParamsBean.setType(isSelfMention ? 1 : 0);
        orderCreateParamsBean.setGoodType(paymentBean.getSpuType());
        orderCreateParamsBean.setPayType(payType);
        orderCreateParamsBean.setOnlyId(buySettleBean.getOnlyId());
        orderCreateParamsBean.setTimestamp(buySettleBean.getTimestamp());
        orderCreateParamsBean.setCurrencyType(paymentBean.getCurrencyType());
        orderCreateParamsBean.setAddressId(addressId);
        orderCreateParamsBean.setOrderDes(orderDes.get());
        SharedPreferencesUtils.getSharedPreferences().putInt("goodsType",paymentBean.getSpuType());
        List<OrderCreateParamsBean.ListBean> lists = new ArrayList<>();
        for (PaymentBean.ShoppingDetailBean shoppingDetailBean : paymentBean.getList()) {
            OrderCreateParamsBean.ListBean bean = new OrderCreateParamsBean.ListBean();
            bean.setSkuId(shoppingDetailBean.getId());
            bean.setSpuId(shoppingDetailBean.getSpuId());
            bean.setSpuType(shoppingDetailBean.getSpuType());
            if (TextUtils.isEmpty(shoppingDetailBean.getName())) {
                bean.setProductName(shoppingDetailBean.getSkuName());
            } else {
                bean.setProductName(shoppingDetailBean.getName());
            }
            bean.setQuantity(shoppingDetailBean.getCartNumber());
            bean.setPrice(shoppingDetailBean.getSalePrice());
            lists.add(bean);
        }

        orderCreateParamsBean.setList(lists);

        //防止重复点击
        if (CommonUtils.isFastDoubleClick()) {
            return;
        }

        // Any pay type other than 2 goes to WeChat Pay; the select buttons only ever set 1 or 2.
        if (payType == 2) {
            toAliPay(orderCreateParamsBean);
        } else {
            toWxPay(orderCreateParamsBean);
        }
    }

    /***
     * 选择支付类型
     */
    public void onSelectAli() {
        updatePayType(2);
    }

    public void onSelectWx() {
        updatePayType(1);
    }

    /**
     * Type values other than 1 and 2 are stored, but they change no icon.
     */
    public void updatePayType(int type) {
        payType = type;
        if (type == 1) {
            isSelfWxMentionIcon.set(R.drawable.check);
            isSelfAliMentionIcon.set(R.drawable.no_check);
        } else if (type == 2) {
            isSelfAliMentionIcon.set(R.drawable.check);
            isSelfWxMentionIcon.set(R.drawable.no_check);
        }
    }

    /***
     * 微信支付
     */
    private void toWxPay(OrderCreateParamsBean orderCreateParamsBean) {
        // The WeChat API object is created for each payment, and the callbacks below keep it to
        // send the pay request.
        IWXAPI msgApi = WXAPIFactory.createWXAPI(mFragment.getContext(), null);
        msgApi.registerApp("YOUR_WX_APP_ID");
        // Without the WeChat app installed no order is created, and only a toast is shown.
        if (msgApi.isWXAppInstalled()) {
            showLoading();
            // Results are observed on an io thread, so every UI change in the callbacks below is
            // posted with runOnUiThread.
            RetrofitHomeFactory.getInstance()
                    .create(API.class)
                    .onWxOrderCreate(orderCreateParamsBean)
                    .subscribeOn(Schedulers.io())//1,有事件发出需要在公共子线程处理
                    .observeOn(Schedulers.io())
                    .subscribe(new BaseObserver<WxResultBean>() {
                        @Override
                        protected void onSucceed(WxResultBean wxResultBean) throws Exception {
                            //下单成功，删除购物车选择的商品
                            if (paymentBean.getOrderShopType() == 2) {
                                // For cart orders (shop type 2), a DeleteShopEvent is posted once
                                // the order exists, so that the purchased items leave the cart.
                                EventBus.getDefault().post(new DeleteShopEvent(""));
                            }

                            mFragment.getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    dismissDialog();
                                }
                            });

                            // The server's payment fields are copied into a PayReq and handed to
                            // the WeChat app; nothing is sent when the response is null.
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
                        protected void onFailure(int code, String message) throws Exception {
                            //更新UI
                            mFragment.getActivity().runOnUiThread(() -> {
                                // On failure the dialog closes and the screen pops back.
                                dismissDialog();
                                pop();
                            });
                            ToastUtils.show(message);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            //更新UI
                            mFragment.getActivity().runOnUiThread(() -> {
                                dismissDialog();
                                pop();
                            });
                        }

                        @Override
                        public void onComplete() {
                            super.onComplete();
                            // Once the stream completes, the address state is reset: addressBeans
                            // is cleared, addressId and storeId are reset, and the original fee is
                            // shown again.
                            updateAddressUI(null);
                        }
                    });
        } else {
            ToastUtils.show(mFragment.getResources().getString(R.string.toast_show_wechat_not_install));
        }
    }

    /***
     * 支付宝支付
     */
    private void toAliPay(OrderCreateParamsBean orderCreateParamsBean) {
        // Same create-then-pay flow as toWxPay, but here the server returns an Alipay order
        // string.
        showLoading();
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .onAliOrderCreate(orderCreateParamsBean)
                .subscribeOn(Schedulers.io())//1,有事件发出需要在公共子线程处理
                .observeOn(Schedulers.io())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String orderDtl) throws Exception {
                        //下单成功，删除购物车选择的商品
                        if (paymentBean.getOrderShopType() == 2) {
                            EventBus.getDefault().post(new DeleteShopEvent(""));
                        }

                        mFragment.getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                dismissDialog();
                            }
                        });

                        if (!TextUtils.isEmpty(orderDtl)) {
                            //去调起支付宝
                            PayTask alipay = new PayTask(mFragment.getActivity());
                            // payV2 blocks until the Alipay screen returns, which is why this call
                            // runs on the io thread.
                            Map<String, String> result = alipay.payV2(orderDtl, true);
                            //处理返回结果
                            Message msg = new Message();
                            // The result map goes through mHandler under SDK_PAY_FLAG, so it is
                            // read in handleMessage.
                            msg.what = SDK_PAY_FLAG;
                            msg.obj = result;
                            mHandler.sendMessage(msg);
                        }
                    }

                    @Override
                    protected void onFailure(int code, String message) throws Exception {
                        ToastUtils.show(message);

                        //更新UI
                        mFragment.getActivity().runOnUiThread(() -> {
                            dismissDialog();
                            pop();
                        });
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        //更新UI

                        mFragment.getActivity().runOnUiThread(() -> {
                            dismissDialog();
                            pop();
                        });
                    }

                    @Override
                    public void onComplete() {
                        super.onComplete();
                        // As in toWxPay, completion resets the address state and the shown price.
                        updateAddressUI(null);
                    }
                });
    }

    /***
     * 支付辆跳转回调
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * Handles only SDK_PAY_FLAG messages; any other what value is ignored.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult splits the Alipay result map, and its resultStatus string picks
                    // one of three outcomes.
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    dismissDialog();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        ToastUtils.show(mFragment.getResources().getString(R.string.my_order_successful_trade));
                        startFragment(PayResultFragment.newInstance(0));
                    } else if (TextUtils.equals(resultStatus, "6001")) {
                        // Status 6001 pops back with a cancel toast instead of showing a result
                        // screen; every status other than 9000 and 6001 opens the result screen
                        // with argument 1.
                        pop();
                        ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_cancel_payment));
                    } else {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        ToastUtils.show(mFragment.getResources().getString(R.string.toast_show_content_pay_failed));
                        startFragment(PayResultFragment.newInstance(1));
                    }
                    break;
                }
            }
        }

    };

    /***
     * 店铺选择
     * @param storeName
     * @param storeId
     */
    public void updateStore(String storeName, int storeId) {
        // The flag is flipped rather than set; onSelectSelfMention only calls getFranchisees while
        // self-pickup is off, so on that path the flag becomes true.
        isSelfMention = !isSelfMention;
        this.storeId = storeId;
        franchiseesName.set(storeName);
        isSelfMentionIcon.set(R.drawable.check);
        // The address card is hidden, but addressId keeps its value, so the pre-order and the
        // payment still send it along with the store.
        unSelectAddressVisibility.set(View.VISIBLE);
        selectAddressVisibility.set(View.GONE);

        //预下单，显示价格
        buySettle();
    }

}
