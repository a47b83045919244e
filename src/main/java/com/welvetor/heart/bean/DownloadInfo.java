/*
 * Holds one download's url, package name, state code, byte progress and total length, and formats
 * the progress as a percentage string.
 */
package com.welvetor.heart.bean;

public class DownloadInfo {

    private String downloadUrl;
    private String packageName;
    private int curState;
    private long progress;
    private long maxLength;
    private boolean isDownloadTask;

    public boolean isDownloadTask() {
        return isDownloadTask;
    }

    public void setDownloadTask(boolean downloadTask) {
        isDownloadTask = downloadTask;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }

    public void setDownloadUrl(String downloadUrl) {
        this.downloadUrl = downloadUrl;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public int getCurState() {
        return curState;
    }

    public void setCurState(int curState) {
        this.curState = curState;
    }

    public long getProgress() {
        return progress;
    }

    public void setProgress(long progress) {
        this.progress = progress;
    }

    public long getMaxLength() {
        return maxLength;
    }

    public void setMaxLength(long maxLength) {
        this.maxLength = maxLength;
    }

    /**
     * Computes progress * 100 / (maxLength + 0.5) in float and prints two decimals. For example,
     * 50 of 200 gives 5000 / 200.5 = 24.94%, and 200 of 200 gives 99.75%, so a small total stays
     * below 100. A maxLength of 0 gives a divisor of 0.5 instead of zero. String.format uses the
     * default locale, so the decimal mark can be a comma.
     */
    public String getProgressStr() {
        float scaledProgress = progress * 100;
        float percent = scaledProgress / (maxLength + 0.5f);
        return String.format("%.2f", percent) + "%";
    }
}
