package com.welvetor.heart;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.welvetor.commonsdk.bean.UserInfoBean;
import com.welvetor.commonsdk.net.HttpConfig;
import com.welvetor.commonsdk.net.RetrofitHomeFactory;
import com.welvetor.commonsdk.utils.SharedPreferencesUtils;
import com.welvetor.heart.data.API;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.util.function.BooleanSupplier;

import backend.ShopServer;

/** The app as Android starts it (MyApplication, then MainActivity), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    protected ShopServer server;
    protected ActivityController<MainActivity> controller;
    protected MainActivity activity;

    @Before
    public void startApp() throws Exception {
        server = new ShopServer(0);
        server.start();
        HttpConfig.BASE_HOME_URL = server.url();
        // A static field of the app: a freshly started process has no current store.
        MyApplication.storeInfoBean = null;
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    @After
    public void stopApp() {
        controller.pause().stop().destroy();
        server.stop();
    }

    /**
     * A user registered on the server and signed in on the phone as the login screen leaves it
     * (the user row saved, the token kept); for the jobs that need a signed-in user.
     */
    protected UserInfoBean signIn(String phone, String password) {
        API api = RetrofitHomeFactory.getInstance().create(API.class);
        api.sendCodeSms(phone, "1").blockingFirst();
        api.onRegister(phone, password, "1", server.lastCode(phone), "").blockingFirst();
        UserInfoBean user = api.onGetToken(phone, password).blockingFirst().getData();
        SharedPreferencesUtils.getSharedPreferences("user_token").putString("login_cookie", user.getRememberToken());
        user = api.getUserInfo().blockingFirst().getData();
        user.save();
        return user;
    }

    /** Runs the main looper until nothing is left that is due now. */
    protected void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets requests to the server come back, running the main looper, until the condition holds. */
    protected void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met within 5 s");
        }
    }
}
