/*
 * Binds a phone number to an account. sendCode requests an SMS code for the entered number, and
 * onBindPhone sends the number, the code and the id set by initUnionId. A successful bind stores
 * the returned string as the login cookie, then fetches and caches the user profile, posts
 * MainStoreEvent and leaves the page. Input is validated before any request, and failures are
 * reported as toasts.
 */
package com.welvetor.heart.user;

import android.annotation.SuppressLint;
import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.hjq.toast.ToastUtils;
import com.welvetor.commonsdk.bean.UserInfoBean;
import com.welvetor.commonsdk.event.MainStoreEvent;
import com.welvetor.commonsdk.model.CommonViewModel;
import com.welvetor.commonsdk.net.BaseObserver;
import com.welvetor.commonsdk.net.RetrofitHomeFactory;
import com.welvetor.commonsdk.rx.RxHelp;
import com.welvetor.commonsdk.utils.CheckObjectUtil;
import com.welvetor.commonsdk.utils.RegexUtils;
import com.welvetor.commonsdk.utils.SharedPreferencesUtils;
import com.welvetor.heart.R;
import com.welvetor.heart.data.API;
import com.welvetor.heart.view.CountdownView;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneModel extends CommonViewModel {
    /**
     * Exact length a number must have before the format check runs.
     */
    private final int LENGTH_PHONE=11;
    private String unionId;
    public ObservableField<String> userPhone =new ObservableField<>("");
    public ObservableField<String> userCode=new ObservableField<>("");
    public BindPhoneModel(@NonNull Application application) {
        super(application);
    }


    /**
     * The phone is checked before the code, so only the first problem is shown; a loading dialog
     * covers the bind request itself.
     */
    public void onBindPhone(){
        final String phone=userPhone.get();
        final String code=userCode.get();
        if(!checkPhone(phone)){
            return;
        }
        if(!checkCode(code)){
            return;
        }
        showLoading();
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .onBindPhone(phone,code,unionId)
                .compose(RxHelp.<String>io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(final String result) {
                        // Stores the reply string under login_cookie in the user_token
                        // preferences, then chains the profile fetch.
                        SharedPreferencesUtils.getSharedPreferences("user_token").putString("login_cookie",result);
                        getUserInfo();
                    }

                    @Override
                    protected void onFailure(int errorCode, String errorMsg) {
                        ToastUtils.show(errorMsg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Shows the raw exception text after the base handler has run.
                        ToastUtils.show(e.toString());
                    }

                    @Override
                    protected void onRequestEnd() {
                        super.onRequestEnd();
                        dismissDialog();
                    }
                });
    }
    /**
     * Runs only after a successful bind. An empty reply leaves the page open with no message. For
     * a non-empty profile, the profile is saved, MainStoreEvent is posted, and then the toast and
     * pop(-1) follow.
     */
    private void getUserInfo(){
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .getUserInfo()
                .compose(RxHelp.<UserInfoBean>io_main())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    protected void onSucceed(UserInfoBean result) {
                        if(!CheckObjectUtil.isEmpty(result)){
                            result.save();
                            EventBus.getDefault().post(new MainStoreEvent());
                            ToastUtils.show(getApplication()
                                    .getResources()
                                    .getString(R.string.toast_show_login_success));
                            BindPhoneModel.this.pop(-1);
                        }
                    }

                    @Override
                    protected void onFailure(int errorCode, String errorMsg) {
                        ToastUtils.show(errorMsg);
                    }
                });
    }

    @SuppressLint("CheckResult")
    public void sendCode(View view){
        // The caller must pass the CountdownView that triggered the send; any other view type
        // throws ClassCastException here.
        final CountdownView countdownView=(CountdownView)view;
        String phone=userPhone.get();
        if(!checkPhone(phone)){
            // Resetting the countdown when validation, the request or the network fails lets the
            // user try again straight away.
            countdownView.resetState();
            return;
        }
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .sendCodeSms(phone,"3")
                .compose(RxHelp.<String>io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String result) {
                        ToastUtils.show(getApplication()
                                .getResources()
                                .getString(R.string.toast_show_send_code_success));
                    }

                    @Override
                    protected void onFailure(int errorCode, String errorMsg) {
                        countdownView.resetState();
                        ToastUtils.show(errorMsg);
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtils.show(e.toString());
                        super.onError(e);
                        countdownView.resetState();

                    }
                });
    }

    /**
     * Works in two stages with separate toasts: a null or wrong-length value fails first, and only
     * an 11-character string reaches RegexUtils.isMobileExact. For example, "1380013800" has 10
     * characters and fails the length test without reaching the regex check.
     */
    private boolean checkPhone(String phone){
        if (phone == null || phone.length() != LENGTH_PHONE) {
            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_input_11_digit_phone_number));
            return false;
        }
        //验证手机号
        if(!RegexUtils.isMobileExact(phone)){
            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_input_exactness_phone_number));
            return false;
        }
        return true;
    }

    /**
     * Rejects null or empty codes through TextUtils.isEmpty; no format or length check is made
     * here.
     */
    private boolean checkCode(String code){
        if(TextUtils.isEmpty(code)){
            ToastUtils.show("验证码不能为空");
            return false;
        }
        return true;
    }

    /**
     * Stores the id that is sent with the bind request; a null argument is stored as is.
     */
    public void initUnionId(String unionId){
        this.unionId=unionId;
    }
}
