/*
 * A centered XPopup dialog with a single OK button. When a confirm listener is set, OK goes
 * through onClick, which calls the listener and then dismisses; otherwise OK only dismisses.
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

public class SelfOrderDetailDialog extends CenterPopupView implements View.OnClickListener {

    private OnCancelListener cancelListener;
    private OnConfirmListener confirmListener;

    public SelfOrderDetailDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.public_dialog_self_order_detail;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected void initPopupContent() {
        super.initPopupContent();
        TextView okView = findViewById(R.id.tv_ok);
        TextView contentView = findViewById(R.id.tv_content);
        // Decided once when the content is built, so a later setListener does not rewire OK.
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

    public SelfOrderDetailDialog setListener(OnConfirmListener listener) {
        this.cancelListener = new OnCancelListener() {
            @Override
            public void onCancel() {
                dismiss();
            }
        };
        // A null listener here makes OK only dismiss.
        this.confirmListener = listener;
        return this;
    }

    public SelfOrderDetailDialog setListener(OnConfirmListener confirmListener, OnCancelListener listener) {
        this.cancelListener = listener;
        this.confirmListener = confirmListener;
        return this;
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Only the OK view is handled, so taps from any other view that reach here do nothing.
        if (R.id.tv_ok == id) {   //确认
            confirmListener.onConfirm();
            dismiss();
        }
    }
}
