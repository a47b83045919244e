/*
 * Validates a password change and sends it to the server. updatePassword runs checkValue over the
 * old, new and confirmation fields. When all checks pass, it sends the old and new values through
 * updateUserInfo. On success a toast is shown and the page is popped, and a loading dialog spans
 * the request. clearUI resets the three fields.
 */
package com.welvetor.heart.user;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.hjq.toast.ToastUtils;
import com.welvetor.commonsdk.bean.UserInfoBean;
import com.welvetor.commonsdk.model.CommonViewModel;
import com.welvetor.commonsdk.net.BaseObserver;
import com.welvetor.commonsdk.net.RetrofitHomeFactory;
import com.welvetor.commonsdk.rx.RxHelp;
import com.welvetor.heart.R;
import com.welvetor.heart.data.API;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class ChangePwdModel extends CommonViewModel {
    /**
     * Allows 5 to 16 ASCII letters or digits, and the lookaheads reject strings made only of
     * digits or only of letters. Together with the length check, a new password needs 6 to 16
     * characters with at least one of each. For example, "abc123" passes, while "123456" and
     * "abcdef" fail.
     */
    private String regEx = "^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{5,16}$";
    private final int LENGTH_PASSWORD=6;
    public ObservableField<String> userPassword=new ObservableField<>("");
    public ObservableField<String> userPassword1=new ObservableField<>("");
    public ObservableField<String> userPassword2=new ObservableField<>("");
    public ChangePwdModel(@NonNull Application application) {
        super(application);
    }

    public void updateUserInfo(Map<String,Object> map){
        showLoading();
        RetrofitHomeFactory.getInstance()
                .create(API.class)
                .updateUserInfo(map)
                .compose(RxHelp.<UserInfoBean>io_main())
                .subscribe(new BaseObserver<UserInfoBean>() {
                    @Override
                    protected void onSucceed(UserInfoBean result) {
                            // The reply body is not read; any success counts as a changed
                            // password.
                            ToastUtils.show("密码修改成功");
                            ChangePwdModel.this.pop();
                    }

                    @Override
                    protected void onFailure(int errorCode, String errorMsg) {
                        ToastUtils.show(errorMsg);
                    }

                    @Override
                    protected void onRequestEnd() {
                        super.onRequestEnd();
                        dismissDialog();
                    }
                });
    }

    public void updatePassword(){
        if(checkValue()){
            Map<String,Object> map=new HashMap<>();
            map.put("oldPassword",userPassword.get());
            map.put("password",userPassword1.get());
            updateUserInfo(map);
        }
    }

    /**
     * The order decides which message is shown: the three length checks come first, then equality,
     * then the pattern, and each returns at the first failure. The fields are dereferenced
     * directly, so they must be non-null, which they are initially and after clearUI.
     */
    private boolean checkValue(){
        String  oldPwd=userPassword.get();
        String newPwd=userPassword1.get();
        String confirmPwd=userPassword2.get();
        if( oldPwd.length() < LENGTH_PASSWORD) {
            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_login_pwd_tips));
            return false;
        }
        if(newPwd.length() < LENGTH_PASSWORD) {
            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_login_pwd_tips));
            return false;
        }
        if(confirmPwd.length() < LENGTH_PASSWORD) {
            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_login_pwd_tips));
            return false;
        }
        // Only the new password is matched against the pattern; since the confirmation must equal
        // it, that check covers both.
        if(!newPwd.equals(confirmPwd)){
            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_input_the_password_two_are_inconsistent));
            return false;
        }
        if( !(Pattern.compile(regEx).matcher(newPwd)).matches()){
            ToastUtils.show(getApplication().getResources().getString(R.string.toast_show_input_the_password_in_numbers_and_Letters));
            return false;
        }
        return true;
    }

    public void clearUI(){
        userPassword.set("");
        userPassword1.set("");
        userPassword2.set("");
    }
}
