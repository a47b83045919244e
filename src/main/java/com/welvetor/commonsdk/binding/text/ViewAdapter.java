/*
 * Binds bgResource to a TextView's background resource. A null view is ignored, and a res of 0
 * removes the background.
 */
package com.welvetor.commonsdk.binding.text;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

public class ViewAdapter {
    @BindingAdapter(value = {"bgResource"})
    public static void bgText(TextView text, int res) {
        if (text != null)
            text.setBackgroundResource(res);
    }
}
