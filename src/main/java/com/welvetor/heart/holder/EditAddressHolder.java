/*
 * Binds a saved address to a list row and sends taps on the delete button, edit button and row
 * body to the adapter's item listener. The listener tells these taps apart by view id. The default
 * flag (isDefault == 1) drives both the label's visibility and the checkbox state.
 */
package com.welvetor.heart.holder;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.welvetor.commonsdk.recycle.BaseHolderRV;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.AddressDetailBean;

public class EditAddressHolder extends BaseHolderRV<AddressDetailBean> implements View.OnClickListener {

    private TextView address;
    private TextView name;
    private TextView phone;
    private TextView label;
    private CheckBox selfMention;
    private TextView editBtn;
    private TextView deleteBtn;
    private LinearLayout ll;

    public EditAddressHolder(@NonNull View itemView) {
        super(itemView);

        ll = itemView.findViewById(R.id.adapter_edit_address_ll);
        address = itemView.findViewById(R.id.adapter_edit_address_address);
        name = itemView.findViewById(R.id.adapter_edit_address_name);
        phone = itemView.findViewById(R.id.adapter_edit_address_phone);
        label = itemView.findViewById(R.id.adapter_edit_address_label);
        selfMention = itemView.findViewById(R.id.adapter_edit_address_mention);
        editBtn = itemView.findViewById(R.id.adapter_edit_address_edit);
        deleteBtn = itemView.findViewById(R.id.adapter_edit_address_delete);

    }

    @Override
    protected void bindData() {

        // Only isDefault == 1 shows the label, and any other value hides it. Both branches set
        // visibility because a recycled row would otherwise keep the previous address's state.
        if(mDataBean.getIsDefault() == 1){
            label.setVisibility(View.VISIBLE);
        }else{
            label.setVisibility(View.GONE);
        }
        name.setText(mDataBean.getContacts());
        phone.setText(mDataBean.getPhone());
        // Every "&" is removed from the address before display, so "A&B" shows as "AB".
        address.setText(mDataBean.getAddress().replace("&",""));

        // The holder itself is the listener for all three views. onClick reads the current
        // mPosition and mDataBean, so a rebind always reports the bound address.
        deleteBtn.setOnClickListener(this);
        editBtn.setOnClickListener(this);
        ll.setOnClickListener(this);

        selfMention.setChecked(mDataBean.getIsDefault() == 1);

    }

    @Override
    public void onClick(View v) {
        // With no listener attached, taps are ignored.
        if (mOnItemClickListener != null){
            mOnItemClickListener.onItemClick(v.getId(),mPosition,mDataBean);
        }
    }
}
