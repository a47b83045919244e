/*
 * Holds no state of its own and only passes the Application to CommonViewModel for
 * MyLeaseFragment.
 */
package com.welvetor.heart.lease;

import android.app.Application;

import androidx.annotation.NonNull;

import com.welvetor.commonsdk.model.CommonViewModel;

public class MyLeaseModel extends CommonViewModel {
    public MyLeaseModel(@NonNull Application application) {
        super(application);
    }
}
