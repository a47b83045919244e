/*
 * Empty view model bound to the rule page layout; adds nothing beyond CommonViewModel.
 */
package com.welvetor.heart.integral;

import android.app.Application;

import androidx.annotation.NonNull;

import com.welvetor.commonsdk.model.CommonViewModel;

public class IntegralRuleModel extends CommonViewModel {
    public IntegralRuleModel(@NonNull Application application) {
        super(application);
    }
}
