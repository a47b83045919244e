/*
 * Holds the form state of the receipt-address screen and submits it. initAddress fills the bound
 * fields from an existing bean or clears them. selectCity asks for the region picker, updateCity
 * stores the picked region, and onIsDefault flips the default switch. onAddAddress needs a locally
 * stored user and a valid form, then sends an add or an update request depending on whether a bean
 * is held. Both requests show a loading dialog, close it in onRequestEnd and pop the screen on
 * success.
 */
package com.welvetor.heart.address;

import android.app.Application;
import android.text.TextUtils;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.welvetor.commonsdk.bean.UserInfoBean;
import com.welvetor.commonsdk.event.ConfigDialogEvent;
import com.welvetor.commonsdk.model.CommonViewModel;
import com.welvetor.commonsdk.net.BaseObserver;
import com.welvetor.commonsdk.net.RetrofitHomeFactory;
import com.welvetor.commonsdk.rx.RxHelp;
import com.welvetor.commonsdk.utils.RegexUtils;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.AddressConfigProvinceBean;
import com.welvetor.heart.bean.AddressDetailBean;
import com.welvetor.heart.data.API;
import com.welvetor.heart.user.login.LoginFragment;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class AddNewReceiptModel extends CommonViewModel {

    public AddNewReceiptModel(Application application) {
        super(application);
    }

    public ObservableField<String> userName = new ObservableField<>("");
    /**
     * Holds a drawable id for the default switch; it stays null until initAddress or onIsDefault
     * sets it.
     */
    public ObservableField<Integer> isDefaultSrc = new ObservableField<>();
    public ObservableField<String> userPhone = new ObservableField<>("");
    /**
     * Region text shown on screen; onAddAddress joins it with detailsAddress into one stored
     * address string.
     */
    public ObservableField<String> cityAddress = new ObservableField<>("");
    public ObservableField<String> detailsAddress = new ObservableField<>("");
    public final MutableLiveData<List<AddressConfigProvinceBean>> mutableLiveData = new MutableLiveData<>();

    /**
     * Non-null means edit mode, and its id goes into the submitted bean; set by initAddress and
     * after a successful add.
     */
    private AddressDetailBean addressDetailBean;

    /**
     * Set by the picker or from the edited bean, and sent with each submit.
     */
    private String provinceID;
    private String address;
    private String provinceName;

    private final int LENGTH_PHONE = 11;
    /**
     * Kept in step with isDefaultSrc: true goes with switch_on.
     */
    private boolean isDefault = false;

    private ConfigDialogEvent mShowDialogEvent;

    /**
     * 添加地址调用的方法
     */

    public void onAddAddress() {
        // Any stored UserInfoBean row counts as signed in; with none, the login screen opens and
        // nothing is sent.
        UserInfoBean userInfoBean = LitePal.findFirst(UserInfoBean.class);
        if (userInfoBean == null) {
            //跳转登录
            startFragment(LoginFragment.newInstance());
            return;
        }
        if (checkValue()) {
            AddressDetailBean addressDetailBean = new AddressDetailBean();
            // For example, region "ABC" and detail "Room 5" are stored as "ABC&Room 5", which
            // initAddress splits back into the two fields.
            addressDetailBean.setAddress(cityAddress.get() + "&" + detailsAddress.get());
            addressDetailBean.setPhone(userPhone.get());
            addressDetailBean.setContacts(userName.get());
            // Stored as 1 for default and 0 otherwise, matching the == 1 checks in initAddress.
            addressDetailBean.setIsDefault(isDefault ? 1 : 0);
            addressDetailBean.setProvince(provinceName);
            addressDetailBean.setProvinceId(provinceID);

            // A fresh bean is built on every submit; in edit mode only the id is taken from the
            // held bean, and none of its other fields are copied.
            if (this.addressDetailBean != null) {
                addressDetailBean.setId(this.addressDetailBean.getId());
                updateAddress(addressDetailBean);
            } else {
                addAddress(addressDetailBean);
            }
        }
    }

    private void addAddress(final AddressDetailBean addressDetailBean) {
        // Paired with dismissDialog in onRequestEnd below.
        showLoading();
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .onAddAddress(addressDetailBean)
                .compose(RxHelp.<String>io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String data) throws Exception {
                        try {
                            // The reply text is read as the new record's id; a non-numeric reply
                            // throws, and the catch below shows the fail toast without storing the
                            // bean or leaving the screen.
                            int id = Integer.parseInt(data);
                            addressDetailBean.setId(id);
                            // Set once added, so any later submit from this model goes through
                            // updateAddress; a failed add leaves the next submit an add.
                            AddNewReceiptModel.this.addressDetailBean = addressDetailBean;
                            // Posts the saved bean, now carrying its id, to the event bus before
                            // the screen closes.
                            EventBus.getDefault().post(addressDetailBean);
                            ToastUtils.show(getApplication().getString(R.string.toast_show_add_address_success));
                            pop();
                        } catch (Exception e) {
                            ToastUtils.show(getApplication().getString(R.string.toast_show_add_address_fail));
                        }
                    }

                    @Override
                    protected void onFailure(int code, String msg) throws Exception {
                        // Shows the failure message as it arrived; the form stays open so the user
                        // can submit again.
                        ToastUtils.show(msg);
                    }

                    @Override
                    protected void onRequestEnd() {
                        super.onRequestEnd();
                        dismissDialog();
                    }
                });
    }

    private void updateAddress(final AddressDetailBean addressDetailBean) {
        showLoading();
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .onUpdateAddress(addressDetailBean)
                .compose(RxHelp.<String>io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String data) throws Exception {
                        // The reply text is not read, and unlike addAddress the edited bean is not
                        // posted to the event bus.
                        ToastUtils.show(getApplication().getString(R.string.toast_show_modified_address_success));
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

    //点击下选择地区
    public void selectCity() {
        //显示出dialog
        showActionsDialog();

    }

    //是否为默认地址
    public void onIsDefault() {
        // The icon is chosen from the old value before the flag flips; from false, the icon
        // becomes switch_on and the flag becomes true.
        if (isDefault) {
            isDefaultSrc.set(R.drawable.switch_off);
        } else {
            isDefaultSrc.set(R.drawable.switch_on);
        }

        isDefault = !isDefault;
    }

    private void showActionsDialog() {
        // Created on first use and reused for every later picker request.
        if (mShowDialogEvent == null) {
            mShowDialogEvent = new ConfigDialogEvent();
        }
        showCommonDialogEx(mShowDialogEvent);
    }

    /**
     * cityName is the full display text built by the fragment.
     */
    public void updateCity(String cityName, String provinceId, String provinceName) {
        // Replaces the region shown on screen; the province id and name stay as given until the
        // next pick or initAddress.
        address = cityName;
        this.provinceName = provinceName;
        provinceID = provinceId;
        cityAddress.set(cityName);
    }
    /************************************************/
    /*****************校验输入的数据是否合理*************/
    /************************************************/
    private boolean checkValue() {
        String phone = userPhone.get();
        String name = userName.get();
        String city = cityAddress.get();
        String details = detailsAddress.get();

        // Stops at the first failed check, in the order phone, name, region, detail, and shows
        // that check's toast; region and detail share one message.
        if (!checkPhone(phone)) {
            return false;
        } else if (TextUtils.isEmpty(name)) {
            ToastUtils.show(getApplication().getString(R.string.toast_show_contact_cannot_be_empty));
            return false;
        } else if (TextUtils.isEmpty(city)) {
            ToastUtils.show(getApplication().getString(R.string.toast_show_shipping_address_cannot_be_empty));
            return false;
        } else if (TextUtils.isEmpty(details)) {
            ToastUtils.show(getApplication().getString(R.string.toast_show_shipping_address_cannot_be_empty));
            return false;
        }
        return true;
    }

    /**
     * 检验手机号
     */
    private boolean checkPhone(String phone) {
        // Length is checked before the pattern, so a 10-digit entry gets the 11-digit toast rather
        // than the format one.
        if (phone == null || phone.length() != LENGTH_PHONE) {
            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_input_11_digit_phone_number));
            return false;
        } else if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_input_exactness_phone_number));
            return false;
        } else {
            return true;
        }
    }

    //初始化地址
    public void initAddress(AddressDetailBean addressDetailBean) {
        // The bean is stored even when null, which puts onAddAddress into add mode.
        this.addressDetailBean = addressDetailBean;
        if (addressDetailBean != null) {
            provinceID = addressDetailBean.getProvinceId();
            address = addressDetailBean.getAddress();
            provinceName = addressDetailBean.getProvince();
            userName.set(addressDetailBean.getContacts());
            userPhone.set(addressDetailBean.getPhone());
            String addressStr = addressDetailBean.getAddress();
            // Split at the first "&" only, so the detail text keeps any "&" of its own. A missing
            // or empty part leaves the field at its previous value.
            if (!TextUtils.isEmpty(addressStr.split("&", 2)[0])) {
                cityAddress.set(addressStr.split("&", 2)[0]);
            }
            if (addressStr.split("&", 2).length > 1 && !TextUtils.isEmpty(addressStr.split("&", 2)[1])) {
                detailsAddress.set(addressStr.split("&", 2)[1]);
            }

            // Any value other than 1 counts as not default.
            int resId = addressDetailBean.getIsDefault() == 1 ? R.drawable.switch_on : R.drawable.switch_off;
            isDefaultSrc.set(resId);
            isDefault = addressDetailBean.getIsDefault() == 1;
        } else {
            // Add mode resets every field, so a model that earlier held an edit shows an empty
            // form.
            isDefaultSrc.set(R.drawable.switch_off);
            isDefault = false;
            userName.set("");
            userPhone.set("");
            cityAddress.set("");
            detailsAddress.set("");
        }
    }
}
