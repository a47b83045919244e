/*
 * Backs the account-management screen as a data-binding view model. Its observable fields hold the
 * profile values the layout shows, and its methods start network requests, open image pickers and
 * choice dialogs, or move to other screens. getUserInfo fills the fields from the server and
 * replaces the single locally cached UserInfoBean row, which checkLogin later reads to choose
 * between the login screen and the one requested. City, birthday and gender edits go through
 * updateCity, updateTime or updateSex, which store the pending value in cityStr, timeStr or gender
 * before updateUserInfo sends it. Every request shows a loading indicator before subscribing and
 * dismisses it in onRequestEnd.
 */
package com.welvetor.heart.manage;

import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.welvetor.commonsdk.bean.UserInfoBean;
import com.welvetor.commonsdk.dialog.DialogManager;
import com.welvetor.commonsdk.event.ConfigDialogEvent;
import com.welvetor.commonsdk.model.CommonViewModel;
import com.welvetor.commonsdk.net.BaseObserver;
import com.welvetor.commonsdk.net.RetrofitHomeFactory;
import com.welvetor.commonsdk.rx.RxHelp;
import com.welvetor.commonsdk.utils.CheckObjectUtil;
import com.welvetor.commonsdk.utils.LogoutUtils;
import com.welvetor.commonsdk.utils.UIUtils;
import com.welvetor.heart.R;
import com.welvetor.heart.data.API;
import com.welvetor.heart.integral.IntegralDetailsFragment;
import com.welvetor.heart.user.AlterNickFragment;
import com.welvetor.heart.user.ChangePwdFragment;
import com.welvetor.heart.user.login.LoginFragment;
import com.yuyh.library.imgsel.ISNav;
import com.yuyh.library.imgsel.config.ISListConfig;

import java.util.HashMap;
import java.util.Map;

import me.yokeyword.fragmentation.ISupportFragment;

import okhttp3.MultipartBody;

import org.litepal.LitePal;

/**
 * 类描述： 我的管理 model
 */
public class MyManagerModel extends CommonViewModel {

    //弹窗类型(选择性别)
    public static final int DIALOG_SEX = 0;
    //弹窗类型(选择城市)
    public static final int DIALOG_CITY = 1;
    //弹窗类型(选择生日)
    public static final int DIALOG_TIME = 2;

    //    我的推荐码是否显示
    public ObservableField<Integer> codeVisibility = new ObservableField<>(View.GONE);

    /**
     * Whether the balance row is shown; getUserInfo makes it visible only for role ids 2 and 3,
     * and it starts GONE so nothing appears before the profile loads.
     */
    public ObservableField<Integer> balanceVisibility = new ObservableField<>(View.GONE);

    //    会员昵称
    public ObservableField<String> userName = new ObservableField<>("");
    //    性别
    public ObservableField<String> sex = new ObservableField<>("");
    //    会员Id
    public ObservableField<String> userId = new ObservableField<>("");
    //    手机号
    public ObservableField<String> userPhone = new ObservableField<>("");
    //    城市
    public ObservableField<String> city = new ObservableField<>("");
    //    生日
    public ObservableField<String> time = new ObservableField<>("");
    //    金额
    public ObservableField<String> balance = new ObservableField<>("");

    //    会员头像
    public ObservableField<String> loginURL = new ObservableField<>();

    //弹窗
    private ConfigDialogEvent mShowDialogEvent;

    //选择的城市
    private String cityStr;
    //选择的时间
    private String timeStr;
    //选择的性别
    private int gender;

    public MyManagerModel(@NonNull Application application) {
        super(application);
    }

    /**
     * Set only by initData; onSelectImage, toHeadBg and toAccountCancellation dereference it, so
     * calling them before initData throws a NullPointerException.
     */
    MyManagerFragment fragment;
    private MyManagerFragment myManagerFragment;

