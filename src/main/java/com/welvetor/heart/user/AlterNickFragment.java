/*
 * Shows the nickname-editing page bound to AlterNickModel. When its data is initialised, it seeds
 * the model with the nickname from the first locally stored UserInfoBean row. Each time the page
 * becomes visible, it posts a MainTitleEvent so the host can show this page's title.
 */
package com.welvetor.heart.user;

import android.os.Bundle;
import android.view.View;

import com.welvetor.commonsdk.bean.UserInfoBean;
import com.welvetor.commonsdk.event.MainTitleEvent;
import com.welvetor.commonsdk.fragment.CommonMVVMFragment;
import com.welvetor.heart.BR;
import com.welvetor.heart.R;
import com.welvetor.heart.databinding.FragmentAlertNickBinding;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class AlterNickFragment extends CommonMVVMFragment<FragmentAlertNickBinding, AlterNickModel> {
    public static AlterNickFragment newInstance() {
        Bundle args = new Bundle();
        AlterNickFragment fragment = new AlterNickFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_alert_nick;
    }

    @Override
    protected void initView(View rootView) {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Reads the single cached user row that AlterNickModel rewrites after each successful
        // update.
        UserInfoBean bean=LitePal.findFirst(UserInfoBean.class);
        mModel.setNewNickName(bean.getNickname());
    }

    @Override
    protected int getModelFromXmlID() {
        return BR.model;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        EventBus.getDefault().post(new MainTitleEvent(TAG,getString(R.string.main_my_alert_nick_name_title)));
    }
}
