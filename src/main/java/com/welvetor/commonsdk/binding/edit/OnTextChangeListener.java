/*
 * Callback that receives the full current text of a bound EditText after each change.
 */
package com.welvetor.commonsdk.binding.edit;

public interface OnTextChangeListener {
    void change(String string);
}
