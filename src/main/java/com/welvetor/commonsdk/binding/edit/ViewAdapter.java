/*
 * Binds editTextChange by wrapping the listener in a TextWatcher, so each edit delivers the
 * EditText's whole current text as a String.
 */
package com.welvetor.commonsdk.binding.edit;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.databinding.BindingAdapter;

public class ViewAdapter {
    @BindingAdapter(value = {"editTextChange"})
    public static void editTextChange(EditText view, final OnTextChangeListener listener) {
        // A null listener attaches nothing. Each non-null binding adds another watcher, and
        // earlier watchers stay registered.
        if (listener != null) {
            view.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // onTextChanged fires after the characters are replaced, so s already holds
                    // the new text.
                    listener.change(s.toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
        }
    }
}
