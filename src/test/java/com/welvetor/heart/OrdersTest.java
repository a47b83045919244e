/*
 * Drives the shop app end to end under Robolectric: each test signs in, taps through the real
 * screens of MainActivity, then checks both what is shown and the orders, addresses, carts and
 * users the ShopServer holds. Setup that a test is not about (addresses, cart lines, placed, paid
 * or shipped orders) goes straight through api() or server, so only the flow at hand is tapped.
 * The private helpers find views by text, hint or id across every open window, topmost first, and
 * tap them as a user would. Every test signs in with the same phone, so server.orders(PHONE) lists
 * that test's orders in the order they were placed.
 */
package com.welvetor.heart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.fastjson.JSONObject;
import com.alipay.sdk.app.PayTask;
import com.king.zxing.CaptureHelper;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.lxj.xpopup.core.BasePopupView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvetor.commonsdk.bean.UserInfoBean;
import com.welvetor.commonsdk.net.HttpConfig;
import com.welvetor.commonsdk.utils.CommonUtils;
import com.welvetor.commonsdk.utils.JsonUtil;
import com.welvetor.commonsdk.utils.encryption.CryptAES;
import com.welvetor.heart.address.SelectAddressFragment;
import com.welvetor.heart.bean.AddressDetailBean;
import com.welvetor.heart.bean.ConfirmReceiptBean;
import com.welvetor.heart.bean.OrderCreateParamsBean;
import com.welvetor.heart.bean.QrCodeBean;
import com.welvetor.heart.integral.IntegralRuleFragment;
import com.welvetor.heart.order.CreateOrderFragment;
import com.welvetor.heart.order.MyOrderFragment;
import com.welvetor.heart.order.ToBePaidFragment;
import com.welvetor.heart.pay.PayResultFragment;
import com.welvetor.heart.scan.ScanFragment;
import com.welvetor.heart.user.register.RegisterFragment;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import backend.ShopServer;

/** Orders: confirm and pay, addresses, my orders, returns, scan; from MainActivity against ShopServer. */
public class OrdersTest extends AppTestBase {

    /**
     * The account every test signs in with; the server's orders are read back by this number, so
     * the first order placed in a test is always index 0.
     */
    private static final String PHONE = "13800000001";

    /** A static field of the app, which outlives a test in Robolectric: a started process has no last click. */
    @Before
    public void clearLastClick() throws ReflectiveOperationException {
        Field lastClick = CommonUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // The field is static, so it is set with a null instance; 0 stands for no click at all, so
        // the first tap of a test is never refused as following a tap of an earlier test.
        lastClick.setLong(null, 0);
    }

    /**
     * Buys one unit straight from the product page, creates a new address through the form on the
     * way, and pays by Alipay with a scripted success answer.
     */
    @Test
    public void buyNowToANewAddressPaidThroughAlipayShowsThePayResult() throws Exception {
        signIn(PHONE, "secret1");
        click(R.id.item_head_title_iv_store);
        pickStore(0);
        click("无线耳机 A2");
        openSpecPicker();
        waitWithFrames(() -> onScreen("20 in stock"));
        clickTopmost(R.id.goodsRule_product_sure);
        waitWithFrames(() -> top() instanceof CreateOrderFragment);
        // The page's own address request answers first, as it does for a person.
        waitWithFrames(() -> !ShadowDialog.getLatestDialog().isShowing());

        // The confirm page has no address yet, so its address line opens the address form.
        click(activity.getString(R.string.create_order_choose_address));
        type(R.string.add_address_contact_hint, "张三");
        type(R.string.add_address_phone_hint, "13800000002");
        type(R.string.add_address_detail_hint, "长安街 1 号");
        click(activity.getString(R.string.add_address_region_hint));
        // Accepts the region the picker offers first; the saved address then reads 北京市东城区 ahead of
        // the street, as the next wait checks.
        click("OK");
        click(activity.getString(R.string.add_address_save));
        waitWithFrames(() -> top() instanceof CreateOrderFragment && onScreen("北京市东城区长安街 1 号"));
        // The free-postage line shows once the page has priced the order, so prices are only
        // asserted after it.
        waitWithFrames(() -> onScreen("满99元包邮"));
        assertTrue(onScreen("¥299.0"));
        assertFalse("the address form's loading dialog is left over the page", loading());

        // Chooses Alipay; without this tap the pay button goes to WeChat, which the cart case
        // below shows is refused as not installed.
        click(R.id.f_confirm_an_order_iv_ali);
        // Queued before the pay tap, since that tap starts the payment that consumes the answer;
        // this result is the one the page shows as a success.
        PayTask.answerNextPayment(Map.of("resultStatus", "9000", "result", "", "memo", ""));
        click(activity.getString(R.string.create_order_pay));
        waitWithFrames(() -> top() instanceof PayResultFragment);

        assertTrue(onScreen(activity.getString(R.string.pay_result_success)));
        JSONObject order = server.orders(PHONE).get(0);
        // The server keeps the fee in hundredths of the shown price: ¥299.0 on screen is 29900
        // here.
        assertEquals(29900, order.getIntValue("fee"));
        assertEquals(0, order.getIntValue("orderType"));
        assertEquals("张三", order.getJSONObject("address").getString("contacts"));
    }

