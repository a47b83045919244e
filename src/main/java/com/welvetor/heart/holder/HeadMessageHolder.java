/*
 * Binds a message headline to a list row: the title, a date cut from the created-at text, and a
 * divider hidden on the last row. A tap on the row is forwarded with its view id, position and
 * bean.
 */
package com.welvetor.heart.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welvetor.commonsdk.recycle.BaseHolderRV;
import com.welvetor.commonsdk.utils.DateUtils;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.HeadMessageBean;

public class HeadMessageHolder extends BaseHolderRV<HeadMessageBean> {
    TextView tvTitle;
    TextView tvTime;
    View line;
    LinearLayout llItem;

    public HeadMessageHolder(@NonNull View itemView) {
        super(itemView);
        tvTitle = itemView.findViewById(R.id.adapter_head_message_tv_title);
        tvTime = itemView.findViewById(R.id.adapter_head_message_tv_time);
        line = itemView.findViewById(R.id.adapter_head_message_line);
        llItem = itemView.findViewById(R.id.adapter_head_message_rl);

    }

    @Override
    protected void bindData() {
        // The divider is hidden only for the last item of mList.
        if (mPosition == mList.size() -1){
            line.setVisibility(View.GONE);
        }else{
            line.setVisibility(View.VISIBLE);
        }
        // An empty title is explicitly set to "" so a recycled row does not show the previous
        // message's title.
        if (!TextUtils.isEmpty(mDataBean.getTitle())){
            tvTitle.setText(mDataBean.getTitle());
        } else {
            tvTitle.setText("");
        }
        if(!TextUtils.isEmpty(mDataBean.getCreatedAt())){
            tvTime.setText(DateUtils.dateTurnStr(mDataBean.getCreatedAt()));
        }
        // When created-at is non-empty, this block runs after the formatted date is set and
        // replaces it. The row therefore ends up showing the text from this block.
        if (!TextUtils.isEmpty(mDataBean.getCreatedAt())){
            String createdAt = mDataBean.getCreatedAt();
            // Keeps only the text before the first space: a value "A B" shows "A", and a value
            // with no space shows unchanged.
            String [] parts = createdAt.split(" ");
            if(parts.length!=0 ){
                tvTime.setText(parts[0]);
            }else{
                tvTime.setText(createdAt);
            }
        }
        // A new click listener is attached on each bind, so it always reports the currently bound
        // position and bean.
        llItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(v.getId(), mPosition, mDataBean);
                }
            }
        });
    }
}
