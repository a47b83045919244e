/*
 * ProgressDialog subclass that replaces the stock progress view with its own layout and, through
 * the one-argument constructor, its own style.
 */
package com.welvetor.commonsdk.dialog;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import com.welvetor.commonsdk.R;

public class LoadingDialog extends ProgressDialog {
    public LoadingDialog(Context context, int theme) {
        super(context, theme);
    }

    public LoadingDialog(Context context) {
        super(context, R.style.Loading_Dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called after super.onCreate, so loading_dialog replaces ProgressDialog's own content.
        setContentView(R.layout.loading_dialog);
        // Back press may cancel the dialog; a touch outside it does not.
        setCancelable(true);
        setCanceledOnTouchOutside(false);
    }
}