    /**
     * Leases a product for pickup at a store; no payment answer is queued, and the page then shows
     * the failed result while the order stays on the server.
     */
    @Test
    public void leaseNowForPickupAtAStoreNotPaidShowsTheFailedPayResult() throws Exception {
        signIn(PHONE, "secret1");
        click(R.id.item_head_title_iv_store);
        pickStore(0);
        click("家用投影仪（租赁）");
        openSpecPicker();
        waitWithFrames(() -> onScreen("2 in stock"));
        // Ticking the rule box opens the rule page; going back must leave the spec picker open
        // with its stock before the choice is confirmed.
        clickTopmost(R.id.goodsRule_cb);
        waitWithFrames(() -> top() instanceof IntegralRuleFragment);
        click(R.id.item_head_title_iv_back);
        waitWithFrames(() -> onScreen("2 in stock"));
        clickTopmost(R.id.goodsRule_product_sure);
        waitWithFrames(() -> top() instanceof CreateOrderFragment);

        // Pickup lists the stores in a popup; the store row is tapped as a list item, not as text.
        click(activity.getString(R.string.self_picked_up));
        waitWithFrames(() -> onScreen("东城店"));
        clickItem("东城店");
        waitWithFrames(() -> onScreen("满99元包邮"));
        // The pickup line joins the store name and its street with "- ".
        assertTrue(onScreen("东城店- 东城大街 20 号"));
        assertTrue(onScreen("¥1300.0"));

        click(R.id.f_confirm_an_order_iv_ali);
        click(activity.getString(R.string.create_order_pay));
        waitWithFrames(() -> top() instanceof PayResultFragment);

        assertTrue(onScreen(activity.getString(R.string.pay_result_fail)));
        assertEquals(activity.getString(R.string.toast_show_content_pay_failed), ShadowToast.getTextOfLatestToast());
        JSONObject order = server.orders(PHONE).get(0);
        assertEquals(1, order.getIntValue("status"));
        assertEquals(1, order.getIntValue("orderType"));
        assertEquals(1, order.getIntValue("goodsType"));
        // Same hundredths rule as the purchase: ¥1300.0 shown, 130000 stored.
        assertEquals(130000, order.getIntValue("fee"));

        // The result page leads to My orders for the lease, whose title bar names the lease list
        // and whose list holds just this order.
        click(activity.getString(R.string.pay_result_to_order));
        waitWithFrames(() -> top() instanceof MyOrderFragment && orderRows() == 1);
        assertEquals(activity.getString(R.string.main_my_lease_title), ((TextView) activity.findViewById(R.id.item_head_title_tv_title)).getText().toString());
    }

    /**
     * Settles a cart of two units to the default address: the first pay tap, with no way of paying
     * chosen, is refused before any order exists; the second, by Alipay, succeeds and empties the
     * cart.
     */
    @Test
    public void cartToTheDefaultAddressTellsWeChatIsMissingThenPaysThroughAlipay() throws Exception {
        signIn(PHONE, "secret1");
        click(R.id.item_head_title_iv_store);
        pickStore(0);
        // The default flag makes this the address the confirm page fills in by itself.
        addAddress("李四", "北京市东城区&长安街 2 号", 1);
        addToCart(1008, 2);
        settleTheCart();
        waitWithFrames(() -> onScreen("满99元包邮"));
        assertTrue(onScreen("北京市东城区长安街 2 号"));
        // Two units at the ¥49.0 the pickup case shows for one come to ¥98.0, under the ¥99
        // free-postage mark, so the ¥10.0 postage brings it to ¥108.0.
        assertTrue(onScreen("¥108.0"));

        click(activity.getString(R.string.create_order_pay));
        assertEquals(activity.getString(R.string.toast_show_wechat_not_install), ShadowToast.getTextOfLatestToast());
        assertTrue(server.orders(PHONE).isEmpty());

        // Moves the looper clock a second on, so the second pay tap is not taken as too close to
        // the first by the app's last-click check.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        click(R.id.f_confirm_an_order_iv_ali);
        PayTask.answerNextPayment(Map.of("resultStatus", "9000", "result", "", "memo", ""));
        click(activity.getString(R.string.create_order_pay));
        waitWithFrames(() -> top() instanceof PayResultFragment);
        assertEquals(10800, server.orders(PHONE).get(0).getIntValue("fee"));
        // Polled rather than asserted once: the cart is read from the server until the paid lines
        // are gone.
        waitWithFrames(() -> api().getCartList().blockingFirst().getData().isEmpty());
    }

