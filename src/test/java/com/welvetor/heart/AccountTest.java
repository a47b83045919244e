/*
 * Drives MainActivity's account screens with the helpers of AppTestBase (click, type, tap,
 * waitFor, shown) and then checks the local LitePal user, the stored token, the latest toast and
 * the records the test server keeps. Most tests first create or sign in an account through api()
 * or signIn, open a screen, act on it, and wait on a condition, because answers arrive
 * asynchronously. WeChat answers and the image selector are played by building the activity the
 * app started from its own intent and handing the result back. The tap override gives every tap 50
 * ms of main-looper time so data binding has run before the next step.
 */
package com.welvetor.heart;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.king.zxing.CaptureHelper;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.welvetor.commonsdk.bean.UserInfoBean;
import com.welvetor.commonsdk.utils.SharedPreferencesUtils;
import com.welvetor.commonsdk.utils.encryption.CryptAES;
import com.welvetor.heart.bean.StoreInfoBean;
import com.welvetor.heart.home.HomeFragment;
import com.welvetor.heart.integral.IntegralRuleFragment;
import com.welvetor.heart.manage.MyManagerFragment;
import com.welvetor.heart.pay.PayResultFragment;
import com.welvetor.heart.scan.ScanFragment;
import com.welvetor.heart.user.AlterNickFragment;
import com.welvetor.heart.user.BindPhoneFragment;
import com.welvetor.heart.user.ChangePwdFragment;
import com.welvetor.heart.user.ContactUsFragment;
import com.welvetor.heart.user.RetrievePwdFragment;
import com.welvetor.heart.user.login.LoginFragment;
import com.welvetor.heart.user.register.RegisterFragment;
import com.welvetor.heart.wxapi.WXEntryActivity;
import com.welvetor.heart.wxapi.WXPayEntryActivity;
import com.yuyh.library.imgsel.ui.ISListActivity;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.Collections;

import javax.imageio.ImageIO;

/** The account screens from MainActivity against the backend stand-in. */
public class AccountTest extends AppTestBase {

    /**
     * The default account, which the helpers below register and sign in.
     */
    private static final String PHONE = "13800138000";
    /**
     * Six characters long, so it passes the length check that the five-character "abc12" fails in
     * wrongCodeOrShortPasswordIsRefused.
     */
    private static final String PASSWORD = "abc123";

