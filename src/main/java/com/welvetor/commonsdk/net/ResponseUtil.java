/*
 * Decides whether a BaseEntity reply counts as success: only code 0 passes, codes 402, 600 and
 * -100 also toast the server message, and -100 additionally triggers logout.
 */
package com.welvetor.commonsdk.net;

import com.hjq.toast.ToastUtils;
import com.welvetor.commonsdk.net.entity.BaseEntity;
import com.welvetor.commonsdk.utils.LogoutUtils;

public class ResponseUtil {
    public static boolean checkResponse(BaseEntity response) {
        if (response == null) {
            return false;
        }
        return checkResponse(response.getCode(),response.getMsg());
    }


    public static boolean checkResponse(int code ,String msg) {
        if (code == 0) {

            return true;
        } else if (code == 402) {
            ToastUtils.show(msg);
            return false;
        } else if (code == 600) {
            ToastUtils.show(msg);
            return false;
        } else if(code==-100){//登录过期
            ToastUtils.show(msg);
            LogoutUtils.logoutAct();
        }
        // Any other code, and -100 after its logout, ends here and fails with no toast of its own.
        return false;
    }
}
