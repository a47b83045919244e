/*
 * Drives a password-reset screen whose phone, code and two password inputs are data-bound
 * ObservableFields. sendCode asks the server to text a verification code, and onRetrievePwd
 * submits the phone, code and new password. Each request first passes local checks that toast the
 * first broken rule. Each shows a loading dialog that its onRequestEnd dismisses. The code typed
 * into userVer is sent as entered; nothing here ties it to an earlier sendCode call.
 */
package com.welvetor.heart.user;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import com.hjq.toast.ToastUtils;
import com.welvetor.commonsdk.model.CommonViewModel;
import com.welvetor.commonsdk.net.BaseObserver;
import com.welvetor.commonsdk.net.RetrofitHomeFactory;
import com.welvetor.commonsdk.rx.RxHelp;
import com.welvetor.commonsdk.utils.RegexUtils;
import com.welvetor.heart.R;
import com.welvetor.heart.data.API;
import com.welvetor.heart.view.CountdownView;
import com.tencent.mm.opensdk.utils.Log;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RetrievePwdModel extends CommonViewModel {

    //定义正则表达式：同时包括字母和数字
    private String regEx = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{5,16}$";

    public RetrievePwdModel(Application application) {
        super(application);
    }

    /**
     * The phone must be exactly 11 characters and the code exactly 4, while each password needs at
     * least 6.
     */
    private final int LENGTH_PHONE = 11, LENGTH_VER = 4, LENGTH_PASSWORD = 6;

    /**
     * Start as empty strings, but the checks below still guard against get() returning null.
     */
    public ObservableField<String> userPhone = new ObservableField<>("");
    public ObservableField<String> userVer = new ObservableField<>("");
    public ObservableField<String> userPassword1 = new ObservableField<>("");
    public ObservableField<String> userPassword2 = new ObservableField<>("");

    public void clearPwd() {

    }

    /**
     * 获取验证码
     */
    public void sendCode(View view) {
        // The cast is unconditional, so this handler must only be bound to a CountdownView or a
        // ClassCastException is thrown.
        CountdownView countdownView = (CountdownView) view;
        String phone = userPhone.get();
        // On a bad number the countdown is reset and no request or loading dialog starts;
        // checkPhone has already shown the reason.
        if (!checkPhone(phone)) {
            countdownView.resetState();
            return;
        }
        showLoading();
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .sendCodeSms(phone, "2")
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String result) {
                        ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_send_code_success));
                    }

                    @Override
                    protected void onFailure(int code, String message) {
                        // A server-side rejection resets the countdown so the user can ask again,
                        // then shows the server's message.
                        countdownView.resetState();
                        ToastUtils.show(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Error path: the exception text is shown and logged, BaseObserver's own
                        // handling runs, and then the countdown is reset as in onFailure.
                        ToastUtils.show(e.toString());
                        Log.d(RetrievePwdModel.this.getClass().getSimpleName(), e.toString());
                        super.onError(e);
                        countdownView.resetState();
                    }

                    @Override
                    protected void onRequestEnd() {
                        super.onRequestEnd();
                        // Closes the dialog opened by showLoading above.
                        dismissDialog();
                    }
                });
    }

    /**
     * 忘记密码
     */
    public void onRetrievePwd() {
        // checkValue toasts the first failing rule itself, so a false result needs nothing more
        // here.
        if (checkValue()) {
            showLoading();
            RetrofitHomeFactory.getInstance()
                    .create(API.class)
                    .onForgotPwd(userPhone.get(), userVer.get(), userPassword1.get())
                    .compose(RxHelp.io_main())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        protected void onSucceed(String result) {
                            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_modified_success));
                            // After the success toast, pop closes this screen.
                            pop();
                        }

                        @Override
                        protected void onFailure(int code, String message) {
                            ToastUtils.show(message);
                        }

                        @Override
                        protected void onRequestEnd() {
                            super.onRequestEnd();
                            dismissDialog();
                        }
                    });
        }
    }

    /**
     * Checks run in order: phone, code length, both password lengths, equality, then the pattern,
     * stopping at the first failure. For example, a valid phone with code "12345" fails on the
     * 4-digit toast before any password rule runs.
     */
    private boolean checkValue() {
        String phoneNum = userPhone.get();
        String ver = userVer.get();
        String password1 = userPassword1.get();
        String password2 = userPassword2.get();

        if (!checkPhone(phoneNum)) return false;

        if (ver == null || ver.length() != LENGTH_VER) {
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
        // The pattern is compiled on each call, and it runs only once equality is known, so
        // testing password1 covers both entries.
        Pattern p = Pattern.compile(regEx);
        //定义需要验证的正则表达式的对象
        Matcher m = p.matcher(password1);
        if (!m.matches()) {
            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_input_the_password_in_numbers_and_Letters));
            return false;
        }
        return true;
    }

    /**
     * 验证手机格式
     */
    private boolean checkPhone(String phoneNum) {
        // Length is checked first so the toast tells a wrong length apart from a wrong format; an
        // 11-character string must then still pass RegexUtils.isMobileExact.
        if (phoneNum == null || phoneNum.length() != LENGTH_PHONE) {
            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_input_11_digit_phone_number));
            return false;
        } else {
            if (!RegexUtils.isMobileExact(phoneNum)) {
                ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_input_exactness_phone_number));
                return false;
            }
        }
        return true;
    }
}
