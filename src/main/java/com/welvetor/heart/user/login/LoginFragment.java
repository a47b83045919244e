/*
 * Hosts the login screen. When the view is set up it registers with EventBus and hands itself to
 * LoginModel, and initData resets the checkbox and copies every later change into the model. Each
 * time the fragment becomes visible it posts a MainTitleEvent with its TAG and the login title. It
 * also receives MainTitleEvent on the main thread and, by type, opens phone or email binding or
 * pops itself. It unregisters in onDestroy.
 */
package com.welvetor.heart.user.login;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.welvetor.commonsdk.event.MainTitleEvent;
import com.welvetor.commonsdk.fragment.CommonMVVMFragment;
import com.welvetor.heart.BR;
import com.welvetor.heart.R;
import com.welvetor.heart.databinding.FragmentLoginBinding;
import com.welvetor.heart.user.BindEmailFragment;
import com.welvetor.heart.user.BindPhoneFragment;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Login by account and password (or WeChat, Facebook, Google). The sibling of EmailLoginFragment
 * for fragment_login and LoginModel; MainActivity matches its simple name in MainTitleEvent.
 */
public class LoginFragment extends CommonMVVMFragment<FragmentLoginBinding, LoginModel> {

    public static SupportFragment newInstance() {
        Bundle args = new Bundle();
        LoginFragment fragment = new LoginFragment();
        // The bundle is empty but set anyway, so getArguments is non-null when the system
        // recreates the fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        // Guarded because registering the same subscriber twice makes EventBus throw, for example
        // if initView runs again on this instance.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        mModel.initData(this);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // View and model both start unchecked, so the model never holds a checked state left over
        // from before.
        mView.checkBox.setChecked(false);
        mModel.setChecked(false);
        mView.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                mModel.setChecked(isChecked);
            }
        });
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // This fragment is itself subscribed to MainTitleEvent, so onEvent also receives this post
        // and routes it by its type.
        EventBus.getDefault().post(new MainTitleEvent(TAG, getString(R.string.main_login_title)));
    }

    @Override
    protected int getModelFromXmlID() {
        return BR.model;
    }

    /**
     * Type -1 is ignored. Types 1 and 2 open the phone or email binding screen with the event's
     * unionid. Any other type pops this fragment.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainTitleEvent event) {
        if (event != null) {
            if (event.getType() == -1) {
            } else if (event.getType() == 1) {
                start(BindPhoneFragment.newInstance(event.getUnionid()));
            } else if (event.getType() == 2) {
                start(BindEmailFragment.newInstance(event.getUnionid()));
            } else {
                // Any type other than -1, 1 or 2, including 0, pops this fragment.
                pop();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Checked because initView may never have run, in which case there is no registration to
        // remove.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_login;
    }
}
