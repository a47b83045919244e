/*
 * Runs Runnable tasks on a fixed-size thread pool that is created on first use and created again
 * whenever the current one has been shut down. Every public method except getRunThreadSize first
 * calls initThreadPoolExecutor, so the executor exists before it is used, while getRunThreadSize
 * reports zero until then. Core and maximum sizes both equal the constructor argument, and tasks
 * beyond that many wait in an unbounded queue.
 */
package com.welvetor.heart.download.task;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionHandler;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class ThreadPoolProxy {

    /**
     * 核心线程数
     */
    private int mCorePoolSize;
    /**
     * 最大线程数
     */
    private int mMaximumPoolSize;
    /**
     * 存活时间
     */
    private long mKeepAliveTime = 500;

    ThreadPoolExecutor mExecutor;

    /**
     * Holds only the Future of the most recent submit call; each call overwrites it.
     */
    private Future<?> submit;

    public ThreadPoolProxy(int size) {

        super();
        this.mCorePoolSize = size;
        this.mMaximumPoolSize = size;
    }

    private void initThreadPoolExecutor() {
        if (mExecutor == null || mExecutor.isShutdown()) {
            // 只有保证拿到了线程池对象，线程才有可能被创建，结束或者移除。
            synchronized (ThreadPoolProxy.class) {
                if (mExecutor == null || mExecutor.isShutdown()) {
                    TimeUnit unit = TimeUnit.MILLISECONDS; // 毫秒
                    BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<>();
                    ThreadFactory threadFactory = Executors.defaultThreadFactory();
                    RejectedExecutionHandler handler = new ThreadPoolExecutor.DiscardPolicy();// 被拒绝的任务直接丢弃
                    mExecutor = new ThreadPoolExecutor(mCorePoolSize, mMaximumPoolSize, mKeepAliveTime, unit, workQueue,
                            threadFactory, handler);
                }
            }

        }
    }

    // 提交或者执行任务
    public void execute(Runnable r) {
        initThreadPoolExecutor();
        mExecutor.execute(r);
    }

    //获得当前活动线程数
    public int getRunThreadSize() {
        int runThreadSize = 0;
        if (mExecutor != null) {
            runThreadSize = mExecutor.getActiveCount();
        }
        return runThreadSize;
    }

    public Future<?> submit(Runnable r) {
        initThreadPoolExecutor();
        submit = mExecutor.submit(r);
        return submit;
    }

    // 从线程池移除任务
    public void remove(Runnable r) {
        initThreadPoolExecutor();
        mExecutor.remove(r);
    }

}
