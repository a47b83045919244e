/*
 * Shows the details of one points-mall gift and hands its data and the host activity to
 * ExchangeDetailModel. The gift arrives as a serializable argument under the key params, is read
 * in initView and passed to the model in initData, which also starts the page with no address
 * selected. Address choices come back as AddressDetailBean events on the main thread while the
 * fragment is registered with EventBus, from initView until onDestroy.
 */
package com.welvetor.heart.exchange;

import android.os.Bundle;
import android.view.View;

import com.welvetor.commonsdk.event.MainTitleEvent;
import com.welvetor.commonsdk.fragment.CommonMVVMFragment;
import com.welvetor.heart.BR;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.AddressDetailBean;
import com.welvetor.heart.bean.IntegralMallBean;
import com.welvetor.heart.databinding.FragmentExchangeDetailBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Describe:兑换礼品详情
 */
public class ExchangeDetailFragment extends CommonMVVMFragment<FragmentExchangeDetailBinding, ExchangeDetailModel> {

    private IntegralMallBean integralMallBean;

    public static ExchangeDetailFragment newInstance(IntegralMallBean item) {
        Bundle args = new Bundle();
        ExchangeDetailFragment fragment = new ExchangeDetailFragment();
        args.putSerializable("params", item);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_exchange_detail;
    }

    @Override
    protected void initView(View contentView) {
        Bundle args = getArguments();
        EventBus.getDefault().register(this);
        if (args != null) {
            integralMallBean = (IntegralMallBean) args.getSerializable("params");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(AddressDetailBean messages) {
        // A null event is ignored, so it cannot switch the page back to the no-address layout.
        if (messages != null) {
            mModel.updateAddressData(messages);
        }
    }

    @Override
    protected int getModelFromXmlID() {
        return BR.model;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mModel.initData(integralMallBean, mActivity);
        // Passing null shows the select-address prompt and hides the address block until an event
        // supplies an address.
        mModel.updateAddressData(null);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        EventBus.getDefault().post(new MainTitleEvent(this.TAG, getString(R.string.exchange_details_title)));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The check keeps teardown from unregistering a subscriber that never registered, for
        // example if initView did not run.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

}
