/*
 * Runs the add-or-edit screen for a receipt address. newInstance stores an optional bean in the
 * arguments, initView reads it back and initData hands it to the model, so a null bean means
 * adding and a non-null one means editing. showCommonDialog opens a NewWheelDialog with this
 * fragment as its listener. onOKClick joins the picked region names into one string for the model,
 * and either button closes the dialog.
 */
package com.welvetor.heart.address;

import android.os.Bundle;
import android.view.View;

import com.welvetor.commonsdk.event.ICommonEvent;
import com.welvetor.commonsdk.event.MainTitleEvent;
import com.welvetor.commonsdk.fragment.CommonMVVMFragment;
import com.welvetor.heart.BR;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.AddressDetailBean;
import com.welvetor.heart.databinding.FragmentAddNewReceiptBinding;
import com.welvetor.heart.view.NewWheelDialog;

import org.greenrobot.eventbus.EventBus;

public class AddNewReceiptFragment extends CommonMVVMFragment<FragmentAddNewReceiptBinding, AddNewReceiptModel>
        implements NewWheelDialog.OnWheelClickLitener {

    /**
     * Replaced by a new dialog on each showCommonDialog call; the click handlers close the latest
     * one and skip it when none was shown.
     */
    private NewWheelDialog mCityDialog;

    private AddressDetailBean addressDetailBean;

    public static AddNewReceiptFragment newInstance(AddressDetailBean addressDetailBean) {
        Bundle args = new Bundle();
        AddNewReceiptFragment fragment = new AddNewReceiptFragment();
        // Key "param" must match the one read in initView; a null bean reads back as null, which
        // selects add mode.
        args.putSerializable("param", addressDetailBean);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initView(View mLayout) {
        // initData passes this field to the model, so it relies on initView having run first.
        addressDetailBean = (AddressDetailBean) getArguments().getSerializable("param");
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mModel.initAddress(addressDetailBean);
    }

    @Override
    protected void showCommonDialog(ICommonEvent iCommonEvent) {
        // The event's content is not read; any call opens the region picker.
        mCityDialog = new NewWheelDialog(mActivity, this);
        mCityDialog.show();
    }

    @Override
    protected int getModelFromXmlID() {
        return BR.model;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_add_new_receipt;
    }

    @Override
    public void onOKClick(String provinceName, String provinceId, String cityName, String cityId, String districtName, String districtId) {
        // Municipalities: the province name is not repeated in front of the city
        if (provinceName.contains("北京") || provinceName.contains("上海") || provinceName.contains("天津") || provinceName.contains("重庆")) {
            // Only provinceId is kept in the model; cityId and districtId are dropped.
            mModel.updateCity(cityName + districtName, provinceId, provinceName);
        } else {
            // For example, province "A", city "B" and district "C" give "ABC", while a
            // municipality in the branch above gives only "BC".
            mModel.updateCity(provinceName + cityName + districtName, provinceId, provinceName);
        }
        if (mCityDialog != null) {
            mCityDialog.dismiss();
        }
    }

    @Override
    public void onCancelClick() {
        if (mCityDialog != null) {
            mCityDialog.dismiss();
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Posted on each return to this screen: the edit title when a bean was passed in, the add
        // title otherwise.
        if (addressDetailBean != null) {
            EventBus.getDefault().post(new MainTitleEvent(TAG, getString(R.string.main_my_edit_address_title)));
        } else {
            EventBus.getDefault().post(new MainTitleEvent(TAG, getString(R.string.main_my_add_address_title)));
        }
    }
}
