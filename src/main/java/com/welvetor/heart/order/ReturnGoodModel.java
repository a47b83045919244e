/*
 * Backs a return-request screen with two-way bound fields, and either lets the user file a new
 * return for an order or shows an existing one read-only. setInit must run first: it stores the
 * fragment, order and type, then clears and re-enables every field. When the order carries no item
 * list, it fetches the saved return and locks the form. For a new return, onReturnReason and
 * onReturnExpress fetch choices for the fragment's picker windows, and picks come back through
 * updateReason and updateExpress. onCommit then checks the input, builds a ReturnGoodsBean and
 * posts it.
 */
package com.welvetor.heart.order;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;

import com.hjq.toast.ToastUtils;
import com.welvetor.commonsdk.model.CommonViewModel;
import com.welvetor.commonsdk.net.BaseObserver;
import com.welvetor.commonsdk.net.RetrofitHomeFactory;
import com.welvetor.commonsdk.rx.RxHelp;
import com.welvetor.commonsdk.utils.CheckObjectUtil;
import com.welvetor.commonsdk.utils.RegexUtils;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.PaymentBean;
import com.welvetor.heart.bean.ReturnBaseExpressBean;
import com.welvetor.heart.bean.ReturnBaseReasonBean;
import com.welvetor.heart.bean.ReturnGoodsBean;
import com.welvetor.heart.bean.ReturnShoppingDetailBean;
import com.welvetor.heart.data.API;

import java.util.ArrayList;
import java.util.List;

public class ReturnGoodModel extends CommonViewModel {

    /**
     * Text bound to the form. onCommit reads typed values from these, while the reason and courier
     * display text is set only by updateReason and updateExpress.
     */
    public ObservableField<String> returnReasonContext = new ObservableField<>();
    public ObservableField<String> returnExpressContext = new ObservableField<>();
    public ObservableField<String> returnOddNumbers = new ObservableField<>();
    public ObservableField<String> returnName = new ObservableField<>();
    public ObservableField<String> returnPhone = new ObservableField<>();
    public ObservableField<String> bankCardName = new ObservableField<>();
    public ObservableField<String> bankCardNumber = new ObservableField<>();
    public ObservableField<String> returnReasonDetail = new ObservableField<>();

    public ObservableField<String> returnStatus = new ObservableField<>();

    /**
     * Editability of the inputs: setInit turns them all on, and initReturnGoodUI turns them all
     * off for a return already filed.
     */
    public ObservableField<Boolean> returnReasonDetailEnable = new ObservableField<>(true);
    public ObservableField<Boolean> returnOddNumbersEnable = new ObservableField<>(true);
    public ObservableField<Boolean> returnNameEnable = new ObservableField<>(true);
    public ObservableField<Boolean> returnPhoneEnable = new ObservableField<>(true);
    public ObservableField<Boolean> bankCardNameEnable = new ObservableField<>(true);
    public ObservableField<Boolean> bankCardNumberEnable = new ObservableField<>(true);

    /**
     * Values from View. btnVisibility hides the submit button for a filed return, and
     * returnGoodVisibility hides the shipping section when type is 2.
     */
    public ObservableField<Integer> btnVisibility = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> returnStatusVisibility = new ObservableField<>(View.VISIBLE);
    public ObservableField<Integer> returnGoodVisibility = new ObservableField<>(View.VISIBLE);

    /**
     * Values that go into the request. reasonId and expressId change only through updateReason and
     * updateExpress; they start at 0 and setInit does not reset them.
     */
    private String reasonInfo;
    private int reasonId;
    private String expressName;
    private int expressId;
    private String oddNumber;
    private String name;
    private String phone;
    private String cardName;
    private String cardNumber;
    private int orderId;
    private String reasonDetail;

    /**
     * Sum of (price + deposit) × quantity over the order items, rebuilt from zero on each commit.
     */
    int sumPrice = 0;
    /**
     * Order kind from setInit: 2 means no goods are sent back, and any other value means they are.
     */
    int type;

