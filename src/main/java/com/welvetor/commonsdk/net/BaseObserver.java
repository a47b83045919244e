/*
 * Adapts an RxJava Observer of BaseEntity replies into two callbacks: onSucceed gets the payload
 * when ResponseUtil accepts the reply code, and onFailure gets the code and message otherwise, or
 * -1 on any stream error. onRequestStart runs at subscription, and onRequestEnd runs at completion
 * or after an error, so subclasses can show and hide progress around one request. Exceptions
 * thrown by the subclass callbacks are caught and printed instead of being passed on to the
 * stream.
 */
package com.welvetor.commonsdk.net;

import android.accounts.NetworkErrorException;
import android.content.Context;
import android.util.Log;

import com.welvetor.commonsdk.net.entity.BaseEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

public abstract class BaseObserver<T> implements Observer<BaseEntity<T>> {

    /**
     * Set only by the one-argument constructor; it stays null when the no-argument constructor is
     * used.
     */
    protected Context mContext;

    public BaseObserver(Context context) {
        mContext = context;
    }

    public BaseObserver() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        onRequestStart();
    }

    @Override
    public void onNext(BaseEntity<T> tBaseEntity) {
        // ResponseUtil may already have shown a toast or started logout before this returns false.
        if (ResponseUtil.checkResponse(tBaseEntity)) {
            try {
                onSucceed(tBaseEntity.getData());
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            try {
                onFailure(tBaseEntity.getCode(), tBaseEntity.getMsg());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 网络请求开始 可加载进度条
     */
    protected void onRequestStart() {

    }

    /**
     * 网络请求完成 可加载进度条
     */
    protected void onRequestEnd() {

    }

    @Override
    public void onError(Throwable e) {
        // Every error reaches onFailure with code -1: the four connection-type exceptions, and
        // the others (an HTTP error status, a reply that can't be parsed) alike.
        try {
            if (e instanceof ConnectException
                    || e instanceof TimeoutException
                    || e instanceof NetworkErrorException
                    || e instanceof UnknownHostException) {
                onFailure(-1, "网络错误");
                Log.e("okhttpErr", String.valueOf(e.getMessage()));
            } else {
                onFailure(-1, "网络错误");
                Log.e("okhttpErr", String.valueOf(e.getMessage()));
            }
            // Comes after onFailure in the try, so if onFailure throws, the catch skips
            // onRequestEnd.
            onRequestEnd();
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onComplete() {
        onRequestEnd();
    }

    protected abstract void onFailure(int errorCode, String message) throws Exception;

    protected abstract void onSucceed(T data) throws Exception;
}