    /**
     * Walks the address book reached from the drawer: add through the form with the region picker,
     * edit the street, then delete, checking the server after each change.
     */
    @Test
    public void addressesAreAddedWithTheRegionPickerEditedAndDeletedFromTheDrawer() throws Exception {
        signIn(PHONE, "secret1");
        openFromDrawer(R.string.main_my_more_title, R.string.main_my_edit_address_title);
        waitWithFrames(() -> top() instanceof SelectAddressFragment);

        click(R.id.f_edit_address_add_btn);
        type(R.string.add_address_contact_hint, "王五");
        type(R.string.add_address_phone_hint, "13800000003");
        type(R.string.add_address_detail_hint, "人民路 8 号");
        click(activity.getString(R.string.add_address_region_hint));
        click("OK");
        click(activity.getString(R.string.add_address_save));
        waitWithFrames(() -> top() instanceof SelectAddressFragment && onScreen("北京市东城区人民路 8 号"));

        // The edit form opens filled with the saved street, so the field is found by that text and
        // overwritten.
        clickInRow("北京市东城区人民路 8 号", R.id.adapter_edit_address_edit);
        ((TextView) find("人民路 8 号")).setText("人民路 9 号");
        click(activity.getString(R.string.add_address_save));
        waitWithFrames(() -> top() instanceof SelectAddressFragment && onScreen("北京市东城区人民路 9 号"));
        // Region and street are stored joined by "&" and shown joined without it: "北京市东城区&人民路 9 号"
        // is listed as 北京市东城区人民路 9 号.
        assertEquals("北京市东城区&人民路 9 号", api().getUserAddressList().blockingFirst().getData().get(0).getAddress());

        clickInRow("北京市东城区人民路 9 号", R.id.adapter_edit_address_delete);
        waitWithFrames(() -> !onScreen("北京市东城区人民路 9 号"));
        assertTrue(api().getUserAddressList().blockingFirst().getData().isEmpty());
    }

    /**
     * A save and a delete tried while the server refuses connections leave the form and the list
     * as they were, so tapping again once it is back completes them.
     */
    @Test
    public void anAddressSavedOrDeletedWithNoConnectionGoesThroughWhenTriedAgain() throws Exception {
        signIn(PHONE, "secret1");
        addAddress("李四", "北京市东城区&长安街 2 号", 0);
        openFromDrawer(R.string.main_my_more_title, R.string.main_my_edit_address_title);
        waitWithFrames(() -> top() instanceof SelectAddressFragment && onScreen("北京市东城区长安街 2 号"));

        click(R.id.f_edit_address_add_btn);
        type(R.string.add_address_contact_hint, "王五");
        type(R.string.add_address_phone_hint, "13800000003");
        type(R.string.add_address_detail_hint, "人民路 8 号");
        click(activity.getString(R.string.add_address_region_hint));
        click("OK");
        // The failed save leaves the form open with its fields, so the same save button is found
        // and tapped again below.
        offline(() -> click(activity.getString(R.string.add_address_save)));
        click(activity.getString(R.string.add_address_save));
        waitWithFrames(() -> top() instanceof SelectAddressFragment && onScreen("北京市东城区人民路 8 号"));

        // One delete online first, so the list is known to answer deletes before the offline one
        // is tried.
        clickInRow("北京市东城区长安街 2 号", R.id.adapter_edit_address_delete);
        waitWithFrames(() -> !onScreen("北京市东城区长安街 2 号"));
        offline(() -> clickInRow("北京市东城区人民路 8 号", R.id.adapter_edit_address_delete));
        // The row stays listed after the failed delete.
        assertTrue(onScreen("北京市东城区人民路 8 号"));
        clickInRow("北京市东城区人民路 8 号", R.id.adapter_edit_address_delete);
        waitWithFrames(() -> !onScreen("北京市东城区人民路 8 号"));
        assertTrue(api().getUserAddressList().blockingFirst().getData().isEmpty());
    }

