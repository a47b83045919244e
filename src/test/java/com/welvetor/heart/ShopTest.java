/*
 * Exercises the shop's home, search, category, product detail, spec picker and cart screens inside
 * MainActivity. The test clicks real views and confirms what the taps did against the server,
 * through api() and serverCart(). Screens are reached by tapping, then the main looper is flushed
 * with idle() or waitFor polls, because server answers arrive asynchronously. row() forces a
 * RecyclerView layout so rows can be found by position, and fragment() finds screens by a tag
 * equal to their class name. Stock and prices in the picker and cart tests depend on the store
 * chosen with pickStore before a product opens.
 */
package com.welvetor.heart;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.welvetor.commonsdk.net.HttpConfig;
import com.welvetor.commonsdk.recycle.BaseAdapterRV;
import com.welvetor.commonsdk.utils.CommonUtils;
import com.welvetor.heart.bean.AddressDetailBean;
import com.welvetor.heart.bean.HeadMessageBean;
import com.welvetor.heart.bean.OrderCreateParamsBean;
import com.welvetor.heart.bean.PaymentBean;
import com.welvetor.heart.bean.SearchModel;
import com.welvetor.heart.detail.ProductDetailFragment;
import com.welvetor.heart.home.HomeFragment;
import com.welvetor.heart.order.CreateOrderFragment;
import com.welvetor.heart.pay.PayResultFragment;
import com.welvetor.heart.seek.SeekFragment;
import com.welvetor.heart.seek.SeekResultFragment;
import com.welvetor.heart.seek.SeekTabFragment;
import com.welvetor.heart.shopping.ShoppingCartFragment;
import com.welvetor.heart.user.ContactUsFragment;
import com.welvetor.heart.webview.ArticleDetailFragment;

import org.junit.Test;
import org.litepal.LitePal;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import backend.ShopServer;

/** The shop's screens from MainActivity against the backend stand-in. */
public class ShopTest extends AppTestBase {

    @Test
    public void homeShowsBannersArticlesAndActivitiesFromTheServerAndEachOpensItsScreen() throws Exception {
        // The home fragment exists from start-up, so it is found by tag without any navigation.
        View home = fragment(HomeFragment.class).getView();
        RecyclerView articles = home.findViewById(R.id.rv_top_message);
        RecyclerView activities = home.findViewById(R.id.rv_content);
        // The banner widget keeps its ViewPager as its first child, and the pager has no adapter
        // until the server's banners arrive, hence the null check in the wait.
        ViewPager banner = (ViewPager) ((ViewGroup) home.findViewById(R.id.home_banner)).getChildAt(0);
        waitFor(() -> articles.getAdapter().getItemCount() == 2 && activities.getAdapter().getItemCount() == 2
                && banner.getAdapter() != null);
        assertEquals(2, banner.getAdapter().getCount());
        assertEquals("新店开业", text(row(articles, 0), R.id.adapter_head_message_tv_title));

        // An article opens its page.
        row(articles, 1).performClick();
        idle();
        WebView page = top(ArticleDetailFragment.class).getView().findViewById(R.id.web_view);
        // The second article opens a URL built from the current server base and article id 2.
        assertEquals(server.url() + "/page/article/2", shadowOf(page).getLastLoadedUrl());
        back();

        // A banner lists its products; an activity lists its products or opens one from its strip.
        banner.getChildAt(0).performClick();
        idle();
        RecyclerView products = top(SeekResultFragment.class).getView().findViewById(R.id.f_seek_result_rv);
        assertEquals("星河手机 X1", text(row(products, 0), R.id.adapter_seek_tv_title));
        assertEquals("星河手机 Lite", text(row(products, 1), R.id.adapter_seek_tv_title));
        back();
        // The activity's frame, not its strip, opens the activity's product list, and the second
        // activity is the lease one.
        row(activities, 1).findViewById(R.id.adapter_home_content_fl).performClick();
        idle();
        products = top(SeekResultFragment.class).getView().findViewById(R.id.f_seek_result_rv);
        assertEquals("家用投影仪（租赁）", text(row(products, 0), R.id.adapter_seek_tv_title));
        back();
        RecyclerView strip = row(activities, 0).findViewById(R.id.adapter_home_content_rc);
        // A product in the first activity's horizontal strip opens its detail directly.
        row(strip, 0).performClick();
        idle();
        ProductDetailFragment detail = top(ProductDetailFragment.class);
        // The name fills in after the detail request, so it is polled.
        waitFor(() -> "无线耳机 A2".equals(text(detail.getView(), R.id.f_product_detail_name)));
    }

