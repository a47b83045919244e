/*
 * Binds one lease-order shopping item to a row that shows its icon, quarterly payment and title,
 * with a vertical list of the item's components nested below it. Clicks on the row and on any
 * component both go to this holder's single item listener. Each click reports this row's position
 * and the whole item bean, so the listener can tell the two kinds apart only by the view id or
 * type it receives.
 */
package com.welvetor.heart.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.welvetor.commonsdk.recycle.BaseHolderRV;
import com.welvetor.commonsdk.recycle.RvHelper;
import com.welvetor.heart.R;
import com.welvetor.heart.adapter.ShopComponentsAdapter;
import com.welvetor.heart.bean.LeaseOrderBean;

public class LeaseShopDetailHolder extends BaseHolderRV<LeaseOrderBean.ShoppingDetailBean> {
    private RecyclerView rvChild;
    private TextView tvMoney;
    private TextView tvName;
    private ImageView ivIcon;
    private LinearLayout ll;

    public LeaseShopDetailHolder(View itemView) {
        super(itemView);
        ll = itemView.findViewById(R.id.adapter_lease_shop_detail_ll);
        ivIcon = itemView.findViewById(R.id.adapter_lease_shop_detail_iv_icon);
        tvMoney = itemView.findViewById(R.id.adapter_lease_shop_detail_tv_money);
        tvName = itemView.findViewById(R.id.adapter_lease_shop_detail_tv_name);
        rvChild = itemView.findViewById(R.id.adapter_lease_shop_detail_rv);
    }

    @Override
    protected void bindData() {
        // An empty or null icon URL shows the default drawable directly, and a URL that fails to
        // load falls back to the same drawable through Glide's error image.
        if (!TextUtils.isEmpty(mDataBean.getIvIcon())) {
            Glide.with(mContext).load(mDataBean.getIvIcon()).error(R.drawable.icon_default).into(ivIcon);
        } else {
            ivIcon.setImageResource(R.drawable.icon_default);
        }
        // The money value is appended as it is after the localized label, with no currency and no
        // division.
        tvMoney.setText(mContext.getString(R.string.lease_order_detail_child_quarterly_payment) + mDataBean.getMoney());
        tvName.setText(mDataBean.getTitle());
        ll.setOnClickListener(view -> {
            if (null != mOnItemClickListener) {
                mOnItemClickListener.onItemClick(view.getId(), mPosition, mDataBean);
            }
        });
        // A new child adapter is built on each bind. Its callback drops the component's own
        // position and bean and reports this row's instead.
        ShopComponentsAdapter adapter = new ShopComponentsAdapter((type, position, bean) -> {
            if (null != mOnItemClickListener) {
                mOnItemClickListener.onItemClick(type, mPosition, mDataBean);
            }
        });
        rvChild.setAdapter(adapter);
        RvHelper.setRvLinearVertical(rvChild, adapter);
        adapter.setDataList(mDataBean.getShoppingComponentsBeans());
    }
}
