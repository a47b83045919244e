/*
 * Centered popup that fills its title and content text views from the NoticeBean it was given and
 * closes when the OK view is tapped.
 */
package com.welvetor.heart.popup;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.NoticeBean;

/**
 * Centered popup showing one notice from the server; its button closes it.
 */
public class PopupNotice extends CenterPopupView {
    private final NoticeBean mNoticeBean;

    public PopupNotice(@NonNull Context context, NoticeBean noticeBean) {
        super(context);
        // The bean is read only in onCreate, so it must be non-null by the time the popup is
        // shown.
        mNoticeBean = noticeBean;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_notice;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        ((TextView) findViewById(R.id.popup_notice_tv_title)).setText(mNoticeBean.getTitle());
        ((TextView) findViewById(R.id.popup_notice_tv_content)).setText(mNoticeBean.getContent());
        // Tapping the OK view only dismisses the popup; it reports nothing back to the caller.
        findViewById(R.id.popup_notice_tv_ok).setOnClickListener(v -> dismiss());
    }
}
