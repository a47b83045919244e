/*
 * Narrows the library wheel dialog's listener to a local subinterface, so callers must pass that
 * type; the activity and listener go straight to the superclass.
 */
package com.welvetor.heart.view;

import android.app.Activity;

import com.wheelview.library.dialog.MyWheelDialog;

/**
 * Province, city and district picker of the address form: the wheel dialog of the library, with
 * its own listener type for AddNewReceiptFragment.
 */
public class NewWheelDialog extends MyWheelDialog {

    public interface OnWheelClickLitener extends MyWheelDialog.OnWheelClickLitener {
    }

    public NewWheelDialog(Activity activity, OnWheelClickLitener listener) {
        super(activity, listener);
    }
}
