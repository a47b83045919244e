/*
 * Holds the confirmation page's bound fields: total price, item count, address text and which
 * address block is visible. updateUI fills them from a PaymentBean and keeps the bean for later
 * address checks. The fragment reference from setInit is used only to open the new-address page.
 */
package com.welvetor.heart.lease;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.welvetor.commonsdk.model.CommonViewModel;
import com.welvetor.heart.address.AddNewReceiptFragment;
import com.welvetor.heart.bean.PaymentBean;

public class CreateOrderModel extends CommonViewModel {

    private PaymentBean paymentBean;
    private CreateOrderFragment mFragment;
    public ObservableField<String> money = new ObservableField<>();
    public ObservableField<String> number = new ObservableField<>();
    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> userPhone = new ObservableField<>();
    public ObservableField<String> userAddress = new ObservableField<>();
    public ObservableInt unSelectAddressVisibility = new ObservableInt(View.VISIBLE);
    public ObservableInt selectAddressVisibility = new ObservableInt(View.GONE);

    public CreateOrderModel(@NonNull Application application) {
        super(application);
    }

    /**
     * true shows the no-address block. false shows the selected-address block only when the stored
     * bean's address text is non-empty, and otherwise leaves both as they are. updateUI must run
     * first, because this reads the stored bean.
     */
    public void updateAddressUI(boolean isNull) {
        if (isNull) {
            unSelectAddressVisibility.set(View.VISIBLE);
            selectAddressVisibility.set(View.GONE);
        } else if (!TextUtils.isEmpty(paymentBean.getAddress().getAddress())) {
            unSelectAddressVisibility.set(View.GONE);
            selectAddressVisibility.set(View.VISIBLE);
        }
    }

    public void setInit(CreateOrderFragment fragment) {
        mFragment = fragment;
    }

    public void updateUI(PaymentBean bean) {
        this.paymentBean = bean;

        // Sums item prices as doubles: 10.0 and 5.5 give "15.5", and an empty list gives "0.0".
        double temp = 0;
        for (PaymentBean.ShoppingDetailBean detailBean : bean.getList()) {
            temp += detailBean.getPrice();
        }
        money.set(temp + "");
        number.set(bean.getList().size() + "");
        userAddress.set(bean.getAddress().getAddress());
    }

    public void onStartAddress() {
        // Does nothing until setInit has supplied the fragment.
        if (mFragment != null)
            mFragment.start(AddNewReceiptFragment.newInstance(null));
    }

}
