/*
 * Backs the product detail screen by loading product info, the size list and per-SKU details
 * through the home Retrofit API, publishing the results to LiveData and driving data-bound
 * ObservableFields such as name, description, price range, button label, colour and visibilities.
 * Requests go through RxHelp.io_main and a BaseObserver whose success and failure callbacks write
 * the LiveData values. getProductDetailInfo can switch the screen into points-exchange mode and
 * remembers the IntegralMallBean that onStartIntegral later passes on. Cart and customer-service
 * actions need MyApplication.storeInfoBean and otherwise post a MainStoreEvent instead.
 */
package com.welvetor.heart.detail;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.welvetor.commonsdk.event.MainStoreEvent;
import com.welvetor.commonsdk.model.CommonViewModel;
import com.welvetor.commonsdk.net.BaseObserver;
import com.welvetor.commonsdk.net.RetrofitHomeFactory;
import com.welvetor.commonsdk.rx.RxHelp;
import com.welvetor.heart.MyApplication;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.GoodSizeBean;
import com.welvetor.heart.bean.IntegralMallBean;
import com.welvetor.heart.bean.OrderCreateParamsBean;
import com.welvetor.heart.bean.PaymentBean;
import com.welvetor.heart.bean.ProductBean;
import com.welvetor.heart.data.API;
import com.welvetor.heart.exchange.ExchangeDetailFragment;
import com.welvetor.heart.user.ContactUsFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ProductDetailModel extends CommonViewModel {
    //商品详情信息
    private final MutableLiveData<List<GoodSizeBean>> mProductItemLiveData = new MutableLiveData<>();
    /**
     * Last result of getProductDetailInfo; set to null when that request fails.
     */
    private final MutableLiveData<ProductBean> mProductInfoLiveData = new MutableLiveData<>();
    public ObservableField<String> productName = new ObservableField<>("");
    public ObservableField<String> productDes = new ObservableField<>("");
    public ObservableField<String> productMinPrice;
    public ObservableField<String> productMaxPrice;
    /**
     * Starts as the buy-now text; getProductDetail switches it between buy-now and lease text by
     * spuType.
     */
    public ObservableField<String> buyImmediatelyContent = new ObservableField<>(getApplication().getString(R.string.buy_now));//立即操作按钮
    /**
     * Holds a colour resource id, not a colour value.
     */
    public ObservableField<Integer> buyBackground = new ObservableField<>(R.color.public_020202);//按钮背景
    /**
     * The visibility fields hold View constants (VISIBLE, INVISIBLE, GONE) and get their defaults
     * in the constructor.
     */
    public ObservableField<Integer> cartVisibility;
    public ObservableField<Integer> priceVisibility;
    public ObservableField<Integer> productBtnVisibility;
    public ObservableField<Integer> IntegralBtnVisibility;
    /**
     * Public so the screen can observe it directly; getProductSkuDetail sets it to null only on
     * failure code 601.
     */
    public final MutableLiveData<PaymentBean.ShoppingDetailBean> mProductSkuDetailItemLiveData = new MutableLiveData<>();
    /**
     * Remembered by getProductDetailInfo and handed to ExchangeDetailFragment by onStartIntegral;
     * it stays null if no points product was ever given.
     */
    private IntegralMallBean integralMallBean;

    public ProductDetailModel(Application application) {
        super(application);
        // Defaults to normal purchase mode: cart, price and product buttons shown, points button
        // hidden.
        cartVisibility = new ObservableField<>(View.VISIBLE);
        priceVisibility = new ObservableField<>(View.VISIBLE);
        productBtnVisibility = new ObservableField<>(View.VISIBLE);
        IntegralBtnVisibility = new ObservableField<>(View.GONE);
        productMinPrice = new ObservableField<>("");
        productMaxPrice = new ObservableField<>("");
    }

    /**
     * 联系客服
     */
    public void onCustomerService() {
        // With no store selected, a MainStoreEvent is posted instead of opening the contact page.
        if (MyApplication.storeInfoBean == null) {
            EventBus.getDefault().post(new MainStoreEvent());
            return;
        }
        //跳转
        startFragment(ContactUsFragment.newInstance());
    }

    int page = 1;

    /**
     * 获取商品详细信息
     *
     * @param productBean
     * @return
     */
    public LiveData<List<GoodSizeBean>> getProductDetail(ProductBean productBean) {
        // spuType 1 is the lease case: the cart is made INVISIBLE, which keeps its layout space,
        // and the label becomes the lease text; priceVisibility is left as it was.
        if (productBean.getSpuType() == 1) {
            cartVisibility.set(View.INVISIBLE);
            buyImmediatelyContent.set(getApplication().getString(R.string.immediate_lease));
        } else {
            cartVisibility.set(View.VISIBLE);
            priceVisibility.set(View.VISIBLE);
            buyImmediatelyContent.set(getApplication().getString(R.string.buy_now));
        }
        //isSingle - 是否是单款单码
        if (productBean.getIsSingle() == 0) {
            // Only products with isSingle 0 fetch a size list; any other value yields null at
            // once.
            RetrofitHomeFactory.getInstance()
                    .create(API.class)
                    .getProductDetailList(productBean.getId())
                    .compose(RxHelp.io_main())
                    .subscribe(new BaseObserver<List<GoodSizeBean>>() {
                        @Override
                        protected void onSucceed(List<GoodSizeBean> goodSizeBeans) throws Exception {
                            mProductItemLiveData.setValue(goodSizeBeans);
                            // Resets the button background on every successful load.
                            buyBackground.set(R.color.public_020202);
                        }

                        @Override
                        protected void onFailure(int code, String msg) throws Exception {
                            // Failure also publishes null, so observers cannot tell it apart from
                            // a single-size product except by the toast.
                            mProductItemLiveData.setValue(null);
                            ToastUtils.show(msg);
                        }
                    });
        } else {
            // Set synchronously, so an observer attached after this call still receives the null.
            mProductItemLiveData.setValue(null);
        }
        // Returns the same LiveData on every call; the network result arrives later on this same
        // object.
        return mProductItemLiveData;
    }

    /**
     * 设置商品标题
     *
     * @param Name
     */
    public void setProductName(String Name) {
        productName.set(Name);
    }

    /**
     * 设置商品描述
     *
     * @param Des
     */
    public void setProductDes(String Des) {
        productDes.set(Des);
    }

    /**
     * 设置最小值
     *
     * @param productPrice
     */
    public void setProductMinPrice(String productPrice) {
        productMinPrice.set(productPrice);
    }

    /**
     * 设置最大值
     *
     * @param productPrice
     */
    public void setProductMaxPrice(String productPrice) {
        productMaxPrice.set(productPrice);
    }

    /**
     * 获取某款商品多少码详细
     *
     * @param spuId
     */
    public void getProductSkuDetail(String spuId) {
        // Stays 0 when no store is selected, and 0 is then sent to the API.
        Integer storeId = 0;
        if (MyApplication.storeInfoBean != null) {
            storeId = MyApplication.storeInfoBean.getId();
        }
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .getProductSkuDetail(spuId, storeId)
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<PaymentBean.ShoppingDetailBean>() {
                    @Override
                    protected void onSucceed(PaymentBean.ShoppingDetailBean spuItemBean) throws Exception {
                        mProductSkuDetailItemLiveData.setValue(spuItemBean);
                    }

                    @Override
                    protected void onFailure(int code, String msg) throws Exception {
                        // Only code 601 clears the SKU detail; other failures keep the previous
                        // value and just show the message.
                        if (code == 601) {
                            mProductSkuDetailItemLiveData.setValue(null);
                        }
                        ToastUtils.show(msg);
                    }
                });
    }

    /**
     * 加入购物车
     *
     * @param skuId
     */
    public void addCartList(int skuId, int cnt) {
        if (MyApplication.storeInfoBean == null) {
            EventBus.getDefault().post(new MainStoreEvent());
            return;
        }
        // The SKU id goes into the generic id field and numType is always 1; the store id comes
        // from the store that was checked above.
        OrderCreateParamsBean orderCreateParamsBean = new OrderCreateParamsBean();
        orderCreateParamsBean.setId(skuId);
        orderCreateParamsBean.setCartNumber(cnt);
        orderCreateParamsBean.setNumType(1);
        orderCreateParamsBean.setStoreId(MyApplication.storeInfoBean.getId());
        // The loading dialog is closed in the onRequestEnd override below, not in onSucceed or
        // onFailure.
        showLoading();
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .onAddCart(orderCreateParamsBean)
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String o) throws Exception {
                        ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_add_to_shopping_cart_success));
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
     * 获取商品详细信息
     *
     * @param spuId
     * @return
     */
    public LiveData<ProductBean> getProductDetailInfo(int spuId, IntegralMallBean integralMallBean) {
        // A non-null bean selects points mode: buttons swap and spuId is replaced by
        // integralMallBean.getId(), so the passed spuId is ignored.
        if (integralMallBean != null) {
            this.integralMallBean = integralMallBean;
            productBtnVisibility.set(View.GONE);
            IntegralBtnVisibility.set(View.VISIBLE);
            spuId = integralMallBean.getId();
        } else {
            // This branch does not clear the stored integralMallBean, so a bean from an earlier
            // call stays available to onStartIntegral.
            productBtnVisibility.set(View.VISIBLE);
            IntegralBtnVisibility.set(View.GONE);
        }
        showLoading();
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .getProductInfoDetail(spuId)
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<ProductBean>() {
                    @Override
                    protected void onSucceed(ProductBean productBean) throws Exception {
                        mProductInfoLiveData.setValue(productBean);
                    }

                    @Override
                    protected void onFailure(int code, String msg) throws Exception {
                        ToastUtils.show(msg);
                        // Null is published after the toast so observers can stop waiting.
                        mProductInfoLiveData.setValue(null);
                    }

                    @Override
                    protected void onRequestEnd() {
                        super.onRequestEnd();
                        dismissDialog();
                    }
                });
        // The same LiveData is returned each time; its value is filled in when the request
        // finishes.
        return mProductInfoLiveData;
    }

    /**
     * 跳转兑换详情
     */
    public void onStartIntegral() {
        //跳转
        startFragment(ExchangeDetailFragment.newInstance(integralMallBean));
    }
}
