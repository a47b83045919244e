/*
 * Receives the results of requests sent through the WeChat SDK and acts on payment and login
 * responses. Each incoming intent is passed to the app-wide MyApplication.mWxApi, which calls back
 * onResp. A payment result posts MainTitleEvent 3 or 4. A successful login trades the auth code
 * with the server in authWxLogin; if the returned status is 2, the token is stored and getUserInfo
 * loads and saves the user, otherwise event 1 carries the unionId. A loading dialog is shown at
 * the start of onResp and hidden on each ending path, and the login and error paths finish the
 * activity.
 */
package com.welvetor.heart.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hjq.toast.ToastUtils;
import com.welvetor.commonsdk.bean.UserInfoBean;
import com.welvetor.commonsdk.event.MainStoreEvent;
import com.welvetor.commonsdk.event.MainTitleEvent;
import com.welvetor.commonsdk.net.BaseObserver;
import com.welvetor.commonsdk.net.RetrofitHomeFactory;
import com.welvetor.commonsdk.rx.RxHelp;
import com.welvetor.commonsdk.utils.CheckObjectUtil;
import com.welvetor.commonsdk.utils.SharedPreferencesUtils;
import com.welvetor.heart.MyApplication;
import com.welvetor.heart.R;
import com.welvetor.heart.data.API;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.yanzhenjie.album.widget.LoadingDialog;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    private static String TAG = "WXEntryActivity";
    private IWXAPI api;

    /**
     * Compared with resp.getType() to pick out login responses from the other non-payment results.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1; //登录
    /**
     * Created lazily by initLoadingDialogHelper and shared by showWaitingDialog and
     * hideWaitingDialog.
     */
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent reads the SDK result from the launch intent and dispatches it to onReq or
        // onResp on this handler.
        MyApplication.mWxApi.handleIntent(this.getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step when the SDK relaunches an activity
        // that is still alive.
        setIntent(intent);
        MyApplication.mWxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // The dialog goes up before any branching, so every branch below must hide it, either
        // directly or through the network callbacks.
        showWaitingDialog();
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                //支付成功后的回调
                ToastUtils.show(getResources().getString(R.string.my_order_successful_trade));
                // Event 3 marks a successful payment, and the else branch posts event 4 for any
                // other code, including a cancel. This branch hides the dialog but does not call
                // finish.
                EventBus.getDefault().post(new MainTitleEvent(3,""));
            } else {
                //支付失败后的回调
                EventBus.getDefault().post(new MainTitleEvent(4,""));
            }
            hideWaitingDialog();
        } else {
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // Only a login response is a SendAuth.Resp with a code, so the cast is valid
                    // for type 1 only. Any other success (e.g. a share) ends here.
                    if (resp.getType() == RETURN_MSG_TYPE_LOGIN) {
                        //获取 code
                        String code = ((SendAuth.Resp) resp).code;
                        // The dialog stays up here; authWxLogin's callbacks hide it and finish the
                        // activity.
                        authWxLogin(code);
                    } else {
                        hideWaitingDialog();
                        finish();
                    }
                    break;
                // Cancel, denial and any other error code all show the same toast and close.
                // finish only schedules the close, so hideWaitingDialog still runs afterwards.
                case BaseResp.ErrCode.ERR_USER_CANCEL:  //用户点击取消并返回
                    ToastUtils.show("授权失败");
                    finish();
                    hideWaitingDialog();
                    break;
                case BaseResp.ErrCode.ERR_AUTH_DENIED: //拒绝授权
                    ToastUtils.show("授权失败");
                    finish();
                    hideWaitingDialog();
                    break;
                default:
                    ToastUtils.show("授权失败");
                    hideWaitingDialog();
                    finish();
                    break;
            }
        }


    }

    /**
     * 微信登录
     *
     * @param authCode
     */
    private void authWxLogin(String authCode) {
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .authWxLogin(authCode)
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    protected void onSucceed(UserInfoBean result) throws Exception {
                        // An empty result is treated like a failed authorisation.
                        if (!CheckObjectUtil.isEmpty(result)) {
                            //判断是否绑定了手机号
                            if (result.getStatus() == 2) {
                                // The token is stored under "user_token"/"login_cookie" before the
                                // user-info request is sent.
                                SharedPreferencesUtils
                                        .getSharedPreferences("user_token")
                                        .putString("login_cookie", result.getToken());
                                //获取用户信息
                                getUserInfo();
                            } else {
                                //未绑定手机号
                                hideWaitingDialog();
                                ToastUtils.show("请先绑定手机");
                                // Event 1 carries the unionId from the login response; the
                                // activity then closes without loading the user info.
                                EventBus.getDefault().post(new MainTitleEvent(1, result.getUnionId()));

                                finish();
                            }
                        } else {
                            hideWaitingDialog();
                            ToastUtils.show("授权失败");
                            finish();
                        }
                    }

                    @Override
                    protected void onFailure(int errorCode, String message) throws Exception {
                        //失败或出错
                        hideWaitingDialog();
                        ToastUtils.show(message);
                        finish();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.show(e.toString());
                        hideWaitingDialog();
                        finish();
                    }

                });
    }

    /**
     * Loads the profile after authWxLogin has stored the token. On success it saves the result,
     * posts MainStoreEvent and then event 5 with the unionId. Failure and error only show a toast,
     * and onRequestEnd then hides the dialog and finishes.
     */
    private void getUserInfo() {
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .getUserInfo()
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    protected void onSucceed(UserInfoBean result) {
                        // The dialog is hidden and finish is called here and again in
                        // onRequestEnd; the second hide finds no showing dialog and skips the
                        // dismiss.
                        hideWaitingDialog();
                        //保存信息~
                        result.save();
                        EventBus.getDefault().post(new MainStoreEvent());
                        ToastUtils.show(getResources().getString(R.string.toast_show_login_success));
                        EventBus.getDefault().post(new MainTitleEvent(5, result.getUnionId()));
                        finish();
                    }

                    @Override
                    protected void onFailure(int errorCode, String message) {
                        //失败或出错
                        ToastUtils.show(message);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        ToastUtils.show(e.toString());
                    }

                    @Override
                    protected void onRequestEnd() {
                        super.onRequestEnd();
                        hideWaitingDialog();
                        finish();
                    }
                });
    }

    /**
     * Both the show and hide methods call this, so loadingDialog is non-null after either one; the
     * dialog always shows the login message, even during a payment result.
     */
    private void initLoadingDialogHelper() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(WXEntryActivity.this);
            loadingDialog.setMessage("正在登录中....");
        }
    }

    /**
     * 显示请求滚动条
     */
    public void showWaitingDialog() {
        initLoadingDialogHelper();
        // The isShowing check avoids showing the same dialog twice; any exception from show is
        // printed and ignored.
        if (!loadingDialog.isShowing()) {
            try {
                loadingDialog.show();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 隐藏请求滚动条
     */
    public void hideWaitingDialog() {
        initLoadingDialogHelper();
        // Hiding also creates the dialog if it was never shown, then dismisses only when it is
        // visible.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
