/*
 * Receives WeChat SDK results in the same way as WXEntryActivity, passing each intent to
 * MyApplication.mWxApi and acting in onResp. A payment result shows a toast per outcome, posts
 * MainTitleEvent 3 on success or 4 on cancel or error, then hides the dialog and finishes. A
 * successful login trades the code in authWxLogin and, when the status is 2, stores the token and
 * calls getUserInfo, which saves the user and posts event 2. The lazily built loading dialog is
 * shown at the start of onResp and hidden on each ending path.
 */
package com.welvetor.heart.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.hjq.toast.ToastUtils;
import com.welvetor.commonsdk.bean.UserInfoBean;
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

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static String TAG = "WXEntryActivity";
    private IWXAPI api;

    /**
     * Compared with resp.getType() to tell login responses from other non-payment results.
     */
    private static final int RETURN_MSG_TYPE_LOGIN = 1; //登录
    private LoadingDialog loadingDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // handleIntent reads the SDK result from the launch intent and calls back onReq or onResp
        // on this handler.
        MyApplication.mWxApi.handleIntent(this.getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeping the new intent as the current one lets a relaunch of the live activity be
        // handled like a fresh launch.
        setIntent(intent);
        MyApplication.mWxApi.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {

    }

    @Override
    public void onResp(BaseResp resp) {
        // Shown before branching; each branch below is expected to hide it.
        showWaitingDialog();
        if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            if (resp.errCode == BaseResp.ErrCode.ERR_OK) {
                //支付成功后的回调
                ToastUtils.show(getResources().getString(R.string.my_order_successful_trade));
                EventBus.getDefault().post(new MainTitleEvent(3, ""));
            } else if (resp.errCode == BaseResp.ErrCode.ERR_USER_CANCEL) {
                ToastUtils.show(getResources().getString(R.string.toast_show_cancel_payment));
                EventBus.getDefault().post(new MainTitleEvent(4, ""));
            }else {
                ToastUtils.show("支付失败.  errCode:" + resp.errCode);
                EventBus.getDefault().post(new MainTitleEvent(4, ""));
            }
            hideWaitingDialog();
            // Unlike the login paths, the payment result closes the activity right away.
            finish();
        } else{
            switch (resp.errCode) {
                case BaseResp.ErrCode.ERR_OK:
                    // Only type 1 carries a SendAuth.Resp with a code; a success of any other type
                    // just breaks out of the switch, leaving the dialog up and the activity open.
                    if (resp.getType() == RETURN_MSG_TYPE_LOGIN) {
                        //获取 code
                        String code = ((SendAuth.Resp) resp).code;
                        authWxLogin(code);
                    }
                    break;
                // Cancel, denial and other codes behave the same. finish only schedules the close,
                // so the dialog is still dismissed afterwards.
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
                        // An empty result counts as a failed authorisation and closes the
                        // activity.
                        if (!CheckObjectUtil.isEmpty(result)) {
                            //判断是否绑定了手机号
                            if (result.getStatus() == 2) {
                                // The token is saved under "user_token"/"login_cookie" before
                                // getUserInfo is requested.
                                SharedPreferencesUtils
                                        .getSharedPreferences("user_token")
                                        .putString("login_cookie", result.getToken());
                                //获取用户信息
                                getUserInfo();
                            } else {
                                //未绑定手机号
                                hideWaitingDialog();
                                ToastUtils.show("请先绑定手机");
                                // Event 1 hands the unionId on when the status is not 2, and the
                                // activity then closes.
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
     * Loads the profile after login. It differs from WXEntryActivity in posting event 2 with an
     * empty string, posting no MainStoreEvent, and hiding the dialog and finishing directly in
     * onFailure and onError.
     */
    private void getUserInfo() {
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .getUserInfo()
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    protected void onSucceed(UserInfoBean result) {
                        hideWaitingDialog();
                        //保存信息~
                        result.save();
                        ToastUtils.show(getResources().getString(R.string.toast_show_login_success));
                        EventBus.getDefault().post(new MainTitleEvent(2, ""));
                        finish();
                    }

                    @Override
                    protected void onFailure(int errorCode, String message) {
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
     * Lazy creation shared by show and hide, so the field is non-null after either runs; the
     * message stays the login text even when a payment result is pending.
     */
    private void initLoadingDialogHelper() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(WXPayEntryActivity.this);
            loadingDialog.setMessage("正在登录中....");
        }
    }

    /**
     * 显示请求滚动条
     */
    public void showWaitingDialog() {
        initLoadingDialogHelper();
        // The isShowing check avoids a second show; any exception from show is printed and
        // ignored.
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
        // Dismisses only a visible dialog, so calling this twice on one path is harmless.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            try {
                loadingDialog.dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
