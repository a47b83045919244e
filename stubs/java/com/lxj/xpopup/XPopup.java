// Stands in for XPopup 1.x's com.lxj.xpopup.XPopup (not served here): the get(context) chain that
// sets how a custom popup dismisses and shows it.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.PopupInfo;

public class XPopup {
    private final PopupInfo popupInfo = new PopupInfo();
    private BasePopupView popupView;

    private XPopup() {
    }

    /** The popup shows in its own view's context, which callers create with the same one. */
    public static XPopup get(Context context) {
        return new XPopup();
    }

    public XPopup hasShadowBg(boolean hasShadowBg) {
        popupInfo.hasShadowBg = hasShadowBg;
        return this;
    }

    public XPopup dismissOnTouchOutside(boolean dismissOnTouchOutside) {
        popupInfo.isDismissOnTouchOutside = dismissOnTouchOutside;
        return this;
    }

    public XPopup dismissOnBackPressed(boolean dismissOnBackPressed) {
        popupInfo.isDismissOnBackPressed = dismissOnBackPressed;
        return this;
    }

    public XPopup asCustom(BasePopupView popupView) {
        this.popupView = popupView;
        return this;
    }

    public BasePopupView show() {
        popupView.popupInfo = popupInfo;
        return popupView.show();
    }
}
