/*
 * Downloads an update APK into the public Downloads folder, installs it and reports through one
 * OnDownloadListener. createDownloadInfo stores the UpdateBean whose version name forms the file
 * name packageName + "_v" + versionName + ".apk" that every method rebuilds, so it must run before
 * updateDownloadState, download, doInstallApk or deleteDownloadFile. setOnDownloadListener must
 * run before any call that reports progress. download checks the URL and hands a DownloadTask to a
 * pool thread. The task saves the expected length in SharedPreferences under the file name, and a
 * later file whose length equals that saved value is treated as already downloaded.
 */
package com.welvetor.heart.download;

import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.alibaba.fastjson.util.IOUtils;
import com.welvetor.commonsdk.BaseApp;
import com.welvetor.commonsdk.utils.AppUtils;
import com.welvetor.commonsdk.utils.FileUtils;
import com.welvetor.commonsdk.utils.SharedPreferencesUtils;
import com.welvetor.heart.bean.DownloadInfo;
import com.welvetor.heart.bean.UpdateBean;
import com.welvetor.heart.download.task.ThreadPoolProxyFactory;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.concurrent.TimeUnit;

import okhttp3.CacheControl;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class FileDownloadManager {
    //8K
    private static int BufferSize = 8 * 1024;
    /**
     * Created lazily by getmInstance with a double-checked lock.
     */
    private static FileDownloadManager mInstance;
    /**
     * Only one listener is held; DownloadTask calls it from the pool thread that runs the task,
     * not from the main thread.
     */
    private OnDownloadListener mOnDownloadListener;
    private static int downloaded;
    private UpdateBean mUpdateBean;

    private FileDownloadManager() {
    }

    public static FileDownloadManager getmInstance() {
        if (mInstance == null) {
            synchronized (FileDownloadManager.class) {
                if (mInstance == null) {
                    mInstance = new FileDownloadManager();
                }
            }
        }

        return mInstance;
    }

    public DownloadInfo createDownloadInfo(UpdateBean updateBean) {
        // Must be set before any method that builds the file name, since each one reads
        // mUpdateBean.getVersionName().
        this.mUpdateBean = updateBean;
        DownloadInfo downloadInfo = new DownloadInfo();
        downloadInfo.setDownloadUrl(updateBean.getDownUrl());
        downloadInfo.setPackageName(updateBean.getAppPackName());
        return updateDownloadState(downloadInfo);
    }

    public DownloadInfo updateDownloadState(DownloadInfo downloadInfo) {
        downloadInfo.setDownloadTask(false);
        String name = downloadInfo.getPackageName() + "_v" + mUpdateBean.getVersionName() + ".apk";
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name);

        // 文件已下载完成了
        if (file.exists() && file.length() == SharedPreferencesUtils.getSharedPreferences().getLong(name, 0)) {
            // On a match, progress is set to the full file length and onComplete fires
            // synchronously, so the listener must already be set.
            downloadInfo.setProgress(file.length());
            mOnDownloadListener.onComplete(downloadInfo);
        }
        return downloadInfo;
    }

    /**
     * download file interface
     */
    public void download(DownloadInfo downloadInfo) {
        mOnDownloadListener.onStart();

        // The URL must be non-empty and start with "http", which also admits https; otherwise
        // onError and onEnd fire at once and no task starts.
        if (TextUtils.isEmpty(downloadInfo.getDownloadUrl()) || !downloadInfo.getDownloadUrl().startsWith("http")) {
            mOnDownloadListener.onError(downloadInfo, new Exception("下载链接出错"));
            mOnDownloadListener.onEnd();
        } else {
            ThreadPoolProxyFactory.createDownloadThreadProxy().execute(new DownloadTask(downloadInfo));
        }
    }

    public void setOnDownloadListener(OnDownloadListener onDownloadListener) {
        this.mOnDownloadListener = onDownloadListener;
    }

    public void doInstallApk(DownloadInfo downloadInfo) {
        // install new apk
        String name = downloadInfo.getPackageName() + "_v" + mUpdateBean.getVersionName() + ".apk";
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name);
        // Uses the same rebuilt file name, so this only finds files downloaded for the current
        // mUpdateBean version.
        AppUtils.installApp(BaseApp.getContext(), file);
    }

    public void deleteDownloadFile(DownloadInfo downloadInfo) {
        if (downloadInfo == null) {
            return;
        }
        String name = downloadInfo.getPackageName() + "_v" + mUpdateBean.getVersionName() + ".apk";
        File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name);
        // Removes only the file; the length saved in SharedPreferences remains.
        if (file.exists()) {
            file.delete();
        }
    }

    class DownloadTask implements Runnable {
        /**
         * All three timeouts are in seconds and apply to the per-task OkHttpClient below.
         */
        private long readTimeout = 15; // 读取数据超时时间，单位s
        private long writeTimeout = 15; // 写入数据超时时间，单位s
        private long connectTimeout = 15; // 网络连接超时时间，单位s
        private DownloadInfo downloadInfo;

        public DownloadTask(DownloadInfo downloadInfo) {
            this.downloadInfo = downloadInfo;
        }

        @Override
        public void run() {
            String name = downloadInfo.getPackageName() + "_v" + mUpdateBean.getVersionName() + ".apk";
            File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), name);
            // 本地文件大小与记录的总长度不一致，说明文件不完整，删除后重新下载
            if (file.exists() && file.length() != SharedPreferencesUtils.getSharedPreferences().getLong(name, 0)) {
                FileUtils.delete(file);
            }
            // First progress report comes before any connection is made.
            mOnDownloadListener.onProgress(downloadInfo);
            InputStream is = null;
            BufferedOutputStream bos = null;
            BufferedInputStream bis = null;
            try {
                // Each task builds its own client, limited to HTTP/1.1.
                OkHttpClient okHttpClient = new OkHttpClient().newBuilder()
                        //设置http协议版本
                        .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                        .readTimeout(readTimeout, TimeUnit.SECONDS)
                        .writeTimeout(writeTimeout, TimeUnit.SECONDS)
                        .connectTimeout(connectTimeout, TimeUnit.SECONDS)
                        .build();
                // start is always 0, so the Range header always asks for the whole file as
                // "bytes=0-".
                long start = 0;
                String range = "bytes=" + start + "-";
                // Identity encoding keeps the body uncompressed so its byte count matches
                // contentLength, and FORCE_NETWORK skips the HTTP cache.
                Request request = new Request.Builder()
                        .get()
                        .addHeader("Accept-Encoding", "identity")
                        .url(downloadInfo.getDownloadUrl())
                        .cacheControl(CacheControl.FORCE_NETWORK)
                        .header("RANGE", range)
                        .build();

                Response response = okHttpClient.newCall(request).execute();
                // A non-2xx reply closes the response and reports onError then onEnd without
                // touching the file.
                if (!response.isSuccessful()) {
                    response.close();
                    mOnDownloadListener.onError(downloadInfo, new Exception("下载失败"));
                    mOnDownloadListener.onEnd();
                } else {
                    ResponseBody mResponseBody = response.body();
                    // 记录文件总长度
                    if (downloadInfo.getMaxLength() == 0) {
                        downloadInfo.setMaxLength(mResponseBody.contentLength());
                        SharedPreferencesUtils.getSharedPreferences().putLong(name, downloadInfo.getMaxLength());
                    }

                    is = mResponseBody.byteStream();
                    // Opened in append mode, so bytes are added after any existing file content.
                    bos = new BufferedOutputStream(new FileOutputStream(file, true));
                    bis = new BufferedInputStream(is, BufferSize);
                    byte[] buffer = new byte[BufferSize];
                    int len;
                    while ((len = bis.read(buffer, 0, BufferSize)) != -1) {
                        bos.write(buffer, 0, len);
                        downloadInfo.setProgress(downloadInfo.getProgress() + len);
                        // Progress is reported only when the running total modulo 1024 is below
                        // 100; for example 3120 gives 48 and is reported, while 3500 gives 428 and
                        // is skipped.
                        if (downloadInfo.getProgress() % 1024 < 100) {
                            mOnDownloadListener.onProgress(downloadInfo);
                        }
                    }

                    // 下载完成（读到末尾；长度未知时记录的总长度为 -1）
                    if (downloadInfo.getProgress() >= downloadInfo.getMaxLength()) {
                        // Flushing before onComplete gets buffered bytes to the file before
                        // listeners react; onEnd is never called on this success path.
                        bos.flush();
                        mOnDownloadListener.onComplete(downloadInfo);

                        // Installation is posted to the main looper with a 100 ms delay rather
                        // than run on the download thread.
                        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                doInstallApk(downloadInfo);
                            }
                        }, 100);
                    }
                }
            } catch (IOException e) {
                // Only IOException is caught here; it is reported as onError followed by onEnd.
                mOnDownloadListener.onError(downloadInfo, e);
                mOnDownloadListener.onEnd();
            } finally {
                // All three streams are closed whether the download succeeded or failed.
                IOUtils.close(bis);
                IOUtils.close(bos);
                IOUtils.close(is);
            }
        }
    }

    /**
     * In this class onEnd is only called on failure paths, and onComplete may come either from
     * updateDownloadState or from the download thread.
     */
    public interface OnDownloadListener {
        /**
         * 开始下载
         */
        void onStart();

        /**
         * 下载进度
         */
        void onProgress(DownloadInfo downloadInfo);

        /**
         * 下载完成一项后回调
         */
        void onComplete(DownloadInfo downloadInfo);

        /**
         * 下载出错
         */
        void onError(DownloadInfo downloadInfo, Exception e);

        /**
         * 下载结束
         */
        void onEnd();
    }
}