    @Test
    public void pullingHomeDownReloadsItFromTheServer() throws Exception {
        View home = fragment(HomeFragment.class).getView();
        RecyclerView articles = home.findViewById(R.id.rv_top_message);
        waitFor(() -> articles.getAdapter().getItemCount() == 2);
        // The shop moves to another server: what a refresh shows comes from the new one.
        server.stop();
        server = new ShopServer(0);
        server.start();
        // The app's next requests go to the new server's base, and the old server is stopped so no
        // answer can come from it.
        HttpConfig.BASE_HOME_URL = server.url();

        SmartRefreshLayout refresh = home.findViewById(R.id.srl_refresh);
        View header = home.findViewById(R.id.ch_header);
        // autoRefresh returns false when a refresh cannot start, and the test requires that it did
        // start.
        assertTrue(refresh.autoRefresh());
        // The pull ends (the header goes back above the top) once the server has answered.
        waitFor(() -> header.getTop() < 0);
        // The adapter's data is checked rather than the screen: the first article's URL must carry
        // the new server's address.
        waitFor(() -> ((HeadMessageBean) ((BaseAdapterRV<?>) articles.getAdapter()).getDatas().get(0)).getUrl()
                .equals(server.url() + "/page/article/1"));
        // Tapping the refreshed row proves the page opens from the new data.
        row(articles, 0).performClick();
        idle();
        WebView page = top(ArticleDetailFragment.class).getView().findViewById(R.id.web_view);
        assertEquals(server.url() + "/page/article/1", shadowOf(page).getLastLoadedUrl());
    }

    @Test
    public void searchPageKeepsShowsAndClearsTheHistoryAndSearchesByKeyword() throws Exception {
        // The search icon swaps the title bar for the search bar.
        click(R.id.item_head_title_iv_seek);
        top(SeekFragment.class);
        View searchBar = activity.findViewById(R.id.item_head_seek_title);
        assertEquals(View.VISIBLE, searchBar.getVisibility());
        // Nothing typed: refused with a hint.
        activity.findViewById(R.id.item_head_seek_title_tv_submit).performClick();
        // With the field empty the submit is refused locally, so the toast is read without
        // waiting.
        assertEquals(activity.getString(R.string.toast_seek_tips), ShadowToast.getTextOfLatestToast());

        ((EditText) activity.findViewById(R.id.item_head_seek_title_et)).setText("耳机");
        click(R.id.item_head_seek_title_tv_submit);
        View results = top(SeekTabFragment.class).getView();
        // The result list is created only once the answer arrives.
        waitFor(() -> results.findViewById(R.id.f_seek_result_rv) != null);
        assertEquals("无线耳机 A2", text(row(results.findViewById(R.id.f_seek_result_rv), 0), R.id.adapter_seek_tv_title));
        // The title bar shows the keyword searched.
        assertEquals("耳机", ((TextView) activity.findViewById(R.id.item_head_title_tv_title)).getText().toString());

        back();
        idle();
        RecyclerView history = top(SeekFragment.class).getView().findViewById(R.id.f_seek_rv);
        // Returning reloads the history: the keyword first, then the clear entry as the last row.
        assertEquals("耳机", text(row(history, 0), R.id.item_first_search_tv_content));
        assertEquals(activity.getString(R.string.clear_search_history), text(row(history, 1), R.id.item_first_search_tv_content));
        assertEquals(View.VISIBLE, searchBar.getVisibility());
        // A keyword from the history searches again.
        row(history, 0).findViewById(R.id.item_first_search_tv_content).performClick();
        idle();
        top(SeekTabFragment.class);
        back();
        idle();

        // The second row is the clear entry, which hides the list and empties the SearchModel
        // table kept through LitePal.
        row(history, 1).findViewById(R.id.item_first_search_tv_content).performClick();
        idle();
        assertEquals(View.GONE, history.getVisibility());
        assertTrue(LitePal.findAll(SearchModel.class).isEmpty());
    }

