/*
 * Lazily creates one ThreadPoolProxy, built with 3, and returns that same instance to every
 * caller.
 */
package com.welvetor.heart.download.task;

/**
 * Hands out the one shared pool for downloads, created on first use.
 */
public class ThreadPoolProxyFactory {

    private static ThreadPoolProxy mDownloadThreadPoolProxy;

    public static ThreadPoolProxy createDownloadThreadProxy() {
        // The outer check skips the lock once the proxy exists; the inner check stops two racing
        // threads from each building one.
        if (mDownloadThreadPoolProxy == null) {
            synchronized (ThreadPoolProxyFactory.class) {
                if (mDownloadThreadPoolProxy == null) {
                    mDownloadThreadPoolProxy = new ThreadPoolProxy(3);
                }
            }
        }
        return mDownloadThreadPoolProxy;
    }
}
