/*
 * Lists the user's addresses in one of two modes taken from the ADDRESS_TYPE argument: in
 * ADDRESS_SELECT a tapped row is posted to the event bus and the screen closes; in ADDRESS_LIST a
 * row tap does nothing. In both modes each row can be edited, which opens AddNewReceiptFragment
 * with that bean, or deleted, which removes the row once the model's delete LiveData reports true.
 * The add button opens the same screen with no bean. The list is fetched through the model at
 * startup and again each time the fragment becomes visible, so changes made on the edit screen
 * appear on return.
 */
package com.welvetor.heart.address;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.welvetor.commonsdk.event.MainTitleEvent;
import com.welvetor.commonsdk.fragment.CommonMVVMFragment;
import com.welvetor.commonsdk.recycle.OnItemClickListener;
import com.welvetor.commonsdk.recycle.RvHelper;
import com.welvetor.commonsdk.utils.CheckObjectUtil;
import com.welvetor.heart.BR;
import com.welvetor.heart.R;
import com.welvetor.heart.adapter.EditAddressAdapter;
import com.welvetor.heart.bean.AddressDetailBean;
import com.welvetor.heart.databinding.FragmentSelectAddressBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SelectAddressFragment extends CommonMVVMFragment<FragmentSelectAddressBinding, SelectAddressModel> {

    private RecyclerView mRv;
    private TextView addBtn;
    private int index;

    /**
     * Argument key; without a bundle, addressType stays 0, which matches neither mode, so row taps
     * do nothing and no title is posted.
     */
    public static final String ADDRESS_TYPE = "address_type";
    private int addressType;
    public static final int ADDRESS_SELECT = 1;
    public static final int ADDRESS_LIST = 2;

    /**
     * Cleared and refilled on each list result before it is handed to the adapter.
     */
    List<AddressDetailBean> mDatas = new ArrayList<>();
    private EditAddressAdapter adapter;

    public static SelectAddressFragment newInstance(int addressType) {
        Bundle args = new Bundle();
        SelectAddressFragment fragment = new SelectAddressFragment();
        args.putInt(ADDRESS_TYPE, addressType);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View mLayout) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            addressType = bundle.getInt(ADDRESS_TYPE);
        }

        mRv = mLayout.findViewById(R.id.f_edit_address_rv);
        addBtn = mLayout.findViewById(R.id.f_edit_address_add_btn);

        adapter = new EditAddressAdapter(new OnItemClickListener() {
            @Override
            public void onItemClick(int id, int position, Object... objects) {
                // The adapter passes the row's bean as the first extra argument, and id tells
                // which child view was tapped.
                AddressDetailBean addressDetailBean = (AddressDetailBean) objects[0];
                if (id == R.id.adapter_edit_address_edit) {
                    //编辑
                    start(AddNewReceiptFragment.newInstance(addressDetailBean));
                } else if (id == R.id.adapter_edit_address_delete) {

                    //删除
                    mModel.deleteAddress(addressDetailBean.getId()).observe(SelectAddressFragment.this, new Observer<Boolean>() {
                        @Override
                        public void onChanged(Boolean aBoolean) {
                            if (aBoolean) {
                                ToastUtils.show(getString(R.string.toast_show_delete_address_success));
                                adapter.remove(addressDetailBean);
                                // When the last row is removed, the deleted bean is posted with
                                // its id set to -1.
                                if (adapter.getItemCount() == 0) {
                                    addressDetailBean.setId(-1);
                                    EventBus.getDefault().post(addressDetailBean);
                                }
                            } else {
                                ToastUtils.show(getString(R.string.toast_show_delete_address_fail));
                            }
                        }
                    });
                } else if (id == R.id.adapter_edit_address_ll) {
                    // Only in select mode does a row tap return an address, which goes out on the
                    // event bus before the screen closes.
                    if (addressType == ADDRESS_SELECT) {
                        EventBus.getDefault().post(addressDetailBean);
                        pop();
                    }
                }
            }
        });
        mRv.setAdapter(adapter);
        RvHelper.setRvLinearVertical(mRv, adapter);


        addBtn.setOnClickListener(view -> start(AddNewReceiptFragment.newInstance(null)));
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        initData();
    }

    private void initData() {
        mModel.getAddressItem().observe(this,
                list -> {
                    //刷新界面
                    mDatas.clear();
                    // A failed fetch delivers null, and the list is then left empty instead of
                    // keeping the old rows.
                    if (!CheckObjectUtil.isEmpty(list)) {
                        mDatas.addAll(list);
                    }
                    if (adapter != null) {
                        adapter.setDataList(mDatas);
                    }
                });
    }

    @Override
    protected int getModelFromXmlID() {
        return BR.model;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_select_address;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        if (addressType == ADDRESS_LIST) {
            EventBus.getDefault().post(new MainTitleEvent(TAG, getString(R.string.main_my_edit_address_title)));
        } else if (addressType == ADDRESS_SELECT) {
            EventBus.getDefault().post(new MainTitleEvent(TAG, getString(R.string.main_my_select_address_title)));
        }
        // Fetches again on each return, for example after adding or editing an address, so the
        // list shows the change.
        initData();
    }
}
