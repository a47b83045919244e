/*
 * Empty view model for the lease order list layout; adds nothing to CommonViewModel.
 */
package com.welvetor.heart.lease;

import android.app.Application;

import androidx.annotation.NonNull;

import com.welvetor.commonsdk.model.CommonViewModel;

public class LeaseOrderModel extends CommonViewModel {
    public LeaseOrderModel(@NonNull Application application) {
        super(application);
    }
}
