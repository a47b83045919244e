// Stand-in for the Facebook sign-in manager: there is no Facebook SDK or app here, so a sign-in
// never completes and the user stays signed out (as GoogleLoginManager does for Google).
package com.welvetor.heart.user.manager;

import android.app.Activity;
import android.content.Intent;

public class FaceBookLoginManager {
    /**
     * Created eagerly when the class loads, so getInstance always returns the same object without
     * any locking.
     */
    private static final FaceBookLoginManager INSTANCE = new FaceBookLoginManager();

    public static FaceBookLoginManager getInstance() {
        return INSTANCE;
    }

    public void faceBookLogin(Activity activity) {
    }

    public void setOnActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
