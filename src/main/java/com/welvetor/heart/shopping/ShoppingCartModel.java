/*
 * Runs the cart's network requests and holds the state shared by the cart page and order creation.
 * getCartList, addCartList and deleteCartShop each show a loading dialog, call the API, report the
 * result through LiveData the fragment observes, and dismiss the dialog when the request ends.
 * setSumMoney keeps sum and the displayed sumMoney in step with the checked items. updatePayment
 * stores the fragment's item list, which onCreateOrder uses to build a PaymentBean from the
 * checked items and open CreateOrderFragment.
 */
package com.welvetor.heart.shopping;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.welvetor.commonsdk.model.CommonViewModel;
import com.welvetor.commonsdk.net.BaseObserver;
import com.welvetor.commonsdk.net.RetrofitHomeFactory;
import com.welvetor.commonsdk.rx.RxHelp;
import com.welvetor.heart.MyApplication;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.OrderCreateParamsBean;
import com.welvetor.heart.bean.PaymentBean;
import com.welvetor.heart.data.API;
import com.welvetor.heart.order.CreateOrderFragment;

import java.util.ArrayList;
import java.util.List;

public class ShoppingCartModel extends CommonViewModel {
    /**
     * Set to true after a delete succeeds, and to false on a server failure or a request error.
     */
    public final MutableLiveData<Boolean> mDeleteCart = new MutableLiveData<>();
    public final MutableLiveData<Boolean> mUpDateCart = new MutableLiveData<>();
    /**
     * Returned by every getCartList call; each call starts a new request that updates this same
     * LiveData.
     */
    private final MutableLiveData<List<PaymentBean.ShoppingDetailBean>> mCartListItemLiveData = new MutableLiveData<>();
    /**
     * Sum of price times count over the checked items, as last computed by setSumMoney;
     * onCreateOrder sends it as the fee.
     */
    int sum;
    /**
     * The total divided by 100, as text, for the layout's model binding.
     */
    public ObservableField<String> sumMoney = new ObservableField<>("0");
    /**
     * The sku names of the selected items, each preceded by ";". onCreateOrder rebuilds it.
     */
    String body = "";
    String payCurrencyType;

    public ShoppingCartModel(Application application) {
        super(application);
    }

    /**
     * One instance reused by every onCreateOrder call, which overwrites its fields each time.
     */
    PaymentBean paymentBean = new PaymentBean();
    List<PaymentBean.ShoppingDetailBean> toPayShoppingList = new ArrayList<>();


    public void onCreateOrder() {
        // Cleared first so that items from an order built earlier do not carry over into this one.
        toPayShoppingList.clear();
        body = "";
        if (shoppingDetailBeanList == null) {
            return;
        }
        if (shoppingDetailBeanList.size() == 0) {
            return;
        }
        for (PaymentBean.ShoppingDetailBean bean : shoppingDetailBeanList) {
            if (bean.isCheck()) {
                //规格型号
                bean.setQuantity(bean.getCartNumber());
                // The quantity was just copied from the cart count, so the order carries the
                // counts shown in the cart.
                toPayShoppingList.add(bean);
                // Items without a sku name add nothing; checked items named A and B give ";A;B",
                // which is trimmed to "A;B" below.
                if (!TextUtils.isEmpty(bean.getSkuName())) {
                    body += ";" + bean.getSkuName();
                }
                // The order takes the currency of the last checked item.
                payCurrencyType = bean.getCurrencyType();
            }
        }
        // With nothing checked, a toast is shown and no order page opens.
        if (toPayShoppingList.size() == 0) {
            ToastUtils.show(MyApplication.getContext().getResources().getString(R.string.toast_show_content_goods));
            return;
        }
        // body starts with ";" only when a selected item had a sku name
        paymentBean.setBody(body.isEmpty() ? "" : body.substring(1));
        // Uses the total from the last setSumMoney call, so that call must follow any change to
        // the selection or counts.
        paymentBean.setFee(sum);
        paymentBean.setSpuType(0);
        paymentBean.setOrderShopType(2);
        paymentBean.setPayType(1);
        paymentBean.setList(toPayShoppingList);
        paymentBean.setCurrencyType(payCurrencyType);

        startFragment(CreateOrderFragment.newInstance(paymentBean));
    }


