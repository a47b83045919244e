/*
 * Binds the checkValue attribute by setting the CheckBox's checked state from the current value of
 * an ObservableField.
 */
package com.welvetor.commonsdk.binding.check;

import android.widget.CheckBox;

import androidx.databinding.BindingAdapter;
import androidx.databinding.ObservableField;

public class ViewAdapter {
    @BindingAdapter(value = {"checkValue"})
    public static void setCheckValue(CheckBox view, ObservableField<Boolean> isChecked) {
        // The field must be non-null and hold a non-null Boolean, because get() is unboxed to
        // boolean here.
        view.setChecked(isChecked.get());
    }
}
