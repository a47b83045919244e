/*
 * Runs the same login flows as the email variant, but is paired with LoginFragment, and its
 * register link opens RegisterFragment. Password login trades the account and password for a
 * token, and success stores that token in the "user_token" preferences before getUserInfo saves
 * the profile and pops the screen. isChecked gates password and WeChat login. loginFragment,
 * supplied through initData, is needed for resources and the activity in several paths.
 */
package com.welvetor.heart.user.login;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.hjq.toast.ToastUtils;
import com.welvetor.commonsdk.bean.UserInfoBean;
import com.welvetor.commonsdk.event.MainStoreEvent;
import com.welvetor.commonsdk.event.MainTitleEvent;
import com.welvetor.commonsdk.model.CommonViewModel;
import com.welvetor.commonsdk.net.BaseObserver;
import com.welvetor.commonsdk.net.RetrofitHomeFactory;
import com.welvetor.commonsdk.rx.RxHelp;
import com.welvetor.commonsdk.utils.CheckObjectUtil;
import com.welvetor.commonsdk.utils.SharedPreferencesUtils;
import com.welvetor.heart.MyApplication;
import com.welvetor.heart.R;
import com.welvetor.heart.data.API;
import com.welvetor.heart.integral.IntegralRuleFragment;
import com.welvetor.heart.user.RetrievePwdFragment;
import com.welvetor.heart.user.manager.FaceBookLoginManager;
import com.welvetor.heart.user.manager.GoogleLoginManager;
import com.welvetor.heart.user.register.RegisterFragment;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;

public class LoginModel extends CommonViewModel {

    public ObservableField<String> account = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");

    public LoginModel(Application application) {
        super(application);
    }

    /**
     * Assigned by initData; the getUserInfo success path, toWxLogin, toFacebookLogin and
     * toGoogleLogin use it without a null check.
     */
    LoginFragment loginFragment;

    public void toRegister() {
        startFragment(RegisterFragment.newInstance());
    }

    public void toRetrievePwd() {
        startFragment(RetrievePwdFragment.newInstance());
    }

    public void onRegisterPrivateServer() {
        // Each agreement link opens IntegralRuleFragment on a fixed page address.
        startFragment(IntegralRuleFragment.newInstance("http://admin.app.example/privacy.html"));
    }

    public void onRegisterUserServer() {
        startFragment(IntegralRuleFragment.newInstance("http://page.app.example/REG.html"));
    }

    public void toLogin() {
        // Only the agreement flag is validated before sending the credentials.
        if (checkValue()) {
            showLoading();
            RetrofitHomeFactory.getInstance()
                    .create(API.class)
                    .onGetToken(account.get(), password.get())
                    .compose(RxHelp.io_main())
                    .subscribe(new BaseObserver<UserInfoBean>() {
                        @Override
                        protected void onSucceed(UserInfoBean result) {
                            // An empty result skips both the token write and getUserInfo, so only
                            // the dialog is closed.
                            if (!CheckObjectUtil.isEmpty(result)) {
                                // The remember token is saved before the profile request is
                                // chained.
                                SharedPreferencesUtils.getSharedPreferences("user_token").putString("login_cookie", result.getRememberToken());
                                getUserInfo();
                            }
                        }

                        @Override
                        protected void onFailure(int code, String message) {
                            ToastUtils.show(message);
                        }

                        @Override
                        protected void onRequestEnd() {
                            super.onRequestEnd();
                            // Closes the dialog as the token request ends; the chained getUserInfo
                            // shows none.
                            dismissDialog();
                        }
                    });
        }
    }

    /**
     * On success it persists the profile, toasts, notifies MainStoreEvent subscribers and pops the
     * screen; failures only toast.
     */
    private void getUserInfo() {
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .getUserInfo()
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    protected void onSucceed(UserInfoBean result) {
                        result.save();
                        ToastUtils.show(loginFragment.getResources().getString(R.string.toast_show_login_success));
                        EventBus.getDefault().post(new MainStoreEvent());
                        pop();
                    }

                    @Override
                    protected void onFailure(int code, String message) {
                        ToastUtils.show(message);
                    }
                });
    }

    public void initData(LoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    /**
     * Kept equal to the checkbox state through setChecked.
     */
    private boolean isChecked;

    private boolean checkValue() {
        String account = this.account.get();
        String password = this.password.get();

        if (!isChecked) {
            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_check_user_agreement));
            return false;
        }
        return true;
    }

    /**
     * Needs the agreement flag first, then an installed WeChat app, before any request is sent.
     */
    public void toWxLogin() {
        if (!isChecked) {
            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_check_user_agreement));
            return;
        }
        if (!MyApplication.mWxApi.isWXAppInstalled()) {
            ToastUtils.show(loginFragment.getResources().getString(R.string.toast_show_wechat_not_install));
            return;
        }
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "diandi_wx_login";
        // isLoginOrPayWeChat is raised only after the request is sent.
        MyApplication.mWxApi.sendReq(req);
        MyApplication.isLoginOrPayWeChat = true;
    }

    public void toFacebookLogin() {
        // Runs the Facebook login on the activity's UI thread.
        loginFragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FaceBookLoginManager.getInstance().faceBookLogin(loginFragment.getActivity());
            }
        });
    }

    /**
     * The dialog is closed inside each callback, since onRequestEnd is not overridden here.
     */
    public void authOtherLogin(String fbId, String type, String name) {
        showLoading();
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .userAuthOtherLogin(fbId, type, name)
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    protected void onSucceed(UserInfoBean result) throws Exception {
                        dismissDialog();
                        if (!CheckObjectUtil.isEmpty(result)) {
                            // Status 2 saves getToken and fetches the profile. Any other status
                            // posts MainTitleEvent type 2 with the returned fbId for any
                            // registered subscriber, such as EmailLoginFragment.
                            if (result.getStatus() == 2) {//成功
                                SharedPreferencesUtils.getSharedPreferences("user_token")
                                        .putString("login_cookie", result.getToken());
                                getUserInfo();
                            } else {//需要绑定邮箱或手机号码
                                ToastUtils.show("请先绑定邮箱");
                                EventBus.getDefault().post(new MainTitleEvent(2, result.getFbId()));
                            }
                        } else {
                            // An empty result stores nothing and just toasts.
                            ToastUtils.show("授权失败");
                        }
                    }

                    @Override
                    protected void onFailure(int code, String message) throws Exception {
                        dismissDialog();
                        ToastUtils.show(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.show(e.toString());
                        dismissDialog();
                    }
                });
    }

    public void toGoogleLogin() {
        String clientId = "YOUR_GOOGLE_CLIENT_ID.apps.googleusercontent.com";
        // The client id and 9999 go unchanged to GoogleLoginManager along with the fragment's
        // activity.
        GoogleLoginManager.initGoogle(loginFragment.getActivity(), clientId, 9999);
    }


    /**
     * Invoked from the fragment whenever the checkbox state is set or changes.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
