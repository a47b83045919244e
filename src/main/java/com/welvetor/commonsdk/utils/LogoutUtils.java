/*
 * Clears the local login state in one call.
 */
package com.welvetor.commonsdk.utils;

import com.welvetor.commonsdk.bean.UserInfoBean;
import com.welvetor.commonsdk.config.Constant;
import com.welvetor.commonsdk.event.LoginEvent;

import org.greenrobot.eventbus.EventBus;
import org.litepal.LitePal;

public class LogoutUtils {

    /**
     * Forgets the signed-in user and the saved token, then posts LoginEvent: MainActivity returns to
     * Home and opens the login screen.
     */
    public static void logoutAct() {
        // Deleting every UserInfoBean row is what marks that no user is logged in.
        LitePal.deleteAll(UserInfoBean.class);
        // putString with null removes the key, so getString returns null afterwards and requests
        // go out without a token.
        SharedPreferencesUtils.getSharedPreferences(Constant.USER_CONFIG_FILE_NAME).putString(Constant.SP_KEY_COOKIE, null);
        // Posted last, so receivers already see the cleared state.
        EventBus.getDefault().post(new LoginEvent());
    }
}
