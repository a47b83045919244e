/*
 * Shows the contact page for ContactUsModel. When data is initialised, the page fills the model
 * from the shared store details. It posts its title through MainTitleEvent each time it becomes
 * visible.
 */
package com.welvetor.heart.user;

import android.os.Bundle;
import android.view.View;

import com.welvetor.commonsdk.event.MainTitleEvent;
import com.welvetor.commonsdk.fragment.CommonMVVMFragment;
import com.welvetor.heart.BR;
import com.welvetor.heart.R;
import com.welvetor.heart.databinding.FragmentContactUsBinding;

import org.greenrobot.eventbus.EventBus;

public class ContactUsFragment extends CommonMVVMFragment<FragmentContactUsBinding, ContactUsModel> {
    public static ContactUsFragment newInstance() {
        Bundle args = new Bundle();
        ContactUsFragment fragment = new ContactUsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_contact_us;
    }

    @Override
    protected void initView(View rootView) {

    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The model copies the store details only when this is called, so later changes to them do
        // not show in the fields.
        mModel.init();
    }

    @Override
    protected int getModelFromXmlID() {
        return BR.model;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        EventBus.getDefault().post(new MainTitleEvent(TAG,getString(R.string.main_my_contact_us_title)));
    }
}