    @Test
    public void categoriesShowOneTabPerClassSortAndSwitchBetweenGridAndList() throws Exception {
        // This category opens one tab per class it holds, two here.
        openFromDrawer("家居生活");
        SeekTabFragment tabs = top(SeekTabFragment.class);
        SlidingTabLayout strip = tabs.getView().findViewById(R.id.f_seek_result_stb);
        waitFor(() -> strip.getTabCount() == 2);
        assertEquals("杯壶", strip.getTitleView(0).getText().toString());
        assertEquals("香薰", strip.getTitleView(1).getText().toString());
        // Each tab sorted by popularity: a page keeps only the answer to its own sort.
        pageView(tabs, 0).findViewById(R.id.f_seek_result_sort_popularity).performClick();
        // The wait lets the first tab's request finish before switching, so its answer cannot land
        // after the second tab has sorted.
        waitFor(() -> !loading());
        strip.getTitleView(1).performClick();
        idle();
        // The second tab shows its own list, untouched by the first tab's sort.
        assertEquals("香薰机", text(row(page(tabs, 1), 0), R.id.adapter_seek_tv_title));
        pageView(tabs, 1).findViewById(R.id.f_seek_result_sort_popularity).performClick();
        waitFor(() -> !loading());
        strip.getTitleView(0).performClick();
        idle();
        // Grid first, a list after a tap on the switch.
        RecyclerView products = page(tabs, 0);
        // Lists start as grids.
        assertTrue(products.getLayoutManager() instanceof GridLayoutManager);
        pageView(tabs, 0).findViewById(R.id.f_seek_result_rv_type).performClick();
        // One tap on the switch replaces that tab's layout manager.
        assertFalse(page(tabs, 0).getLayoutManager() instanceof GridLayoutManager);
        assertEquals("保温杯", text(row(page(tabs, 0), 0), R.id.adapter_seek_tv_title));
        // The first tab still holds only its one cup, so the second tab's answer did not replace
        // this list.
        assertEquals(1, page(tabs, 0).getAdapter().getItemCount());
        back();

        // Price up, then down, from the server.
        openFromDrawer("手机数码", "手机");
        SeekTabFragment phones = top(SeekTabFragment.class);
        // page() stays null until the tab's child fragment exists.
        waitFor(() -> page(phones, 0) != null);
        View sortPrice = phones.getView().findViewById(R.id.f_seek_result_sort_price_ll);
        // The first tap on price sorts ascending, which puts the cheaper Lite first.
        sortPrice.performClick();
        waitFor(() -> "星河手机 Lite".equals(text(row(page(phones, 0), 0), R.id.adapter_seek_tv_title)));
        // A second tap reverses the order.
        sortPrice.performClick();
        waitFor(() -> "星河手机 X1".equals(text(row(page(phones, 0), 0), R.id.adapter_seek_tv_title)));
        assertEquals("星河手机 Lite", text(row(page(phones, 0), 1), R.id.adapter_seek_tv_title));
    }

