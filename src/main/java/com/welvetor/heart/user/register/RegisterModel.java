/*
 * Backs the phone registration form. sendCode checks the number and requests an SMS code,
 * resetting the countdown view when the number is rejected or the request fails. onRegister
 * validates every field through checkValue and posts the phone, password, code and the fragment's
 * data. It then stores the returned remember token in the "user_token" preferences and calls
 * getUserInfo, which replaces any stored UserInfoBean with the fresh one, toasts success and pops
 * the screen.
 */
package com.welvetor.heart.user.register;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.welvetor.commonsdk.bean.UserInfoBean;
import com.welvetor.commonsdk.model.CommonViewModel;
import com.welvetor.commonsdk.net.BaseObserver;
import com.welvetor.commonsdk.net.RetrofitHomeFactory;
import com.welvetor.commonsdk.rx.RxHelp;
import com.welvetor.commonsdk.utils.CheckObjectUtil;
import com.welvetor.commonsdk.utils.RegexUtils;
import com.welvetor.commonsdk.utils.SharedPreferencesUtils;
import com.welvetor.heart.R;
import com.welvetor.heart.data.API;
import com.welvetor.heart.integral.IntegralRuleFragment;
import com.welvetor.heart.view.CountdownView;
import com.tencent.mm.opensdk.utils.Log;

import org.litepal.LitePal;

import java.util.regex.Pattern;

public class RegisterModel extends CommonViewModel {

    /**
     * Password pattern: 5 to 16 letters or digits with at least one of each. "pass12" matches, but
     * "123456" and "passwd" do not. The 6-character minimum in checkValue makes the real range 6
     * to 16.
     */
    private String regEx = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{5,16}$";
    /**
     * The bound fields start as "", so get() is not null until the layout sets a value.
     */
    public ObservableField<String> userPhone = new ObservableField<>("");
    public ObservableField<String> userVer = new ObservableField<>("");
    public ObservableField<String> userPassword1 = new ObservableField<>("");
    public ObservableField<String> userPassword2 = new ObservableField<>("");
    public final MutableLiveData showDialogLive = new MutableLiveData();
    /**
     * Optional fragment argument forwarded as the final onRegister parameter; it may be null.
     */
    private String data;
    /**
     * Agreement state pushed in by the fragment's checkbox listener; checkValue refuses while it
     * is false.
     */
    private boolean checked;
    /**
     * Exact phone length that checkPhone requires before RegexUtils is consulted.
     */
    private final int LENGTH_PHONE = 11;
    private final int LENGTH_VER = 4;
    private final int LENGTH_PASSWORD = 6;

    public RegisterModel(Application application) {
        super(application);
    }

    public void onRegisterPrivateServer() {
        startFragment(IntegralRuleFragment.newInstance("http://admin.sample-site.example/privacy.html"));
    }

    public void onRegisterUserServer() {
        startFragment(IntegralRuleFragment.newInstance("http://page.sample-site.example/REG.html"));
    }

    /**
     * The request only starts after checkValue succeeds, so showLoading is never reached on a
     * validation failure. "1" is what this phone flow passes where EmailRegisterModel passes "2".
     */
    public void onRegister() {
        if (checkValue()) {
            showLoading();
            RetrofitHomeFactory.getInstance()
                    .create(API.class).onRegister(userPhone.get(), userPassword1.get(), "1", userVer.get(),data)
                    .compose(RxHelp.io_main())
                    .subscribe(new BaseObserver<UserInfoBean>() {
                        @Override
                        protected void onSucceed(UserInfoBean userInfoBean) {
                            // A null or empty bean skips both the token write and getUserInfo.
                            // Otherwise the token is in preferences before the profile request
                            // begins.
                            if(!CheckObjectUtil.isEmpty(userInfoBean)){
                                SharedPreferencesUtils.getSharedPreferences("user_token").putString("login_cookie",userInfoBean.getRememberToken());
                                SharedPreferencesUtils.getSharedPreferences("user_token").putString("login_cookie",userInfoBean.getRememberToken());
                                getUserInfo();
                            }

                        }

                        @Override
                        protected void onFailure(int errorCode, String errorMsg) {
                            ToastUtils.show(errorMsg);
                        }

                        @Override
                        protected void onRequestEnd() {
                            // Closes the loading dialog shown before the request.
                            super.onRequestEnd();
                            dismissDialog();
                        }
                    });
        }
    }

