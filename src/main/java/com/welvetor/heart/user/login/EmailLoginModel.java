/*
 * Backs the email login screen: toLogin trades the bound account and password for a token, while
 * WeChat, Facebook, Google and authOtherLogin offer other routes. toLogin and the status-2 path of
 * authOtherLogin store a token under "login_cookie" in the "user_token" preferences, then call
 * getUserInfo. getUserInfo saves the profile, posts MainStoreEvent and pops the screen. isChecked
 * mirrors the agreement checkbox and gates password and WeChat login. loginFragment comes from
 * initData and is read without null checks.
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
import com.welvetor.heart.user.register.EmailRegisterFragment;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import org.greenrobot.eventbus.EventBus;

public class EmailLoginModel extends CommonViewModel {

    public ObservableField<String> account = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");

    public EmailLoginModel(Application application) {
        super(application);
    }

    /**
     * Set by initData from the fragment's initView; the getUserInfo success path, toWxLogin,
     * toFacebookLogin and toGoogleLogin dereference it directly.
     */
    EmailLoginFragment loginFragment;

    public void toRegister() {
        startFragment(EmailRegisterFragment.newInstance());
    }

    public void toRetrievePwd() {
        startFragment(RetrievePwdFragment.newInstance());
    }

    public void onRegisterPrivateServer() {
        // Both agreement links open IntegralRuleFragment with a fixed page address.
        startFragment(IntegralRuleFragment.newInstance("http://admin.app.example/privacy.html"));
    }

    public void onRegisterUserServer() {
        startFragment(IntegralRuleFragment.newInstance("http://page.app.example/REG.html"));
    }

    public void toLogin() {
        // checkValue tests only the agreement flag, so empty account or password values still go
        // to the server.
        if (checkValue()) {
            showLoading();
            RetrofitHomeFactory.getInstance()
                    .create(API.class)
                    .onGetToken(account.get(), password.get())
                    .compose(RxHelp.io_main())
                    .subscribe(new BaseObserver<UserInfoBean>() {
                        @Override
                        protected void onSucceed(UserInfoBean result) {
                            // The token is written first and getUserInfo runs after it. An empty
                            // result skips both, leaving onRequestEnd to close the dialog.
                            if (!CheckObjectUtil.isEmpty(result)) {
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
                            // The dialog closes when the token request ends, so the chained
                            // getUserInfo runs with no loading dialog shown.
                            dismissDialog();
                        }
                    });
        }
    }

    /**
     * Has no loading dialog and no onRequestEnd. On success it saves the profile, toasts, posts
     * MainStoreEvent for other subscribers and pops the login screen.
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

    public void initData(EmailLoginFragment loginFragment) {
        this.loginFragment = loginFragment;
    }

    /**
     * Mirrors the agreement checkbox; written only through setChecked, by the fragment's initial
     * reset and its listener.
     */
    private boolean isChecked;

    private boolean checkValue() {
        String account = this.account.get();
        String password = this.password.get();

        // The only rule enforced before password login.
        if (!isChecked) {
            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_check_user_agreement));
            return false;
        }
        return true;
    }

    public void toWxLogin() {
        if (!isChecked) {
            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_check_user_agreement));
            return;
        }
        // Reads the static mWxApi on MyApplication, which must be set before this runs.
        if (!MyApplication.mWxApi.isWXAppInstalled()) {
            ToastUtils.show(loginFragment.getResources().getString(R.string.toast_show_wechat_not_install));
            return;
        }
        // The scope and state strings are passed to the WeChat SendAuth request as given; the flag
        // set after sending is application-wide state.
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "diandi_wx_login";
        MyApplication.mWxApi.sendReq(req);
        MyApplication.isLoginOrPayWeChat = true;
    }

    public void toFacebookLogin() {
        // The login call is posted to the activity's UI thread, so it runs there even if this
        // method is called from another thread.
        loginFragment.getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                FaceBookLoginManager.getInstance().faceBookLogin(loginFragment.getActivity());
            }
        });
    }

    /**
     * Unlike toLogin, no onRequestEnd is overridden, so each callback below dismisses the dialog
     * itself.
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
                            // Status 2 stores getToken, not getRememberToken as toLogin does,
                            // before fetching the profile. Any other status posts MainTitleEvent
                            // type 2 with the returned fbId, which EmailLoginFragment turns into
                            // the email binding screen.
                            if (result.getStatus() == 2) {//成功
                                SharedPreferencesUtils.getSharedPreferences("user_token")
                                        .putString("login_cookie", result.getToken());
                                getUserInfo();
                            } else {//需要绑定邮箱或手机号码
                                ToastUtils.show("请先绑定邮箱");
                                EventBus.getDefault().post(new MainTitleEvent(2, result.getFbId()));
                            }
                        } else {
                            // An empty result only toasts; nothing is stored.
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
        // Passes this client id and 9999 unchanged to GoogleLoginManager together with the
        // fragment's activity.
        GoogleLoginManager.initGoogle(loginFragment.getActivity(), clientId, 9999);
    }


    /**
     * Called by the fragment's initial reset and its checkbox listener.
     */
    public void setChecked(boolean checked) {
        isChecked = checked;
    }
}