    @Test
    public void productDetailShowsTheProductAndThePickerTheSkusPriceAndStockAtTheCurrentStore() throws Exception {
        signIn("13800000001", "secret1");
        click(R.id.item_head_title_iv_store);
        // The chosen store decides the stock and prices the picker shows below.
        pickStore(1);
        View page = openProduct(0, 0).getView();
        waitFor(() -> "星河手机 X1".equals(text(page, R.id.f_product_detail_name)));
        assertEquals("¥1899.0", text(page, R.id.f_product_detail_min_price));
        // The max label carries its own leading " - " separator after the min price.
        assertEquals(" - 2299.0", text(page, R.id.f_product_detail_max_price));
        // Image preview: both pictures, full screen.
        ViewPager pictures = (ViewPager) ((ViewGroup) page.findViewById(R.id.f_product_detail_banner)).getChildAt(0);
        pictures.getChildAt(0).performClick();
        idle();
        // The preview is a dialog holding its own pager with both pictures.
        Dialog preview = ShadowDialog.getLatestDialog();
        assertTrue(preview.isShowing());
        assertEquals(2, ((ViewPager) ((ViewGroup) preview.findViewById(android.R.id.content)).getChildAt(0)).getAdapter().getCount());
        preview.dismiss();

        // The picker opens on the first colour and size: stock and price at 东城店.
        View picker = openPicker(page);
        // Two spec groups are laid out in the picker.
        assertEquals(2, ((ViewGroup) picker.findViewById(R.id.goodsRule_ll)).getChildCount());
        // Stock arrives from a SKU request after each selection, hence the wait.
        waitFor(() -> "2 in stock".equals(text(picker, R.id.goodsRule_product_tv_stock)));
        assertEquals("Price: ¥1999.0", text(picker, R.id.goodsRule_product_tv_price));
        // When the SKU has a sale price, the list price gets a "Price:" label and the sale price
        // shows beside it.
        assertEquals("¥1899.00", text(picker, R.id.goodsRule_product_tv_sale_price));
        chip(picker, "黑").performClick();
        waitFor(() -> "4 in stock".equals(text(picker, R.id.goodsRule_product_tv_stock)));
        // The black SKU has no sale price, so its price shows bare and the sale label is hidden.
        assertEquals("¥1999.0", text(picker, R.id.goodsRule_product_tv_price));
        assertEquals(View.GONE, picker.findViewById(R.id.goodsRule_product_tv_sale_price).getVisibility());
        // The picker is a PopupWindow and must be closed before the page below it takes taps.
        popup().dismiss();

        // Contact the store: the current store's page.
        ArrayList<View> service = new ArrayList<>();
        // The service button is found by its content description, not by its text or id.
        page.findViewsWithText(service, activity.getString(R.string.product_detail_customer_service), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        service.get(0).performClick();
        idle();
        top(ContactUsFragment.class);
    }

    @Test
    public void addingToTheCartPutsTheChosenSkuAndAmountInTheServersCart() throws Exception {
        signIn("13800000001", "secret1");
        click(R.id.item_head_title_iv_store);
        // At this store the SKU has 5 in stock.
        pickStore(0);
        View picker = openPicker(openProduct(0, 0).getView());
        waitFor(() -> "5 in stock".equals(text(picker, R.id.goodsRule_product_tv_stock)));
        // The tap raises the amount from the default 1 to 2.
        picker.findViewById(R.id.btnIncrease).performClick();
        picker.findViewById(R.id.goodsRule_product_sure).performClick();
        waitFor(() -> activity.getString(R.string.toast_show_add_to_shopping_cart_success).equals(ShadowToast.getTextOfLatestToast()));
        List<PaymentBean.ShoppingDetailBean> cart = serverCart();
        assertEquals(1, cart.size());
        // The SKU chosen in the picker and the amount 2 both reached the server.
        assertEquals(1001, cart.get(0).getId());
        assertEquals(2, cart.get(0).getCartNumber());
    }

    @Test
    public void cartListsChangesQuantityWithinStockTotalsTheSelectedRowsSettlesAndDeletes() throws Exception {
        signIn("13800000001", "secret1");
        // SKU 1002 goes in twice and 1008 once, both at the store putInCart fixes.
        putInCart(1002, 2);
        putInCart(1008, 1);
        RecyclerView rows = openCart();
        View page = top(ShoppingCartFragment.class).getView();
        // The title joins the product name, model and specs with line breaks.
        assertEquals("星河手机\nX1\n红\n128G", text(row(rows, 0), R.id.adapter_shopping_cart_tv_title));
        assertEquals("¥2299.0", text(row(rows, 0), R.id.adapter_shopping_cart_tv_money));

        // 中心店 has 3: one more is taken, the next refused by the server and the row shows 3 again.
        row(rows, 0).findViewById(R.id.btnIncrease).performClick();
        // The accepted increase is confirmed on the server.
        waitFor(() -> serverCart().get(0).getCartNumber() == 3);
        row(rows, 0).findViewById(R.id.btnIncrease).performClick();
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("库存不足"));
        idle();
        // After the refusal the row falls back to the server's 3 rather than keeping 4.
        assertEquals("3", text(row(rows, 0), R.id.etAmount));
        assertEquals(3, serverCart().get(0).getCartNumber());

        // Nothing selected: refused. Both selected: their total, and both go to the order screen.
        page.findViewById(R.id.f_shopping_cart_tv_settle_accounts).performClick();
        // With no row selected the settle button refuses at once.
        assertEquals(activity.getString(R.string.toast_show_content_goods), ShadowToast.getTextOfLatestToast());
        ((CheckBox) page.findViewById(R.id.f_shopping_cart_cb_all_check)).setChecked(true);
        idle();
        // 3 × 2299.0 = 6897.0, plus 49.0 for the second row, gives 6946.0.
        assertEquals("6946.0", text(page, R.id.f_shopping_cart_tv_money));
        page.findViewById(R.id.f_shopping_cart_tv_settle_accounts).performClick();
        idle();
        PaymentBean order = (PaymentBean) top(CreateOrderFragment.class).getArguments().getSerializable("param");
        // The fee is in hundredths: 6946.0 × 100 = 694600.
        assertEquals(694600, order.getFee());
        assertEquals(2, order.getList().size());
        // The body joins each row's title, with spaces for its line breaks and ';' between rows.
        assertEquals("星河手机 X1 红 128G;保温杯", order.getBody());
        back();
        idle();

        // Deleting the second row removes it on the server, and the list follows.
        row(rows, 1).findViewById(R.id.adapter_shopping_cart_iv_delete).performClick();
        waitFor(() -> serverCart().size() == 1);
        idle();
        assertEquals(1, rows.getAdapter().getItemCount());
        // What remains is 3 × 2299.0, with the deleted row no longer counted.
        assertEquals("6897.0", text(page, R.id.f_shopping_cart_tv_money));
    }

