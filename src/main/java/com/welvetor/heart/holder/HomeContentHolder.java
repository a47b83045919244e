/*
 * Binds one home-feed block: a video player or a still image from the same URL, plus an optional
 * horizontal list of child items. Taps on the media area and on child items go to the item
 * listener with negative codes (-3 and -1) in place of a view id. The child adapter lives as long
 * as the holder and only gets new data on later binds.
 */
package com.welvetor.heart.holder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cn.jzvd.JzvdStd;

import com.bumptech.glide.Glide;
import com.welvetor.commonsdk.recycle.BaseHolderRV;
import com.welvetor.commonsdk.recycle.RvHelper;
import com.welvetor.commonsdk.recycle.SpaceItemDecoration;
import com.welvetor.commonsdk.utils.UIUtils;
import com.welvetor.heart.R;
import com.welvetor.heart.adapter.HomeContentChildAdapter;
import com.welvetor.heart.bean.HomeContentBean;

public class HomeContentHolder extends BaseHolderRV<HomeContentBean> {

    JzvdStd player;
    ImageView ivIcon;
    TextView tvContent;
    FrameLayout frameLayout;
    TextView tvTitle;
    private RecyclerView childRecycle;
    private HomeContentChildAdapter childAdapter;

    public HomeContentHolder(@NonNull View itemView) {
        super(itemView);

        player = itemView.findViewById(R.id.adapter_home_content_iv_video);
        ivIcon = itemView.findViewById(R.id.adapter_home_content_iv_icon);
        tvTitle = itemView.findViewById(R.id.adapter_home_content_tv_title);
        tvContent = itemView.findViewById(R.id.adapter_home_content_tv_content);
        frameLayout = itemView.findViewById(R.id.adapter_home_content_fl);
        childRecycle = itemView.findViewById(R.id.adapter_home_content_rc);

    }

    @Override
    protected void bindData() {

        // Any non-zero type is treated as video. The player gets the URL, and Glide loads the same
        // URL into the player's thumbnail. Type 0 hides the player and loads the URL into the
        // plain image view.
        if (mDataBean.getType() !=0) {
            player.setVisibility(View.VISIBLE);
            ivIcon.setVisibility(View.GONE);
            player.setUp(mDataBean.getUrl(),"",0);
            Glide.with(mContext).load(mDataBean.getUrl()).into(player.thumbImageView);
        }else{
            ivIcon.setVisibility(View.VISIBLE);
            player.setVisibility(View.GONE);
            Glide.with(mContext).load(mDataBean.getUrl()).into(ivIcon);

        }

        // A tap on the media area is reported only when isRedirect == 1. It uses -3 as the code,
        // so the receiver can tell it apart from view-id clicks.
        frameLayout.setOnClickListener(v->{
            if(mOnItemClickListener!=null&&mDataBean.getIsRedirect()==1){

                mOnItemClickListener.onItemClick(-3,mPosition,mDataBean);
            }

        });

        // The child list shows only when isDisplay == 1. Any other value hides it and leaves the
        // adapter untouched.
        if(mDataBean.getIsDisplay()==1){
            // The adapter, layout manager and spacing decoration are set up once per holder.
            // Adding the decoration on every bind would stack the spacing each time the row is
            // reused.
            if(childAdapter==null){
                childAdapter = new HomeContentChildAdapter((type, position, bean) -> {
                    if (mOnItemClickListener != null) {
                        // A child tap passes -1, the child's position and this block's bean rather
                        // than the child product.
                        mOnItemClickListener.onItemClick(-1, position, mDataBean);
                    }
                });
                RvHelper.setRvLinearHorizontal(childRecycle, childAdapter);
                childRecycle.addItemDecoration(new SpaceItemDecoration(UIUtils.dp2Px(6), 0));
            }
            // New data is pushed on every bind, so a reused adapter shows the current block's
            // children.
            childAdapter.setDataList(mDataBean.getList());
            childRecycle.setVisibility(View.VISIBLE);
        }else {
            childRecycle.setVisibility(View.GONE);
        }
    }
}
