/*
 * Declares the static Google sign-in and sign-out entry points and the callback interfaces they
 * accept. As shown, none of the three methods contains a statement, so each returns at once and no
 * listener is ever called.
 */
package com.welvetor.heart.user.manager;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class GoogleLoginManager {
    private static final String TAG = "GoogleLoginManager";

    public interface OnGoogleSignOutListener {
        void onSignOutSuccess();
    }

    public interface OnLoginSuccessListener {
    }

    public static void initGoogle(Activity context, String clientID, int thirdGoogleLogin) {
    }

    public static void onActivityResult(int requestCode, Intent data, int thirdGoogleLogin, OnLoginSuccessListener listener) {
    }

    public static void googleSignOut(Context context, String clientID, OnGoogleSignOutListener listener) {
    }
}
