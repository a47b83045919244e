/*
 * Shows the phone-binding page for BindPhoneModel. The id given to newInstance is stored under the
 * unionId key and passed to the model once the view is set up. The page posts its title through
 * MainTitleEvent each time it becomes visible.
 */
package com.welvetor.heart.user;

import android.os.Bundle;
import android.view.View;

import com.welvetor.commonsdk.event.MainTitleEvent;
import com.welvetor.commonsdk.fragment.CommonMVVMFragment;
import com.welvetor.heart.BR;
import com.welvetor.heart.R;
import com.welvetor.heart.databinding.FragmentBindPhoneBinding;

import org.greenrobot.eventbus.EventBus;

public class BindPhoneFragment extends CommonMVVMFragment<FragmentBindPhoneBinding, BindPhoneModel> {
    public static BindPhoneFragment newInstance(String unionId) {
        Bundle args = new Bundle();
        BindPhoneFragment fragment = new BindPhoneFragment();
        // The key must match the one initView reads; the id is later sent with the bind request.
        args.putString("unionId",unionId);
        fragment.setArguments(args);
        return fragment;
    }
    @Override
    protected int setLayout() {
        return R.layout.fragment_bind_phone;
    }

    @Override
    protected void initView(View rootView) {
        // With no arguments, initUnionId is never called and the model's id stays null.
        Bundle bundle=getArguments();
        if(null!=bundle){
            // Bundle.getString returns null when the key is absent, and that null is passed on
            // unchanged.
            String unionId=bundle.getString("unionId");
            mModel.initUnionId(unionId);
        }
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
        EventBus.getDefault().post(new MainTitleEvent(TAG,getString(R.string.user_bind_phone)));
    }
}
