/*
 * Binds an email address to an account. sendCode requests a verification code for the entered
 * address, and onBindEmail sends the address, the code and the id set by initUnionId. A successful
 * bind stores the returned string as the login cookie, then fetches and caches the user profile
 * and leaves the page. Input is validated before any request, and failures are reported as toasts.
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

public class BindEmailModel extends CommonViewModel {
    /**
     * Set from the fragment arguments through initUnionId and sent unchanged with the bind
     * request.
     */
    private String unionId;
    public ObservableField<String> userEmail =new ObservableField<>("");
    public ObservableField<String> userCode=new ObservableField<>("");
    private final int LENGTH_PHONE=11;
    public BindEmailModel(@NonNull Application application) {
        super(application);
    }


    /**
     * The email is checked before the code, so only the first problem is shown; nothing is sent
     * unless both checks pass.
     */
    public void onBindEmail(){
        final String email=userEmail.get();
        final String code=userCode.get();
        if(!checkEmail(email)){
            return;
        }
        if(!checkCode(code)){
            return;
        }
        showLoading();
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .onBindEmail(email,code,unionId)
                .compose(RxHelp.<String>io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String result) {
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
                        // Closes the dialog opened by showLoading before the bind request.
                        dismissDialog();
                    }
                });
    }
    /**
     * Runs only after a successful bind. An empty reply is ignored with no message and the page
     * stays open. A non-empty profile is saved locally before the success toast and pop(-1).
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
                            ToastUtils.show(getApplication()
                                    .getResources()
                                    .getString(R.string.toast_show_login_success));
                            BindEmailModel.this.pop(-1);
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
        String email=userEmail.get();
        if(!checkEmail(email)){
            // Resetting the countdown when validation, the request or the network fails lets the
            // user try again straight away.
            countdownView.resetState();
            return;
        }
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .sendCodeEmail(email,"1")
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
                        // The base handler runs between the toast and the reset, so the countdown
                        // is reset last.
                        super.onError(e);
                        countdownView.resetState();

                    }
                });
    }

    /**
     * Delegates the format test to RegexUtils.isEmail and shows a toast when it fails.
     */
    private boolean checkEmail(String email){
        if(!RegexUtils.isEmail(email)){
            ToastUtils.show("请输入正确的邮箱号");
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

    public void initUnionId(String unionId){
        this.unionId=unionId;
    }
}
