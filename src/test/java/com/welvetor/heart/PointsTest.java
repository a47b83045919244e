/*
 * Drives the points screens inside the running app with Robolectric while the server keeps the
 * real balances. Each test signs in and builds state through direct api() calls: addresses, paid
 * orders and redemptions. It then moves through the screens by tapping and checks both what the
 * screen shows and what the server recorded. The helpers wait for adapters to fill because answers
 * arrive off the main thread, and idle() only flushes the main looper after a tap. A signed-in
 * account starts at 100 points, so earnAndRedeem is what pushes lists past their first 20-row
 * page.
 */
package com.welvetor.heart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvetor.commonsdk.bean.UserInfoBean;
import com.welvetor.commonsdk.utils.SharedPreferencesUtils;
import com.welvetor.heart.bean.AddressDetailBean;
import com.welvetor.heart.bean.IntegralMallParamsBean;
import com.welvetor.heart.bean.OrderCreateParamsBean;
import com.welvetor.heart.exchange.ExchangeDetailFragment;
import com.welvetor.heart.exchange.ExchangedRecordsFragment;
import com.welvetor.heart.exchange.ExchangedRecordsModel;
import com.welvetor.heart.integral.IntegralDetailsFragment;
import com.welvetor.heart.integral.IntegralMallFragment;
import com.welvetor.heart.integral.IntegralRuleFragment;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

/** The points mall, redeeming a gift, the points history, exchanged gifts, commissions, rule pages. */
public class PointsTest extends AppTestBase {

    /**
     * Each test signs this account in and expects it to start at 100 points.
     */
    private static final String PHONE = "13800000011";

    @Test
    public void mallFromTheDrawerShowsTheGiftsAndMyPoints() throws Exception {
        signIn(PHONE, "secret1");
        openMall();
        // 100 is the balance before anything is earned or spent, and the tests below measure their
        // changes from it.
        assertEquals("100", pointsShown());
        RecyclerView rv = top().getView().findViewById(R.id.f_integral_mall_rv);
        assertEquals(3, rv.getAdapter().getItemCount());
        assertNotNull(shown("蓝牙音箱"));
        // This is the price label of the dearest gift, the one the test below refuses.
        assertNotNull(shown("500 points"));
    }