    @Test
    public void rowsOrderedFromTheCartLeaveItSoTheyAreNeitherTotalledNorOrderedAgain() throws Exception {
        signIn("13800000001", "secret1");
        AddressDetailBean address = new AddressDetailBean();
        address.setContacts("李四");
        address.setPhone("13800000002");
        address.setAddress("北京市东城区&长安街 2 号");
        address.setIsDefault(1);
        // A default address is added for the order page to use.
        api().onAddAddress(address).blockingFirst();
        putInCart(1002, 1);
        putInCart(1008, 1);
        RecyclerView rows = openCart();
        View page = top(ShoppingCartFragment.class).getView();
        // The cup alone is ordered through Alipay: once the order is made it leaves the cart.
        row(rows, 1).findViewById(R.id.adapter_shopping_cart_cb_check).performClick();
        page.findViewById(R.id.f_shopping_cart_tv_settle_accounts).performClick();
        idle();
        // The order page has loaded once its shipping note shows.
        waitFor(() -> shown("满99元包邮") != null);
        click(R.id.f_confirm_an_order_iv_ali);
        // Pay guards against double taps with a static time, which outlives an earlier test here.
        Field lastClick = CommonUtils.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // Zeroing the static time makes the next pay tap count as a first tap.
        lastClick.setLong(null, 0);
        tap(activity.getString(R.string.create_order_pay));
        // The server cart drops to one row once the order is made.
        waitFor(() -> top() instanceof PayResultFragment && serverCart().size() == 1);
        // Back past the order page to the cart: the cup's row is gone, and neither totalled nor ordered again.
        back();
        back();
        top(ShoppingCartFragment.class);
        // The page's own list dropped the ordered row too, not only the server.
        assertEquals(1, rows.getAdapter().getItemCount());
        ((CheckBox) page.findViewById(R.id.f_shopping_cart_cb_all_check)).setChecked(true);
        idle();
        // Only the phone's 2299.0 is totalled.
        assertEquals("2299.0", text(page, R.id.f_shopping_cart_tv_money));
        page.findViewById(R.id.f_shopping_cart_tv_settle_accounts).performClick();
        idle();
        // Settling again sends one row, so the cup is not ordered twice.
        assertEquals(1, ((PaymentBean) top(CreateOrderFragment.class).getArguments().getSerializable("param")).getList().size());
    }

