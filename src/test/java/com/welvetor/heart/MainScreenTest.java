/*
 * Drives MainActivity end to end against ShopServer. It covers the drawer built from server
 * categories plus fixed entries, the start-up version check with its update and notice popups, the
 * notification prompt, the store picker, the title bar's search, and a session the server no
 * longer knows. Each test starts from the state AppTestBase leaves, with the notice popup already
 * up. Some tests build the activity again through restart so the start runs under new server or
 * device settings. Popups are found among ShadowDialog's dialogs by the type of their content
 * view, and downloads are checked in the external Download folder.
 */
package com.welvetor.heart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Environment;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManagerGlobal;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.core.content.FileProvider;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.welvetor.commonsdk.bean.UserInfoBean;
import com.welvetor.commonsdk.dialog.ConfirmDialog;
import com.welvetor.commonsdk.net.HttpConfig;
import com.welvetor.commonsdk.utils.SharedPreferencesUtils;
import com.welvetor.heart.bean.SearchModel;
import com.welvetor.heart.home.HomeFragment;
import com.welvetor.heart.order.MyOrderFragment;
import com.welvetor.heart.popup.PopupNotice;
import com.welvetor.heart.popup.PopupUpdate;
import com.welvetor.heart.seek.SeekTabFragment;
import com.welvetor.heart.shopping.ShoppingCartFragment;
import com.welvetor.heart.user.ContactUsFragment;
import com.welvetor.heart.user.login.LoginFragment;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * The main screen (MainActivity): drawer, version check and notices, prompts, store picker, title
 * bar. A tall phone, so that the drawer shows its open groups whole.
 */
@Config(qualifiers = "w360dp-h1000dp")
public class MainScreenTest extends AppTestBase {

    @Test
    public void drawerListsServerCategoriesThenFixedEntriesEachOpeningItsScreenOnceClosed() throws Exception {
        ExpandableListView list = activity.findViewById(R.id.elv);
        // Seven groups: the three categories from the server and the four fixed entries My orders,
        // Points mall, Scan and More; reaching that count means the category reply has arrived.
        waitWithFrames(() -> list.getExpandableListAdapter().getGroupCount() == 7);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        openDrawer();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(Arrays.asList("手机数码", "家居生活", "租赁专区", "My orders", "Points mall", "Scan", "More"), drawerRows());

        // Right after this category row is clicked, HomeFragment is still on top; the search
        // screen comes up only once a 300 ms settle has let the drawer close.
        drawerRow("家居生活").performClick();
        idle();
        assertTrue(top() instanceof HomeFragment);
        settle(300);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(top() instanceof SeekTabFragment);
        // The title bar takes the category's name as its title.
        assertEquals("家居生活", text(activity.getWindow().getDecorView(), R.id.item_head_title_tv_title));

        // The back icon pops back to HomeFragment.
        click(R.id.item_head_title_iv_back);
        assertTrue(top() instanceof HomeFragment);
        openFromDrawer("More", "Contact us");
        assertTrue(top() instanceof ContactUsFragment);
    }

    @Test
    public void newReleaseIsOfferedDownloadedFromTheServerInstalledAndThenTheNoticesShow() throws Exception {
        // false here; the forced-update test passes true and finds the close button hidden.
        server.release("2.0.0", false);
        PopupUpdate update = updateOfferedAfterARestart();
        assertEquals("Update now", text(update, R.id.view_progress_button_tv));

        // Tapping the progress bar starts the download; the button text changes to Install now
        // once the file is complete.
        update.findViewById(R.id.progress_bar).performClick();
        waitWithFrames(() -> "Install now".equals(text(update, R.id.view_progress_button_tv)));
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "heart_v2.0.0.apk");
        // The file on disk must be whole, exactly as long as the server's copy.
        assertEquals(4096, apk.length());
        settle(100);
        // The install starts after the download without another tap, as a VIEW intent with the
        // package-archive type.
        Intent install = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // Notices stay held back while the update popup is open, even after the download has
        // finished.
        assertTrue(popups(PopupNotice.class).isEmpty());