    private PaymentBean paymentBean;
    private ReturnGoodFragment returnGoodFragment;
    private List<ReturnShoppingDetailBean> returnShoppingDetailBeans;
    private List<PaymentBean.ShoppingDetailBean> paymentBeanList;
    /**
     * True once a saved return is on screen; the reason and courier pickers return at once while
     * it is set.
     */
    private boolean isReturnGoods;

    public ReturnGoodModel(Application application) {
        super(application);

        isReturnGoods = false;

        // Reused by every commit, which clears it before refilling.
        returnShoppingDetailBeans = new ArrayList<>();
    }

    /**
     * Fills the form from a return already filed, hides the submit button, shows the status line
     * and locks every input.
     */
    private void initReturnGoodUI(ReturnGoodsBean returnGoodsBean) {

        isReturnGoods = true;

        returnReasonContext.set(returnGoodsBean.getReasonInfo());       // 退货原因
        returnExpressContext.set(returnGoodsBean.getExpressName());     // 快递名称
        returnOddNumbers.set(returnGoodsBean.getExpressNo());           // 快递单号
        returnName.set(returnGoodsBean.getRealName());                   // 真实名字
        returnPhone.set(returnGoodsBean.getLinkPhone());                       // 联系电话
        returnReasonDetail.set(returnGoodsBean.getException());         // 退货原因详情
        bankCardName.set(returnGoodsBean.getBankName());                // 开户银行
        bankCardNumber.set(returnGoodsBean.getBankCard());              // 银行卡号

        btnVisibility.set(View.GONE);
        returnStatusVisibility.set(View.VISIBLE);



        returnReasonDetailEnable.set(false);
        returnOddNumbersEnable.set(false);
        returnNameEnable.set(false);
        returnPhoneEnable.set(false);
        bankCardNameEnable.set(false);
        bankCardNumberEnable.set(false);

        // Server status -1 maps to the fail text, 0 to submitted and 1 to success; any other value
        // leaves the previous status text in place.
        switch (returnGoodsBean.getStatus()) {
            case -1:
                returnStatus.set(getApplication().getResources().getString(R.string.return_good_model_status_fail));
                break;
            case 0:
                returnStatus.set(getApplication().getResources().getString(R.string.return_good_model_status_submit));
                break;
            case 1:
                returnStatus.set(getApplication().getResources().getString(R.string.return_good_model_status_success));
                break;
        }
    }