    private void getUserInfo() {
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .getUserInfo()
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    protected void onSucceed(UserInfoBean userInfoBean) {
                        // Deleting every stored UserInfoBean row before save() leaves the newly
                        // fetched profile as the only one.
                        LitePal.deleteAll(UserInfoBean.class);
                        userInfoBean.save();
                        ToastUtils.show("注册成功");
                        pop(-1);
                    }

                    @Override
                    protected void onFailure(int errorCode, String errorMsg) {
                        ToastUtils.show(errorMsg);
                    }
                });
    }

    /**
     * The clicked view is cast to CountdownView, so this handler must only be bound to one. Its
     * resetState runs on an invalid number, a server failure or an error; a successful send leaves
     * it untouched.
     */
    public void sendCode(final View view) {
        final CountdownView countdownView = (CountdownView) view;
        String phone = userPhone.get();
        if (checkPhone(phone)) {
            showLoading();
            RetrofitHomeFactory.getInstance()
                    .create(API.class).sendCodeSms(phone, "1")
                    .compose(RxHelp.io_main())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        protected void onSucceed(String s) {
                            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_send_code_success));
                        }

                        @Override
                        protected void onFailure(int errorCode, String errorMsg) {
                            countdownView.resetState();
                            ToastUtils.show(errorMsg);
                        }

                        @Override
                        public void onError(Throwable e) {
                            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_send_code_fail));
                            Log.d(RegisterModel.this.getClass().getSimpleName(), e.toString());
                            super.onError(e);
                            countdownView.resetState();
                        }

                        @Override
                        protected void onRequestEnd() {
                            super.onRequestEnd();
                            dismissDialog();
                        }
                    });
        } else {
            countdownView.resetState();
        }
    }

    /**
     * Length is checked first, so a 10-digit entry gets the 11-digit toast. Only 11-character
     * input reaches RegexUtils.isMobileExact for the format check.
     */
    private boolean checkPhone(String phone) {
        if (phone == null || phone.length() != LENGTH_PHONE) {
            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_input_11_digit_phone_number));
            return false;
        }
        if (!RegexUtils.isMobileExact(phone)) {
            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_input_exactness_phone_number));
            return false;
        }
        return true;
    }

    /**
     * Validation stops at the first failing rule, so one toast is shown. The order is phone,
     * 4-character code, the minimum length of each password, equality, the letters-and-digits
     * pattern, and finally the agreement flag. "pass12" in one field and "pass13" in the other
     * pass the length checks and stop at the equality toast.
     */
    private boolean checkValue() {
        String phone = userPhone.get();
        String strVer = userVer.get();
        String password1 = userPassword1.get();
        String password2 = userPassword2.get();
        if(!checkPhone(phone)){
            return false;
        }
        // Only length is checked; the code's characters are not restricted.
        if (strVer == null || strVer.length() != LENGTH_VER) {
            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_input_4_digit_code_number));
            return false;
        }
        if (password1 == null || password1.length() < LENGTH_PASSWORD) {
            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_login_pwd_tips));
            return false;
        }
        if (password2 == null || password2.length() < LENGTH_PASSWORD) {
            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_login_pwd_tips));
            return false;
        }
        if (!password1.equals(password2)) {
            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_input_the_password_two_are_inconsistent));
            return false;
        }
        if(!Pattern.compile(regEx).matcher(password1).matches()){
            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_input_the_password_in_numbers_and_Letters));
            return false;
        }
        if(!checked){
            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_check_user_agreement));
            return false;
        }
        return true;
    }

    /**
     * Called from the fragment's initView; the value is read later by onRegister.
     */
    public void initData(String data){
        this.data = data;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
