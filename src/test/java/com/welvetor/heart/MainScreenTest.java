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
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.Looper;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;

import com.welvetor.commonsdk.dialog.ConfirmDialog;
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
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The main screen (MainActivity): drawer, version check and notices, prompts, store picker, title
 * bar. A tall phone, so that the drawer shows its open groups whole.
 */
@Config(qualifiers = "w360dp-h1000dp")
public class MainScreenTest extends AppTestBase {

    @Test
    public void drawerListsServerCategoriesThenFixedEntriesEachOpeningItsScreenOnceClosed() throws Exception {
        ExpandableListView list = activity.findViewById(R.id.elv);
        waitUntil(() -> list.getExpandableListAdapter().getGroupCount() == 7);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        openDrawer();
        assertTrue(drawer.isDrawerOpen(GravityCompat.START));
        assertEquals(Arrays.asList("手机数码", "家居生活", "租赁专区", "My orders", "Points mall", "Scan", "More"), rows());

        row("家居生活").performClick();
        idle();
        assertTrue(top() instanceof HomeFragment);
        settle(300);
        assertFalse(drawer.isDrawerOpen(GravityCompat.START));
        assertTrue(top() instanceof SeekTabFragment);
        assertEquals("家居生活", text(activity.getWindow().getDecorView(), R.id.item_head_title_tv_title));

        click(R.id.item_head_title_iv_back);
        assertTrue(top() instanceof HomeFragment);
        openDrawer();
        row("More").performClick();
        settle(100);
        row("Contact us").performClick();
        settle(300);
        assertTrue(top() instanceof ContactUsFragment);
    }

    @Test
    public void newReleaseIsOfferedDownloadedFromTheServerInstalledAndThenTheNoticesShow() throws Exception {
        server.release("2.0.0", false);
        // As on a device, the public Download folder lies in the external storage the file provider shares.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        restart();
        waitUntil(() -> popups(PopupUpdate.class).size() == 1);
        PopupUpdate update = popups(PopupUpdate.class).get(0);
        assertEquals("Update now", text(update, R.id.view_progress_button_tv));

        update.findViewById(R.id.progress_bar).performClick();
        waitUntil(() -> "Install now".equals(text(update, R.id.view_progress_button_tv)));
        File apk = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "heart_v2.0.0.apk");
        assertEquals(4096, apk.length());
        settle(100);
        Intent install = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertTrue(popups(PopupNotice.class).isEmpty());

