package com.welvetor.heart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.welvetor.commonsdk.bean.UserInfoBean;
import com.welvetor.commonsdk.utils.SharedPreferencesUtils;
import com.welvetor.heart.data.API;
import com.welvetor.heart.home.HomeFragment;
import com.welvetor.heart.user.login.LoginFragment;
import com.welvetor.commonsdk.net.RetrofitHomeFactory;

import org.junit.Before;
import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.List;
import java.util.function.Predicate;

import me.yokeyword.fragmentation.ISupportFragment;

/** The account jobs (J17-J23) from MainActivity against the backend stand-in. */
public class AccountTest extends AppTestBase {

    private static final String PHONE = "13800138000";
    private static final String PASSWORD = "abc123";

    @Before
    public void noStore() {
        MyApplication.storeInfoBean = null;
    }

    @Test
    public void loginSavesUserAndTokenOpensStorePickerClosesAndShowsUserInDrawer() throws Exception {
        registerOnServer(PHONE, PASSWORD);
        tap(activity.findViewById(R.id.item_head_title_tv_to_login));
        assertTrue(top() instanceof LoginFragment);

        type(R.string.user_hint_account, PHONE);
        type(R.string.user_hint_password, PASSWORD);
        ((CheckBox) top().getView().findViewById(R.id.check_box)).setChecked(true);
        click(R.string.user_login_btn);
        waitFor(() -> MyApplication.storeInfoBean != null);

        UserInfoBean saved = LitePal.findFirst(UserInfoBean.class);
        assertEquals(PHONE, saved.getPhone());
        assertNotNull(SharedPreferencesUtils.getSharedPreferences("user_token").getString("login_cookie"));
        assertEquals(activity.getString(R.string.toast_show_login_success), ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(activity.getApplication()).getLatestPopupWindow().isShowing());
        assertTrue(top() instanceof HomeFragment);
        TextView name = activity.findViewById(R.id.main_head_tv_name);
        assertEquals(server.user(PHONE).getString("nickname"), name.getText().toString());
        assertEquals(View.VISIBLE, ((View) activity.findViewById(R.id.main_head_user_info)).getVisibility());
    }

    // ---- helpers ----

    /** An account on the server only; the phone stays logged out. */
    private void registerOnServer(String phone, String password) {
        API api = RetrofitHomeFactory.getInstance().create(API.class);
        api.sendCodeSms(phone, "1").blockingFirst();
        api.onRegister(phone, password, "1", server.lastCode(phone), "").blockingFirst();
    }

    /** The fragment on top of MainActivity's stack. */
    private Fragment top() {
        List<Fragment> fragments = activity.getSupportFragmentManager().getFragments();
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (fragments.get(i) instanceof ISupportFragment) {
                return fragments.get(i);
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends View> T find(View root, Class<T> type, Predicate<T> test) {
        if (type.isInstance(root) && test.test((T) root)) {
            return (T) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type, test);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Types into the field of the top screen that shows this hint. */
    private void type(int hint, String text) {
        String h = activity.getString(hint);
        EditText field = find(top().getView(), EditText.class, e -> e.getHint() != null && h.contentEquals(e.getHint()));
        field.setText(text);
    }

    /** Taps the top screen's view that shows this text (or the row it sits in), then lets the app run. */
    private void click(int text) {
        String t = activity.getString(text);
        View view = find(top().getView(), TextView.class, v -> t.contentEquals(v.getText()) && !(v instanceof EditText));
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        tap(view);
    }

    /** Taps a view, then lets the app run a few frames (data binding applies itself on a frame). */
    private void tap(View view) {
        assertTrue(view.performClick());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
