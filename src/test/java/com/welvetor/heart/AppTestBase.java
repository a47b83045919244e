/*
 * Starts the real app for each test under Robolectric: a ShopServer is started, the app's base URL
 * is pointed at it, MainActivity is built through its whole start, and the test waits for the
 * start's notice popup before it runs. Tests then drive the screens through helpers that tap, type
 * and read views, and each helper runs the main looper afterwards so the app's posted work
 * completes. Waiting combines short real sleeps, which let server replies arrive on other threads,
 * with idling the paused main looper. settle also moves the looper clock on frame by frame and
 * draws the window, so animations and list layout progress. The server, controller and activity
 * fields are shared with subclasses, which may replace the last two when they build the activity
 * again.
 */
package com.welvetor.heart;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welvetor.commonsdk.bean.UserInfoBean;
import com.welvetor.commonsdk.dialog.LoadingDialog;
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
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import backend.ShopServer;
import me.yokeyword.fragmentation.ISupportFragment;

/** The app as Android starts it (MyApplication, then MainActivity), against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {

    /**
     * Started fresh before every test and stopped after it; signIn registers users on it and reads
     * back the code it recorded.
     */
    protected ShopServer server;
    /**
     * stopApp tears down whatever activity this controller holds, so a subclass that builds a new
     * activity must store its controller here.
     */
    protected ActivityController<MainActivity> controller;
    /**
     * Helpers look into this activity's window; it must be read from controller again after a
     * recreate or rebuild, or they search the old window.
     */
    protected MainActivity activity;

    /**
     * The server runs and HttpConfig.BASE_HOME_URL points at it before the activity is built, so
     * the requests MainActivity makes while starting reach this server.
     */
    @Before
    public void startApp() throws Exception {
        server = new ShopServer(0);
        server.start();
        HttpConfig.BASE_HOME_URL = server.url();
        // A static field of the app: a freshly started process has no current store.
        MyApplication.storeInfoBean = null;
        // setup() carries the activity through create, start and resume, so its start-up work has
        // begun when this returns.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
        // The start's version check ends with the server's notice in its popup: a test begins once
        // it is up, so the dialogs the test opens come after it.
        waitWithFrames(() -> ShadowDialog.getShownDialogs().stream()
                .anyMatch(dialog -> dialog.isShowing() && dialog.findViewById(R.id.popup_notice_tv_title) != null));
    }

    @After
    public void stopApp() {
        // The activity is run down through the lifecycle first; only then is the server stopped.
        controller.pause().stop().destroy();
        server.stop();
    }

    /**
     * A user registered on the server and signed in on the phone as the login screen leaves it
     * (the user row saved, the token kept); for the tests that need a signed-in user.
     */
    protected UserInfoBean signIn(String phone, String password) {
        // Walks registration through the API directly: request a code, register with the code the
        // server recorded for that phone, then get a token. blockingFirst finishes each call
        // before the next, since registering needs the code and the token needs the account.
        API api = api();
        api.sendCodeSms(phone, "1").blockingFirst();
        api.onRegister(phone, password, "1", server.lastCode(phone), "").blockingFirst();
        UserInfoBean user = api.onGetToken(phone, password).blockingFirst().getData();
        // The token is stored under the preference key the app reads as its login cookie before
        // getUserInfo is called, which is given no credentials of its own.
        SharedPreferencesUtils.getSharedPreferences("user_token").putString("login_cookie", user.getRememberToken());
        user = api.getUserInfo().blockingFirst().getData();
        // The profile from getUserInfo, not the token reply, is the row stored in the local
        // database.
        user.save();
        return user;
    }

    /** Runs the main looper until nothing is left that is due now. */
    protected void idle() {
        // Runs only tasks due at the looper's current time; delayed posts wait until settle moves
        // the clock.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets requests to the server come back, running the main looper, until the condition holds. */
    protected void waitFor(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of a 10 ms real sleep, about 5 s, let replies arrive off the main
        // thread; the idle after each sleep runs the callbacks they posted, so the condition can
        // change.
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        // Checked once more after the loop, so a condition that became true on the last round
        // passes.
        if (!condition.getAsBoolean()) {
            throw new AssertionError("condition not met within 5 s");
        }
    }

    /** As waitFor, letting a display frame (settle(16)) pass before each look: lists lay out their rows on a frame. */
    protected void waitWithFrames(BooleanSupplier condition) throws InterruptedException {
        waitFor(() -> {
            // Each look first moves the clock 16 ms and draws once, so list rows appear even when
            // nothing else advances the clock.
            settle(16);
            return condition.getAsBoolean();
        });
    }

    /**
     * Runs the main looper on for this many milliseconds of its clock (delayed posts, layout),
     * drawing the window every frame as the screen does, which moves the drawer's slide on.
     */
    protected void settle(long millis) {
        View window = activity.getWindow().getDecorView();
        // One bitmap the size of the window is reused for every frame; only the act of drawing
        // matters, not its pixels.
        Canvas canvas = new Canvas(Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888));
        // Steps of 16 ms with a shorter last one: settle(50) idles for 16, 16, 16 and 2 ms and
        // draws four times; settle(0) does nothing.
        for (long time = 0; time < millis; time += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Math.min(16, millis - time)));
            window.draw(canvas);
        }
    }

    // ---- helpers the test classes share ----

    /** The app's API to the server, as the app builds it. */
    protected static API api() {
        return RetrofitHomeFactory.getInstance().create(API.class);
    }

    /** The screen on top of MainActivity's stack (fragments of libraries passed over). */
    protected Fragment top() {
        // Walks the fragment list from its end, the most recently added, and returns the first
        // that implements ISupportFragment; other fragments are skipped, and null comes back when
        // none is found.
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof ISupportFragment) {
                return fragments.get(i);
            }
        }
        return null;
    }

    /** The screen on top, which must be of this type. */
    protected <T extends Fragment> T top(Class<T> type) {
        // type.cast throws ClassCastException when the top screen is of another type, so a test
        // fails right at the wrong screen; a null top is returned as null.
        return type.cast(top());
    }

    /** The text of the TextView with this id under parent. */
    protected static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** The first view of this type under root (root included, depth first) that passes the test, or null. */
    @SuppressWarnings("unchecked")
    protected static <T extends View> T find(View root, Class<T> type, Predicate<T> test) {
        // Pre-order walk: root is tested before its children, and children left to right, so the
        // first match in layout order wins.
        if (type.isInstance(root) && test.test((T) root)) {
            return (T) root;
        }
        if (root instanceof ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The top screen's visible view showing exactly this text (a field's typed text aside), or null. */
    protected TextView shown(String text) {
        // contentEquals compares the whole text, so a view whose longer text contains this one
        // does not match; hidden views and EditText fields are left out.
        return find(top().getView(), TextView.class,
                v -> text.contentEquals(v.getText()) && v.getVisibility() == View.VISIBLE && !(v instanceof EditText));
    }

    /** Taps the view (or the clickable row it sits in), then lets the app run. */
    protected void tap(View view) {
        // Climbs the parents until one is clickable, so tapping a label inside a row clicks the
        // row.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
        // The idle runs what the click posted, such as fragment transactions, before the test
        // looks again.
        idle();
    }

    /** Presses Back, then lets the app run (the stack pops after the work in hand, as a user's next tap comes after). */
    protected void back() {
        activity.onBackPressed();
        idle();
    }

    /** Taps the top screen's view showing this text (or the clickable row it sits in). */
    protected void tap(String text) {
        TextView view = shown(text);
        // Fails with the searched text in its message when no visible view shows it.
        assertNotNull("not shown: " + text, view);
        tap(view);
    }

    /** Taps the activity's view with this id (or the clickable row it sits in). */
    protected void click(int id) {
        tap(activity.findViewById(id));
    }

    /** Types into the top screen's field that shows this hint. */
    protected void type(int hint, String text) {
        // hint is a string resource id, resolved to the text compared with each field's hint;
        // fields without a hint are skipped.
        String name = activity.getString(hint);
        EditText field = find(top().getView(), EditText.class, e -> e.getHint() != null && name.contentEquals(e.getHint()));
        assertNotNull("no field " + name, field);
        // Setting the text fires the field's listeners; the idle then runs whatever they posted.
        field.setText(text);
        idle();
    }

    /** Whether the loading dialog of a request is shown. */
    protected static boolean loading() {
        // Dismissed dialogs may remain in ShadowDialog's list, so only a LoadingDialog still
        // showing counts.
        return ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog instanceof LoadingDialog && dialog.isShowing());
    }

    /** The popup window shown last, or null. */
    protected PopupWindow popup() {
        // The latest popup of the whole application is returned even after it has closed, so
        // callers check isShowing.
        return shadowOf(activity.getApplication()).getLatestPopupWindow();
    }

    /** The store picker (the title bar's store and cart buttons open it) once it shows. */
    protected PopupWindow storePicker() throws InterruptedException {
        waitWithFrames(() -> popup() != null && popup().isShowing());
        return popup();
    }

    /** Taps the store at this position (0 the first) in the store picker once its rows are laid out. */
    protected void pickStore(int position) throws InterruptedException {
        ListView rows = storePicker().getContentView().findViewById(R.id.popwindow_select_lv);
        // Rows exist only once a frame has laid them out; position must be below the laid-out
        // child count.
        waitWithFrames(() -> rows.getChildCount() > position);
        // Position is passed as both position and id, and the clicked view is the laid-out row at
        // that index, so only rows in view can be picked.
        rows.performItemClick(rows.getChildAt(position), position, position);
        idle();
    }

    /** The home screen's menu button (the title bar's back icon), and the drawer's opening slide. */
    protected void openDrawer() {
        click(R.id.item_head_title_iv_back);
        // 500 ms in 16 ms frames, 31 whole frames and one of 4 ms, lets the drawer's slide finish.
        settle(500);
    }

    /** The drawer's rows as shown: groups, and the entries of an open group. */
    protected List<String> drawerRows() {
        // A 50 ms settle first lets the list lay out after the last click.
        settle(50);
        ExpandableListView list = activity.findViewById(R.id.elv);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // A laid-out row holds group_normal when it is a group and child_title when it is an
            // entry; the text of whichever is found is taken.
            TextView group = list.getChildAt(i).findViewById(R.id.group_normal);
            rows.add((group != null ? group : (TextView) list.getChildAt(i).findViewById(R.id.child_title)).getText().toString());
        }
        return rows;
    }

    /** The drawer's row showing this name, or null. */
    protected View drawerRow(String name) {
        ExpandableListView list = activity.findViewById(R.id.elv);
        // The indexes of drawerRows line up with the list's children. indexOf gives -1 for an
        // absent name, and getChildAt(-1) returns null, which the waits on drawerRow rely on.
        return list.getChildAt(drawerRows().indexOf(name));
    }

    /**
     * Opens the drawer, taps a group and then, when given, one of the entries it opens; lets the
     * drawer close and the screen the app opens after it come up.
     */
    protected void openFromDrawer(String group, String... entry) throws InterruptedException {
        openDrawer();
        waitFor(() -> drawerRow(group) != null);
        ExpandableListView list = activity.findViewById(R.id.elv);
        View row = drawerRow(group);
        // The packed position is read before the tap: expanding this group can collapse another
        // one, which shifts flat row positions but not the group number used below.
        long position = list.getExpandableListPosition(list.getPositionForView(row));
        tap(row);
        if (entry.length > 0) {
            // The entries open below their group, maybe past the drawer's end: the user scrolls up.
            list.setSelectedGroup(ExpandableListView.getPackedPositionGroup(position));
            waitFor(() -> drawerRow(entry[0]) != null);
            tap(drawerRow(entry[0]));
        }
        // 400 ms lets the drawer close, after which the app brings up the chosen screen.
        settle(400);
    }

    /** As openFromDrawer, the names given as string resources. */
    protected void openFromDrawer(int group, int... entry) throws InterruptedException {
        // Each id in entry becomes its string in order; passing none gives the group-only case.
        openFromDrawer(activity.getString(group), Arrays.stream(entry).mapToObj(activity::getString).toArray(String[]::new));
    }
}