    /**
     * Must run before the two image pickers or toAccountCancellation, since they read this
     * fragment for its context or activity.
     */
    public void initData(MyManagerFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * 退出
     */
    public void logout() {
        LogoutUtils.logoutAct();
    }

    /**
     * 获取用户信息
     */
    public void getUserInfo(@NonNull MyManagerFragment myManagerFragment) {
        // The screen that asked; answers arriving after it has gone read only the application.
        this.myManagerFragment = myManagerFragment;
        // Paired with the dismissDialog call in onRequestEnd below; each request method in this
        // class follows the same show-then-dismiss pattern.
        showLoading();
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .getUserInfo()
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    protected void onSucceed(UserInfoBean objBean) {
                        if (!CheckObjectUtil.isEmpty(objBean)) {
                            // Clearing the table before saving keeps exactly one cached user row,
                            // which checkLogin relies on when it calls findFirst.
                            LitePal.deleteAll(UserInfoBean.class);
                            objBean.save();
                            // Appending an empty string turns the numeric id into the text the
                            // bound field needs.
                            userId.set(objBean.getId() + "");
                            userName.set(objBean.getNickname());
                            userPhone.set(objBean.getPhone());
                            loginURL.set(objBean.getImagUrl());
                            // The pending-edit fields are synced to the server values here, so a
                            // later failed update rolls back to what the server reported.
                            cityStr = objBean.getCityName();
                            timeStr = objBean.getBirthday();
                            gender = objBean.getGender();
                            city.set(cityStr);
                            time.set(timeStr);
                            // Converts the stored amount by dividing by 100 as a float, for
                            // example 1250 becomes "12.5元" and 1200 becomes "12.0元".
                            balance.set(objBean.getBalance() / 100f + "元");

                            // Gender 1 shows the female label and any other value the male one;
                            // updateUserInfo keeps the same 0/1 meaning through gender.
                            if (objBean.getGender() == 1) {
                                sex.set(getApplication().getResources().getString(R.string.my_manager_sex_gender_female));
                            } else {
                                sex.set(getApplication().getResources().getString(R.string.my_manager_sex_gender_male));
                            }

                            // Role ids 2 and 3 show both the recommendation code and the balance;
                            // every other role hides both, so stale visibility from an earlier
                            // load is reset.
                            if (objBean.getRoleId() == 3 || objBean.getRoleId() == 2) {
                                codeVisibility.set(View.VISIBLE);
                                balanceVisibility.set(View.VISIBLE);
                            } else {
                                codeVisibility.set(View.GONE);
                                //普通会员不显示余额
                                balanceVisibility.set(View.GONE);
                            }
                        }
                    }

                    @Override
                    protected void onFailure(int code, String msg) {
                        // On failure only the server message is shown; the bound fields keep
                        // whatever they held before the request.
                        ToastUtils.show(msg);
                    }

                    @Override
                    protected void onRequestEnd() {
                        super.onRequestEnd();
                        // Qualified with MyManagerModel.this so that, from inside the anonymous
                        // observer, the call reaches the view model's dismissDialog.
                        MyManagerModel.this.dismissDialog();
                    }
                });
    }

    /**
     * 复制推荐注册地址
     */
    public void onShowCode() {
        showLoading();
        RetrofitHomeFactory
                .getInstance()
                .create(API.class)
                .getUserUrl()
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<String>() {

                    @Override
                    protected void onSucceed(String url) {
                        // The application's clipboard, so the link is copied even after the user
                        // has left the screen.
                        ClipboardManager cmb = (ClipboardManager) getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
                        // "simple text" is only the clip's label; the url is the clip's sole text
                        // content.
                        ClipData mClipData = ClipData.newPlainText("simple text", url);
                        cmb.setPrimaryClip(mClipData);
                        ToastUtils.show(getApplication().getString(R.string.toast_show_recommended_registered_address_copied));
                    }

                    @Override
                    protected void onFailure(int code, String msg) {
                        ToastUtils.show(msg);
                    }

                    @Override
                    protected void onRequestEnd() {
                        super.onRequestEnd();
                        MyManagerModel.this.dismissDialog();
                    }
                });
    }

    /**
     * 打开选择图片
     */
    public void onSelectImage() {
        // Builds a single-image picker with a camera tile and a forced 1:1 crop to a 160 by 160 dp
        // square for the avatar, then opens it from the fragment's activity with request code
        // 10000, distinct from toHeadBg's 20000 so the two results can be told apart.
        ISListConfig config = new ISListConfig.Builder()
                // 是否多选
                .multiSelect(false)
                .rememberSelected(false)
                //按钮背景颜色
                .btnBgColor(Color.GRAY)
                //按钮文字颜色
                .btnTextColor(Color.BLUE)
                .statusBarColor(Color.parseColor("#3F51B5"))
                //返回图标ResId
                .backResId(R.drawable.back)
                //标题
                .title(getApplication().getString(R.string.picture))
                .titleColor(Color.WHITE)
                //标题背景颜色
                .titleBgColor(Color.parseColor("#3F51B5"))
                //裁剪大小。needCrop为true的时候（头像cropSize 1:1  背景Bar cropSize 3：2）
                .cropSize(1, 1, UIUtils.dp2Px(160), UIUtils.dp2Px(160))
                .needCrop(true)
                //第一个是否显示相机
                .needCamera(true)
                //最大选择图片数量
                .maxNum(1)
                .build();

        // 跳转到图片选择器
        ISNav.getInstance().toListActivity(fragment.getActivity(), config, 10000);
    }

    /**
     * 打开选择背景图
     */
    public void toHeadBg() {
        // Same picker setup as onSelectImage except the crop, which uses a 3:2 aspect with a 360
        // by 180 dp output, and the request code 20000.
        ISListConfig config = new ISListConfig.Builder()
                // 是否多选
                .multiSelect(false)
                .rememberSelected(false)
                //按钮背景颜色
                .btnBgColor(Color.GRAY)
                //按钮文字颜色
                .btnTextColor(Color.BLUE)
                .statusBarColor(Color.parseColor("#3F51B5"))
                //返回图标ResId
                .backResId(R.drawable.back)
                //标题
                .title(getApplication().getString(R.string.picture))
                .titleColor(Color.WHITE)
                //标题背景颜色
                .titleBgColor(Color.parseColor("#3F51B5"))
                //裁剪大小。needCrop为true的时候（头像cropSize 1:1  背景Bar cropSize 3：2）
                .cropSize(3, 2, UIUtils.dp2Px(360), UIUtils.dp2Px(180))
                .needCrop(true)
                //第一个是否显示相机
                .needCamera(true)
                //最大选择图片数量
                .maxNum(1)
                .build();

        // 跳转到图片选择器
        ISNav.getInstance().toListActivity(fragment.getActivity(), config, 20000);
    }

    /**
     * 修改用户头像图片 或 背景
     */
    public void updateUserInfoIcon(MultipartBody.Builder builder,
                                   String imgUrl,
                                   int imgFlag) {
        showLoading();
        // OkHttp's MultipartBody.Builder.build throws if no part was added, so the caller must add
        // the image part before calling.
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .updateUserInfoIcon(builder.build().parts())
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<UserInfoBean>() {

                    @Override
                    protected void onSucceed(UserInfoBean objBean) {
                        if (!CheckObjectUtil.isEmpty(objBean)) {
                            LitePal.deleteAll(UserInfoBean.class);
                            objBean.save();
                            // The displayed avatar takes the caller's imgUrl rather than anything
                            // from the response; a background change (non-zero flag) only
                            // refreshes the cache and shows the toast.
                            if (imgFlag == 0) {
                                //0代表头像  非0 是背景图
                                loginURL.set(imgUrl);
                            }
                            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_modified_success));
                        }
                    }

                    @Override
                    protected void onFailure(int code, String msg) {
                        ToastUtils.show(msg);
                    }

                    @Override
                    protected void onRequestEnd() {
                        super.onRequestEnd();
                        MyManagerModel.this.dismissDialog();
                    }
                });
    }

    /**
     * 更新用户数据
     */
    public void updateUserInfo(Map<String, Object> map) {
        showLoading();
        // The map holds only the changed field, for example {"cityName": ...}, {"gender": ...} or
        // {"birthday": ...} from the three update methods.
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .updateUserInfo(map)
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<UserInfoBean>() {

                    // The response carries no changed fields to display; the screen is refreshed
                    // from cityStr, gender and timeStr, which the update methods set before
                    // sending.
                    @Override
                    protected void onSucceed(UserInfoBean objBean) {
                        if (!CheckObjectUtil.isEmpty(objBean)) {
                            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_modified_success));
                            //                                刷新修改后的界面
                            city.set(cityStr);
                            // Gender 0 shows the male label and any other value the female one.
                            if (gender == 0) {
                                sex.set(getApplication().getResources().getString(R.string.my_manager_sex_gender_male));
                            } else {
                                sex.set(getApplication().getResources().getString(R.string.my_manager_sex_gender_female));
                            }
                            time.set(timeStr);
                            // The cached row is replaced only after a non-empty response, so
                            // checkLogin keeps seeing the previous row if the response is empty.
                            LitePal.deleteAll(UserInfoBean.class);
                            objBean.save();
                        }
                    }

                    // The refused value is dropped: a later successful update shows the city,
                    // sex and birthday still shown, not this one.
                    @Override
                    protected void onFailure(int code, String msg) {
                        ToastUtils.show(msg);
                        cityStr = city.get();
                        timeStr = time.get();
                        // Gender is recovered from the label on screen. For example, if the screen
                        // shows the female label and a change to 0 fails, gender returns to 1.
                        gender = getApplication().getString(R.string.my_manager_sex_gender_female).equals(sex.get()) ? 1 : 0;
                    }

                    @Override
                    protected void onRequestEnd() {
                        super.onRequestEnd();
                        MyManagerModel.this.dismissDialog();
                    }
                });
    }

    /**
     * 修改昵称
     */
    public void toAlterNick() {
        // Goes through checkLogin, so without a cached user row the login screen opens instead of
        // the nickname editor.
        checkLogin(AlterNickFragment.newInstance());
    }

    public void toAlterPhone() {
    }

    /**
     * 修改密码
     */
    public void toAlterPassword() {
        // Same login gate as toAlterNick, leading to the password screen.
        checkLogin(ChangePwdFragment.newInstance());
    }

    /**
     * 账号注销
     */
    public void toAccountCancellation() {
        // The server request is sent only from the dialog's confirm callback; dismissing the
        // dialog sends nothing.
        DialogManager.getAccountCancellationDialog(fragment.getContext(), new OnConfirmListener() {
            @Override
            public void onConfirm() {
                networkAccountCancellation();
            }
        });
    }

    /**
     * 账号注销
     */
    private void networkAccountCancellation() {
        showLoading();
        RetrofitHomeFactory.getInstance().create(API.class)
                .userAccountCancellation()
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSucceed(String s) {
                        // The session is ended through LogoutUtils before the success message is
                        // shown.
                        LogoutUtils.logoutAct();
                        ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_account_cancellation_success));
                    }

                    @Override
                    public void onFailure(int code, String message) {
                        ToastUtils.show(message);
                    }

                    @Override
                    public void onRequestEnd() {
                        super.onRequestEnd();
                        MyManagerModel.this.dismissDialog();
                    }
                });

    }

    /**
     * 佣金记录
     */
    public void toCommissionRecord() {
        // Opens the detail list directly, without the cached-login check that toAlterNick and
        // toAlterPassword use.
        startFragment(IntegralDetailsFragment.newInstance(2));
    }

    public void toAlterSex() {
        showActionsDialog(DIALOG_SEX);
    }

    public void toSelectCity() {
        showActionsDialog(DIALOG_CITY);
    }

    public void toSelectBirthday() {
        showActionsDialog(DIALOG_TIME);
    }

    private void showActionsDialog(int type) {
        // One event object is created lazily and reused; only its type is overwritten on each
        // call, so the dialog shown reflects the most recent type.
        if (mShowDialogEvent == null) {
            mShowDialogEvent = new ConfigDialogEvent();
        }
        mShowDialogEvent.setType(type);

        // The three dialog types are DIALOG_SEX, DIALOG_CITY and DIALOG_TIME; the choice made in
        // the dialog is expected to come back through updateSex, updateCity or updateTime.
        showCommonDialogEx(mShowDialogEvent);
    }

    /**
     * 更新城市
     */
    public void updateCity(String city) {
        // Stored before the request so onSucceed can show it; if the request fails onFailure puts
        // back the city shown.
        cityStr = city;
        Map<String, Object> map = new HashMap<>();
        map.put("cityName", cityStr);
        updateUserInfo(map);
    }

    /**
     * 更新性别
     */
    public void updateSex(int gender) {
        Map<String, Object> map = new HashMap<>();
        // Stored before sending so the success handler can show the new label; the failure handler
        // rederives it from the label still on screen.
        this.gender = gender;
        map.put("gender", gender);
        updateUserInfo(map);
    }


    /**
     * 更新生日
     */
    public void updateTime(String time) {
        Map<String, Object> map = new HashMap<>();
        map.put("birthday", time);
        // Like updateCity, the value is stored before the request so onSucceed can display it and
        // onFailure can reset it to the shown birthday.
        timeStr = time;
        updateUserInfo(map);
    }

    public void updateNickName(@NonNull String nickName) {
        // A null or empty nickname is ignored and the field keeps its current value; the same rule
        // applies to updatePhone and updateLoginUrl.
        if (!TextUtils.isEmpty(nickName)) {
            userName.set(nickName);
        }
    }

    public void updatePhone(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            userPhone.set(phone);
        }
    }

    public void updateLoginUrl(@NonNull String loginUrl) {
        if (!TextUtils.isEmpty(loginUrl)) {
            loginURL.set(loginUrl);
        }
    }

    private void checkLogin(ISupportFragment fragment) {
        // The presence of any cached user row is what counts as being logged in; getUserInfo and
        // the update handlers are what write that row.
        UserInfoBean userInfoBean = LitePal.findFirst(UserInfoBean.class);
        if (userInfoBean == null) {//需要登录
            // The requested screen is dropped here, so after logging in the user has to open it
            // again.
            startFragment(LoginFragment.newInstance());
        } else {
            startFragment(fragment);
        }
    }
}
