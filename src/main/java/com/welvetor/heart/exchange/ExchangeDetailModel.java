/*
 * Backs the gift exchange detail page: it turns an IntegralMallBean into bound display fields,
 * tracks the chosen delivery address and submits the exchange request. initData must run first,
 * since the exchange, the image preview and the display fields all read the bean and activity it
 * stores. updateAddressData switches between the no-address and address layouts and records the
 * address id that onExchangeIntegral later sends, and a successful exchange closes the page
 * through pop.
 */
package com.welvetor.heart.exchange;

import android.app.Activity;
import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.hitomi.tilibrary.transfer.TransferConfig;
import com.hitomi.tilibrary.transfer.Transferee;
import com.hjq.toast.ToastUtils;
import com.welvetor.commonsdk.bean.UserInfoBean;
import com.welvetor.commonsdk.model.CommonViewModel;
import com.welvetor.commonsdk.net.BaseObserver;
import com.welvetor.commonsdk.net.RetrofitHomeFactory;
import com.welvetor.commonsdk.rx.RxHelp;
import com.welvetor.commonsdk.utils.LogoutUtils;
import com.welvetor.commonsdk.utils.UIUtils;
import com.welvetor.heart.R;
import com.welvetor.heart.address.SelectAddressFragment;
import com.welvetor.heart.bean.AddressDetailBean;
import com.welvetor.heart.bean.IntegralMallBean;
import com.welvetor.heart.bean.IntegralMallParamsBean;
import com.welvetor.heart.data.API;
import com.welvetor.heart.user.login.LoginFragment;
import com.vansz.glideimageloader.GlideImageLoader;

import java.util.ArrayList;
import java.util.List;

import org.litepal.LitePal;

public class ExchangeDetailModel extends CommonViewModel {

    /**
     * These two visibilities are only set by updateAddressData, always together and always as
     * opposites.
     */
    public ObservableInt unSelectAddressVisibility = new ObservableInt(View.GONE);
    public ObservableInt selectAddressVisibility = new ObservableInt(View.VISIBLE);
    public ObservableField<String> btnContent = new ObservableField<>();
    public ObservableField<String> shoppingIcon = new ObservableField<>();
    public ObservableField<String> shoppingTitle = new ObservableField<>();
    public ObservableField<String> shoppingContent = new ObservableField<>();
    public ObservableField<String> exchangeIntegral = new ObservableField<>();
    public ObservableField<String> exchangeExplain = new ObservableField<>();
    public ObservableField<String> address = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<Integer> stateIcon = new ObservableField<>();
    private UserInfoBean userInfoBean;
    private IntegralMallBean integralMallBean;
    /**
     * -1 means no address has been chosen; onExchangeIntegral refuses to submit while it holds
     * this value.
     */
    private int addressId = -1;
    /**
     * Built on the first image tap and reused for later taps.
     */
    private TransferConfig config;
    List<String> imageList = new ArrayList<>();
    private Activity mActivity;

    public ExchangeDetailModel(Application application) {
        super(application);
    }


    public void initData(IntegralMallBean integralMallBean, Activity mActivity) {
        this.integralMallBean = integralMallBean;
        this.mActivity = mActivity;
        // Clearing first keeps the preview list at exactly one image even if initData runs again.
        imageList.clear();
        imageList.add(integralMallBean.getImageUrl());
        shoppingIcon.set(integralMallBean.getImageUrl());
        shoppingTitle.set(integralMallBean.getGoods());
        shoppingContent.set(integralMallBean.getGoods());
        // For example, 300 points displays as 300积分, and the button text fills the same number
        // into a string resource.
        exchangeIntegral.set(integralMallBean.getPoints() + "积分");
        btnContent.set(String.format(UIUtils.getContext().getString(R.string.exchange_details_integral_explain_btn), integralMallBean.getPoints() + ""));
        exchangeExplain.set(integralMallBean.getGoodsNote());
    }

    public void updateAddressData(AddressDetailBean addressBean) {
        // A null bean only toggles the layouts; the previous addressId and address texts are left
        // as they were.
        boolean hasAddress = (addressBean == null ? false : true);
        unSelectAddressVisibility.set(hasAddress ? View.GONE : View.VISIBLE);
        selectAddressVisibility.set(hasAddress ? View.VISIBLE : View.GONE);
        if (addressBean != null) {
            this.addressId = addressBean.getId();
            // Every & is removed from the shown address, so A&B is displayed as AB.
            address.set(addressBean.getAddress().replace("&", ""));
            phone.set(addressBean.getPhone());
            name.set(addressBean.getContacts());
        }
        stateIcon.set(R.drawable.adress);
    }


    public void onSelectAddress() {
        //选择地址
        userInfoBean = LitePal.findFirst(UserInfoBean.class);
        if (userInfoBean == null) {
            LogoutUtils.logoutAct();
            startFragment(LoginFragment.newInstance());
            return;
        }
        startFragment(SelectAddressFragment.newInstance(SelectAddressFragment.ADDRESS_SELECT));
    }


    public void onExchangeIntegral() {
        //兑换
        if (this.addressId == -1) {
            ToastUtils.show(getApplication().getString(R.string.toast_show_shipping_address_cannot_be_empty));
            return;
        }
        // Compares the item's cost with the user's points carried in the same bean; for example, a
        // cost of 500 against 300 available shows the insufficient-points toast and sends nothing.
        if (integralMallBean.getPoints() > integralMallBean.getUserPoints()) {
            ToastUtils.show(getApplication().getString(R.string.toast_show_insufficient_redemption_points));
            return;
        }
        // The loading dialog opened here is closed in onRequestEnd.
        showLoading();
        IntegralMallParamsBean paramsBean = new IntegralMallParamsBean();
        paramsBean.setGoodsId(integralMallBean.getId());
        // One item per exchange, and the cost sent is the item's listed points.
        paramsBean.setQuantity(1);
        paramsBean.setPoints(integralMallBean.getPoints());
        paramsBean.setAddressId(addressId);
        RetrofitHomeFactory.getInstance().create(API.class)
                .exchangePointShop(paramsBean).compose(RxHelp.<String>io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String data) throws Exception {
                        ToastUtils.show(getApplication().getString(R.string.toast_show_redemption_success));
                        // Leaves the detail page after a successful exchange.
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


    public void onShowShoppingIcon() {
        // The config is created once, from the activity and image list present at the first tap,
        // and later taps reuse it.
        if (config == null) {
            config = TransferConfig.build()
                    .setSourceImageList(imageList)
                    .setImageLoader(GlideImageLoader.with(mActivity))
                    .setJustLoadHitImage(false)
                    .enableDragClose(true)
                    .create();
        }
        Transferee.getDefault(mActivity).apply(config).show();
    }
}
