/*
 * Shows an app-update dialog whose release notes load in a WebView from the update bean's URL,
 * with a progress button that downloads the APK and then installs it. The dialog registers its own
 * listener on the FileDownloadManager singleton. The start, progress, completion, error and end
 * callbacks update the button and the flags mIsDownloading and mIsDownloadFinish, and onClick
 * reads these flags to choose between downloading and installing. setForceUpdate must be called
 * before the popup is created, because initView reads it to hide the close icon. Closing the
 * dialog reports the current downloading state through the optional DownloadingListener.
 */
package com.welvetor.heart.popup;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LevelListDrawable;
import android.net.http.SslError;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.welvetor.commonsdk.utils.AppUtils;
import com.welvetor.heart.R;
import com.welvetor.heart.bean.DownloadInfo;
import com.welvetor.heart.bean.UpdateBean;
import com.welvetor.heart.download.FileDownloadManager;
import com.welvetor.heart.view.CirProgressButton;

public class PopupUpdate extends CenterPopupView implements View.OnClickListener {
    private Activity mActivity;
    /**
     * Read once in initView; when true, the close icon is INVISIBLE, so it keeps its layout space
     * but cannot be seen.
     */
    private boolean mIsForceUpdate;
    private CirProgressButton mProgress;
    private ImageView ivClose;
    private WebView tvContent;
    private UpdateBean mUpdateBean;
    private DownloadingListener mDownloadingListener = null;
    /**
     * Set true by onComplete and false by onProgress and onError; it decides whether a button
     * press installs or downloads.
     */
    private boolean mIsDownloadFinish;
    private boolean mIsDownloading;
    /**
     * Built from the update bean in initView and replaced by the finished download's info in
     * onComplete, so an install uses the completed record.
     */
    private DownloadInfo mDownloadInfo;

    /**
     * Passing isDownloading as true means a download was already running, so initView disables the
     * button until onComplete or onError enables it again.
     */
    public PopupUpdate(Activity activity, UpdateBean updateBean, boolean isDownloading) {
        super(activity);
        mActivity = activity;
        mUpdateBean = updateBean;
        mIsDownloading = isDownloading;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        initView();
    }

    private void initView() {
        ivClose = findViewById(R.id.iv_close);
        tvContent = findViewById(R.id.tv_wb);
        mProgress = findViewById(R.id.progress_bar);
        mProgress.setText(getResources().getString(R.string.update_now)).invalidate();
        mProgress.setOnClickListener(this);
        ivClose.setOnClickListener(this);
        initWebView();
        ivClose.setVisibility(mIsForceUpdate ? INVISIBLE : VISIBLE);
        // The listener goes on the shared singleton, so download callbacks drive this dialog's
        // button and flags.
        FileDownloadManager.getmInstance().setOnDownloadListener(mDownloadListener);
        mDownloadInfo = FileDownloadManager.getmInstance().createDownloadInfo(mUpdateBean);
        if (mIsDownloading) {
            mProgress.setVisibility(VISIBLE);
            mProgress.setEnabled(false);
        }
    }

    public interface DownloadingListener {
        void onDownloading(boolean isDownloading);
    }

    public PopupUpdate setDownloadingListener(DownloadingListener downloadingListener) {
        this.mDownloadingListener = downloadingListener;
        return this;
    }

    public PopupUpdate setForceUpdate(boolean isForceUpdate) {
        this.mIsForceUpdate = isForceUpdate;
        return this;
    }

