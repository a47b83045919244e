/*
 * Shows the change-password page for ChangePwdModel. All three password fields are cleared when
 * data is initialised. The page posts its title through MainTitleEvent each time it becomes
 * visible.
 */
package com.welvetor.heart.user;

import android.os.Bundle;
import android.view.View;

import com.welvetor.commonsdk.event.MainTitleEvent;
import com.welvetor.commonsdk.fragment.CommonMVVMFragment;
import com.welvetor.heart.BR;
import com.welvetor.heart.R;
import com.welvetor.heart.databinding.FragmentChangePwdBinding;

import org.greenrobot.eventbus.EventBus;

public class ChangePwdFragment extends CommonMVVMFragment<FragmentChangePwdBinding, ChangePwdModel> {
    public static ChangePwdFragment newInstance() {
        Bundle args = new Bundle();
        ChangePwdFragment fragment = new ChangePwdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_change_pwd;
    }

    @Override
    protected void initView(View rootView) {
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Resets the fields to "", which also keeps them non-null for the model's length checks.
        mModel.clearUI();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        EventBus.getDefault().post(new MainTitleEvent(TAG,getString(R.string.my_manager_change_password_title)));
    }

    @Override
    protected int getModelFromXmlID() {
        // Unlike the other pages here, the layout variable for the model is viewModel, so the
        // layout must declare that name.
        return BR.viewModel;
    }
}
