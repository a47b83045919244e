/*
 * A view model with no state of its own; it only hands the Application to CommonViewModel.
 */
package com.welvetor.heart.classification;

import android.app.Application;

import com.welvetor.commonsdk.model.CommonViewModel;

public class ClassificationModel extends CommonViewModel {
    public ClassificationModel(Application application) {
        super(application);
    }
}
