// Stands in for XPopup 1.x's com.lxj.xpopup.interfaces.OnCancelListener (not served here).
package com.lxj.xpopup.interfaces;

public interface OnCancelListener {
    void onCancel();
}
