/*
 * Binds one searched product to a row with its image, name, description and a price or price
 * range. Taps on the row go to the item listener with the row view's id, the position and the
 * product.
 */
package com.welvetor.heart.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.welvetor.commonsdk.recycle.BaseHolderRV;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.ProductBean;

public class SeekHolder extends BaseHolderRV<ProductBean> {
    private final LinearLayout llItem;
    private TextView tvTitle;
    private TextView tvExplain;
    private TextView toPayMoney;
    private ImageView ivIcon;
    public SeekHolder(View itemView) {
        super(itemView);
       llItem = itemView.findViewById(R.id.adapter_seek_ll);
        ivIcon = itemView.findViewById(R.id.adapter_seek_iv_icon);
        tvTitle = itemView.findViewById(R.id.adapter_seek_tv_title);
        tvExplain = itemView.findViewById(R.id.adapter_seek_tv_explain);
        toPayMoney = itemView.findViewById(R.id.adapter_seek_tv_pay_money);
    }

    @Override
    protected void bindData() {

        String imgUrl = mDataBean.getImgUrl();
        // An empty or null URL shows the default drawable, and a failed load falls back to it
        // through Glide's error image.
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(mContext).load(imgUrl).error(R.drawable.icon_default).into(ivIcon);
        }else{
            ivIcon.setImageResource(R.drawable.icon_default);
        }
        tvTitle.setText(mDataBean.getSpuName());
        // Prices are in hundredths. Equal min and max of 500 show the currency followed by 5.0,
        // and a min of 1999 with a max of 2999 shows 19.99-29.99 after the currency.
        if(mDataBean.getMinPrice() == mDataBean.getMaxPrice()){
            toPayMoney.setText(mDataBean.getCurrencyType() + mDataBean.getMinPrice()/100f);

        }else{
            toPayMoney.setText(mDataBean.getCurrencyType() + mDataBean.getMinPrice()/100f+"-"+mDataBean.getMaxPrice()/100f );
        }
        tvExplain.setText(mDataBean.getTitle());
        llItem.setOnClickListener(view -> {
            if(null != mOnItemClickListener){
                mOnItemClickListener.onItemClick(view.getId(),mPosition,mDataBean);
            }
        });
    }
}
