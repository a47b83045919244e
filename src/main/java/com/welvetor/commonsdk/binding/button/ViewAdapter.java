/*
 * Maps the picSelect attribute onto a Button's selected state, so state-selected drawables can
 * follow a bound boolean; a null button is ignored.
 */
package com.welvetor.commonsdk.binding.button;

import android.widget.Button;

import androidx.databinding.BindingAdapter;

public class ViewAdapter {
    @BindingAdapter(value = {"picSelect"})
    public static void buttonSelect(Button button, boolean isSelect) {
        if (button != null)
            button.setSelected(isSelect);
    }
}
