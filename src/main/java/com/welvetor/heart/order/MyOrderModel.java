/*
 * Declares a view model that adds nothing to CommonViewModel beyond passing the Application
 * through.
 */
package com.welvetor.heart.order;

import android.app.Application;

import com.welvetor.commonsdk.model.CommonViewModel;

public class MyOrderModel extends CommonViewModel {
    public MyOrderModel(Application application) {
        super(application);
    }
}
