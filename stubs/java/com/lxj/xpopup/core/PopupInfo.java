// Stands in for XPopup 1.x's com.lxj.xpopup.core.PopupInfo (not served here): a popup's settings,
// read while it shows, so a popup may change them then.
package com.lxj.xpopup.core;

public class PopupInfo {
    public boolean hasShadowBg = true;
    public boolean isDismissOnTouchOutside = true;
    public boolean isDismissOnBackPressed = true;
}