    @Test
    public void loginSavesUserAndTokenOpensStorePickerClosesAndShowsUserInDrawer() throws Exception {
        // The account exists on the server only, so the login screen has something to accept while
        // the app starts logged out.
        registerOnServer(PHONE, "");
        click(R.id.item_head_title_tv_to_login);
        assertTrue(top() instanceof LoginFragment);

        type(R.string.user_hint_account, PHONE);
        type(R.string.user_hint_password, PASSWORD);
        ((CheckBox) top().getView().findViewById(R.id.check_box)).setChecked(true);
        tap(activity.getString(R.string.user_login_btn));
        // The wait ends once a store is set in MyApplication; the checks below then look at what
        // the login left behind.
        waitFor(() -> MyApplication.storeInfoBean != null);

        UserInfoBean saved = LitePal.findFirst(UserInfoBean.class);
        assertEquals(PHONE, saved.getPhone());
        assertNotNull(SharedPreferencesUtils.getSharedPreferences("user_token").getString("login_cookie"));
        assertEquals(activity.getString(R.string.toast_show_login_success), ShadowToast.getTextOfLatestToast());
        assertTrue(popup().isShowing());
        assertTrue(top() instanceof HomeFragment);
        TextView name = activity.findViewById(R.id.main_head_tv_name);
        // The drawer header shows the nickname the server holds for this phone.
        assertEquals(server.user(PHONE).getString("nickname"), name.getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_head_user_info).getVisibility());
    }

    @Test
    public void registerByPhoneWithSmsCodeSignsInAndClosesLoginAndRegister() throws Exception {
        click(R.id.item_head_title_tv_to_login);
        tap(activity.getString(R.string.user_register_btn_title));
        assertTrue(top() instanceof RegisterFragment);

        fillRegistration(PHONE, PASSWORD);
        // A local user row is the sign that the registration answer has been handled.
        waitFor(() -> LitePal.findFirst(UserInfoBean.class) != null);

        assertEquals(PHONE, LitePal.findFirst(UserInfoBean.class).getPhone());
        assertNotNull(server.user(PHONE));
        assertTrue(top() instanceof HomeFragment);
        // The registration-success toast.
        assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void registerWithAReferralCodeScannedRecordsTheReferrerAndSignsInTheNewUser() throws Exception {
        // The referrer is signed in first, so its id is known for the scanned payload.
        UserInfoBean referrer = signIn(PHONE, PASSWORD);
        // Granted ahead so the scan screen can open the camera without a permission prompt.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        openFromDrawer(R.string.main_my_scan_title);
        assertTrue(top() instanceof ScanFragment);
        // The scanner hands the app encrypted text of a type-1 payload carrying the referrer's id,
        // as a referral QR code would.
        CaptureHelper.scan(CryptAES.encrypt("{\"type\":1,\"data\":\"" + referrer.getId() + "\"}", "AES_KEY_HERE_16B", "AES_IV_HERE_016B"));
        // Confirming the dialog is what opens the registration screen.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.tv_ok));
        assertTrue(top() instanceof RegisterFragment);

        fillRegistration("13900139000", PASSWORD);
        waitFor(() -> top() instanceof HomeFragment);

        // The server records the referrer's id on the new account under "_recommendId".
        assertEquals(referrer.getId(), server.user("13900139000").getIntValue("_recommendId"));
        // The new account replaces the referrer as the local user.
        assertEquals("13900139000", LitePal.findFirst(UserInfoBean.class).getPhone());
        assertEquals(server.user("13900139000").getString("nickname"),
                ((TextView) activity.findViewById(R.id.main_head_tv_name)).getText().toString());
    }

    @Test
    public void agreementAndPrivacyOpenFromTheLoginScreen() {
        click(R.id.item_head_title_tv_to_login);
        tap(activity.getString(R.string.user_agreement));
        assertTrue(top() instanceof IntegralRuleFragment);
        // Both documents open in IntegralRuleFragment, so they are told apart only by the address
        // its WebView loaded last.
        String agreement = shadowOf(find(top().getView(), WebView.class, v -> true)).getLastLoadedUrl();

        // Back to the login screen before the second link is tapped.
        back();
        tap(activity.getString(R.string.user_privacy));
        assertTrue(top() instanceof IntegralRuleFragment);
        String privacy = shadowOf(find(top().getView(), WebView.class, v -> true)).getLastLoadedUrl();

        assertTrue(agreement, agreement.endsWith("/REG.html"));
        assertTrue(privacy, privacy.endsWith("/privacy.html"));
    }

    @Test
    public void retrievePasswordWithSmsCodeSetsTheNewPassword() throws Exception {
        registerOnServer(PHONE, "");
        click(R.id.item_head_title_tv_to_login);
        tap(activity.getString(R.string.user_forget_the_password));
        assertTrue(top() instanceof RetrievePwdFragment);

        type(R.string.user_hint_phone, PHONE);
        askForCode();
        // The server keeps the last code it sent to each phone, so the test types the real one.
        type(R.string.user_hint_code, server.lastCode(PHONE));
        type(R.string.user_hint_new_password, "xyz789");
        type(R.string.user_hint_password_again, "xyz789");
        tap(activity.getString(R.string.user_retrieve_pwd_btn_title));
        // Success returns to the login screen.
        waitFor(() -> top() instanceof LoginFragment);

        assertEquals(activity.getString(R.string.toast_show_modified_success), ShadowToast.getTextOfLatestToast());
        // A token request with the new password answering code 0 proves the server stored it.
        assertEquals(0, api().onGetToken(PHONE, "xyz789").blockingFirst().getCode());
    }

    @Test
    public void changePasswordFromMyAccount() throws Exception {
        openMyAccount();
        tap(activity.getString(R.string.my_manager_change_password_title));
        assertTrue(top() instanceof ChangePwdFragment);

        type(R.string.user_hint_old_password, PASSWORD);
        type(R.string.user_hint_new_password, "xyz789");
        type(R.string.user_hint_password_again, "xyz789");
        tap(activity.getString(R.string.user_save));
        waitFor(() -> top() instanceof MyManagerFragment);

        assertEquals("密码修改成功", ShadowToast.getTextOfLatestToast());
        // Same check as in the retrieve test: the server now accepts the new password.
        assertEquals(0, api().onGetToken(PHONE, "xyz789").blockingFirst().getCode());
    }

    @Test
    public void nicknameIsSavedAndShownOnMyAccountAndInTheDrawer() throws Exception {
        openMyAccount();
        tap(activity.getString(R.string.user_hint_nick_name));
        assertTrue(top() instanceof AlterNickFragment);

        type(R.string.user_hint_nick_name, "Alice");
        tap(activity.getString(R.string.user_save));
        waitFor(() -> top() instanceof MyManagerFragment);

        // The nickname is checked on the server, on My account and in the drawer header.
        assertEquals("Alice", server.user(PHONE).getString("nickname"));
        assertNotNull(shown("Alice"));
        assertEquals("Alice", ((TextView) activity.findViewById(R.id.main_head_tv_name)).getText().toString());
    }

    @Test
    public void sexCityAndBirthdayAreChosenInTheirDialogsAndSaved() throws Exception {
        openMyAccount();
        String female = activity.getString(R.string.my_manager_sex_gender_female);

        tap(activity.getString(R.string.my_manager_sex));
        ListView sexes = find(popup().getContentView(), ListView.class, v -> true);
        // Position 1 of the sex list is the female entry, saved on the server as gender 1 below.
        sexes.performItemClick(null, 1, 1);
        waitFor(() -> shown(female) != null);

        tap(activity.getString(R.string.my_manager_city));
        // Only OK is tapped, so the city and birthday saved are whatever the dialogs start on.
        tapInLatestDialog("OK");
        waitFor(() -> shown("北京市东城区") != null);

        tap(activity.getString(R.string.my_manager_birthday));
        tapInLatestDialog("OK");
        waitFor(() -> shown("1990-10-14") != null);

        JSONObject saved = server.user(PHONE);
        assertEquals(1, saved.getIntValue("gender"));
        assertEquals("北京市东城区", saved.getString("cityName"));
        assertEquals("1990-10-14", saved.getString("birthday"));
        // The birthday is also written to the local user row, not only sent to the server.
        assertEquals("1990-10-14", LitePal.findFirst(UserInfoBean.class).getBirthday());
    }

    @Test
    public void avatarAndBackgroundPickedInTheImageSelectorAreCroppedAndUploaded() throws Exception {
        openMyAccount();
        // A 90 by 60 PNG in the MediaStore gives the image selector one picture to list.
        ContentValues values = new ContentValues();
        values.put(MediaStore.Images.Media.DISPLAY_NAME, "picked.png");
        values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");
        Uri picture = activity.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = activity.getContentResolver().openOutputStream(picture)) {
            ImageIO.write(new BufferedImage(90, 60, BufferedImage.TYPE_INT_RGB), "png", out);
        }
        // Granted ahead so the selector can read the media images without a prompt.
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);

        click(R.id.iv_portrait);
        String avatar = pickInSelector();
        // The local user gets its avatar URL only after the upload answer.
        waitFor(() -> LitePal.findFirst(UserInfoBean.class).getImagUrl() != null);
        tap(activity.getString(R.string.my_manager_head_bg));
        String background = pickInSelector();
        waitFor(() -> LitePal.findFirst(UserInfoBean.class).getBgImageUrl() != null);

        // The selector returns a path ending in .jpg although a PNG was picked, so cropping ran
        // before the upload.
        assertTrue("the PNG is cropped to a JPEG first: " + avatar, avatar.endsWith(".jpg"));
        // The bytes the server serves at the stored URL must equal the cropped file on the device.
        assertArrayEquals(Files.readAllBytes(Paths.get(avatar)), download(server.user(PHONE).getString("imagUrl")));
        assertArrayEquals(Files.readAllBytes(Paths.get(background)), download(server.user(PHONE).getString("bgImageUrl")));
        assertEquals(activity.getString(R.string.toast_show_modified_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void referralLinkIsCopiedToTheClipboard() throws Exception {
        UserInfoBean me = signIn(PHONE, PASSWORD);
        // A second account referred by this user exists on the server before the link is asked
        // for.
        registerOnServer("13900139000", String.valueOf(me.getId()));
        openMyAccount(me);

        tap(activity.getString(R.string.my_manager_share_code));
        assertReferralLinkCopied(me);
    }

    private void assertReferralLinkCopied(UserInfoBean me) throws InterruptedException {
        // The copied toast is waited on before the clipboard is read.
        waitFor(() -> activity.getString(R.string.toast_show_recommended_registered_address_copied)
                .equals(ShadowToast.getTextOfLatestToast()));
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        // The link is the server address plus "/page/invite/" plus the user's id.
        assertEquals(server.url() + "/page/invite/" + me.getId(), clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void answersComingAfterMyAccountIsLeftStillSaveTheBirthdayAndCopyTheLink() throws Exception {
        UserInfoBean me = signIn(PHONE, PASSWORD);
        registerOnServer("13900139000", String.valueOf(me.getId()));
        openMyAccount(me);
        tap(activity.getString(R.string.my_manager_birthday));
        // Holding the server's monitor delays its answer until the dialog's OK and the back step
        // are both done.
        synchronized (server) { // the server answers once the user has gone back
            tapInLatestDialog("OK");
            back();
        }
        // The birthday still reaches the local user row though My account is no longer on screen.
        waitFor(() -> "1990-10-14".equals(LitePal.findFirst(UserInfoBean.class).getBirthday()));

        openMyAccount(me);
        // The same delay for the share request, so the copy must happen after the screen is gone.
        synchronized (server) {
            tap(activity.getString(R.string.my_manager_share_code));
            back();
        }
        assertReferralLinkCopied(me);
    }

    @Test
    public void logoutReturnsToHomeLoggedOut() throws Exception {
        openMyAccount();
        tap(activity.getString(R.string.my_manager_logout));

        assertLoggedOutAtHome();
        // Logout only clears the phone; the account stays on the server.
        assertNotNull(server.user(PHONE));
    }

    @Test
    public void cancelAccountDeletesItOnTheServerAndReturnsToHomeLoggedOut() throws Exception {
        openMyAccount();
        tap(activity.getString(R.string.my_manager_account_cancellation));
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog's check box must be ticked before its OK is tapped.
        tap(dialog.findViewById(R.id.check_box));
        tap(dialog.findViewById(R.id.tv_ok));
        // The local user row disappearing marks the end of the cancellation.
        waitFor(() -> LitePal.findFirst(UserInfoBean.class) == null);

        assertLoggedOutAtHome();
        // Unlike logout, cancellation deletes the account on the server too.
        assertNull(server.user(PHONE));
        assertEquals(activity.getString(R.string.toast_show_account_cancellation_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatLoginOfANewAccountAsksToBindAPhoneAndBindingSignsIn() throws Exception {
        click(R.id.item_head_title_tv_to_login);
        SendAuth.Resp resp = new SendAuth.Resp();
        // The server stores this code as the account's unionId, as checked after binding.
        resp.code = "wx-union-1";
        weChatAnswers(WXEntryActivity.class, resp);
        // An unknown unionId leads to the bind-phone screen rather than a sign-in.
        waitFor(() -> top() instanceof BindPhoneFragment);

        type(R.string.user_hint_phone, PHONE);
        askForCode();
        type(R.string.user_hint_code, server.lastCode(PHONE));
        tap(activity.getString(R.string.user_bind_btn));
        waitFor(() -> LitePal.findFirst(UserInfoBean.class) != null);

        assertEquals("wx-union-1", server.user(PHONE).getString("unionId"));
        assertEquals(PHONE, LitePal.findFirst(UserInfoBean.class).getPhone());
        assertTrue(top() instanceof HomeFragment);
    }

    @Test
    public void weChatLoginOfABoundAccountSavesTheUserAndClosesLogin() throws Exception {
        // The phone is bound to the same unionId through the API first, so the WeChat login below
        // finds an account.
        api().sendCodeSms(PHONE, "3").blockingFirst();
        api().onBindPhone(PHONE, server.lastCode(PHONE), "wx-union-1").blockingFirst();
        click(R.id.item_head_title_tv_to_login);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = "wx-union-1";
        weChatAnswers(WXEntryActivity.class, resp);
        // Going straight to home shows that no bind step was asked for.
        waitFor(() -> top() instanceof HomeFragment);

        assertEquals(PHONE, LitePal.findFirst(UserInfoBean.class).getPhone());
        assertEquals(activity.getString(R.string.toast_show_login_success), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void weChatPayResultOpensTheResultPageOrPops() throws Exception {
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        // ERR_OK opens the result page with the success text.
        weChatAnswers(WXPayEntryActivity.class, paid);
        assertTrue(top() instanceof PayResultFragment);
        assertNotNull(shown(activity.getString(R.string.pay_result_success)));

        PayResp failed = new PayResp();
        failed.errCode = BaseResp.ErrCode.ERR_COMM;
        // Any other code, here ERR_COMM, leaves the result page and returns to home.
        weChatAnswers(WXPayEntryActivity.class, failed);
        assertTrue(top() instanceof HomeFragment);
    }

    @Test
    public void weChatDeniedLoginOrAShareResultClosesTheEntryWithNoSpinnerLeft() throws Exception {
        click(R.id.item_head_title_tv_to_login);
        SendAuth.Resp denied = new SendAuth.Resp();
        denied.errCode = BaseResp.ErrCode.ERR_AUTH_DENIED;
        // A denied login finishes the entry activity, leaves no loading spinner and toasts the
        // authorization-failed text.
        assertTrue(weChatAnswers(WXEntryActivity.class, denied).isFinishing());
        assertFalse(loading());
        assertEquals("授权失败", ShadowToast.getTextOfLatestToast());

        // A share answer is handled only by closing the entry activity.
        assertTrue(weChatAnswers(WXEntryActivity.class, new SendMessageToWX.Resp()).isFinishing());
        assertFalse(loading());
    }

    @Test
    public void contactUsShowsTheCurrentStore() throws Exception {
        click(R.id.item_head_title_iv_shopping);
        // Picks the second store from the store list opened by the shopping icon.
        pickStore(1);

        openFromDrawer(R.string.main_my_more_title, R.string.main_my_contact_us_title);

        assertTrue(top() instanceof ContactUsFragment);
        StoreInfoBean second = MyApplication.storeInfoBean;
        // The store set in MyApplication is the picked one, with id 2.
        assertEquals("2", String.valueOf(second.getId()));
        for (String text : new String[]{second.getStoreName(), second.getLinkMan(), second.getStoreTel(),
                second.getStoreAddress(), second.getWorkDesc()}) {
            // Each store field must be on screen; the text itself is the assertion message, so a
            // failure names the missing field.
            assertNotNull(text, shown(text));
        }
    }

    @Test
    public void wrongCodeOrShortPasswordIsRefused() throws Exception {
        click(R.id.item_head_title_tv_to_login);
        tap(activity.getString(R.string.user_register_btn_title));
        type(R.string.user_hint_phone, PHONE);
        askForCode();
        // Any code other than the one sent is wrong; if the server sent "0000", "1111" is used
        // instead.
        String wrong = server.lastCode(PHONE).equals("0000") ? "1111" : "0000";
        type(R.string.user_hint_code, wrong);
        type(R.string.user_hint_password, "abc12");
        type(R.string.user_hint_password_again, "abc12");
        ((CheckBox) top().getView().findViewById(R.id.check_box)).setChecked(true);

        tap(activity.getString(R.string.user_register_btn_title));
        // The five-character password is refused with the password-tips toast right away, with no
        // wait.
        assertEquals(activity.getString(R.string.toast_show_login_pwd_tips), ShadowToast.getTextOfLatestToast());

        type(R.string.user_hint_password, PASSWORD);
        type(R.string.user_hint_password_again, PASSWORD);
        tap(activity.getString(R.string.user_register_btn_title));
        // With a valid password the request is sent, and the server refuses the wrong code.
        waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        assertNull(server.user(PHONE));
        assertNull(LitePal.findFirst(UserInfoBean.class));
        // A refused registration creates no account anywhere and stays on the registration screen.
        assertTrue(top() instanceof RegisterFragment);
    }

    // ---- faults in the rules these screens rest on ----

    @Test
    public void changingTheCityKeepsTheSexShownFromTheSavedProfile() throws Exception {
        UserInfoBean me = signIn(PHONE, PASSWORD);
        // Gender 1 is set through the API before My account opens, so the female label comes from
        // the loaded profile.
        api().updateUserInfo(Collections.singletonMap("gender", 1)).blockingFirst();
        openMyAccount(me);
        String female = activity.getString(R.string.my_manager_sex_gender_female);
        assertNotNull(shown(female));

        tap(activity.getString(R.string.my_manager_city));
        tapInLatestDialog("OK");
        waitFor(() -> shown("北京市东城区") != null);

        // The sex label must still show after the city change has been saved.
        assertNotNull(shown(female));
    }

    // ---- helpers ----

    /** An account on the server only (referred by recommendId, or ""); the phone stays logged out. */
    private void registerOnServer(String phone, String recommendId) {
        // The same code type "1" is used for the code request and the registration; blockingFirst
        // makes both calls finish before the test goes on.
        api().sendCodeSms(phone, "1").blockingFirst();
        api().onRegister(phone, PASSWORD, "1", server.lastCode(phone), recommendId).blockingFirst();
    }

    /** Signed in, My account opened from the title bar and loaded. */
    private void openMyAccount() throws Exception {
        openMyAccount(signIn(PHONE, PASSWORD));
    }

    private void openMyAccount(UserInfoBean me) throws Exception {
        click(R.id.item_head_title_tv_to_manage);
        assertTrue(top() instanceof MyManagerFragment);
        // The user's id on screen shows the profile has loaded.
        waitFor(() -> shown(String.valueOf(me.getId())) != null);
    }

    /** Taps "Get code" and waits until the app says the code was sent. */
    private void askForCode() throws Exception {
        tap(activity.getString(R.string.user_get_code));
        String sent = activity.getString(R.string.toast_show_send_code_success);
        // The sent-code toast means the server now holds a code for this phone.
        waitFor(() -> sent.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Phone, code from the server, password twice, agreement ticked, then Register. */
    private void fillRegistration(String phone, String password) throws Exception {
        type(R.string.user_hint_phone, phone);
        askForCode();
        type(R.string.user_hint_code, server.lastCode(phone));
        type(R.string.user_hint_password, password);
        type(R.string.user_hint_password_again, password);
        ((CheckBox) top().getView().findViewById(R.id.check_box)).setChecked(true);
        tap(activity.getString(R.string.user_register_btn_title));
    }

    private void assertLoggedOutAtHome() {
        assertNull(LitePal.findFirst(UserInfoBean.class));
        assertNull(SharedPreferencesUtils.getSharedPreferences("user_token").getString("login_cookie"));
        // The first fragment in the manager is the home screen, so the app is back at its root.
        assertTrue(activity.getSupportFragmentManager().getFragments().get(0) instanceof HomeFragment);
        // The drawer header shows the login link again and hides the user block.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.main_head_tv_to_login).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.main_head_user_info).getVisibility());
    }

    /**
     * The image selector the app started, opened as Android opens it with the picture in the
     * device's MediaStore; the picture tapped (after the Camera tile) and the selector's result
     * handed back to MainActivity. Returns the path it chose.
     */
    private String pickInSelector() {
        // The intent MainActivity started for a result is the one the selector is built from.
        ShadowActivity.IntentForResult picker = shadowOf(activity).getNextStartedActivityForResult();
        assertNotNull(picker);
        ISListActivity selector = Robolectric.buildActivity(ISListActivity.class, picker.intent).setup().get();
        // Position 1 is the picture inserted in the test, and tapping it alone finishes the
        // selector.
        find(selector.getWindow().getDecorView(), GridView.class, v -> true).performItemClick(null, 1, 1);
        assertTrue(selector.isFinishing());
        Intent result = shadowOf(selector).getResultIntent();
        // The selector's code and intent go back to MainActivity as the result of its request.
        shadowOf(activity).receiveResult(picker.intent, shadowOf(selector).getResultCode(), result);
        idle();
        // The "result" extra is a list of chosen paths; one picture was tapped, so the first entry
        // is used.
        return result.getStringArrayListExtra("result").get(0);
    }

    private byte[] download(String url) throws Exception {
        // The file is read back from the address the server stored, so the comparison uses the
        // served bytes.
        try (InputStream in = new URL(url).openStream()) {
            return in.readAllBytes();
        }
    }

    /**
     * WeChat handing a response to the app's entry activity: the intent MMessageActV2.send builds
     * (response bundle, package, checksum) with the token WeChat adds; the entry activity it started.
     */
    private Activity weChatAnswers(Class<? extends Activity> entry, BaseResp resp) {
        Bundle bundle = new Bundle();
        // The response is written into the bundle the SDK sends.
        resp.toBundle(bundle);
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = activity.getPackageName();
        args.targetClassName = entry.getName();
        args.content = "weixin://sendresp";
        args.bundle = bundle;
        // send starts the entry activity on the app's own package, so the started intent can be
        // caught below.
        assertTrue(MMessageActV2.send(activity, args));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        intent.putExtra("wx_token_key", "com.tencent.mm.openapi.token");
        // Building with setup runs the entry activity's creation, which is where it reads the
        // response.
        Activity answered = Robolectric.buildActivity(entry, intent).setup().get();
        idle();
        return answered;
    }

    private void tapInLatestDialog(String text) {
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        // Matches the exact text of a TextView in the latest dialog; contentEquals compares with
        // the view's CharSequence text.
        tap(find(root, TextView.class, v -> text.contentEquals(v.getText())));
    }

    /** Account's screens apply their data binding on a frame: a tap lets 50 ms of frames run. */
    @Override
    protected void tap(View view) {
        super.tap(view);
        // Advances the paused main looper by 50 ms so callbacks queued within that time run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }
}