    @Test
    public void redeemingAGiftWithAnAddressTakesItsPoints() throws Exception {
        signIn(PHONE, "secret1");
        // An address must exist before the mall opens, since redeeming needs one chosen from the
        // picker.
        addAddress();
        openMall();
        tap("帆布袋");
        assertTrue(top() instanceof ExchangeDetailFragment);
        chooseAddress();
        // The button text carries the gift's price, so this tap also checks that the 50-point bag
        // was opened.
        tap("Redeem for 50 points");
        // The toast appears only after the server answers, so it is polled rather than read at
        // once.
        waitFor(() -> "Redeemed".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        // 100 minus 50 shows that the server took exactly the gift's price.
        assertEquals(50, server.user(PHONE).getIntValue("point"));
        assertTrue(top() instanceof IntegralMallFragment);
        // The mall header reloads the balance after the return, so the new figure has to be
        // awaited.
        waitFor(() -> "50".equals(pointsShown()));
    }

    @Test
    public void aGiftDearerThanMyPointsIsRefusedOnThePhone() throws Exception {
        signIn(PHONE, "secret1");
        addAddress();
        openMall();
        tap("蓝牙音箱");
        chooseAddress();
        tap("Redeem for 500 points");
        // The refusal is decided on the phone from the shown balance, so flushing the looper is
        // enough and no server wait is needed.
        idle();
        assertEquals("Not enough points for this gift", ShadowToast.getTextOfLatestToast());
        // No request reached the server, so the balance is untouched.
        assertEquals(100, server.user(PHONE).getIntValue("point"));
        assertTrue(top() instanceof ExchangeDetailFragment);
    }

    @Test
    public void pointsHistoryLoadsTheNextPage() throws Exception {
        signIn(PHONE, "secret1");
        // Worked through: 1999 earned minus 21 × 50 = 1050 spent leaves 949. The history then
        // holds 23 entries: registering, the order and 21 redemptions.
        earnAndRedeem(21);
        openMall();
        tap("Points details");
        assertTrue(top() instanceof IntegralDetailsFragment);
        RecyclerView rv = top().getView().findViewById(R.id.f_integral_detail_rv);
        // The first page holds 20 entries.
        waitFor(() -> rv.getAdapter().getItemCount() == 20);
        loadMore();
        // Loading more appends the last 3 of the 23.
        waitFor(() -> rv.getAdapter().getItemCount() == 23);
        // The history page repeats the balance header, which is why pointsShown works here too.
        assertEquals("949", pointsShown());
    }

    @Test
    public void exchangedGiftsLoadTheNextPage() throws Exception {
        signIn(PHONE, "secret1");
        // 21 redemptions make one full page of 20 plus a single record on the next page.
        earnAndRedeem(21);
        openMall();
        tap("Exchange records");
        assertTrue(top() instanceof ExchangedRecordsFragment);
        RecyclerView rv = top().getView().findViewById(R.id.f_exchanged_gifts_rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 20);
        loadMore();
        waitFor(() -> rv.getAdapter().getItemCount() == 21);
    }

    @Test
    public void exchangedGiftsStayOnScreenAndPullableWhenAPageComesBackEmpty() throws Exception {
        signIn(PHONE, "secret1");
        openMall();
        tap("Exchange records");
        // This is fetched with activity scope, and the waits below read its LiveData and its
        // isLoadMore flag.
        ExchangedRecordsModel records = ViewModelProviders.of(activity).get(ExchangedRecordsModel.class);
        SmartRefreshLayout refresh = top().getView().findViewById(R.id.srl_refresh);
        RecyclerView rv = top().getView().findViewById(R.id.f_exchanged_gifts_rv);
        // With no redemptions yet the first answer is an empty list, and the refresh layout must
        // stay visible so the user can pull again.
        waitFor(() -> records.mRecordsLiveData.getValue() != null);
        assertEquals(View.VISIBLE, refresh.getVisibility());

        // Exactly 20 records fill the first page, so the next page the server returns is empty.
        earnAndRedeem(20);
        refresh.autoRefresh();
        waitFor(() -> rv.getAdapter().getItemCount() == 20);
        loadMore(); // the second page is empty
        // isLoadMore turning false marks the empty page as handled.
        waitFor(() -> !records.isLoadMore());
        // An empty later page must neither hide the layout nor drop the 20 rows already shown.
        assertEquals(View.VISIBLE, refresh.getVisibility());
        assertEquals(20, rv.getAdapter().getItemCount());
    }

    @Test
    public void commissionRecordFromMyAccount() throws Exception {
        UserInfoBean me = signIn(PHONE, "secret1");
        // The token is kept so the test can act as the buyer and then switch back to this account.
        String myToken = SharedPreferencesUtils.getSharedPreferences("user_token").getString("login_cookie");
        String friend = "13800000012";
        api().sendCodeSms(friend, "1").blockingFirst();
        // The last argument registers the friend under this user's id, which ties the buyer's
        // orders to this account's commission.
        UserInfoBean buyer = api().onRegister(friend, "secret2", "1", server.lastCode(friend), String.valueOf(me.getId()))
                .blockingFirst().getData();
        useToken(buyer.getRememberToken());
        // This order is placed and paid as the buyer.
        paidOrder();
        useToken(myToken);
        click(R.id.item_head_title_tv_to_manage);
        tap(activity.getString(R.string.my_manager_balance));
        assertTrue(top() instanceof IntegralDetailsFragment);
        RecyclerView rv = top().getView().findViewById(R.id.f_integral_detail_rv);
        // One order gives one commission entry, and 189.90 is a tenth of the 1899-yuan order.
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        assertNotNull(shown("Actual commission: 189.90"));

        useToken(buyer.getRememberToken());
        paidOrder();
        useToken(myToken);
        ((SmartRefreshLayout) top().getView().findViewById(R.id.srl_refresh)).autoRefresh();
        waitWithFrames(() -> shown("Actual commission: 379.80") != null);
    }

    @Test
    public void pointsRuleOpensItsPageInTheWebView() throws Exception {
        signIn(PHONE, "secret1");
        openMall();
        tap("Rules");
        assertTrue(top() instanceof IntegralRuleFragment);
        WebView web = top().getView().findViewById(R.id.f_rule_explain_wv);
        // Only the URL handed to the WebView is checked, not the page's content.
        assertEquals("http://page.example/POINTS.html", shadowOf(web).getLastLoadedUrl());
    }

    // ---- helpers ----

    /** The points mall from the drawer, its gifts loaded. */
    private void openMall() throws InterruptedException {
        openFromDrawer(R.string.main_my_integral_mail_title);
        assertTrue(top() instanceof IntegralMallFragment);
        RecyclerView rv = top().getView().findViewById(R.id.f_integral_mall_rv);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
    }

    /** The figure shown after "Current points" (the mall's and the history's header). */
    private String pointsShown() {
        // The label is found by its localized text, and the figure is taken as the next view in
        // the same parent. A layout where the figure is not the next sibling throws here.
        View label = shown(activity.getString(R.string.current_points));
        ViewGroup row = (ViewGroup) label.getParent();
        return ((TextView) row.getChildAt(row.indexOfChild(label) + 1)).getText().toString();
    }

    /** The address picker from the gift's page: the first address is taken. */
    private void chooseAddress() throws InterruptedException {
        // The address list shows the stored address joined without its '&', so the text tapped
        // differs from what addAddress sent.
        tap(activity.getString(R.string.exchange_details_select_address));
        RecyclerView rv = top().getView().findViewById(R.id.f_edit_address_rv);
        waitFor(() -> rv.getAdapter().getItemCount() > 0);
        tap("北京市人民路 8 号");
        // Picking an address pops back to the gift page, which then shows the address.
        assertTrue(top() instanceof ExchangeDetailFragment);
        assertNotNull(shown("北京市人民路 8 号"));
    }

    private void loadMore() {
        SmartRefreshLayout refresh = top().getView().findViewById(R.id.srl_refresh);
        // This starts the footer's load-more the way a pull would. idle() runs the main-thread
        // work it queues, and callers still wait for the network answer.
        refresh.autoLoadMore();
        idle();
    }

    private void addAddress() {
        AddressDetailBean address = new AddressDetailBean();
        address.setContacts("张三");
        address.setPhone(PHONE);
        // The '&' splits the region from the street, and the picker shows the two joined.
        address.setAddress("北京市&人民路 8 号");
        address.setProvince("北京市");
        address.setProvinceId("110000");
        address.setIsDefault(1);
        api().onAddAddress(address).blockingFirst();
    }

    /** 1999 points (100 for registering, 1899 for a paid order), then canvas bags at 50 (21: 23 history entries, 949 left). */
    private void earnAndRedeem(int bags) {
        // Redeeming needs an address id, so an address is added and the first one listed is used.
        addAddress();
        // The paid order adds 1899 points on top of the 100 from registering.
        paidOrder();
        int addressId = api().getUserAddressList().blockingFirst().getData().get(0).getId();
        for (int i = 0; i < bags; i++) {
            IntegralMallParamsBean gift = new IntegralMallParamsBean();
            // Goods 1 at 50 points is the canvas bag, and each pass of the loop takes 50 on the
            // server.
            gift.setGoodsId(1);
            gift.setQuantity(1);
            gift.setPoints(50);
            gift.setAddressId(addressId);
            // Code 0 is success, so any refusal fails the test here instead of surfacing later as
            // a wrong count.
            assertEquals(0, api().exchangePointShop(gift).blockingFirst().getCode());
        }
    }

    /** A phone (1899 yuan) picked up at store 1, paid through the server as a payment provider would. */
    private void paidOrder() {
        OrderCreateParamsBean.ListBean item = new OrderCreateParamsBean.ListBean();
        item.setSkuId(1001);
        item.setQuantity(1);
        OrderCreateParamsBean order = new OrderCreateParamsBean();
        order.setStoreId(1);
        order.setType(1);
        order.setPayType(1);
        order.setList(Collections.singletonList(item));
        // Settling first yields the onlyId that the payment request must carry.
        order.setOnlyId(api().onBuySettle(order).blockingFirst().getData().getOnlyId());
        String prepayId = api().onWxOrderCreate(order).blockingFirst().getData().getPrepayid();
        // The "wx" prefix is stripped before marking the order paid, and markPaid must report true
        // or the test stops here.
        assertTrue(server.markPaid(prepayId.substring("wx".length())));
    }

    private void useToken(String token) {
        // Later api() calls and screens act for whichever account's token is stored here, which is
        // how the commission test switches between buyer and referrer.
        SharedPreferencesUtils.getSharedPreferences("user_token").putString("login_cookie", token);
    }
}
