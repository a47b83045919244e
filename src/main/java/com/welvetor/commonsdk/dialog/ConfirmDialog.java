/*
 * A centered XPopup dialog with a message and two buttons. Setters store the texts and callbacks,
 * and initPopupContent applies them when it builds the views. Each button routes through onClick
 * when its listener is set and otherwise only dismisses. DialogManager fills every field before it
 * calls show.
 */
package com.welvetor.commonsdk.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.welvetor.commonsdk.R;

public class ConfirmDialog extends CenterPopupView implements View.OnClickListener {

    private String content;
    private String confirmText;
    private String cancelText;
    private OnCancelListener cancelListener;
    private OnConfirmListener confirmListener;

    public ConfirmDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.public_dialog_confirm;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        TextView okView = findViewById(R.id.tv_ok);
        TextView cancelView = findViewById(R.id.tv_cancel);
        TextView contentView = findViewById(R.id.tv_content);
        // The handler is chosen per button, which keeps onClick's unguarded listener calls from
        // seeing null: a button reaches onClick only if its listener was non-null at build time.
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
        // The texts set by DialogManager replace the layout's labels.
        okView.setText(confirmText);
        cancelView.setText(cancelText);
        contentView.setText(content);
    }

    /**
     * Pairs the given confirm listener with a cancel listener that dismisses. With a null confirm
     * listener, OK only dismisses.
     */
    public ConfirmDialog setListener(OnConfirmListener listener) {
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
     * This and the other text setters only store the value. initPopupContent reads it, so setting
     * it after the content is built has no effect.
     */
    public void setContent(String content) {
        this.content = content;
    }


    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }


    /**
     * A null listener on either side makes that button dismiss without a callback.
     */
    public ConfirmDialog setListener(OnConfirmListener confirmListener, OnCancelListener listener) {
        this.cancelListener = listener;
        this.confirmListener = confirmListener;
        return this;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.tv_cancel == id) {   //取消
            cancelListener.onCancel();
        } else if (R.id.tv_ok == id) {   //确认
            confirmListener.onConfirm();
        }
        // Dismisses after either callback, so listeners need not dismiss the dialog themselves.
        dismiss();
    }
}
