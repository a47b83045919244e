/*
 * Drives a profile editing screen. It loads user info through the model, opens pickers on request
 * and writes every choice back through the model's update methods. initView wires the model,
 * registers with EventBus and builds the sex pop window; initData then asks the model for user
 * info, and onDestroy unregisters. Dialog requests reach showCommonDialog keyed by MyManagerModel
 * type constants, which open the sex window, a city wheel dialog or a date picker; their callbacks
 * call updateSex, updateCity or updateTime. EventBus events refresh the nickname and phone, or
 * turn a chosen photo path into a multipart upload.
 */
package com.welvetor.heart.manage;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.welvetor.commonsdk.event.ICommonEvent;
import com.welvetor.commonsdk.event.MainTitleEvent;
import com.welvetor.commonsdk.event.PhotoIconEvent;
import com.welvetor.commonsdk.event.UserInfoEvent;
import com.welvetor.commonsdk.fragment.CommonMVVMFragment;
import com.welvetor.heart.BR;
import com.welvetor.heart.R;
import com.welvetor.heart.databinding.FragmentMyManagerBinding;
import com.welvetor.heart.view.popwindow.PopWindowItemData;
import com.welvetor.heart.view.popwindow.PopWindowSelectType;
import com.wheelview.library.dialog.MyWheelDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import luojie.hnulab.librarydemo.picker.DatePicker;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MyManagerFragment extends CommonMVVMFragment<FragmentMyManagerBinding, MyManagerModel> implements MyWheelDialog.OnWheelClickLitener {

    private PopWindowSelectType sexWindowSelectType;
    private MyWheelDialog mCityDialog;
    public static MyManagerFragment newInstance() {
        Bundle args = new Bundle();

        MyManagerFragment fragment = new MyManagerFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getModelFromXmlID() {
        return BR.model;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_my_manager;
    }

    /**
     * 用户信息变更事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(UserInfoEvent event) {
        // Null events are ignored; otherwise nickname and phone are passed on even when either is
        // empty.
        if (event != null) {
            mModel.updateNickName(event.getNickName());
            mModel.updatePhone(event.getPhone());
        }
    }

    @Override
    protected void initView(View v) {
        mModel.initData(this);
        // Pairs with the unregister in onDestroy; both onEvent handlers receive events only
        // between the two, on the main thread.
        EventBus.getDefault().register(this);
        initPortraitSexWindow();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        mModel.getUserInfo(this);
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        EventBus.getDefault().post(new MainTitleEvent(TAG, getString(R.string.main_my_manager_title)));
    }

    /**
     * 初始化性别选择的popwindow
     */
    private void initPortraitSexWindow() {
        List<PopWindowItemData> popWindowItemDataArrayList = new ArrayList<>();
        final PopWindowItemData male = new PopWindowItemData(R.drawable.my_list_choice_sex,
                getResources()
                        .getString(R.string.my_manager_sex_gender_male));
        final PopWindowItemData female = new PopWindowItemData(R.drawable.my_list_choice_sex,
                getResources()
                        .getString(R.string.my_manager_sex_gender_female));

        popWindowItemDataArrayList.add(male);
        popWindowItemDataArrayList.add(female);
        //创建性别选择的弹框
        sexWindowSelectType = new PopWindowSelectType(_mActivity,
                mView.fMyManagerSv, popWindowItemDataArrayList, true, 0);
        // Dismisses first, then sends 0 when the chosen item's id equals the male item's, else 1
        // when it equals the female item's; an item matching neither leaves the sex unchanged.
        sexWindowSelectType.setOnListViewItemClickListener((i, selectItem) -> {
            sexWindowSelectType.dismiss();
            if (male.getPopwindow_select_item_tv_id()
                    == selectItem.getPopwindow_select_item_tv_id()) {
                mModel.updateSex(0);
            } else if (female.getPopwindow_select_item_tv_id()
                    == selectItem.getPopwindow_select_item_tv_id()) {
                mModel.updateSex(1);
            }
        });
    }

    @Override
    protected void showCommonDialog(ICommonEvent event) {
        // Types other than the three constants are ignored.
        if (event.getType() == MyManagerModel.DIALOG_SEX) {
            //显示性别选择的popwindow
            if (sexWindowSelectType != null) {
                sexWindowSelectType.showPopWindowSelectType();
            }
        } else if (event.getType() == MyManagerModel.DIALOG_CITY) {
            // A new wheel dialog is built on each city request and kept in mCityDialog so the OK
            // and cancel callbacks can dismiss it.
            mCityDialog = new MyWheelDialog(mActivity, this);
            mCityDialog.show();
        } else if(event.getType() == MyManagerModel.DIALOG_TIME){
            onYearMonthDayPicker();
        }
    }

    @Override
    public void onOKClick(String province, String provinceId, String city, String cityId, String county, String countyId) {
        // When the province contains one of the four listed names, only city and county are
        // stored; otherwise all three are joined with no separator, e.g. province "P", city "C",
        // county "X" give "PCX".
        if ((province.contains("北京") || province.contains("上海") || province.contains("天津") || province.contains("重庆"))) {
            mModel.updateCity(city + "" + county);
        } else {
            mModel.updateCity(province + city + county);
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


    //年月日滚动选择框
    public void onYearMonthDayPicker() {
        // Allows years 1900 to 2055 and starts at 1990-10-14; the remaining calls only set
        // spacing, line and colour styling.
        DatePicker picker = new DatePicker(mActivity, 0);
        picker.setRangeEnd(2055, 12, 31);
        picker.setRangeStart(1900, 1, 1);
        picker.setSelectedItem(1990, 10, 14);
        picker.setTopPadding(45);
        picker.setOffset(2);
        picker.setPadding(19);
        picker.setTextColor(getResources().getColor(R.color.public_black));
        picker.setCancelTextColor(getResources().getColor(R.color.public_black));
        picker.setSubmitTextColor(getResources().getColor(R.color.public_black));
        picker.setTopLineColor(getResources().getColor(R.color.public_divider_line));
        picker.setTopLineHeight(2);
        picker.setDividerColor(getResources().getColor(R.color.public_divider_line));
        picker.setLineSpaceMultiplier(2.6f);
        picker.setOnDatePickListener((DatePicker.OnYearMonthDayPickListener) (year, month, day) -> {
            // The three parts are joined with hyphens as the picker passes them, e.g. "1990",
            // "10", "14" give "1990-10-14".
            mModel.updateTime((year + "-" + month + "-" + day));
        });
        picker.show();
    }

    /**
     * 拍照或者选取本地图片事件
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PhotoIconEvent event) {
        // The key params value is used as a local file path; a null or empty one skips the upload.
        if (event != null && !TextUtils.isEmpty(event.getKeyParams())) {
            File file = new File(event.getKeyParams());
            MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // Type 0 sends the file as the imageFile part, any other type as bgImagFile; the path
            // and type also go to the model with the builder.
            if(event.getType() == 0){
                builder.addFormDataPart("imageFile", file.getName(), requestBody);
            } else {
                builder.addFormDataPart("bgImagFile", file.getName(), requestBody);
            }
            mModel.updateUserInfoIcon(builder, event.getKeyParams(),event.getType());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // After this, neither onEvent handler receives further events.
        EventBus.getDefault().unregister(this);
    }
}
