/*
 * Shows the return-goods screen for one order. It reads a PaymentBean and a type from its
 * arguments and passes them, with itself, to ReturnGoodModel.setInit. It offers two pick lists,
 * return reasons and return express companies, built in one shared popup. A pick goes back to the
 * model through updateReason or updateExpress with the chosen item's text and id. Each time the
 * screen becomes visible, it posts a MainTitleEvent whose title depends on whether the order has a
 * product list.
 */
package com.welvetor.heart.order;

import android.os.Bundle;
import android.view.View;

import com.welvetor.commonsdk.event.MainTitleEvent;
import com.welvetor.commonsdk.fragment.CommonMVVMFragment;
import com.welvetor.heart.BR;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.PaymentBean;
import com.welvetor.heart.bean.ReturnExpressBean;
import com.welvetor.heart.bean.ReturnReasonBean;
import com.welvetor.heart.databinding.FragmentReturnGoodBinding;
import com.welvetor.heart.view.popwindow.PopWindowItemData;
import com.welvetor.heart.view.popwindow.PopWindowSelectType;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class ReturnGoodFragment extends CommonMVVMFragment<FragmentReturnGoodBinding, ReturnGoodModel> {

    /**
     * The order being returned. It comes from the arguments and must be non-null by
     * onSupportVisible.
     */
    PaymentBean paymentBean;
    /**
     * Shared backing list for both popups. Each builder clears and refills it, so it only ever
     * holds one list's items.
     */
    List<PopWindowItemData> list = new ArrayList<>();
    private PopWindowSelectType selectWindow;
    /**
     * Defaults to 1 when there are no arguments. With arguments, a missing key reads as 0.
     */
    private int type = 1;

    public static ReturnGoodFragment newInstance(PaymentBean paymentBean, int type) {
        Bundle args = new Bundle();
        ReturnGoodFragment fragment = new ReturnGoodFragment();
        args.putSerializable("paymentBean", paymentBean);
        args.putInt("type", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_return_good;
    }

    @Override
    protected int getModelFromXmlID() {
        return BR.model;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

    }

    @Override
    protected void initView(View view) {
        Bundle bundle = getArguments();

        if (bundle != null) {
            paymentBean = (PaymentBean) bundle.getSerializable("paymentBean");
            type = bundle.getInt("type");
        }

        mModel.setInit(this, paymentBean,type);
    }

    /**
     * Rows are built in the same order as returnReasonBeans, so the clicked position indexes
     * straight back into it.
     */
    public void initPortraitReasonWindow(List<ReturnReasonBean> returnReasonBeans) {
        list.clear();
        for (ReturnReasonBean reasonBean : returnReasonBeans) {
            PopWindowItemData popData = new PopWindowItemData(R.drawable.my_list_choice_sex, reasonBean.getReasonInfo());
            list.add(popData);
        }

        // A window still set from an earlier call is reused with the refilled list. A pick
        // dismisses the window and drops it, so the next call builds a new one.
        if (selectWindow == null) {
            selectWindow = new PopWindowSelectType(_mActivity, mView.fReturnGoodLl, list, false, 0);
        }

        // The listener is replaced on each call, so the position maps to the list passed most
        // recently.
        selectWindow.setOnListViewItemClickListener((position, data) -> {
            selectWindow.dismiss();
            selectWindow = null;
            ReturnReasonBean returnReasonBean = returnReasonBeans.get(position);
            mModel.updateReason(returnReasonBean.getReasonInfo(), returnReasonBean.getId());
        });
        hideSoftInput();
        selectWindow.showPopWindowSelectType();
    }

    /**
     * Same flow as the reason list, for express companies, ending in updateExpress with the chosen
     * name and id.
     */
    public void initPortraitExpressWindow(List<ReturnExpressBean> returnExpressBeans) {
        list.clear();
        for (ReturnExpressBean expressBean : returnExpressBeans) {
            PopWindowItemData popData = new PopWindowItemData(R.drawable.my_list_choice_sex, expressBean.getExpressName());
            list.add(popData);
        }

        if (selectWindow == null) {
            selectWindow = new PopWindowSelectType(_mActivity, mView.fReturnGoodLl, list, false, 0);
        }

        selectWindow.setOnListViewItemClickListener((position, data) -> {
            selectWindow.dismiss();
            selectWindow = null;
            ReturnExpressBean returnExpressBean = returnExpressBeans.get(position);
            mModel.updateExpress(returnExpressBean.getExpressName(), returnExpressBean.getId());
        });
        hideSoftInput();
        selectWindow.showPopWindowSelectType();
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // An order with a product list gets the apply-for-return title. One with a null list gets
        // the return-details title.
        if (paymentBean.getList() != null) {
            EventBus.getDefault().post(new MainTitleEvent(TAG, getResources().getString(R.string.apply_for_return)));
        } else {
            EventBus.getDefault().post(new MainTitleEvent(TAG, getResources().getString(R.string.return_details)));
        }

    }
}
