/*
 * Shows one product as a card in a horizontal child list: image, name, title and a price or price
 * range. A tap on the card is forwarded to the item listener with the card's view id, position and
 * product.
 */
package com.welvetor.heart.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.welvetor.commonsdk.recycle.BaseHolderRV;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.ProductBean;

public class HomeContentChildHolder extends BaseHolderRV<ProductBean> {

    private  LinearLayout itemLayout;
    private ImageView ivIcon;
    private TextView tvContent;
    private TextView tvTitle;
    private TextView tvMinPrice;

    public HomeContentChildHolder(@NonNull View itemView) {
        super(itemView);
        itemLayout = itemView.findViewById(R.id.itemlayout);
        tvTitle = itemView.findViewById(R.id.tv_title);
        ivIcon = itemView.findViewById(R.id.ItemImage);
        tvContent = itemView.findViewById(R.id.tv_content);
        tvMinPrice = itemView.findViewById(R.id.tv_price);
    }

    @Override
    protected void bindData() {

        String imgUrl = mDataBean.getImgUrl();
        if(!TextUtils.isEmpty(imgUrl)){
            Glide.with(mContext).load(imgUrl).into(ivIcon);
        } else {
            // Clearing cancels any earlier Glide load on this recycled view, so an old product's
            // image does not appear on a product with no URL.
            Glide.with(mContext).clear(ivIcon);
        }
        tvTitle.setText(mDataBean.getSpuName());
        tvContent.setText(mDataBean.getTitle());
        // Prices are divided by 100.0f and prefixed with the currency text. With currency "$",
        // equal prices 1999 show "$19.99". Prices 1999 and 2999 show "$19.99 - 29.99", with the
        // prefix only before the first number.
        if (mDataBean.getMinPrice()==mDataBean.getMaxPrice()){
            tvMinPrice.setText(mDataBean.getCurrencyType() + mDataBean.getMinPrice() / 100.0f );
        }
        else {
            tvMinPrice.setText(mDataBean.getCurrencyType() + mDataBean.getMinPrice() / 100.0f + " - " + mDataBean.getMaxPrice() / 100.0f );
        }
        itemLayout.setOnClickListener(v->{
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onItemClick(v.getId(), mPosition, mDataBean);
            }
        });

    }
}
