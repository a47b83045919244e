/*
 * Holds the visibility of the success and failure views on the payment result screen and handles
 * its three navigation actions. initType must run before onToOrder so that the saved goods type
 * reaches the order list.
 */
package com.welvetor.heart.pay;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.welvetor.commonsdk.model.CommonViewModel;
import com.welvetor.heart.order.MyOrderFragment;

/**
 * description: 支付結果viewmodel
 **/
public class PayResultModel extends CommonViewModel {
    public ObservableInt payResultSuccessVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt payResultFailVisibility = new ObservableInt(View.GONE);
    private int goodsType;

    public PayResultModel(@NonNull Application application) {
        super(application);
    }

    public void initType(int type, int goodsType) {
        this.goodsType = goodsType;
        // Only type 0 shows the success views; any other value, such as 1 or -1, hides them and
        // shows the failure views.
        if (type == 0) {
            payResultSuccessVisibility.set(View.VISIBLE);
            payResultFailVisibility.set(View.GONE);
        } else {
            payResultFailVisibility.set(View.VISIBLE);
            payResultSuccessVisibility.set(View.GONE);
        }
    }

    public void onToHome() {
        pop(-1);
    }

    public void onToOrder() {
        // Uses the goods type stored by initType, which is 0 if initType was never called.
        startFragment(MyOrderFragment.newInstance(goodsType));
    }

    public void onToPay() {
        pop();
    }
}
