/*
 * Holds the edited nickname for two-way binding and sends it to the server. updateNickName
 * validates the field, puts it in a map under nickName and hands the map to updateUserInfo. On a
 * non-empty reply, the local user row is replaced, the field is updated, listeners get a
 * UserInfoEvent and the page is popped. A loading dialog spans each request.
 */
package com.welvetor.heart.user;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.hjq.toast.ToastUtils;
import com.welvetor.commonsdk.bean.UserInfoBean;
import com.welvetor.commonsdk.event.UserInfoEvent;
import com.welvetor.commonsdk.model.CommonViewModel;
import com.welvetor.commonsdk.net.BaseObserver;
import com.welvetor.commonsdk.net.RetrofitHomeFactory;
import com.welvetor.commonsdk.rx.RxHelp;
import com.welvetor.commonsdk.utils.CheckObjectUtil;
import com.welvetor.heart.data.API;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class AlterNickModel extends CommonViewModel {
    public ObservableField<String> newNickName=new ObservableField<>("");
    public AlterNickModel(@NonNull Application application) {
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
                        if(!CheckObjectUtil.isEmpty(result)){
                            // Deleting every row before saving keeps exactly one cached user,
                            // which the fragment reads back with findFirst.
                            LitePal.deleteAll(UserInfoBean.class);
                            result.save();
                            ToastUtils.show("昵称修改成功");
                            // The nickname comes from the request map, not the reply, so the field
                            // and listeners get the value that was sent.
                            String nickName= (String) map.get("nickName");
                            newNickName.set(nickName);
                            EventBus.getDefault().post(new UserInfoEvent(nickName,""));
                            AlterNickModel.this.pop();
                        }
                    }

                    @Override
                    protected void onFailure(int errorCode, String errorMsg) {
                        ToastUtils.show(errorMsg);
                    }

                    @Override
                    protected void onRequestEnd() {
                        super.onRequestEnd();
                        // Closes the dialog opened by showLoading at the start of updateUserInfo.
                        dismissDialog();
                    }
                });
    }

    /**
     * Only fills the field while it is still empty, so a value already present is kept; null or
     * empty input is ignored. For example, with the field at "" and input "Ann", the field becomes
     * "Ann"; a second call with "Bob" changes nothing.
     */
    public void setNewNickName(String nickName){
        if(!TextUtils.isEmpty(nickName)){
            if(TextUtils.isEmpty(newNickName.get())){
                newNickName.set(nickName);
            }
        }

    }

    public void updateNickName(){
        if(checkValue()){
            Map<String,Object> map=new HashMap<>();
            map.put("nickName",newNickName.get());
            updateUserInfo(map);
        }
    }

    /**
     * Only emptiness is checked here; any non-empty text, including spaces, is sent as is.
     */
    private boolean checkValue(){
        String  nickName=newNickName.get();
        if(TextUtils.isEmpty(nickName)){
            ToastUtils.show("昵称不能为空");
            return false;
        }
        return true;
    }
}