        // Closing the update popup lets the single notice show.
        update.findViewById(R.id.iv_close).performClick();
        waitWithFrames(() -> popups(PopupNotice.class).size() == 1);
        assertFalse(update.isShow());
    }

    @Test
    public void withoutUpdateEachServerNoticeShowsInItsOwnPopup() throws Exception {
        waitWithFrames(() -> popups(PopupNotice.class).size() == 1);
        // A further second of clock shows that no second notice turns up later.
        settle(1000);
        List<PopupNotice> notices = popups(PopupNotice.class);
        assertEquals(1, notices.size());
        assertEquals("配送通知", text(notices.get(0), R.id.popup_notice_tv_title));
        assertEquals("节假日期间快递配送可能延迟，到店自提不受影响。", text(notices.get(0), R.id.popup_notice_tv_content));
        notices.get(0).findViewById(R.id.popup_notice_tv_ok).performClick();
        assertTrue(popups(PopupNotice.class).isEmpty());
    }

    @Test
    public void notificationsOffAskFirstThenOpenTheSystemSettings() throws Exception {
        // Notifications are switched off before restart, so the start-up check of the new activity
        // finds them off.
        shadowOf(activity.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        restart();
        ConfirmDialog ask = popups(ConfirmDialog.class).get(0);
        assertEquals(activity.getString(R.string.notice_permission_content), text(ask, R.id.tv_content));
        assertEquals("Not now", text(ask, R.id.tv_cancel));
        assertEquals("Settings", text(ask, R.id.tv_ok));

        // Settings opens the system page for this app's notifications and closes the prompt.
        ask.findViewById(R.id.tv_ok).performClick();
        Intent settings = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(activity.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertFalse(ask.isShow());
    }

    @Test
    public void cartWithNoStoreOpensTheStorePickerWhoseChoiceBecomesTheCurrentStore() throws Exception {
        signIn("13800000001", "secret1");
        // Cleared again after signing in so that the cart button finds no current store.
        MyApplication.storeInfoBean = null;
        click(R.id.item_head_title_iv_shopping);
        PopupWindow picker = storePicker();
        assertEquals(Arrays.asList("中心店", "东城店"), storeRows(picker));

        // Picking the second row closes the picker and makes that store current; the cart button
        // then opens the cart directly.
        pickStore(1);
        assertFalse(picker.isShowing());
        assertEquals("东城店", MyApplication.storeInfoBean.getStoreName());
        click(R.id.item_head_title_iv_shopping);
        assertTrue(top() instanceof ShoppingCartFragment);
    }

    @Test
    public void aSessionTheServerNoLongerKnowsLogsOutToTheLoginScreenWithNoLoadingLeft() throws Exception {
        signIn("13800000001", "secret1");
        click(R.id.item_head_title_iv_shopping);
        // A store is picked first, so the next cart tap goes on to the cart itself rather than to
        // the picker.
        pickStore(0);
        // The stored token is swapped for one the server never issued.
        SharedPreferencesUtils.getSharedPreferences("user_token").putString("login_cookie", "unknown-token");

        click(R.id.item_head_title_iv_shopping);
        // The cart's request is refused and the app falls back to the login screen.
        waitFor(() -> top() instanceof LoginFragment);
        settle(100);

        // The stored user row is gone, and no loading dialog may be left over the login screen.
        assertNull(LitePal.findFirst(UserInfoBean.class));
        assertFalse("the cart's loading dialog is left over the login screen", loading());
    }

    @Test
    public void titleBarSearchesSavesTheTermAndFollowsEachScreen() throws Exception {
        View window = activity.getWindow().getDecorView();
        // The search icon swaps the normal title bar for the search bar.
        click(R.id.item_head_title_iv_seek);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.item_head_seek_title).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.item_head_title_ll).getVisibility());
        // An empty box only brings up a toast.
        click(R.id.item_head_seek_title_tv_submit);
        assertEquals("Please enter a keyword", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.item_head_seek_title_et)).setText(" 耳机 ");
        click(R.id.item_head_seek_title_tv_submit);
        assertTrue(top() instanceof SeekTabFragment);
        assertEquals("耳机", LitePal.findFirst(SearchModel.class).getSearchName());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.item_head_title_ll).getVisibility());
        assertEquals("耳机", text(window, R.id.item_head_title_tv_title));

        // Going to login changes the title; back restores the search term as the title of the
        // results screen.
        click(R.id.item_head_title_tv_to_login);
        assertTrue(top() instanceof LoginFragment);
        assertEquals("Log in", text(window, R.id.item_head_title_tv_title));
        click(R.id.item_head_title_iv_back);
        assertTrue(top() instanceof SeekTabFragment);
        assertEquals("耳机", text(window, R.id.item_head_title_tv_title));
    }

    // ---- the rules these screens rest on ----

    @Test
    public void drawerGroupsExpandOneAtATimeAndTheOrdersEntryNeedsASignedInUser() throws Exception {
        ExpandableListView list = activity.findViewById(R.id.elv);
        // The seven groups must be loaded before the drawer opens, so the category rows are
        // present.
        waitWithFrames(() -> list.getExpandableListAdapter().getGroupCount() == 7);
        openDrawer();
        drawerRow("手机数码").performClick();
        settle(100);
        // Only one group is open at a time: opening More closes the first category, so its entry
        // 耳机 disappears, and opening that category again closes More.
        drawerRow("More").performClick();
        settle(100);
        assertFalse(drawerRows().contains("耳机"));
        drawerRow("手机数码").performClick();
        settle(100);
        assertFalse(drawerRows().contains("Contact us"));
        // An entry opens the search screen titled with its own name.
        drawerRow("耳机").performClick();
        settle(300);
        assertEquals("耳机", text(activity.getWindow().getDecorView(), R.id.item_head_title_tv_title));

        click(R.id.item_head_title_iv_back);
        // With no signed-in user My orders leads to the login screen; after signIn the same entry
        // opens the orders.
        openFromDrawer("My orders");
        assertTrue(top() instanceof LoginFragment);
        click(R.id.item_head_title_iv_back);
        signIn("13800000002", "secret2");
        openFromDrawer("My orders");
        assertTrue(top() instanceof MyOrderFragment);
    }

    @Test
    public void storePickerNeedsASignedInUserAndKeepsThePickedStoreWhenShownAgain() throws Exception {
        // With no user the store button only shows a toast and opens no popup.
        click(R.id.item_head_title_iv_store);
        assertEquals("Please log in first", ShadowToast.getTextOfLatestToast());
        assertNull(popup());

        signIn("13800000003", "secret3");
        click(R.id.item_head_title_iv_store);
        PopupWindow picker = storePicker();
        // Opening the picker already makes the first store current, before any row is picked.
        assertEquals("中心店", MyApplication.storeInfoBean.getStoreName());
        pickStore(1);

        click(R.id.item_head_title_iv_store);
        PopupWindow again = storePicker();
        ListView rows = again.getContentView().findViewById(R.id.popwindow_select_lv);
        // The check mark sits on the row of the store picked before, the second one.
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.pop_adapter_iv_store_check).getVisibility());
        // Cancel closes the picker and keeps the picked store.
        again.getContentView().findViewById(R.id.popwindow_select_cancel_ll).performClick();
        assertEquals("东城店", MyApplication.storeInfoBean.getStoreName());
    }

    @Test
    public void forcedUpdateCannotBeClosedAndHoldsBackTheNotices() throws Exception {
        server.release("2.0.0", true);
        // Storage permissions are granted as for a download before the restart runs the version
        // check again.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        restart();
        waitWithFrames(() -> popups(PopupUpdate.class).size() == 1);
        PopupUpdate update = popups(PopupUpdate.class).get(0);
        // The close button is hidden, and Back sent as a down and then an up key event does not
        // close the popup; a second of clock later it is still shown, with no notice behind it.
        assertEquals(View.INVISIBLE, update.findViewById(R.id.iv_close).getVisibility());
        update.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        update.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle(1000);
        assertTrue(update.isShow());
        assertTrue(popups(PopupNotice.class).isEmpty());
    }

    @Test
    public void screenBuiltAgainShowsEachNoticeOnce() throws Exception {
        waitWithFrames(() -> popups(PopupNotice.class).size() == 1);
        // The notice is answered before the screen is rebuilt.
        popups(PopupNotice.class).get(0).findViewById(R.id.popup_notice_tv_ok).performClick();
        controller.recreate();
        activity = controller.get();
        // The rebuilt screen's start shows the notice again; another second of clock shows it
        // appears once, not once per build.
        waitWithFrames(() -> popups(PopupNotice.class).size() == 1);
        settle(1000);
        assertEquals(1, popups(PopupNotice.class).size());
    }

    @Test
    public void searchingAStoredTermAgainKeepsOneRowAsTheNewest() throws Exception {
        EditText box = activity.findViewById(R.id.item_head_seek_title_et);
        // tea, cup, tea: the second search for tea removes the earlier row and saves a new one, so
        // the history ends cup, tea with no duplicate.
        for (String term : new String[]{"tea", "cup", "tea"}) {
            click(R.id.item_head_title_iv_seek);
            box.setText(term);
            // Searches through the keyboard's search action instead of the submit button.
            box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
            idle();
            assertTrue(top() instanceof SeekTabFragment);
            // Back from the results and then the search bar's own back, so every round starts from
            // the plain title bar.
            click(R.id.item_head_title_iv_back);
            click(R.id.item_head_seek_title_back);
        }
        List<String> history = new ArrayList<>();
        for (SearchModel model : LitePal.findAll(SearchModel.class)) {
            history.add(model.getSearchName());
        }
        assertEquals(Arrays.asList("cup", "tea"), history);
    }

    @Test
    public void releaseServedWithoutALengthIsInstalledOnceWhenWhole() throws Exception {
        // A shop whose release lies on a download host that streams the file without a length.
        byte[] file = new byte[64 * 1024];
        // Port 0 lets the system choose a free port; the URL is built from the port actually
        // bound.
        HttpServer shop = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        String url = "http://127.0.0.1:" + shop.getAddress().getPort();
        // The version reply points downUrl at this same server, so the download is also streamed
        // without a length.
        shop.createContext("/app/version", ex -> answer(ex, ("{\"code\":0,\"msg\":\"success\",\"data\":{\"appUpdate\":true,"
                + "\"versionName\":\"2.0.1\",\"appPackName\":\"heart\",\"downUrl\":\"" + url + "/heart.apk\"}}").getBytes()));
        shop.createContext("/heart.apk", ex -> answer(ex, file));
        shop.start();
        // Cleared before, so the provider reads this test's storage, and again in finally, so
        // later tests do not inherit it.
        forgetSharedFolders();
        try {
            // Set inside try so that the restart's version check asks this server; startApp sets
            // it again for the next test.
            HttpConfig.BASE_HOME_URL = url;
            PopupUpdate update = updateOfferedAfterARestart();
            update.findViewById(R.id.progress_bar).performClick();
            waitWithFrames(() -> "Install now".equals(text(update, R.id.view_progress_button_tv)));
            File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "heart_v2.0.1.apk");
            assertEquals(file.length, apk.length());
            // A second of clock gives any further install time to start; every started activity is
            // then drained and only VIEW intents counted, which must come to exactly one.
            settle(1000);
            int installs = 0;
            for (Intent started; (started = shadowOf(activity.getApplication()).getNextStartedActivity()) != null; ) {
                installs += Intent.ACTION_VIEW.equals(started.getAction()) ? 1 : 0;
            }
            assertEquals(1, installs);
        } finally {
            shop.stop(0);
            forgetSharedFolders();
        }
    }

    @Test
    public void screenBuiltAgainOpensTheStorePickerOnItselfAlone() throws Exception {
        signIn("13800000004", "secret4");
        // The user stays signed in across the rebuild; activity must be read from the controller
        // again for the helpers.
        controller.recreate();
        activity = controller.get();
        click(R.id.item_head_title_iv_store);
        storePicker();
        // The screen destroyed builds none (on a phone, its window is gone and showing one fails).
        long pickers = Arrays.stream(WindowManagerGlobal.getInstance().getViewRootNames())
                .filter(name -> name.startsWith("PopupWindow")).count();
        assertEquals(1, pickers);
    }

    // ---- helpers ----

    /** A new MainActivity, as after the app is started again (the popups of the old one closed). */
    private void restart() {
        // Dialogs of the old activity are dismissed first, so popups() afterwards finds only those
        // of the new screen.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        // controller and activity are replaced, so stopApp tears down the new activity.
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The idle runs the start's posted work; callers still wait for the version reply.
        idle();
    }

    /** The update popup of the app started again, with storage and permissions as a download needs. */
    private PopupUpdate updateOfferedAfterARestart() throws InterruptedException {
        // As on a device, the public Download folder lies in the external storage the file provider shares.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        restart();
        // Exactly one update popup must appear.
        waitWithFrames(() -> popups(PopupUpdate.class).size() == 1);
        return popups(PopupUpdate.class).get(0);
    }

    /**
     * The file provider keeps the folders of the first test's storage for the JVM's life: a
     * download test that installs lets it read its own.
     */
    private static void forgetSharedFolders() throws Exception {
        // sCache is FileProvider's private static map, cleared through reflection.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /** Sends a body in 8 KB chunks, 50 ms apart, with no length. */
    private static void answer(HttpExchange ex, byte[] body) throws IOException {
        // A length of 0 makes the JDK server send the body chunked, with no Content-Length header.
        ex.sendResponseHeaders(200, 0);
        try (OutputStream out = ex.getResponseBody()) {
            // For 64 KB, i runs 0, 8192, and so on up to 57344: eight full chunks; a body of
            // another size would end with a shorter chunk holding the rest.
            for (int i = 0; i < body.length; i += 8192) {
                out.write(body, i, Math.min(8192, body.length - i));
                out.flush();
                Thread.sleep(50);
            }
        } catch (InterruptedException e) {
            // The interrupt flag is set again, and the body is closed early.
            Thread.currentThread().interrupt();
        }
    }

    /** The popups of one kind now on screen. */
    private static <T extends View> List<T> popups(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // A popup's own view is the first child of the dialog's content frame.
            View content = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
            // Dialogs already dismissed stay in ShadowDialog's list and are skipped.
            if (dialog.isShowing() && type.isInstance(content)) {
                found.add(type.cast(content));
            }
        }
        return found;
    }

    private List<String> storeRows(PopupWindow picker) {
        // 50 ms lets the picker lay out its rows; only laid-out rows are read.
        settle(50);
        ListView rows = picker.getContentView().findViewById(R.id.popwindow_select_lv);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(text(rows.getChildAt(i), R.id.pop_adapter_tv_store_name));
        }
        return names;
    }
}
