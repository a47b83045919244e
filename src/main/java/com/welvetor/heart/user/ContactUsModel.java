/*
 * Exposes the store's phone, work description, name, address and contact person as bindable
 * strings, copied by init from the application-wide storeInfoBean.
 */
package com.welvetor.heart.user;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.welvetor.commonsdk.model.CommonViewModel;
import com.welvetor.heart.MyApplication;

public class ContactUsModel extends CommonViewModel {
    public ObservableField<String> us_phone =new ObservableField<>("");
    public ObservableField<String> time =new ObservableField<>("");
    public ObservableField<String> us_shopName =new ObservableField<>("");
    public ObservableField<String> us_address =new ObservableField<>("");
    public ObservableField<String> us_contacts =new ObservableField<>("");

    public ContactUsModel(@NonNull Application application) {
        super(application);
    }

    public void init(){
        // When no store details are loaded, every field keeps its earlier value, which is "" on a
        // fresh model.
        if(null!= MyApplication.storeInfoBean){
            // Values are copied once, so later changes to storeInfoBean are not reflected until
            // init runs again.
            us_phone.set(MyApplication.storeInfoBean.getStoreTel());
            time.set(MyApplication.storeInfoBean.getWorkDesc());
            us_shopName.set(MyApplication.storeInfoBean.getStoreName());
            us_address.set(MyApplication.storeInfoBean.getStoreAddress());
            us_contacts.set(MyApplication.storeInfoBean.getLinkMan());
        }
    }

}
