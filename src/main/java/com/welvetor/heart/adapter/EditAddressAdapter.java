/*
 * Lists AddressDetailBean entries in a RecyclerView, pairing the adapter_add_new_receipt layout
 * with EditAddressHolder for every row.
 */
package com.welvetor.heart.adapter;

import android.view.View;

import com.welvetor.commonsdk.recycle.BaseAdapterRV;
import com.welvetor.commonsdk.recycle.BaseHolderRV;
import com.welvetor.commonsdk.recycle.OnItemClickListener;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.AddressDetailBean;
import com.welvetor.heart.holder.EditAddressHolder;

public class EditAddressAdapter extends BaseAdapterRV<AddressDetailBean> {

    /**
     * The click listener is passed straight to the BaseAdapterRV constructor; this class keeps no
     * reference of its own.
     */
    public EditAddressAdapter(OnItemClickListener onItemClickListener) {
        super(onItemClickListener);
    }

    @Override
    protected BaseHolderRV createViewHolder(View view, int viewType) {
        return new EditAddressHolder(view);
    }
    @Override
    protected int getLayoutResID(int viewType) {
        return R.layout.adapter_add_new_receipt;
    }
}
