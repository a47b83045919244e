/*
 * Application setup that runs once when the process starts. onCreate calls BaseApp first, then
 * sets up LitePal, turns off Jzvd progress saving, registers with the WeChat API, creates a
 * Handler, and lets the image selector load images through Glide. Static fields hold the handler,
 * the WeChat API, the selected store and a flag for the whole app.
 */
package com.welvetor.heart;

import android.os.Handler;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.welvetor.commonsdk.BaseApp;
import com.welvetor.heart.bean.StoreInfoBean;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.yuyh.library.imgsel.ISNav;

import org.litepal.LitePal;

public class MyApplication extends BaseApp {
    public static Handler              mHandler;
    public static IWXAPI mWxApi;

    @Override
    public void onCreate() {
        super.onCreate();
        LitePal.initialize(this);
        Jzvd.SAVE_PROGRESS = false;
        registerToWX();
        //初始化主线程，保证handler执行在主线程
        mHandler = new Handler();
        // The image selector passes each image path and target view to Glide, which loads the path
        // into that view.
        ISNav.getInstance().init((context, path, imageView) -> Glide.with(context).load(path).into(imageView));
    }

    private void registerToWX() {

        mWxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID",false);
        mWxApi.registerApp("YOUR_WECHAT_APP_ID");

    }

    private void initThirdService() {
        new Thread() {
            @Override
            public void run() {
                super.run();
            }
        }.start();
    }

    //表示当前选中的门店
    public static StoreInfoBean storeInfoBean;

    public static boolean isLoginOrPayWeChat;
}