    private void initWebView() {
        WebSettings webSettings = tvContent.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setDisplayZoomControls(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webSettings.setAllowFileAccess(true);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        tvContent.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // A certificate error cancels the page load instead of proceeding, so the notes
                // area stays empty for that page.
                handler.cancel();
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // http and https links open in the system browser, and returning true keeps the
                // WebView on the notes page. Other schemes get the default handling.
                if (url.startsWith("http://") || url.startsWith("https://")) {
                    AppUtils.openSysBrowser(mActivity, url);
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }
        });
        // When the URL is null or empty, nothing is loaded.
        if (!TextUtils.isEmpty(mUpdateBean.getUrl())) {
            tvContent.loadUrl(mUpdateBean.getUrl());
        }
    }

    /**
     * Html.ImageGetter that at once returns an empty LevelListDrawable for the given URL. It fills
     * the drawable when Glide finishes loading, then sets the text again so the TextView lays out
     * the image.
     */
    public class MImageGetter implements Html.ImageGetter {
        Context c;
        TextView container;

        public MImageGetter(TextView t, Context c) {
            this.c = c;
            this.container = t;
        }

        @Override
        public Drawable getDrawable(String url) {
            final LevelListDrawable drawable = new LevelListDrawable();
            Glide.with(c).load(url).into(new CustomTarget<Drawable>() {
                @Override
                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                    if (resource != null) {
                        // The loaded image sits at level 1, and the bounds come from its intrinsic
                        // size, so the span gets a real width and height instead of zero.
                        drawable.addLevel(1, 1, resource);
                        drawable.setBounds(0, 0, resource.getIntrinsicWidth(), resource.getIntrinsicHeight());
                        drawable.setLevel(1);
                        container.invalidate();
                        // Setting the same text again makes the TextView lay out its spans again
                        // with the drawable's new bounds.
                        container.setText(container.getText());
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                }
            });
            return drawable;
        }
    }

    public void downloadApk() {
        FileDownloadManager.getmInstance().download(mDownloadInfo);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Dismisses first, then tells the caller whether a download is still running, so a
        // download can continue after the dialog closes.
        if (id == R.id.iv_close) {
            dismiss();
            if (mDownloadingListener != null) {
                mDownloadingListener.onDownloading(mIsDownloading);
            }
        } else if (id == R.id.progress_bar) {
            // After a finished download, a tap installs the APK; otherwise it starts the download,
            // including a fresh start after an error.
            if (mIsDownloadFinish) {
                FileDownloadManager.getmInstance().doInstallApk(mDownloadInfo);
            } else {
                downloadApk();
            }
        }
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_update;
    }

    FileDownloadManager.OnDownloadListener mDownloadListener = new FileDownloadManager.OnDownloadListener() {
        @Override
        public void onStart() {
            mIsDownloading = true;
            mProgress.setVisibility(VISIBLE);
            mProgress.setEnabled(false);
            // While downloading, neither an outside touch nor the back button dismisses the
            // dialog.
            popupInfo.isDismissOnTouchOutside = popupInfo.isDismissOnBackPressed = false;
        }

        @Override
        public void onProgress(DownloadInfo info) {
                mIsDownloadFinish = false;
                double progress = info.getProgress();
                double maxLength = info.getMaxLength();
                // Rounds to the nearest whole percent: progress 512 of 1024 gives 50.0 + 0.5,
                // which is 50, and 1023 of 1024 gives 99.9 + 0.5, which truncates to 100.
                final int percent = (int) (progress * 100.0 / maxLength + 0.5);
                // The button update is posted to the view so it runs on the UI thread.
                mProgress.post(new Runnable() {
                    @Override
                    public void run() {
                        System.out.println("当前进度为："+percent);
                        mProgress.setProgressDrawable(R.drawable.progress_btn_r22);
                        mProgress.setProgress(percent);
                        mProgress.setText(percent + "%")
                                .invalidate();
                    }
                });
        }

        @Override
        public void onComplete(DownloadInfo downloadInfo) {
            mIsDownloadFinish = true;
            // The finished flag is set at once, while the button changes run on the main looper
            // 100 ms later.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    mDownloadInfo = downloadInfo;
                    mProgress.setText(getResources().getString(R.string.install_now))
                            .invalidate();
                    mProgress.setEnabled(true);
                    mProgress.setVisibility(VISIBLE);
                    mProgress.setProgress(100).invalidate();
                    mIsDownloading = false;
                }
            }, 100);
        }

        @Override
        public void onError(DownloadInfo downloadInfo, Exception e) {
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    mIsDownloadFinish = false;
                    ToastUtils.show(getResources().getString(R.string.download_failed));
                    mProgress.setText(getResources().getString(R.string.update_now))
                            .invalidate();
                    // After an error, the button is filled, shows the update text again and is
                    // enabled for another try.
                    mProgress.setProgress(100).invalidate();
                    mProgress.setEnabled(true);
                    mIsDownloading = false;
                    // Resets the stored progress and deletes the partial file, so the next
                    // download starts from zero.
                    downloadInfo.setProgress(0L);
                    FileDownloadManager.getmInstance().deleteDownloadFile(downloadInfo);

                }
            }, 100);
        }

        @Override
        public void onEnd() {
            // Only clears the downloading flag, on the main looper after 100 ms, in the same way
            // as the other callbacks.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    mIsDownloading = false;
                }
            }, 100);
        }
    };
}
