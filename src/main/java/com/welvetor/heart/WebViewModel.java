/*
 * A view model that adds no members to CommonViewModel and only passes the Application on.
 */
package com.welvetor.heart;

import android.app.Application;

import com.welvetor.commonsdk.model.CommonViewModel;

public class WebViewModel extends CommonViewModel {

    public WebViewModel(Application application) {
        super(application);
    }


}
