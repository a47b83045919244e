/*
 * Binds one component of a lease shopping item to a row with its name and its count, shown as "x "
 * followed by the number, for example "x 3". Taps on the row go to the item listener with the
 * row's view id, the position and the component bean.
 */
package com.welvetor.heart.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.welvetor.commonsdk.recycle.BaseHolderRV;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.LeaseOrderBean;

public class ShopComponentsHolder extends BaseHolderRV<LeaseOrderBean.ShoppingDetailBean.ShoppingComponentsBean> {
    LinearLayout linearLayout;
    TextView tvName;
    TextView number;

    public ShopComponentsHolder(View itemView) {
        super(itemView);
        linearLayout = itemView.findViewById(R.id.adapter_shop_components_ll);
        tvName = itemView.findViewById(R.id.adapter_shop_components_name);
        number = itemView.findViewById(R.id.adapter_shop_components_number);

    }

    @Override
    protected void bindData() {
        tvName.setText(mDataBean.getName());
        number.setText("x " + mDataBean.getNumber());
        linearLayout.setOnClickListener(view -> {
            if (null != mOnItemClickListener) {
                mOnItemClickListener.onItemClick(view.getId(), mPosition, mDataBean);
            }
        });
    }
}
