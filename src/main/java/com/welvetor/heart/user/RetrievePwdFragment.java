/*
 * Hosts the password-recovery page for RetrievePwdModel. Each time the page becomes visible, it
 * calls the model's clearPwd and posts its title through MainTitleEvent. Each time the page is
 * hidden, it closes the soft keyboard.
 */
package com.welvetor.heart.user;

import android.os.Bundle;
import android.view.View;

import com.welvetor.commonsdk.event.MainTitleEvent;
import com.welvetor.commonsdk.fragment.CommonMVVMFragment;
import com.welvetor.heart.BR;
import com.welvetor.heart.R;
import com.welvetor.heart.databinding.FragmentRetrievePwdBinding;

import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;

public class RetrievePwdFragment extends CommonMVVMFragment<FragmentRetrievePwdBinding, RetrievePwdModel> {
    /**
     * Declared to return SupportFragment, so callers that need RetrievePwdFragment members must
     * cast.
     */
    public static SupportFragment newInstance() {
        Bundle args = new Bundle();
        RetrievePwdFragment fragment = new RetrievePwdFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_retrieve_pwd;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected int getModelFromXmlID() {
        return BR.model;
    }


    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Runs on every return to the page, not only the first, and before the title is posted.
        mModel.clearPwd();
        EventBus.getDefault().post(new MainTitleEvent(TAG,getString(R.string.user_forget_the_password)));

    }

    @Override
    public void onSupportInvisible() {
        super.onSupportInvisible();
        // Called after the base handler each time the page is hidden, so the keyboard does not
        // stay open over the next page.
        hideSoftKeyboard();
    }

}
