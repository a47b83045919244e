/*
 * Hosts the phone registration screen for RegisterModel. Any "data" string in the arguments is
 * passed to the model in initView. The agreement checkbox and the model's checked flag both start
 * false and stay synchronised through a change listener. A MainTitleEvent carrying the register
 * title is posted on creation and on every return to visibility.
 */
package com.welvetor.heart.user.register;

import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.welvetor.commonsdk.event.MainTitleEvent;
import com.welvetor.commonsdk.fragment.CommonMVVMFragment;
import com.welvetor.heart.BR;
import com.welvetor.heart.R;
import com.welvetor.heart.databinding.FragmentRegisterBinding;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

public class RegisterFragment extends CommonMVVMFragment<FragmentRegisterBinding, RegisterModel> {

    /**
     * Holds the argument handed to the model; it is null when newInstance() was called without
     * data.
     */
    private String data;

    public static SupportFragment newInstance() {
        Bundle args = new Bundle();
        RegisterFragment fragment = new RegisterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static SupportFragment newInstance(String data) {
        Bundle args = new Bundle();
        RegisterFragment fragment = new RegisterFragment();
        args.putString("data", data);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        EventBus.getDefault().post(new MainTitleEvent(TAG, getString(R.string.user_register_btn_title)));
        Bundle bundle = getArguments();
        if (bundle != null) {
            data = bundle.getString("data");
        }
        // Called even with no bundle, so the model always receives the current value, possibly
        // null.
        mModel.initData(data);
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Sets the box and the model flag to false together, so registration is blocked until the
        // user ticks the agreement.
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
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Dismisses the soft keyboard whenever this fragment stops being the visible one.
        hideSoftKeyboard();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Restores this screen's title after another screen may have changed it.
        EventBus.getDefault().post(new MainTitleEvent(TAG, getString(R.string.user_register_btn_title)));
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_register;
    }

    @Override
    protected int getModelFromXmlID() {
        // Names the layout binding variable that receives RegisterModel.
        return BR.viewModel;
    }
}