    /**
     * Collects the bound values, validates them, then posts the return. Every early exit after the
     * item-list check shows a toast.
     */
    public void onCommit() {

        // The return-details screen (no item list) shows a return already made: nothing to commit.
        if (paymentBeanList == null) {
            return;
        }

        ReturnGoodsBean returnGoodsBean = new ReturnGoodsBean();

        // Copied into fields so checkValue can read them.
        oddNumber = returnOddNumbers.get();
        name = returnName.get();
        phone = returnPhone.get();
        cardName = bankCardName.get();
        cardNumber = bankCardNumber.get();
        reasonDetail = returnReasonDetail.get();
        expressName = returnExpressContext.get();

        // With type 2 nothing is shipped back, so courier, tracking number, name and phone are not
        // required.
        if (type != 2) {
            if (!checkValue()) {
                return;
            }
        }

        // A reason is required for every type. returnReasonContext is filled only by updateReason,
        // which also sets the reasonId and reasonInfo sent below.
        if (TextUtils.isEmpty(returnReasonContext.get())) {
            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_please_select_a_return_reason));
            return;
        }

        returnGoodsBean.setBankCard(cardNumber);

        int returnType = 0;
        // Type 2 sends returnType 0; every other type sends 1.
        if (type == 2) {
            // 无需退货
            returnType = 0;
        } else {
            // 需要退货
            returnType = 1;
        }
        returnGoodsBean.setReturnType(returnType);

        returnGoodsBean.setOrderId(orderId);
        returnGoodsBean.setBankName(cardName);
        returnGoodsBean.setLinkPhone(phone);
        returnGoodsBean.setReasonId(reasonId);
        returnGoodsBean.setReasonInfo(reasonInfo);
        returnGoodsBean.setRealName(name);
        returnGoodsBean.setExpressNo(oddNumber);
        returnGoodsBean.setExpressId(expressId);
        returnGoodsBean.setExpressName(expressName);
        returnGoodsBean.setException(reasonDetail);

        // Reset first so repeated taps on submit do not add to the previous total or list.
        sumPrice = 0;
        returnShoppingDetailBeans.clear();

        for (PaymentBean.ShoppingDetailBean detailBean : paymentBeanList) {
            ReturnShoppingDetailBean returnShoppingDetailBean = new ReturnShoppingDetailBean();

            returnShoppingDetailBean.setPrice(detailBean.getPrice());           // 金额
            returnShoppingDetailBean.setProductName(detailBean.getProductName());   // 商品名字
            returnShoppingDetailBean.setQuantity(detailBean.getQuantity());      // 数量
            returnShoppingDetailBean.setSkuId(detailBean.getSkuId());
            returnShoppingDetailBean.setSpuId(detailBean.getSpuId());
            returnShoppingDetailBean.setSpuType(detailBean.getSpuType());
            returnShoppingDetailBean.setDeposit(detailBean.getDeposit());

            // Example: price 100, deposit 20 and quantity 2 add (100 + 20) × 2 = 240. All values
            // are int, so very large totals can overflow.
            sumPrice = sumPrice + (detailBean.getPrice() + detailBean.getDeposit()) * detailBean.getQuantity();
            returnShoppingDetailBeans.add(returnShoppingDetailBean);
        }


        // Shown only after every check has passed; onRequestEnd closes it.
        showLoading();

        RetrofitHomeFactory.getInstance().create(API.class).getOrderReturnGoods(returnGoodsBean)
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String t) throws Exception {

                        // Runs only on success; on failure the form stays filled so the user can
                        // submit again.
                        pop(-1);
                    }

                    @Override
                    protected void onFailure(int code, String error) throws Exception {
                        ToastUtils.show(error);
                    }

                    @Override
                    protected void onRequestEnd() {
                        super.onRequestEnd();
                        dismissDialog();
                    }
                });

    }

    /**
     * Loads the courier list for the picker. It needs setInit first, since the result goes to
     * returnGoodFragment.
     */
    public void onReturnExpress() {

        if (isReturnGoods)
            return;

        RetrofitHomeFactory.getInstance().create(API.class).getOrderExpressAll()
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<ReturnBaseExpressBean>() {
                    @Override
                    protected void onSucceed(ReturnBaseExpressBean returnBaseExpressBean) throws Exception {
                        // An empty result gets a toast instead of an empty picker.
                        if (!CheckObjectUtil.isEmpty(returnBaseExpressBean)) {
                            returnGoodFragment.initPortraitExpressWindow(returnBaseExpressBean.getListX());
                        } else {
                            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_no_return_express));
                        }
                    }

                    @Override
                    protected void onFailure(int code, String error) throws Exception {
                        ToastUtils.show(error);
                    }
                });
    }

    /**
     * Same flow as onReturnExpress, for return reasons.
     */
    public void onReturnReason() {

        if (isReturnGoods)
            return;

        RetrofitHomeFactory.getInstance().create(API.class).getOrderReasonAll()
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<ReturnBaseReasonBean>() {
                    @Override
                    protected void onSucceed(ReturnBaseReasonBean returnBaseReasonBean) throws Exception {

                        if (!CheckObjectUtil.isEmpty(returnBaseReasonBean)) {
                            returnGoodFragment.initPortraitReasonWindow(returnBaseReasonBean.getList());
                        } else {
                            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_no_return_reason));
                        }
                    }

                    @Override
                    protected void onFailure(int code, String error) throws Exception {
                        ToastUtils.show(error);
                    }
                });
    }

    /**
     * Checks the fields in a fixed order and stops at the first failure, toasting its message.
     * Bank fields and the detail text are never checked.
     */
    private boolean checkValue() {

        if (TextUtils.isEmpty(expressName)) {
            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_please_select_a_return_express));
            return false;
        }

        if (TextUtils.isEmpty(oddNumber)) {
            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_return_order_number_cannot_be_empty));
            return false;
        }

        if (TextUtils.isEmpty(name)) {
            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_contact_cannot_be_empty));
            return false;
        }

        if (TextUtils.isEmpty(phone)) {
            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_phone_number_cannot_be_empty));
            return false;
        }

        // A non-empty phone must also pass RegexUtils.isMobileExact.
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_input_exactness_phone_number));
            return false;
        }

        return true;

    }

    /**
     * Resets the form for a new order and picks new-return or existing-return mode from whether
     * the order has an item list.
     */
    public void setInit(ReturnGoodFragment returnGoodFragment, PaymentBean paymentBean, int type) {

        this.returnGoodFragment = returnGoodFragment;
        this.paymentBean = paymentBean;
        this.type = type;

        if (type == 2) {
            returnGoodVisibility.set(View.GONE);
        } else {
            returnGoodVisibility.set(View.VISIBLE);
        }


        // The order id must be a decimal integer string; anything else makes parseInt throw
        // NumberFormatException.
        orderId = Integer.parseInt(paymentBean.getId());        // 订单ID
        paymentBeanList = paymentBean.getList();

        returnReasonDetailEnable.set(true);
        returnOddNumbersEnable.set(true);
        returnNameEnable.set(true);
        returnPhoneEnable.set(true);
        bankCardNameEnable.set(true);
        bankCardNumberEnable.set(true);

        // Cleared so text from a previous order does not carry over; reasonId and expressId keep
        // their old values until a new pick.
        returnReasonContext.set("");
        returnExpressContext.set("");
        returnOddNumbers.set("");
        returnName.set("");
        returnPhone.set("");
        bankCardName.set("");
        bankCardNumber.set("");
        returnReasonDetail.set("");

        isReturnGoods = false;

        btnVisibility.set(View.VISIBLE);
        returnStatusVisibility.set(View.GONE);

        // No item list means the order already has a return, so it is loaded instead of offering
        // the form.
        if (paymentBeanList == null) {
            initReturnGood();
        }
    }

    /**
     * Fetches the saved return for orderId and, if one comes back, switches the form into
     * read-only mode.
     */
    private void initReturnGood() {
        RetrofitHomeFactory.getInstance().create(API.class).getOrderReturnGoods(orderId)
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<ReturnGoodsBean>() {
                    @Override
                    protected void onSucceed(ReturnGoodsBean returnGoodsBean) throws Exception {
                        // A null body gets the timeout toast.
                        if (returnGoodsBean != null) {
                            initReturnGoodUI(returnGoodsBean);
                        } else {
                            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_http_time_out));
                        }
                    }

                    @Override
                    protected void onFailure(int code, String error) throws Exception {
                        ToastUtils.show(error);
                    }
                });
    }

    /**
     * Called with a picked reason. The id is kept for the request, and the text is kept for
     * display and for the required-reason check in onCommit.
     */
    public void updateReason(String reasonInfo, int reasonId) {
        this.reasonInfo = reasonInfo;
        this.reasonId = reasonId;
        returnReasonContext.set(reasonInfo);
    }

    /**
     * Called with a picked courier. The name is shown and is later checked by checkValue for types
     * other than 2.
     */
    public void updateExpress(String expressName, int expressId) {
        this.expressName = expressName;
        this.expressId = expressId;
        returnExpressContext.set(expressName);
    }


}
