/*
 * Binds layoutStatus by passing the int status to ErrorLayout.setStatus and skipping a null
 * layout.
 */
package com.welvetor.commonsdk.binding.layout;

import androidx.databinding.BindingAdapter;

import com.welvetor.commonsdk.view.ErrorLayout;

public class ViewAdapter {
    @BindingAdapter(value = {"layoutStatus"})
    public static void updateUI(ErrorLayout layout, int status) {
        if (layout!=null)
        layout.setStatus(status);
    }
}