    /**
     * Twelve orders are placed and the first is marked paid, leaving eleven unpaid: the list first
     * shown holds a page of ten, and loading more adds the eleventh.
     */
    @Test
    public void myOrdersListByStatusTenAPageAndPayAnUnpaidOrder() throws Exception {
        signIn(PHONE, "secret1");
        int address = addAddress("李四", "北京市东城区&长安街 2 号", 1);
        for (int i = 0; i < 12; i++) {
            placeOrder(1008, address);
        }
        server.markPaid(server.orders(PHONE).get(0).getString("id"));
        openFromDrawer(R.string.main_my_order_title);
        waitWithFrames(() -> top() instanceof MyOrderFragment && orderRows() == 10);

        ((SmartRefreshLayout) shownOrders().findViewById(R.id.srl_refresh)).autoLoadMore();
        waitWithFrames(() -> orderRows() == 11);

        PayTask.answerNextPayment(Map.of("resultStatus", "9000", "result", "", "memo", ""));
        // The first shown row's pay button is tapped, since the search goes depth first in list
        // order.
        click(activity.getString(R.string.my_order_immediate_payment));
        waitWithFrames(() -> activity.getString(R.string.my_order_successful_trade).equals(ShadowToast.getTextOfLatestToast()));

        showTab(R.id.f_my_order_tv_paid);
        waitWithFrames(() -> orderRows() == 1 && onScreen(activity.getString(R.string.my_order_to_be_shipped_order)));
    }

    /**
     * Places a paid pickup order, an unpaid one and a shipped one, then uses each one's details:
     * the pickup code, confirm receipt and cancel.
     */
    @Test
    public void orderDetailsShowThePickupCodeConfirmReceiptAndCancel() throws Exception {
        signIn(PHONE, "secret1");
        int address = addAddress("李四", "北京市东城区&长安街 2 号", 1);
        // Address 0 makes it a pickup order, so once paid it shows as waiting for collection with
        // a code.
        server.markPaid(placeOrder(1008, 0).getString("id"));
        String unpaid = placeOrder(1008, address).getString("id");
        String shipped = placeOrder(1008, address).getString("id");
        server.markPaid(shipped);
        server.ship(shipped);
        openFromDrawer(R.string.main_my_order_title);

        showTab(R.id.f_my_order_tv_paid);
        openOrder(R.string.my_order_to_be_collected_order);
        assertNotNull(pickupCode());
        click(R.id.item_head_title_iv_back);

        showTab(R.id.f_my_order_tv_all);
        openOrder(R.string.my_order_deliver_goods_order);
        assertTrue(onScreen("李四"));
        click(activity.getString(R.string.confirm_receipt));
        waitWithFrames(() -> top() instanceof MyOrderFragment);
        assertEquals(activity.getString(R.string.toast_show_confirm_receipt_success), ShadowToast.getTextOfLatestToast());
        // The shipped order was placed third, hence index 2.
        assertEquals(4, server.orders(PHONE).get(2).getIntValue("status"));

        showTab(R.id.f_my_order_tv_to_be_paid);
        openOrder(R.string.my_order_unpaid);
        click(activity.getString(R.string.order_cancel_order));
        waitWithFrames(() -> top() instanceof MyOrderFragment);
        assertEquals(activity.getString(R.string.toast_show_order_cancel_success), ShadowToast.getTextOfLatestToast());
        // A cancelled order is gone from the server, not kept with another status.
        assertTrue(server.orders(PHONE).stream().noneMatch(o -> o.getString("id").equals(unpaid)));
    }

    /**
     * An address saved with a null text must still let the order's details open, showing it as a
     * mail order.
     */
    @Test
    public void anOrderWhoseAddressHasNoTextOpensItsDetails() throws Exception {
        signIn(PHONE, "secret1");
        placeOrder(1008, addAddress("李四", null, 1));
        openFromDrawer(R.string.main_my_order_title);
        openOrder(R.string.my_order_unpaid);
        assertTrue(onScreen(activity.getString(R.string.mail_order)));
    }

