/*
 * A centered XPopup statement dialog whose layout text contains an agreement title, which is
 * turned into a bold, tappable link. Optional title, content and button texts replace the layout's
 * defaults only when non-empty. Each button routes to onClick when its listener is set and
 * otherwise only dismisses. DialogManager shows it with back press and outside touch disabled, so
 * a button is the only way out.
 */
package com.welvetor.commonsdk.dialog;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.welvetor.commonsdk.R;

public class ServerStatementDialog extends CenterPopupView implements View.OnClickListener {

    private String content;
    private String title;
    private String confirmText;
    private String cancelText;
    private OnCancelListener cancelListener;
    private OnConfirmListener confirmListener;

    public ServerStatementDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.public_dialog_server_statement;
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
        TextView titleView = findViewById(R.id.tv_title);

        // The span work starts from the layout's own text, not from the content field.
        String text = contentView.getText().toString();
        SpannableString spannableString = new SpannableString(text);
        // The layout text must contain the bracketed agreement title; otherwise indexOf returns -1
        // and setSpan rejects the range. The span covers exactly the title: for example, a title
        // found at index 20 with its length of 11 gets [20, 31).
        spannableString.setSpan(new URLSpan("http://www.privacy-policy.example/privacy.html"), text.indexOf("《用户协议与隐私声明》"),
                text.indexOf("《用户协议与隐私声明》") + "《用户协议与隐私声明》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // The same range is bolded. EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge out of
        // the span.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), text.indexOf("《用户协议与隐私声明》"),
                text.indexOf("《用户协议与隐私声明》") + "《用户协议与隐私声明》".length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        contentView.setText(spannableString);
        contentView.setMovementMethod(ScrollingMovementMethod.getInstance());
        // This second call replaces the scrolling method. LinkMovementMethod, a subclass of
        // ScrollingMovementMethod, both scrolls and makes the URLSpan respond to taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        // onClick calls the listeners without null checks. That works because it is attached only
        // to a button whose listener is non-null at this point.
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

        if (!TextUtils.isEmpty(cancelText)) {
            cancelView.setText(cancelText);
        }

        if (!TextUtils.isEmpty(confirmText)) {
            okView.setText(confirmText);
        }

        // A non-empty content replaces the spanned text set above, so the link exists only while
        // content is left empty.
        if (!TextUtils.isEmpty(content)) {
            contentView.setText(content);
        }

        // A null or empty title keeps the layout's own title.
        if (!TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
    }

    /**
     * Single-listener form: cancel gets a listener that only dismisses.
     */
    public ServerStatementDialog setListener(OnConfirmListener listener) {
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
     * This and the following setters only store values that initPopupContent reads, so they must
     * be called before the popup is shown.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCancelText(String cancelText) {
        this.cancelText = cancelText;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }


    public ServerStatementDialog setListener(OnConfirmListener confirmListener, OnCancelListener listener) {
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
