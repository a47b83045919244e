// Stands in for OnTitleBarListener of the com.hjq.bar TitleBar library (not served here):
// the clicks on the bar's left item, title and right item.
package com.hjq.bar;

import android.view.View;

public interface OnTitleBarListener {

    void onLeftClick(View v);

    void onTitleClick(View v);

    void onRightClick(View v);
}
