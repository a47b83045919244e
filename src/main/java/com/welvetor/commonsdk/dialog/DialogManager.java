/*
 * Factory methods that build one of the popup dialogs, fill in its listeners and texts, show it at
 * once through XPopup, and return the instance. Each method configures the dialog before show()
 * because the dialogs read their fields while building their content. The overloads differ in
 * whether back press and outside touch may close the popup: the statement, account cancellation
 * and six-argument confirm variants disable both.
 */
package com.welvetor.commonsdk.dialog;

import android.app.Activity;
import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

public class DialogManager {

    /**
     * @param context         上下文
     * @param content         提示内容
     * @param confirmListener 确认监听
     * @param cancelListener  取消监听
     */
    public static ServerStatementDialog getServerStatementDialog(Context context, String content, OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        ServerStatementDialog dialog = new ServerStatementDialog(context);
        dialog.setListener(confirmListener, cancelListener);
        dialog.setContent(content);
        // Both dismiss paths are off, so the user can leave only by tapping a button.
        XPopup.get(context).asCustom(dialog).dismissOnBackPressed(false)
                .dismissOnTouchOutside(false).show();
        return dialog;
    }

    /**
     * @param context  上下文
     * @param content  提示内容
     * @param listener 确认监听
     */
    public static ConfirmDialog getConfirmDialog(Context context, String content, OnConfirmListener listener) {
        ConfirmDialog dialog = new ConfirmDialog(context);
        dialog.setListener(listener);
        dialog.setContent(content);
        dialog.setCancelText("取消");
        dialog.setConfirmText("确定");
        // Unlike the six-argument overload, this one leaves back press and outside touch at
        // XPopup's defaults.
        XPopup.get(context).asCustom(dialog).show();
        return dialog;
    }


    /**
     * @param context  上下文
     * @param listener 确认监听
     */
    public static AccountCancellationDialog getAccountCancellationDialog(Context context, OnConfirmListener listener) {
        AccountCancellationDialog dialog = new AccountCancellationDialog(context);
        // Cancel dismisses through the built-in listener, and confirm fires only after the
        // checkbox is ticked.
        dialog.setListener(listener);
        XPopup.get(context).asCustom(dialog).dismissOnBackPressed(false).dismissOnTouchOutside(false).show();
        return dialog;
    }

    /**
     * @param context  上下文
     * @param content  提示内容
     * @param listener 确认监听
     */
    public static SelfOrderDetailDialog getSelfOrderDetailDialog(Context context, String content, OnConfirmListener listener) {
        SelfOrderDetailDialog dialog = new SelfOrderDetailDialog(context);
        // OK calls the listener and then dismisses. With a null listener, OK only dismisses.
        dialog.setListener(listener);
        XPopup.get(context).asCustom(dialog).show();
        return dialog;
    }


    /**
     * @param context 上下文
     * @param content 提示内容
     */
    public static ConfirmDialog getConfirmDialog(Context context, String content) {
        // Null listeners make both buttons plain dismiss buttons, labelled cancel and OK.
        return getConfirmDialog(context, content, "取消", "确定", null, null);
    }

    /**
     * @param context  上下文
     * @param content  提示内容
     * @param listener 确认监听
     */
    public static ConfirmDialog getConfirmDialog(Context context, String content, String cancelText, String confirmText, OnConfirmListener listener, OnCancelListener cancelListener) {
        ConfirmDialog dialog = new ConfirmDialog(context);
        // Either listener may be null, and that button then only dismisses.
        dialog.setListener(listener, cancelListener);
        dialog.setContent(content);
        dialog.setCancelText(cancelText);
        dialog.setConfirmText(confirmText);
        XPopup.get(context).asCustom(dialog).dismissOnBackPressed(false).dismissOnTouchOutside(false).show();
        return dialog;
    }

    public static ConfirmDialog showLoginDialog(Activity activity, OnConfirmListener listener) {
        // Asks the user to log in to use more features. No cancel listener is passed, so "log in
        // later" only dismisses, while "log in now" calls listener.
        return getConfirmDialog(activity, "想体验更多功能，请先登录", "稍后登录", "立即登录", listener, null);
    }
}