    @Test
    public void homeShowsItsSpinnerWhileItRefreshes() throws Exception {
        View home = fragment(HomeFragment.class).getView();
        View spinner = home.findViewById(R.id.ch_header).findViewById(R.id.iv_refresh);
        assertTrue(((SmartRefreshLayout) home.findViewById(R.id.srl_refresh)).autoRefresh());
        // The spinner shows as soon as the refresh starts, before any answer.
        assertEquals(View.VISIBLE, spinner.getVisibility());
        // It hides again once the refresh ends.
        waitFor(() -> spinner.getVisibility() == View.GONE);
    }

    @Test
    public void leasePickerKeepsItsPriceOnATermAndTakesAHugeAmountAsTheStock() throws Exception {
        signIn("13800000001", "secret1");
        click(R.id.item_head_title_iv_store);
        pickStore(0);
        RecyclerView activities = fragment(HomeFragment.class).getView().findViewById(R.id.rv_content);
        waitFor(() -> activities.getAdapter().getItemCount() == 2);
        // The second home activity leads to the lease products.
        row(activities, 1).findViewById(R.id.adapter_home_content_fl).performClick();
        idle();
        row(top(SeekResultFragment.class).getView().findViewById(R.id.f_seek_result_rv), 0).performClick();
        idle();
        View picker = openPicker(top(ProductDetailFragment.class).getView());
        waitFor(() -> "2 in stock".equals(text(picker, R.id.goodsRule_product_tv_stock)));
        assertEquals("¥300.0", text(picker, R.id.goodsRule_product_tv_price));
        // Choosing the yearly term must keep the price at 300.0.
        picker.findViewById(R.id.goodsRule_lease_year_money).performClick();
        assertEquals("¥300.0", text(picker, R.id.goodsRule_product_tv_price));
        ((EditText) picker.findViewById(R.id.etAmount)).setText("99999999999");
        assertEquals("2", text(picker, R.id.etAmount));
    }

    // ---- faults in what these screens rest on ----

