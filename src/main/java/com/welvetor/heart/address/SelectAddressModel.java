/*
 * Backs the address list screen with two network calls: a fetch of the user's addresses and a
 * delete by id. Each shows a loading dialog when it starts, calls dismissDialog in onRequestEnd,
 * and shows the failure message as a toast.
 */
package com.welvetor.heart.address;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.hjq.toast.ToastUtils;
import com.welvetor.commonsdk.model.CommonViewModel;
import com.welvetor.commonsdk.net.BaseObserver;
import com.welvetor.commonsdk.net.RetrofitHomeFactory;
import com.welvetor.commonsdk.rx.RxHelp;
import com.welvetor.heart.bean.AddressDetailBean;
import com.welvetor.heart.data.API;

import java.util.List;

/**
 * Each method starts a request and returns a LiveData: getAddressItem the same field every time,
 * deleteAddress a new one per request. Results arrive later through the io_main transform.
 */
public class SelectAddressModel extends CommonViewModel {

    /**
     * Shared by every getAddressItem call; holds the last list, or null after a failed fetch.
     */
    private final MutableLiveData<List<AddressDetailBean>> mAddressItemLiveData = new MutableLiveData<>();

    public SelectAddressModel(Application application) {
        super(application);

    }

    public LiveData<List<AddressDetailBean>> getAddressItem() {

        showLoading();
        RetrofitHomeFactory.getInstance().create(API.class).getUserAddressList()
                .compose(RxHelp.<List<AddressDetailBean>>io_main())
                .subscribe(new BaseObserver<List<AddressDetailBean>>() {
                    @Override
                    protected void onSucceed(List<AddressDetailBean> data) throws Exception {
                        // setValue must run on the main thread, which the io_main transform is
                        // relied on to provide here.
                        mAddressItemLiveData.setValue(data);
                    }

                    @Override
                    protected void onFailure(int code, String msg) throws Exception {
                        // Observers receive null rather than the previous list.
                        mAddressItemLiveData.setValue(null);
                        ToastUtils.show(msg);
                    }


                    @Override
                    protected void onRequestEnd() {
                        super.onRequestEnd();
                        dismissDialog();
                    }
                });
        // Returned before the request finishes; a newly added observer first gets any earlier
        // list, then this request's result.
        return mAddressItemLiveData;
    }

    /**
     * A new LiveData per call, so its observer receives only this request's result, not that of
     * an earlier delete.
     */
    public LiveData<Boolean> deleteAddress(int addressId) {
        MutableLiveData<Boolean> addressDeleteLiveData = new MutableLiveData<>();
        showLoading();
        RetrofitHomeFactory.getInstance().create(API.class).onDeleteAddress(addressId)
                .compose(RxHelp.<String>io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String data) throws Exception {
                        // The reply text is not read; any success counts as deleted.
                        addressDeleteLiveData.setValue(true);
                    }

                    @Override
                    protected void onFailure(int code, String msg) throws Exception {
                        addressDeleteLiveData.setValue(false);
                        ToastUtils.show(msg);
                    }

                    @Override
                    protected void onRequestEnd() {
                        super.onRequestEnd();
                        dismissDialog();
                    }
                });

        return addressDeleteLiveData;
    }

}
