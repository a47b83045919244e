/*
 * Shows the payment result screen. newInstance stores the result code in the arguments, and
 * initView reads it back along with the goods type saved in shared preferences (default 0). It
 * passes both to the bound PayResultModel, which the layout receives through the BR.model
 * variable.
 */
package com.welvetor.heart.pay;

import android.os.Bundle;
import android.view.View;

import com.welvetor.commonsdk.fragment.CommonMVVMFragment;
import com.welvetor.commonsdk.utils.SharedPreferencesUtils;
import com.welvetor.heart.BR;
import com.welvetor.heart.R;
import com.welvetor.heart.databinding.FragmentPayResultBinding;

/**
 * description: 支付結果頁
 **/
public class PayResultFragment extends CommonMVVMFragment<FragmentPayResultBinding, PayResultModel> {

    private int type, goodsType;

    public static PayResultFragment newInstance(int type) {
        Bundle bundle = new Bundle();
        PayResultFragment fragment = new PayResultFragment();
        bundle.putInt("type", type);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(View view) {
        Bundle bundle = getArguments();
        // Without arguments, type stays 0, which the model treats as a successful payment.
        if (bundle != null) {
            type = bundle.getInt("type");
        }
        goodsType = SharedPreferencesUtils.getSharedPreferences().getInt("goodsType",0);
        mModel.initType(type, goodsType);

    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_pay_result;
    }

    @Override
    protected int getModelFromXmlID() {
        return BR.model;
    }
}