    @Test
    public void cartOpensAgainAfterTheServerRefusedAQuantity() throws Exception {
        signIn("13800000001", "secret1");
        // One unit of SKU 1004 goes in, and the increase below is refused.
        putInCart(1004, 1);
        RecyclerView rows = openCart();
        row(rows, 0).findViewById(R.id.btnIncrease).performClick();
        waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("库存不足"));
        back();
        idle();
        // The cart's view model outlives the page and still holds the refusal.
        RecyclerView again = openCart();
        // The reopened page shows the server's 1, not the refused 2.
        assertEquals("1", text(row(again, 0), R.id.etAmount));
    }

    // ---- helpers ----

    private <T extends Fragment> T fragment(Class<T> type) {
        // type.cast passes null through, so the result is null when nothing is attached under that
        // tag.
        return type.cast(activity.getSupportFragmentManager().findFragmentByTag(type.getName()));
    }

    /** What the server holds in the signed-in user's cart. */
    private List<PaymentBean.ShoppingDetailBean> serverCart() {
        // The server is asked afresh on each call, so polling this inside waitFor sends one
        // request per poll.
        return api().getCartList().blockingFirst().getData();
    }

    /** Puts a SKU in the signed-in user's cart on the server, at 中心店. */
    private void putInCart(int skuId, int amount) {
        OrderCreateParamsBean line = new OrderCreateParamsBean();
        line.setId(skuId);
        line.setCartNumber(amount);
        line.setNumType(1);
        // Every cart line goes to store 1, where the cart tests count stock.
        line.setStoreId(1);
        // Code 0 is the only answer accepted.
        assertEquals(0, api().onAddCart(line).blockingFirst().getCode());
    }

    /** Opens the cart from the title bar (choosing the first store when asked) and waits for its rows. */
    private RecyclerView openCart() throws InterruptedException {
        View cartIcon = activity.findViewById(R.id.item_head_title_iv_shopping);
        // The first tap may only prompt for a store, and once a store is set the second tap opens
        // the cart.
        cartIcon.performClick();
        waitFor(() -> MyApplication.storeInfoBean != null);
        cartIcon.performClick();
        idle();
        RecyclerView rows = top(ShoppingCartFragment.class).getView().findViewById(R.id.f_shopping_cart_rv);
        // The wait ends once the page shows as many rows as the server holds.
        waitFor(() -> rows.getAdapter().getItemCount() == serverCart().size());
        return rows;
    }

    /** Opens a product from the list a home banner opens. */
    private ProductDetailFragment openProduct(int banner, int position) throws InterruptedException {
        View home = fragment(HomeFragment.class).getView();
        ViewPager banners = (ViewPager) ((ViewGroup) home.findViewById(R.id.home_banner)).getChildAt(0);
        waitFor(() -> banners.getAdapter() != null);
        // Without a smooth scroll the page becomes current at once.
        banners.setCurrentItem(banner, false);
        idle();
        // The pager's children are taken to be in banner order.
        banners.getChildAt(banner).performClick();
        idle();
        row(top(SeekResultFragment.class).getView().findViewById(R.id.f_seek_result_rv), position).performClick();
        idle();
        return top(ProductDetailFragment.class);
    }

    /** Taps "add to cart" (again, as a user would, until the product's specs have come); answers the picker. */
    private View openPicker(View page) throws InterruptedException {
        // Tapped again only while no picker shows: each tap asks the server for the SKU, and a late
        // answer to an extra one would overwrite the one the test asks for next.
        waitFor(() -> {
            if (!pickerShown()) {
                page.findViewById(R.id.f_product_detail_to_cart).performClick();
            }
            return pickerShown();
        });
        return popup().getContentView();
    }

    private boolean pickerShown() {
        PopupWindow popup = popup();
        // A showing popup counts as the picker only if it holds the spec rows, so an unrelated
        // popup is not mistaken for it.
        return popup != null && popup.isShowing() && popup.getContentView().findViewById(R.id.goodsRule_ll) != null;
    }

    private static View chip(View picker, String name) {
        ArrayList<View> found = new ArrayList<>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains name, ignoring case. The first
        // match is taken, and get(0) throws when there is none.
        picker.findViewById(R.id.goodsRule_ll).findViewsWithText(found, name, View.FIND_VIEWS_WITH_TEXT);
        return found.get(0);
    }

    /** A category's page, or null while it is not there. */
    private View pageView(SeekTabFragment tabs, int position) {
        List<Fragment> pages = tabs.getChildFragmentManager().getFragments();
        // The child fragments are taken to be in tab order, and a page not yet created gives null.
        return pages.size() <= position ? null : pages.get(position).getView();
    }

    /** The product list of a category's page, or null while it is not there. */
    private RecyclerView page(SeekTabFragment tabs, int position) {
        View page = pageView(tabs, position);
        return page == null ? null : page.findViewById(R.id.f_seek_result_rv);
    }

    private View row(RecyclerView list, int position) {
        // An exact width with an unbounded height makes the list lay out every row, so
        // findViewByPosition can reach rows past a screen's height.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, list.getMeasuredWidth(), list.getMeasuredHeight());
        // The result is null when the position has no laid-out row.
        return list.getLayoutManager().findViewByPosition(position);
    }
}
