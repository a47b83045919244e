// Stands in for XPopup 1.x's com.lxj.xpopup.interfaces.OnConfirmListener (not served here).
package com.lxj.xpopup.interfaces;

public interface OnConfirmListener {
    void onConfirm();
}
