package com.welvetor.heart.seek;

import android.app.Application;

import com.welvetor.commonsdk.model.CommonViewModel;

/**
 * Search screen model that adds nothing to CommonViewModel.
 */
public class SeekModel extends CommonViewModel {
    public SeekModel(Application application) {
        super(application);
    }
}
