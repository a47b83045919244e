/*
 * Maps one lease order bean onto observable text fields and visibility flags that a data-bound
 * order detail layout reads. updateUI is the only method that writes them. It chooses button and
 * explanation visibility from the order status, the address view from whether an address exists,
 * and a payment label from the pay mode code. It then copies the text fields and totals the item
 * amounts. Until updateUI runs, the unselected-address view shows and the pay button and
 * explanation stay hidden.
 */
package com.welvetor.heart.lease;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.welvetor.commonsdk.model.CommonViewModel;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.LeaseOrderBean;

import java.math.BigDecimal;

public class LeasePayDetailModel extends CommonViewModel {

    /**
     * Each flag holds View.GONE or View.VISIBLE; updateUI keeps the button/explanation pair
     * opposite, and the two address flags opposite.
     */
    public ObservableInt llExplainVisibility = new ObservableInt(View.GONE);

    public ObservableInt unSelectAddressVisibility = new ObservableInt(View.VISIBLE);

    public ObservableInt selectAddressVisibility = new ObservableInt(View.GONE);

    public ObservableInt payBtnVisibility = new ObservableInt(View.GONE);

    public ObservableField<String> title = new ObservableField<>();

    public ObservableField<String> userName = new ObservableField<>();

    public ObservableField<String> userPhone = new ObservableField<>();

    public ObservableField<String> userAddress = new ObservableField<>();

    public ObservableField<String> orderNumber = new ObservableField<>();

    public ObservableField<String> payMode = new ObservableField<>();

    public ObservableField<String> createTime = new ObservableField<>();

    public ObservableField<String> leavingMessage = new ObservableField<>();

    public ObservableField<String> number = new ObservableField<>();

    public ObservableField<String> money = new ObservableField<>();

    public ObservableField<String> payBtnContent = new ObservableField<>();

    public LeasePayDetailModel(@NonNull Application application) {
        super(application);
    }

    /**
     * The bean must be non-null, since its getters are called without a check.
     */
    public void updateUI(LeaseOrderBean orderBean) {
        // Status 0 shows the pay button with the cancel label and hides the explanation; any other
        // status does the reverse, so the two are never visible together.
        if (orderBean.getStatus() == 0) {
            title.set(getApplication().getResources().getString(R.string.order_title_to_be_paid));
            payBtnContent.set(getApplication().getResources().getString(R.string.
                    order_pay_btn_content_cancel));
            payBtnVisibility.set(View.VISIBLE);
            llExplainVisibility.set(View.GONE);
        } else {
            title.set(getApplication().getResources().getString(R.string.order_title_to_be_paid));
            payBtnContent.set(getApplication().getResources().getString(R.string.
                    my_lease_re_lease));
            payBtnVisibility.set(View.GONE);
            llExplainVisibility.set(View.VISIBLE);
        }
        // A null and an empty address both count as missing and show the unselected-address view.
        if (TextUtils.isEmpty(orderBean.getAddress())) {
            unSelectAddressVisibility.set(View.VISIBLE);
            selectAddressVisibility.set(View.GONE);
        } else {
            unSelectAddressVisibility.set(View.GONE);
            selectAddressVisibility.set(View.VISIBLE);
        }
        // Pay mode 0 selects the ali label; every other value, not only 1, selects the wx label.
        if (orderBean.getPayMode() == 0) {
            payMode.set(getApplication().getResources().getString(R.string.order_pay_mode_ali));
        } else {
            payMode.set(getApplication().getResources().getString(R.string.order_pay_mode_wx));
        }
        // The item count is the size of the shop detail list as text, e.g. three entries display
        // "3".
        number.set(orderBean.getmShopDetails().size() + "");
        userName.set(orderBean.getName());
        userPhone.set(orderBean.getPhone());
        userAddress.set(orderBean.getAddress());
        // The total is a decimal sum of the item amounts. For example, 10.5 + 20 shows "30.5",
        // 10 + 20 shows "30.0" and 10.1 + 20.2 shows "30.3".
        BigDecimal temp = BigDecimal.ZERO;
        for (LeaseOrderBean.ShoppingDetailBean item:orderBean.getmShopDetails()) {
            temp = temp.add(BigDecimal.valueOf(item.getMoney()));
        }
        money.set(temp + "");
        leavingMessage.set(orderBean.getLeavingMessage());
        createTime.set(orderBean.getTime());
    }
}