    /**
     * No store is picked before buying again: the first tap asks for a store, and only the tap
     * after picking one adds the line to the cart.
     */
    @Test
    public void buyAgainWithNoStoreChosenAsksForTheStoreFirst() throws Exception {
        signIn(PHONE, "secret1");
        placeOrder(1008, addAddress("李四", "北京市东城区&长安街 2 号", 1));
        openFromDrawer(R.string.main_my_order_title);
        waitWithFrames(() -> top() instanceof MyOrderFragment && orderRows() == 1);

        click(activity.getString(R.string.order_buy_again));
        pickStore(0);
        click(activity.getString(R.string.order_buy_again));
        waitWithFrames(() -> activity.getString(R.string.toast_show_add_to_shopping_cart_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(1008, api().getCartList().blockingFirst().getData().get(0).getSkuId());
    }

    /**
     * A received order is returned with a reason, a courier and a tracking number from its
     * details, then the return's own details show them.
     */
    @Test
    public void aReceivedOrderIsReturnedWithAReasonAndAnExpressAndTheReturnShown() throws Exception {
        signIn(PHONE, "secret1");
        String id = placeOrder(1008, addAddress("李四", "北京市东城区&长安街 2 号", 1)).getString("id");
        server.markPaid(id);
        server.ship(id);
        ConfirmReceiptBean received = new ConfirmReceiptBean();
        received.setId(Integer.parseInt(id));
        received.setStatus(4);
        // Receipt is confirmed through the api with the same status 4 the details page's confirm
        // button leaves, as the pickup case checks.
        api().confirmReceipt(received).blockingFirst();
        openFromDrawer(R.string.main_my_order_title);
        showTab(R.id.f_my_order_tv_all);
        openOrder(R.string.my_order_complete_trade);
        click(activity.getString(R.string.apply_for_return));

        click(activity.getString(R.string.return_good_reason_hint));
        waitWithFrames(() -> onScreen("不想要了"));
        clickItem("不想要了");
        click(activity.getString(R.string.return_good_express_hint));
        waitWithFrames(() -> onScreen("中通快递"));
        clickItem("中通快递");
        type(R.string.return_good_express_no_hint, "ZT123");
        type(R.string.return_good_name_hint, "李四");
        type(R.string.return_good_phone_hint, "13800000002");
        click(activity.getString(R.string.return_good_commit));
        waitWithFrames(() -> top() instanceof MyOrderFragment);
        assertEquals(5, server.orders(PHONE).get(0).getIntValue("status"));

        // After the return the order's row shows the cancelled status, which is how it is found
        // again.
        openOrder(R.string.my_order_cancel_trade);
        click(activity.getString(R.string.return_details));
        waitWithFrames(() -> onScreen(activity.getString(R.string.return_good_model_status_submit)));
        assertTrue(onScreen("不想要了"));
        assertTrue(onScreen("中通快递"));
        assertTrue(onScreen("ZT123"));
    }

    /**
     * Scans a code carrying the signed-in user's id, confirms the dialog that follows and
     * registers a new phone; the new user is saved with that id as referrer.
     */
    @Test
    public void scanningAReferralCodeOpensTheRegistrationThatRecordsTheReferrer() throws Exception {
        UserInfoBean referrer = signIn(PHONE, "secret1");
        openFromDrawer(R.string.main_my_scan_title);
        waitWithFrames(() -> top() instanceof ScanFragment);

        // The scan is handed straight to the capture helper; it must report the code as taken.
        assertTrue(CaptureHelper.scan(referralCode(referrer.getId())));
        idle();
        assertEquals("取消", ((TextView) find(R.id.tv_cancel)).getText().toString());
        assertEquals("确定", ((TextView) find(R.id.tv_ok)).getText().toString());
        clickTopmost(R.id.tv_ok);
        waitWithFrames(() -> top() instanceof RegisterFragment);
        type(R.string.user_hint_phone, "13900000009");
        click(activity.getString(R.string.user_get_code));
        // The code is read back from the server once it has sent one for this phone.
        waitWithFrames(() -> server.lastCode("13900000009") != null);
        type(R.string.user_hint_code, server.lastCode("13900000009"));
        type(R.string.user_hint_password, "secret9");
        type(R.string.user_hint_password_again, "secret9");
        click(R.id.check_box);
        click(activity.getString(R.string.user_register_btn_title));
        waitWithFrames(() -> server.user("13900000009") != null);

        assertEquals(referrer.getId(), server.user("13900000009").getIntValue("_recommendId"));
    }

    /**
     * Reads a paid pickup order's code from its QR image, scans it from the drawer's scanner and
     * verifies the pickup, which moves the order on to status 4.
     */
    @Test
    public void scanningAnOrderCodeVerifiesThePickup() throws Exception {
        signIn(PHONE, "secret1");
        String id = placeOrder(1008, 0).getString("id");
        server.markPaid(id);
        openFromDrawer(R.string.main_my_order_title);
        showTab(R.id.f_my_order_tv_paid);
        openOrder(R.string.my_order_to_be_collected_order);
        String code = pickupCode();
        // Two steps back: from the details to My orders, then to the main screen that holds the
        // drawer.
        click(R.id.item_head_title_iv_back);
        click(R.id.item_head_title_iv_back);
        openFromDrawer(R.string.main_my_scan_title);
        waitWithFrames(() -> top() instanceof ScanFragment);

        assertTrue(CaptureHelper.scan(code));
        waitWithFrames(() -> top() instanceof ToBePaidFragment);
        click(activity.getString(R.string.verify_order));
        waitWithFrames(() -> activity.getString(R.string.toast_show_verify_success).equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(4, server.orders(PHONE).get(0).getIntValue("status"));
    }

    /**
     * With two addresses and neither the default, none is filled in, so the pay tap is refused and
     * no order is made until one is chosen from the list.
     */
    @Test
    public void payingWithNoAddressChosenIsRefusedUntilOneIsChosen() throws Exception {
        signIn(PHONE, "secret1");
        click(R.id.item_head_title_iv_store);
        pickStore(0);
        addAddress("李四", "北京市东城区&长安街 2 号", 0);
        addAddress("王五", "北京市东城区&人民路 8 号", 0);
        addToCart(1008, 1);
        settleTheCart();
        waitWithFrames(() -> !loading());

        click(activity.getString(R.string.create_order_pay));
        assertEquals(activity.getString(R.string.toast_show_content_address), ShadowToast.getTextOfLatestToast());
        assertTrue(server.orders(PHONE).isEmpty());

        click(activity.getString(R.string.create_order_choose_address));
        waitWithFrames(() -> top() instanceof SelectAddressFragment && onScreen("北京市东城区人民路 8 号"));
        // Tapping a row of the address list chooses it and returns to the confirm page.
        click("北京市东城区人民路 8 号");
        waitWithFrames(() -> top() instanceof CreateOrderFragment && onScreen("满99元包邮"));
        assertTrue(onScreen("王五"));
        // One unit at ¥49.0 plus ¥10.0 postage, being under the ¥99 mark.
        assertTrue(onScreen("¥59.0"));
    }

    /**
     * Switching to pickup drops the price from ¥59.0 to ¥49.0; tapping the chosen store line turns
     * pickup off again, and the ¥10.0 postage comes back.
     */
    @Test
    public void pickupTurnedOffAgainPricesTheDeliveryWithItsPostage() throws Exception {
        signIn(PHONE, "secret1");
        click(R.id.item_head_title_iv_store);
        pickStore(0);
        addAddress("李四", "北京市东城区&长安街 2 号", 1);
        addToCart(1008, 1);
        settleTheCart();
        waitWithFrames(() -> onScreen("¥59.0"));

        click(activity.getString(R.string.self_picked_up));
        waitWithFrames(() -> onScreen("东城店"));
        clickItem("东城店");
        waitWithFrames(() -> onScreen("¥49.0"));
        click("东城店- 东城大街 20 号");
        waitWithFrames(() -> onScreen("¥59.0"));
    }

    /**
     * Settles fifty units after one has been sold, so the stock check fails and names the product;
     * a later pay tap is refused and only the earlier order exists.
     */
    @Test
    public void payingAfterThePricingFailedSaysSo() throws Exception {
        signIn(PHONE, "secret1");
        click(R.id.item_head_title_iv_store);
        pickStore(0);
        int address = addAddress("李四", "北京市东城区&长安街 2 号", 1);
        addToCart(1008, 50);
        // One of the 50 in stock is sold meanwhile: the 50 in the cart can no longer be priced.
        placeOrder(1008, address);
        settleTheCart();
        waitWithFrames(() -> !loading() && "保温杯 库存不足".equals(ShadowToast.getTextOfLatestToast()));

        click(R.id.f_confirm_an_order_iv_ali);
        click(activity.getString(R.string.create_order_pay));
        assertEquals(activity.getString(R.string.toast_show_pre_order_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.orders(PHONE).size());
    }

    // ---- helpers ----

    /** Taps Buy now until the spec picker opens: the page refuses it until the product's spec groups are in. */
    private void openSpecPicker() throws InterruptedException {
        // Taps only while the picker is absent, so a slow load gets repeated taps but a loaded
        // page never gets a second one.
        waitWithFrames(() -> {
            if (find(R.id.goodsRule_product_sure) == null) {
                activity.findViewById(R.id.f_product_detail_buy_immediately).performClick();
            }
            return find(R.id.goodsRule_product_sure) != null;
        });
    }

    /** An address of the signed-in user, as the address form saves it (region and street joined by "&"). */
    private int addAddress(String contacts, String address, int isDefault) {
        AddressDetailBean bean = new AddressDetailBean();
        bean.setContacts(contacts);
        bean.setPhone("13800000002");
        bean.setAddress(address);
        bean.setIsDefault(isDefault);
        // The server answers with the new address id as a string; callers pass it on as an order's
        // address id, and a null address text is allowed.
        return Integer.parseInt(api().onAddAddress(bean).blockingFirst().getData());
    }

    /** A cart line at the current store, as the product page adds it. */
    private void addToCart(int skuId, int count) {
        OrderCreateParamsBean line = new OrderCreateParamsBean();
        line.setId(skuId);
        line.setCartNumber(count);
        line.setNumType(1);
        // Tied to the store the app holds now, so callers pick a store before adding lines.
        line.setStoreId(MyApplication.storeInfoBean.getId());
        api().onAddCart(line).blockingFirst();
    }

    /** Opens the cart, ticks every line and settles it: the confirm order page. */
    private void settleTheCart() throws InterruptedException {
        click(R.id.item_head_title_iv_shopping);
        waitWithFrames(() -> onScreen("保温杯"));
        // Ticks every line, so settling takes the whole cart to the confirm page.
        click(R.id.f_shopping_cart_cb_all_check);
        click(R.id.f_shopping_cart_tv_settle_accounts);
        waitWithFrames(() -> top() instanceof CreateOrderFragment);
    }

    /** Takes this step with the server out of reach (its connection refused), until the step's request has failed. */
    private void offline(Runnable step) throws Exception {
        // A server started and stopped at once leaves a URL whose connections are refused.
        ShopServer gone = new ShopServer(0);
        gone.start();
        gone.stop();
        HttpConfig.BASE_HOME_URL = gone.url();
        step.run();
        // The address stays unreachable until the step's request has failed and its loading dialog
        // is gone.
        waitFor(() -> !loading());
        // Points the app back at the live server, so the next tap of the same step reaches it.
        HttpConfig.BASE_HOME_URL = server.url();
    }

    /** Taps the view with this id in the list row that shows the text. */
    private void clickInRow(String text, int id) {
        View view = find(text);
        assertNotNull("not shown: " + text, view);
        // Climbs from the text to the first ancestor holding the id: that is the text's own row,
        // since a higher one could hold another row's button first.
        while (view.findViewById(id) == null) {
            view = (View) view.getParent();
        }
        view.findViewById(id).performClick();
        idle();
    }

    /** An order of one unit, at store 1, to pay through Alipay; delivered to the address, or picked up when it is 0. */
    private JSONObject placeOrder(int skuId, int addressId) {
        OrderCreateParamsBean.ListBean item = new OrderCreateParamsBean.ListBean();
        item.setSkuId(skuId);
        item.setQuantity(1);
        OrderCreateParamsBean order = new OrderCreateParamsBean();
        order.setStoreId(1);
        order.setType(addressId == 0 ? 1 : 0);
        order.setAddressId(addressId);
        order.setPayType(2);
        order.setList(List.of(item));
        // Settling first gets the id the creation call needs; the order exists only after the
        // second call.
        order.setOnlyId(api().onBuySettle(order).blockingFirst().getData().getOnlyId());
        api().onAliOrderCreate(order).blockingFirst();
        List<JSONObject> orders = server.orders(PHONE);
        // The order just made is the last of this phone's orders.
        return orders.get(orders.size() - 1);
    }

    /** The order list page the user sees in My orders. */
    private View shownOrders() {
        // The order lists are child pages of My orders; only the one on show is both resumed and
        // has its menu visible.
        for (Fragment page : top().getChildFragmentManager().getFragments()) {
            if (page.isResumed() && page.isMenuVisible()) {
                return page.getView();
            }
        }
        throw new AssertionError("no order page shown");
    }

    private int orderRows() {
        // Counted from the adapter, so rows past the screen's edge count as well.
        return ((RecyclerView) shownOrders().findViewById(R.id.f_paymented_rv)).getAdapter().getItemCount();
    }

    /**
     * Taps a tab of My orders once the shown list has loaded: the three lists share one model,
     * so a list still loading would also fill the tab tapped.
     */
    private void showTab(int tab) throws InterruptedException {
        waitWithFrames(() -> !loading());
        click(tab);
    }

    /** Opens the details of the order whose row in the shown list shows this status. */
    private void openOrder(int status) throws InterruptedException {
        String text = activity.getString(status);
        // A one-slot array, since the waited lambda cannot assign a local.
        View[] row = new View[1];
        waitWithFrames(() -> {
            RecyclerView list = shownOrders().findViewById(R.id.f_paymented_rv);
            // A list waiting for layout may still show old rows, so it is not searched until laid
            // out.
            for (int i = 0; i < list.getChildCount() && !list.isLayoutRequested(); i++) {
                if (text.equals(((TextView) list.getChildAt(i).findViewById(R.id.adapter_paymented_tv_status)).getText().toString())) {
                    row[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        // Each row's button opens the order's details, whatever its status.
        row[0].findViewById(R.id.adapter_paymented_tv_to_pay).performClick();
        waitWithFrames(() -> top() instanceof ToBePaidFragment);
    }

    /** A referral code as the scanner reads it: the JSON of a QrCodeBean of type 1, encrypted with the scanner's key and IV. */
    private static String referralCode(int referrerId) {
        QrCodeBean bean = new QrCodeBean();
        bean.setType(1);
        bean.setData(String.valueOf(referrerId));
        return CryptAES.encrypt(JsonUtil.parseBeanToJson(bean), "AES_KEY_HERE_16B", "AES_IV_HERE_016B");
    }

    /** Opens the order's pickup code, reads its QR image as a scanner would, and closes it. */
    private String pickupCode() throws Exception {
        click(activity.getString(R.string.self_extracting_code));
        // The dialog shows before its image is drawn, so the wait is for a bitmap in the image
        // view.
        waitWithFrames(() -> {
            View code = find(R.id.dialog_im_code);
            return code != null && ((ImageView) code).getDrawable() instanceof BitmapDrawable;
        });
        View shade = find(R.id.dialog_im_code);
        Bitmap image = ((BitmapDrawable) ((ImageView) shade).getDrawable()).getBitmap();
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        // Stride equal to the width copies the whole image, row after row, into the pixel array.
        image.getPixels(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        // A generated code, logo in the middle: read as a pure barcode, as a scanner reads a sharp image.
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(image.getWidth(), image.getHeight(), pixels))),
                Map.of(DecodeHintType.PURE_BARCODE, true)).getText();
        // Climbs to the popup's root and taps it to close the dialog before returning.
        while (!(shade instanceof BasePopupView)) {
            shade = (View) shade.getParent();
        }
        shade.performClick();
        return text;
    }

    /** The root views of the open windows (activity, popups, dialogs), the topmost last. */
    @SuppressWarnings("unchecked")
    private static List<View> windows() {
        try {
            // WindowManagerGlobal is the process-wide holder of every window's root view, reached
            // by reflection.
            Object global = Class.forName("android.view.WindowManagerGlobal").getMethod("getInstance").invoke(null);
            Field views = global.getClass().getDeclaredField("mViews");
            views.setAccessible(true);
            // Copied, so a window opening or closing later does not change a list a caller is
            // walking.
            return new ArrayList<>((List<View>) views.get(global));
        } catch (ReflectiveOperationException e) {
            // A missing class, method or field fails the test at once.
            throw new AssertionError(e);
        }
    }

    /**
     * Depth first in child order, skipping any view that is not visible along with all it holds;
     * the first match wins.
     */
    private static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && (text.equals(((TextView) view).getText().toString())
                || ((TextView) view).length() == 0 && text.equals(String.valueOf(((TextView) view).getHint())))) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown view with this text (or hint, when empty), topmost window first; in the activity, the top screen before the title bar. */
    private View find(String text) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            // In the activity the top screen is searched first, so a title bar or a screen lower
            // in the stack with the same text is not taken instead.
            View found = windows.get(i) == activity.getWindow().getDecorView() ? find(top().getView(), text) : null;
            found = found != null ? found : find(windows.get(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Whether this text (or an empty field's hint) is shown, in any window. */
    private boolean onScreen(String text) {
        return find(text) != null;
    }

    /** Taps the shown text (or its clickable parent). */
    private void click(String text) {
        View view = find(text);
        assertNotNull("not shown: " + text, view);
        tap(view);
    }

    /** Taps the row of a list (a popup's) that shows this text. */
    private void clickItem(String text) {
        View view = find(text);
        assertNotNull("not shown: " + text, view);
        // Climbs to the row that is a direct child of the list, since a list row answers to an
        // item click, not to a click on its text.
        while (!(view.getParent() instanceof AdapterView)) {
            view = (View) view.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) view.getParent();
        int position = list.getPositionForView(view);
        // The row's position and item id go to the list's own listener, as a tap on the row would.
        list.performItemClick(view, position, list.getItemIdAtPosition(position));
        idle();
    }

    /** Taps the shown view with this id, topmost window first. */
    private void clickTopmost(int id) {
        View view = find(id);
        assertNotNull("no view " + activity.getResources().getResourceEntryName(id), view);
        // Clicked directly, without the text lookup that click(String) does.
        view.performClick();
        idle();
    }

    /** The shown view with this id, topmost window first. */
    private static View find(int id) {
        List<View> windows = windows();
        for (int i = windows.size() - 1; i >= 0; i--) {
            View view = windows.get(i).findViewById(id);
            // isShown also needs every parent visible, so a hidden view with the same id under a
            // popup is skipped.
            if (view != null && view.isShown()) {
                return view;
            }
        }
        return null;
    }
}
