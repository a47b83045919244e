/*
 * Shows one material category as a title plus a flow of checkable labels, one per option in the
 * bean's list. At most one option stays selected. A tap rewrites every label's checked state and
 * the matching selected flags in the bean. It then reports through the item listener whether the
 * tap selected (1) or deselected (-1) the option, passing the bean.
 */
package com.welvetor.heart.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welvetor.commonsdk.recycle.BaseHolderRV;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.GoodSizeBean;
import com.welvetor.heart.view.LabelsView;

public class GoodSizeHolder extends BaseHolderRV<GoodSizeBean> {

    private TextView title;
    private LabelsView labelView;
    private View line;

    public GoodSizeHolder(@NonNull View itemView) {
        super(itemView);

        title = itemView.findViewById(R.id.adapter_good_size_title);
        labelView = itemView.findViewById(R.id.adapter_good_size_label_view);
        line = itemView.findViewById(R.id.adapter_good_size_line);

    }

    @Override
    protected void bindData() {

        title.setText(mDataBean.getMaterialCategoryName());

        setFlowLayoutData(mDataBean,labelView);

        // The divider is hidden only on the row whose position equals mPositionOffSet. Both
        // branches set visibility so a recycled row does not keep its old state.
        if (mPosition == mPositionOffSet){
            line.setVisibility(View.GONE);
        }else{
            line.setVisibility(View.VISIBLE);
        }

    }

    private void setFlowLayoutData(GoodSizeBean dataBean, LabelsView labelView){

        // Labels are rebuilt on every bind. Without clearing first, a recycled holder would append
        // a second set of labels.
        labelView.removeAllViews();

        for (int i = 0; i < dataBean.getList().size(); i++) {

            final CheckBox tv = (CheckBox) View.inflate(mContext, R.layout.item_flowlayout_bill, null);
            tv.setText(dataBean.getList().get(i).getMaterialName());
            if (dataBean.getList().get(i).isSelected()){
                tv.setChecked(true);
                dataBean.getList().get(i).setSelected(true);
            }else{
                tv.setChecked(false);
                dataBean.getList().get(i).setSelected(false);
            }

            // The index is copied into a final local so the lambda can capture it. Child index and
            // list index match because labels are added in list order.
            final int finalI = i;
            tv.setOnClickListener(v -> {
                refreshCheckBox(dataBean,finalI,labelView);
            });
            labelView.addView(tv);
        }


    }

    /**
     * Holds the result of the latest tap: 1 for selected, -1 for deselected. It stays 0 until the
     * first tap.
     */
    int type = 0;

    /**
     * Toggles the tapped option and clears every other one, in both the CheckBoxes and the bean.
     * Example with options A, B, C where B is selected: tapping A clears B, checks A and sets type
     * to 1. Tapping A again clears it and sets type to -1.
     */
    private void refreshCheckBox(GoodSizeBean dataBean, int i ,LabelsView labelView) {
        CheckBox cb;
        for (int j = 0; j < labelView.getChildCount(); j++) {
            cb = (CheckBox) labelView.getChildAt(j);
            if (i != j){
                cb.setChecked(false);
                dataBean.getList().get(j).setSelected(false);
            }else{
                if (!dataBean.getList().get(j).isSelected()){
                    cb.setChecked(true);
                    dataBean.setSelect(true);
                    dataBean.getList().get(j).setSelected(true);
                    type = 1;
                }else{
                    dataBean.setSelect(false);
                    cb.setChecked(false);
                    dataBean.getList().get(j).setSelected(false);
                    type = -1;
                }
            }
        }

        // The first argument carries the toggle result rather than a view id, and the position
        // passed is 0.
        mOnItemClickListener.onItemClick(type,0,dataBean);



    }
}
