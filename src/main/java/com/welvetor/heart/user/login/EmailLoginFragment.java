/*
 * Hosts the email login screen, binding EmailLoginModel as the layout's model variable and keeping
 * the model's agreement flag in step with the checkbox. The fragment stays subscribed to
 * MainTitleEvent on the default EventBus from initView until onDestroy. On those events it opens
 * phone or email binding screens or pops itself. Each time it becomes visible it posts its own
 * title as a MainTitleEvent.
 */
package com.welvetor.heart.user.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.Nullable;

import com.welvetor.commonsdk.event.MainTitleEvent;
import com.welvetor.commonsdk.fragment.CommonMVVMFragment;
import com.welvetor.heart.BR;
import com.welvetor.heart.R;
import com.welvetor.heart.databinding.FragmentEmailLoginBinding;
import com.welvetor.heart.user.BindEmailFragment;
import com.welvetor.heart.user.BindPhoneFragment;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class EmailLoginFragment extends CommonMVVMFragment<FragmentEmailLoginBinding, EmailLoginModel> {

    /**
     * The bundle is empty but attached, so getArguments on the new fragment is not null.
     */
    public static SupportFragment newInstance() {
        Bundle args = new Bundle();
        EmailLoginFragment fragment = new EmailLoginFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View rootView) {
        // EventBus throws when one subscriber registers twice, so this guard lets initView run
        // again safely.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Gives the model this fragment, which the model uses for resources, the activity and
        // social logins; it must precede any model call that reads loginFragment.
        mModel.initData(this);
    }

    @Override
    protected void initData(@Nullable Bundle savedInstanceState) {
        // View and model both start unchecked. The model is set directly because the listener is
        // attached only afterwards and so misses this change.
        mView.checkBox.setChecked(false);
        mModel.setChecked(false);
        mView.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // From here on every checkbox toggle is copied into the model's isChecked.
                mModel.setChecked(isChecked);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // This fragment is itself subscribed to MainTitleEvent, so this post also reaches onEvent
        // below.
        EventBus.getDefault().post(new MainTitleEvent(TAG, getString(R.string.main_login_title)));
    }

    @Override
    protected int getModelFromXmlID() {
        // data binding variable id of the view model
        return BR.model;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainTitleEvent event) {
        // Type 1 opens phone binding and type 2 opens email binding with the event's unionid, -1
        // is ignored, and any other type pops this fragment. EmailLoginModel posts type 2 when a
        // third-party login still needs binding.
        if (event != null) {
            if (event.getType() == -1) {
            } else if (event.getType() == 1) {
                start(BindPhoneFragment.newInstance(event.getUnionid()));
            } else if (event.getType() == 2) {
                start(BindEmailFragment.newInstance(event.getUnionid()));
            } else {
                pop();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters only when registered, pairing with the guard in initView.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
    @Override
    protected int setLayout() {
        return R.layout.fragment_email_login;
    }
}
