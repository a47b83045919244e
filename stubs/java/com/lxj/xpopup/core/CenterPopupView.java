// Stands in for XPopup 1.x's com.lxj.xpopup.core.CenterPopupView (not served here): the layout of
// getImplLayoutId() centred in the popup.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;

public class CenterPopupView extends BasePopupView {

    public CenterPopupView(Context context) {
        super(context);
    }

    protected int getImplLayoutId() {
        return 0;
    }

    @Override
    protected void initPopupContent() {
        View content = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
        ((LayoutParams) content.getLayoutParams()).gravity = Gravity.CENTER;
        // Taps on the content are not taps outside.
        content.setClickable(true);
        addView(content);
    }
}
