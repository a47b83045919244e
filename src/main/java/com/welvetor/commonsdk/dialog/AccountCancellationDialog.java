/*
 * A centered XPopup confirmation for account cancellation that keeps the confirm action locked
 * until the user ticks a checkbox. initPopupContent wires the views once the layout is inflated.
 * The checkbox listener mirrors its state into isChecked and into the OK view's enabled flag. Each
 * button either routes to onClick or only dismisses, depending on which listeners were stored
 * beforehand, so setListener has to come before the popup is shown.
 */
package com.welvetor.commonsdk.dialog;

import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.welvetor.commonsdk.R;

public class AccountCancellationDialog extends CenterPopupView implements View.OnClickListener {

    /**
     * Starts false and is changed only by the checkbox listener, so confirm does nothing until the
     * box has been ticked.
     */
    private boolean isChecked;
    private OnCancelListener cancelListener;
    private OnConfirmListener confirmListener;

    public AccountCancellationDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.public_dialog_account_cancellation;
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    @Override
    public void initPopupContent() {
        super.initPopupContent();
        TextView okView = findViewById(R.id.tv_ok);
        TextView cancelView = findViewById(R.id.tv_cancel);
        CheckBox checkBox = findViewById(R.id.check_box);
        checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                AccountCancellationDialog.this.isChecked = isChecked;
                // The OK view's enabled state follows the box. Its initial state comes from the
                // layout, since nothing sets it before the first change.
                okView.setEnabled(isChecked);
            }
        });
        // The listeners are read once here when the content is built, so a setListener call after
        // that does not rewire the buttons.
        if (cancelListener != null) {
            cancelView.setOnClickListener(this);
        } else {
            cancelView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
        if (confirmListener != null) {
            okView.setOnClickListener(this);
        } else {
            okView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });
        }
    }

    /**
     * Single-listener form: cancel gets a listener that only dismisses, so the cancel button also
     * goes through onClick.
     */
    public AccountCancellationDialog setListener(OnConfirmListener listener) {
        this.cancelListener = new OnCancelListener() {
            @Override
            public void onCancel() {
                dismiss();
            }
        };
        this.confirmListener = listener;
        return this;
    }

    /**
     * Either argument may be null, and a null one makes its button only dismiss.
     */
    public AccountCancellationDialog setListener(OnConfirmListener confirmListener, OnCancelListener listener) {
        this.cancelListener = listener;
        this.confirmListener = confirmListener;
        return this;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // onClick is attached only to buttons whose listener was non-null at build time. These
        // null checks still cover a listener that was replaced later.
        if (R.id.tv_cancel == id) {   //取消
            if (cancelListener != null) {
                cancelListener.onCancel();
            }
            dismiss();
        } else if (R.id.tv_ok == id && isChecked) {   //确认
            if (confirmListener != null) {
                confirmListener.onConfirm();
            }
            dismiss();
        }
    }
}
