/*
 * Handles upload replies the way a request observer does, turning BaseEntity replies into
 * onSucceed or onFailure and stream errors into onFailure(-1, ...). On success it also removes a
 * temporary copy of the uploaded file before onSucceed gets the payload. The copy's name is the
 * constructor path's file name with _temp before the extension, and it is looked up in the
 * external storage root. onRequestEnd runs as soon as a reply or error arrives, before the check,
 * and onComplete does nothing.
 */
package com.welvetor.commonsdk.net;

import android.accounts.NetworkErrorException;
import android.os.Environment;
import android.util.Log;

import com.welvetor.commonsdk.net.entity.BaseEntity;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.io.File;
import java.net.ConnectException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

public abstract class UploadObserver<T> implements Observer<BaseEntity<T>> {
    protected String fileTempPath;

    public UploadObserver(String fileTempPath) {
        this.fileTempPath = fileTempPath;
    }

    @Override
    public void onSubscribe(Disposable d) {
        onRequestStart();
    }

    @Override
    public void onNext(BaseEntity<T> tBaseEntity) {
        onRequestEnd();
        if (ResponseUtil.checkResponse(tBaseEntity)) {
            try {
                //使用new File对象
                File f = new File(fileTempPath);

                //文件名称加后缀
                int dot = f.getName().lastIndexOf(".") < 0 ? f.getName().length() : f.getName().lastIndexOf(".");
                String fname = f.getName().substring(0, dot) + "_temp" + f.getName().substring(dot, f.getName().length());

                //外部存储根目录下的临时文件
                File tempFile = new File(Environment.getExternalStorageDirectory(), fname);
                if(tempFile.exists()){
                    tempFile.delete();//如果存在,删除文件
                }
                // Any exception while building the name or deleting, such as one from a null
                // fileTempPath, skips onSucceed as well.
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
        onRequestEnd();
        try {
            if (e instanceof ConnectException
                    || e instanceof TimeoutException
                    || e instanceof NetworkErrorException
                    || e instanceof UnknownHostException) {
                onFailure(-1, "网络错误");
                Log.e("okhttpErr", e.getMessage());
            } else {
                onFailure(-1, "网络错误");
                Log.e("okhttpErr", e.getMessage());
            }
        } catch (Exception e1) {
            e1.printStackTrace();
        }
    }

    @Override
    public void onComplete() {

    }

    protected abstract void onFailure(int errorCode, String message) throws Exception;

    protected abstract void onSucceed(T data) throws Exception;
}
