/*
 * Sends real requests through RetrofitHomeFactory, RxHelp.io_main and a BaseObserver to an
 * HttpServer on a free loopback port, where each test chooses the JSON body and HTTP status before
 * asking. getUserUrl records which callback fired and pumps the main looper until onRequestEnd, so
 * the assertions only see finished requests. The tests pin that code 0 reaches onSucceed and sends
 * the saved token as a header, other codes reach onFailure with the message toasted, code -100
 * also clears the stored user and token and posts one LoginEvent, and HTTP or connection failures
 * report -1.
 */
package com.welvetor.commonsdk.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.gson.Gson;
import com.hjq.toast.ToastUtils;
import com.sun.net.httpserver.HttpServer;
import com.welvetor.commonsdk.bean.UserInfoBean;
import com.welvetor.commonsdk.event.LoginEvent;
import com.welvetor.commonsdk.rx.RxHelp;
import com.welvetor.commonsdk.utils.SharedPreferencesUtils;
import com.welvetor.heart.data.API;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;

/**
 * The server-code rules every request goes through (RetrofitHomeFactory, RxHelp, BaseObserver,
 * ResponseUtil), against a local listener that answers with the envelope set by each test.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerCodeTest {

    private HttpServer server;
    /**
     * Set on the test thread and read on the server's handler thread, so volatile makes each
     * test's new value visible to the next exchange.
     */
    private volatile String reply;
    private volatile int status = 200;
    /**
     * The token header of the latest request, written by the handler thread for the test thread to
     * check.
     */
    private volatile String tokenHeader;
    /**
     * Counts LoginEvent posts while this instance is registered; each test gets a new instance, so
     * it starts at zero.
     */
    private int loginEvents;

    /** What one request ended with. */
    private static class Outcome {
        String data;
        /**
         * Stays null unless onFailure ran, which is how the tests tell a success from a failure.
         */
        Integer code;
        String message;
        /**
         * Set by onRequestEnd; the wait loop in getUserUrl stops on it.
         */
        boolean ended;
    }

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which is read back below to build the base URL.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            tokenHeader = exchange.getRequestHeaders().getFirst("token");
            byte[] body = reply.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            // The length passed must be the byte count, not the string length, since non-ASCII
            // text takes several UTF-8 bytes.
            exchange.sendResponseHeaders(status, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Requests built by the factory now go to this listener.
        HttpConfig.BASE_HOME_URL = "http://127.0.0.1:" + server.getAddress().getPort();
        // As MainActivity.initView does.
        ToastUtils.init(RuntimeEnvironment.getApplication());
        // Registered so onEvent can count the LoginEvent an expired session posts.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        // The default bus outlives the test, so without this an old instance would keep receiving
        // events.
        EventBus.getDefault().unregister(this);
        server.stop(0);
    }

    @Subscribe
    public void onEvent(LoginEvent event) {
        loginEvents++;
    }

    private Outcome getUserUrl() throws InterruptedException {
        Outcome outcome = new Outcome();
        RetrofitHomeFactory.getInstance().create(API.class).getUserUrl()
                .compose(RxHelp.io_main())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    protected void onSucceed(String data) {
                        outcome.data = data;
                    }

                    @Override
                    protected void onFailure(int errorCode, String message) {
                        outcome.code = errorCode;
                        outcome.message = message;
                    }

                    @Override
                    protected void onRequestEnd() {
                        outcome.ended = true;
                    }
                });
        // Callbacks queued on the main looper run only when it is idled here; 1000 rounds of 10 ms
        // give the request about ten seconds before the assertion below fails.
        for (int i = 0; i < 1000 && !outcome.ended; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(outcome.ended);
        return outcome;
    }

    @Test
    public void successSendsTheTokenAndWarningsAreToasted() throws Exception {
        // The token is saved where the request layer reads it, and comes back below as the token
        // header.
        SharedPreferencesUtils.getSharedPreferences("user_token").putString("login_cookie", "token-1");
        reply = "{\"code\":0,\"msg\":\"ok\",\"data\":\"http://ref.example/7\"}";
        Outcome ok = getUserUrl();
        assertEquals("http://ref.example/7", ok.data);
        assertNull(ok.code);
        assertEquals("token-1", tokenHeader);

        // Neither 402 nor 600 is the success code 0, so each ends in onFailure with that code, and
        // its msg becomes the latest toast.
        for (int code : new int[]{402, 600}) {
            reply = "{\"code\":" + code + ",\"msg\":\"warning " + code + "\"}";
            Outcome warned = getUserUrl();
            assertEquals(Integer.valueOf(code), warned.code);
            assertEquals("warning " + code, ShadowToast.getTextOfLatestToast());
        }
    }

    @Test
    public void expiredSessionLogsTheUserOut() throws Exception {
        // A saved user row, so the expiry can be seen to delete it.
        assertTrue(new Gson().fromJson("{\"id\":7,\"nickname\":\"Ann\"}", UserInfoBean.class).save());
        SharedPreferencesUtils.getSharedPreferences("user_token").putString("login_cookie", "token-1");
        reply = "{\"code\":-100,\"msg\":\"login expired\"}";

        Outcome expired = getUserUrl();

        assertEquals(Integer.valueOf(-100), expired.code);
        assertEquals("login expired", ShadowToast.getTextOfLatestToast());
        assertNull(LitePal.findFirst(UserInfoBean.class));
        assertNull(SharedPreferencesUtils.getSharedPreferences("user_token").getString("login_cookie"));
        // Exactly one LoginEvent for one expired answer.
        assertEquals(1, loginEvents);
    }

    @Test
    public void failedRequestsReportMinusOne() throws Exception {
        // An HTTP error status still reports -1, even with a JSON body, rather than any server
        // code.
        status = 500;
        reply = "{}";
        assertEquals(Integer.valueOf(-1), getUserUrl().code);

        // With the listener stopped the connection fails, giving -1 and the network-error message.
        server.stop(0);
        Outcome failed = getUserUrl();
        assertEquals(Integer.valueOf(-1), failed.code);
        assertEquals("网络错误", failed.message);
    }
}