    /**
     * The fragment's own list, stored by updatePayment; it is null until that first call, and
     * onCreateOrder does nothing while it is null.
     */
    private List<PaymentBean.ShoppingDetailBean> shoppingDetailBeanList;

    /**
     * 购物车
     */
    public LiveData<List<PaymentBean.ShoppingDetailBean>> getCartList() {
        showLoading();
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .getCartList()
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<List<PaymentBean.ShoppingDetailBean>>() {
                    @Override
                    protected void onSucceed(List<PaymentBean.ShoppingDetailBean> list) throws Exception {
                        mCartListItemLiveData.setValue(list);
                    }

                    @Override
                    protected void onFailure(int code, String msg) throws Exception {
                        // Null tells the fragment that the load failed.
                        mCartListItemLiveData.setValue(null);
                        ToastUtils.show(msg);
                    }

                    @Override
                    protected void onRequestEnd() {
                        super.onRequestEnd();
                        dismissDialog();
                    }
                });

        return mCartListItemLiveData;
    }

    public void updatePayment(List<PaymentBean.ShoppingDetailBean> list) {
        // Stores the reference, not a copy, so later changes to the fragment's list are seen here.
        this.shoppingDetailBeanList = list;
    }

    public void addCartList(int id, int cartNumber) {
        showLoading();
        OrderCreateParamsBean orderCreateParamsBean = new OrderCreateParamsBean();
        orderCreateParamsBean.setId(id);
        orderCreateParamsBean.setNumType(0);
        orderCreateParamsBean.setCartNumber(cartNumber);//数量
        // The store id is read from the application-wide store info.
        orderCreateParamsBean.setStoreId(MyApplication.storeInfoBean.getId());
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .onAddCart(orderCreateParamsBean)
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String s) throws Exception {
                        mUpDateCart.setValue(true);
                    }

                    @Override
                    protected void onFailure(int code, String msg) throws Exception {
                        // Both failure paths post false, so the fragment can restore the item's
                        // previous count.
                        mUpDateCart.setValue(false);
                        ToastUtils.show(msg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        mUpDateCart.setValue(false);
                    }

                    @Override
                    protected void onRequestEnd() {
                        super.onRequestEnd();
                        dismissDialog();
                    }
                });
    }


    /**
     * Takes the ids as one string; the fragment passes a single item id each time.
     */
    public void deleteCartShop(String ids) {
        showLoading();
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .deleteCartShop(ids)
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String obj) throws Exception {
                        mDeleteCart.setValue(true);
                    }

                    @Override
                    protected void onFailure(int code, String msg) throws Exception {
                        ToastUtils.show(msg);
                        mDeleteCart.setValue(false);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A request error is reported as false as well, so the fragment still
                        // refreshes its total and empty view.
                        mDeleteCart.setValue(false);
                    }

                    @Override
                    protected void onRequestEnd() {
                        super.onRequestEnd();
                        dismissDialog();
                    }
                });
    }


    public void setSumMoney(List<PaymentBean.ShoppingDetailBean> datas) {
        // Example: checked items at price 1250 with count 2 and at price 300 with count 1 give sum
        // 2800, shown as "28.0". Unchecked items add nothing, and an empty list gives "0.0".
        sum = 0;
        for (PaymentBean.ShoppingDetailBean shoppingDetailBean : datas) {
            if (shoppingDetailBean.isCheck()) {
                sum += (shoppingDetailBean.getSalePrice() * shoppingDetailBean.getCartNumber());
            }
        }
        sumMoney.set(sum / 100.0f + "");
    }

}