        update.findViewById(R.id.iv_close).performClick();
        waitUntil(() -> popups(PopupNotice.class).size() == 1);
        assertFalse(update.isShow());
    }

    @Test
    public void withoutUpdateEachServerNoticeShowsInItsOwnPopup() throws Exception {
        waitUntil(() -> popups(PopupNotice.class).size() == 1);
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
        shadowOf(activity.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        restart();
        ConfirmDialog ask = popups(ConfirmDialog.class).get(0);
        assertEquals(activity.getString(R.string.notice_permission_content), text(ask, R.id.tv_content));
        assertEquals("Not now", text(ask, R.id.tv_cancel));
        assertEquals("Settings", text(ask, R.id.tv_ok));

        ask.findViewById(R.id.tv_ok).performClick();
        Intent settings = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        assertEquals(activity.getPackageName(), settings.getStringExtra(Settings.EXTRA_APP_PACKAGE));
        assertFalse(ask.isShow());
    }

    @Test
    public void cartWithNoStoreOpensTheStorePickerWhoseChoiceBecomesTheCurrentStore() throws Exception {
        signIn("13800000001", "secret1");
        MyApplication.storeInfoBean = null;
        click(R.id.item_head_title_iv_shopping);
        PopupWindow picker = storePicker();
        assertEquals(Arrays.asList("中心店", "东城店"), storeRows(picker));

        pickStore(picker, 1);
        assertFalse(picker.isShowing());
        assertEquals("东城店", MyApplication.storeInfoBean.getStoreName());
        click(R.id.item_head_title_iv_shopping);
        assertTrue(top() instanceof ShoppingCartFragment);
    }

    @Test
    public void titleBarSearchesSavesTheTermAndFollowsEachScreen() throws Exception {
        View window = activity.getWindow().getDecorView();
        click(R.id.item_head_title_iv_seek);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.item_head_seek_title).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.item_head_title_ll).getVisibility());
        click(R.id.item_head_seek_title_tv_submit);
        assertEquals("Please enter a keyword", ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.item_head_seek_title_et)).setText(" 耳机 ");
        click(R.id.item_head_seek_title_tv_submit);
        assertTrue(top() instanceof SeekTabFragment);
        assertEquals("耳机", LitePal.findFirst(SearchModel.class).getSearchName());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.item_head_title_ll).getVisibility());
        assertEquals("耳机", text(window, R.id.item_head_title_tv_title));

        click(R.id.item_head_title_tv_to_login);
        assertTrue(top() instanceof LoginFragment);
        assertEquals("Log in", text(window, R.id.item_head_title_tv_title));
        click(R.id.item_head_title_iv_back);
        assertTrue(top() instanceof SeekTabFragment);
        assertEquals("耳机", text(window, R.id.item_head_title_tv_title));
    }

    // ---- the rules these jobs rest on ----

    @Test
    public void drawerGroupsExpandOneAtATimeAndTheOrdersEntryNeedsASignedInUser() throws Exception {
        ExpandableListView list = activity.findViewById(R.id.elv);
        waitUntil(() -> list.getExpandableListAdapter().getGroupCount() == 7);
        openDrawer();
        row("手机数码").performClick();
        settle(100);
        row("More").performClick();
        settle(100);
        assertFalse(rows().contains("耳机"));
        row("手机数码").performClick();
        settle(100);
        assertFalse(rows().contains("Contact us"));
        row("耳机").performClick();
        settle(300);
        assertEquals("耳机", text(activity.getWindow().getDecorView(), R.id.item_head_title_tv_title));

        click(R.id.item_head_title_iv_back);
        openDrawer();
        row("My orders").performClick();
        settle(300);
        assertTrue(top() instanceof LoginFragment);
        click(R.id.item_head_title_iv_back);
        signIn("13800000002", "secret2");
        openDrawer();
        row("My orders").performClick();
        settle(300);
        assertTrue(top() instanceof MyOrderFragment);
    }

    @Test
    public void storePickerNeedsASignedInUserAndKeepsThePickedStoreWhenShownAgain() throws Exception {
        click(R.id.item_head_title_iv_store);
        assertEquals("Please log in first", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity.getApplication()).getLatestPopupWindow());

        signIn("13800000003", "secret3");
        click(R.id.item_head_title_iv_store);
        PopupWindow picker = storePicker();
        assertEquals("中心店", MyApplication.storeInfoBean.getStoreName());
        pickStore(picker, 1);

        click(R.id.item_head_title_iv_store);
        PopupWindow again = storePicker();
        ListView rows = again.getContentView().findViewById(R.id.popwindow_select_lv);
        assertEquals(View.VISIBLE, rows.getChildAt(1).findViewById(R.id.pop_adapter_iv_store_check).getVisibility());
        again.getContentView().findViewById(R.id.popwindow_select_cancel_ll).performClick();
        assertEquals("东城店", MyApplication.storeInfoBean.getStoreName());
    }

    @Test
    public void forcedUpdateCannotBeClosedAndHoldsBackTheNotices() throws Exception {
        server.release("2.0.0", true);
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        restart();
        waitUntil(() -> popups(PopupUpdate.class).size() == 1);
        PopupUpdate update = popups(PopupUpdate.class).get(0);
        assertEquals(View.INVISIBLE, update.findViewById(R.id.iv_close).getVisibility());
        update.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        update.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        settle(1000);
        assertTrue(update.isShow());
        assertTrue(popups(PopupNotice.class).isEmpty());
    }

    @Test
    public void screenBuiltAgainShowsEachNoticeOnce() throws Exception {
        waitUntil(() -> popups(PopupNotice.class).size() == 1);
        popups(PopupNotice.class).get(0).findViewById(R.id.popup_notice_tv_ok).performClick();
        controller.recreate();
        activity = controller.get();
        waitUntil(() -> popups(PopupNotice.class).size() == 1);
        settle(1000);
        assertEquals(1, popups(PopupNotice.class).size());
    }

    @Test
    public void searchingAStoredTermAgainKeepsOneRowAsTheNewest() throws Exception {
        EditText box = activity.findViewById(R.id.item_head_seek_title_et);
        for (String term : new String[]{"tea", "cup", "tea"}) {
            click(R.id.item_head_title_iv_seek);
            box.setText(term);
            box.onEditorAction(android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH);
            idle();
            assertTrue(top() instanceof SeekTabFragment);
            click(R.id.item_head_title_iv_back);
            click(R.id.item_head_seek_title_back);
        }
        List<String> history = new ArrayList<>();
        for (SearchModel model : LitePal.findAll(SearchModel.class)) {
            history.add(model.getSearchName());
        }
        assertEquals(Arrays.asList("cup", "tea"), history);
    }

    // ---- helpers ----

    /** A new MainActivity, as after the app is started again (the popups of the old one closed). */
    private void restart() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        controller.pause().stop().destroy();
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        idle();
    }

    /** The menu button of the home screen's title bar, and the drawer's opening slide. */
    private void openDrawer() {
        click(R.id.item_head_title_iv_back);
        settle(500);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        idle();
    }

    /**
     * Runs the main looper on for this many milliseconds of its clock (delayed posts, layout),
     * drawing the window every frame as the screen does, which moves the drawer's slide on.
     */
    private void settle(long millis) {
        View window = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        for (long time = 0; time < millis; time += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, millis - time)));
            window.draw(canvas);
        }
    }

    /** Like waitFor, with the looper's clock moving on, for replies that post delayed work. */
    private void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            settle(10);
        }
        assertTrue("condition not met within 5 s", condition.getAsBoolean());
    }

    private Fragment top() {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        return fragments.get(fragments.size() - 1);
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The drawer's rows as shown: groups, and the children of an open group. */
    private List<String> rows() {
        settle(50);
        ExpandableListView list = activity.findViewById(R.id.elv);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView group = list.getChildAt(i).findViewById(R.id.group_normal);
            rows.add((group != null ? group : (TextView) list.getChildAt(i).findViewById(R.id.child_title)).getText().toString());
        }
        return rows;
    }

    private View row(String label) {
        ExpandableListView list = activity.findViewById(R.id.elv);
        return list.getChildAt(rows().indexOf(label));
    }

    /** The popups of one kind now on screen. */
    private static <T extends View> List<T> popups(Class<T> type) {
        List<T> found = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            View content = ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
            if (dialog.isShowing() && type.isInstance(content)) {
                found.add(type.cast(content));
            }
        }
        return found;
    }

    private PopupWindow storePicker() throws InterruptedException {
        waitUntil(() -> {
            PopupWindow window = shadowOf(activity.getApplication()).getLatestPopupWindow();
            return window != null && window.isShowing();
        });
        return shadowOf(activity.getApplication()).getLatestPopupWindow();
    }

    private List<String> storeRows(PopupWindow picker) {
        settle(50);
        ListView rows = picker.getContentView().findViewById(R.id.popwindow_select_lv);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(text(rows.getChildAt(i), R.id.pop_adapter_tv_store_name));
        }
        return names;
    }

    private void pickStore(PopupWindow picker, int position) {
        storeRows(picker);
        ListView rows = picker.getContentView().findViewById(R.id.popwindow_select_lv);
        rows.performItemClick(rows.getChildAt(position), position, position);
        idle();
    }
}
