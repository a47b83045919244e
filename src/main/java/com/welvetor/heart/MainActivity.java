/*
 * Hosts the app's single-activity shell: a side drawer with an expandable menu and user header, a
 * title bar that swaps between a normal header and a search header, and a fragment container
 * rooted at HomeFragment. Child fragments drive the title bar through EventBus events handled on
 * the main thread. The model's LiveData feeds the drawer menu, the store picker, the version check
 * and the notice popups. Login state is never cached: each check reads the first stored
 * UserInfoBean row through LitePal. Activity results are rebroadcast as a PhotoIconEvent and
 * forwarded to the shared login fragment and the login manager.
 */
package com.welvetor.heart;

import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.lifecycle.Observer;

import cn.jzvd.Jzvd;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.android.material.navigation.NavigationView;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.hjq.toast.ToastUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.welvetor.commonsdk.base.CommonMVVMActivity;
import com.welvetor.commonsdk.bean.UserInfoBean;
import com.welvetor.commonsdk.dialog.DialogManager;
import com.welvetor.commonsdk.event.LoginEvent;
import com.welvetor.commonsdk.event.MainStoreEvent;
import com.welvetor.commonsdk.event.MainTitleEvent;
import com.welvetor.commonsdk.event.PhotoIconEvent;
import com.welvetor.commonsdk.event.RefreshEvent;
import com.welvetor.commonsdk.event.SearchEvent;
import com.welvetor.commonsdk.utils.CheckNotifyPermissionUtils;
import com.welvetor.commonsdk.utils.CheckObjectUtil;
import com.welvetor.commonsdk.utils.CloseUtils;
import com.welvetor.commonsdk.utils.NoticePermissionUtil;
import com.welvetor.commonsdk.utils.SharedPreferencesUtils;
import com.welvetor.heart.adapter.NavViewExpandAdapter;
import com.welvetor.heart.address.SelectAddressFragment;
import com.welvetor.heart.base.BaseMainFragment;
import com.welvetor.heart.base.Constants;
import com.welvetor.heart.bean.NavViewTileBean;
import com.welvetor.heart.bean.NoticeBean;
import com.welvetor.heart.bean.SearchModel;
import com.welvetor.heart.bean.StoreInfoBean;
import com.welvetor.heart.bean.UpdateBean;
import com.welvetor.heart.databinding.ActivityMainBinding;
import com.welvetor.heart.exchange.ExchangedRecordsFragment;
import com.welvetor.heart.home.HomeFragment;
import com.welvetor.heart.integral.IntegralMallFragment;
import com.welvetor.heart.integral.IntegralRuleFragment;
import com.welvetor.heart.manage.MyManagerFragment;
import com.welvetor.heart.order.MyOrderFragment;
import com.welvetor.heart.pay.PayResultFragment;
import com.welvetor.heart.popup.PopupNotice;
import com.welvetor.heart.popup.PopupUpdate;
import com.welvetor.heart.scan.ScanFragment;
import com.welvetor.heart.seek.SeekFragment;
import com.welvetor.heart.seek.SeekTabFragment;
import com.welvetor.heart.shopping.ShoppingCartFragment;
import com.welvetor.heart.user.ContactUsFragment;
import com.welvetor.heart.user.login.LoginFragment;
import com.welvetor.heart.user.manager.FaceBookLoginManager;
import com.welvetor.heart.view.popwindow.PopWindowSelectStore;

import java.util.ArrayList;
import java.util.List;

import me.yokeyword.fragmentation.ISupportFragment;
import me.yokeyword.fragmentation.SupportFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Acts as the drawer opener for child fragments and as the single click handler for the title bar
 * and drawer header views.
 */
public class MainActivity extends CommonMVVMActivity<ActivityMainBinding, MainModel> implements BaseMainFragment.OnFragmentOpenDrawerListener, View.OnClickListener {

    public static final String
            MESSAGE_RECEIVED_ACTION = "com.example.jpushdemo.MESSAGE_RECEIVED_ACTION";
    public static final String KEY_TITLE = "title";
    public static final String KEY_MESSAGE = "message";
    public static final String KEY_EXTRAS = "extras";
    public static boolean isForeground = false;

    private DrawerLayout mDrawer;
    private NavigationView mNavigationView;
    /**
     * Created lazily by showStoreWindow and set back to null after each pick, so the next picker
     * is built with the new selection checked.
     */
    private PopWindowSelectStore storeWindow;
    private RelativeLayout headTitle, seekHeadTitle;
    private FrameLayout flUserFl;
    private ImageView ivBack, ivMain, shopping, seek, seekBack, seekClear, userIcon, tvToManageTitle, userInfoBg;
    private TextView tvTitle, shoppingNumber, toLogin, userName, userExplain,
            tvToLoginTitle, mTvStore, seekSubmit;
    private EditText seekEt;

    ExpandableListView elv;
    /**
     * Backing list of drawer groups: server categories first, then the fixed entries from
     * addLoadData. Its size also bounds the collapse loop in the group-expand listener.
     */
    private List<NavViewTileBean> mDatas = new ArrayList<>();
    private LinearLayout userInfoLL, infoLL;
    /**
     * Localized cart title, compared with the current title text so a cart tap is ignored while
     * the cart screen is already shown.
     */
    private String shoppingCart;
    /**
     * Created once and reused by startCheckLogin, startUserFragment and onActivityResult, so
     * activity results reach the same instance that was started.
     */
    SupportFragment loginFragment;
    /**
     * Index of the store last picked in the store popup; it stays 0 until the first pick.
     */
    private int selectItem = 0;
    /**
     * Passed into each new update popup and kept in step by that popup's downloading listener, so
     * a reopened popup knows a download is running.
     */
    private boolean mIsDownloading = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    protected int getTitleBarId() {
        return 0;
    }

    @Override
    protected int getViewModelID() {
        return BR.model;
    }

    @Override
    protected void initView() {
        // Set up before any listener below can call ToastUtils.show.
        ToastUtils.init(getApplication());
        mDrawer = (DrawerLayout) findViewById(R.id.drawer_layout);
        mNavigationView = (NavigationView) findViewById(R.id.nav_view);
        elv = (ExpandableListView) findViewById(R.id.elv);
        // Drawer header widgets are looked up on the navigation view's first header view, not on
        // the activity content.
        userIcon = (ImageView) mNavigationView.getHeaderView(0).findViewById(R.id.main_head_img_icon);
        userInfoLL = (LinearLayout) mNavigationView.getHeaderView(0).findViewById(R.id.main_head_user_info);
        userInfoBg = (ImageView) mNavigationView.getHeaderView(0).findViewById(R.id.main_head_info_iv_bg);
        infoLL = (LinearLayout) mNavigationView.getHeaderView(0).findViewById(R.id.main_head_info_ll);
        userName = (TextView) mNavigationView.getHeaderView(0).findViewById(R.id.main_head_tv_name);
        userExplain = (TextView) mNavigationView.getHeaderView(0).findViewById(R.id.main_head_tv_login_explain);
        toLogin = (TextView) mNavigationView.getHeaderView(0).findViewById(R.id.main_head_tv_to_login);
        ivBack = (ImageView) findViewById(R.id.item_head_title_iv_back);
        tvTitle = (TextView) findViewById(R.id.item_head_title_tv_title);
        ivMain = (ImageView) findViewById(R.id.item_head_title_iv_main);
        shopping = (ImageView) findViewById(R.id.item_head_title_iv_shopping);
        mTvStore = (TextView) findViewById(R.id.item_head_title_iv_store);
        shoppingNumber = (TextView) findViewById(R.id.item_head_title_tv_shopping_number);
        seek = (ImageView) findViewById(R.id.item_head_title_iv_seek);
        flUserFl = (FrameLayout) findViewById(R.id.item_head_title_fl_user_status);
        tvToLoginTitle = (TextView) findViewById(R.id.item_head_title_tv_to_login);
        tvToManageTitle = (ImageView) findViewById(R.id.item_head_title_tv_to_manage);
        headTitle = (RelativeLayout) findViewById(R.id.item_head_title_ll);
        seekHeadTitle = (RelativeLayout) findViewById(R.id.item_head_seek_title);
        seekBack = (ImageView) findViewById(R.id.item_head_seek_title_back);
        seekEt = (EditText) findViewById(R.id.item_head_seek_title_et);
        seekClear = (ImageView) findViewById(R.id.item_head_seek_title_iv_clear);
        seekSubmit = (TextView) findViewById(R.id.item_head_seek_title_tv_submit);

        // Every title bar and header view registered here is dispatched by id in onClick.
        infoLL.setOnClickListener(this);
        seek.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        shopping.setOnClickListener(this);
        mTvStore.setOnClickListener(this);
        tvToLoginTitle.setOnClickListener(this);
        tvToManageTitle.setOnClickListener(this);
        seekBack.setOnClickListener(this);
        seekClear.setOnClickListener(this);
        seekSubmit.setOnClickListener(this);

        // The Jzvd auto-fullscreen listener is only created here; it is registered in onResume and
        // unregistered in onPause.
        mSensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        mSensorEventListener = new Jzvd.JZAutoFullscreenListener();

        // Starts loading drawer categories. The result arrives on mClassifyItemLiveData, which
        // initData observes.
        mModel.getClassifyItem();

        // Seeds the header background from the stored icon URL. updateUserUI later replaces it
        // with the user's own background when someone is logged in. Glide shows me_bg while
        // loading and on failure.
        String iconUrl = SharedPreferencesUtils.getSharedPreferences()
                .getString(Constants.APP_BASE_ICON_URL_KEY);
        Glide.with(this).load(iconUrl).error(R.drawable.me_bg).placeholder(R.drawable.me_bg).into(userInfoBg);

        // When notifications are off, a confirm dialog offers to open the notification settings.
        if (!NoticePermissionUtil.isNotifyEnabled(this)) {
            showNoticePermissionDialog();
        }
        seekEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // && binds tighter than ||, so IME_ACTION_SEARCH alone triggers a search.
                // IME_ACTION_UNSPECIFIED, as sent by a hardware Enter, counts only with a non-null
                // ACTION_DOWN event, which keeps the matching key-up from starting a second
                // search.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED
                        && event != null && event.getAction() == KeyEvent.ACTION_DOWN) {
                    String s = seekEt.getText().toString().trim();
                    // A blank query shows a hint and still consumes the action, so the keyboard
                    // does not run its default handling.
                    if (TextUtils.isEmpty(s)) {
                        ToastUtils.show(getString(R.string.toast_seek_tips));
                        return true;
                    }
                    // The term is recorded before the results open. SINGLETASK makes Fragmentation
                    // reuse a SeekTabFragment already on the stack instead of stacking another.
                    updateSearchRecord(s);
                    start(SeekTabFragment.newInstance("result_key_seek", s), ISupportFragment.SINGLETASK);
                    return true;
                }
                // Returning false leaves other editor actions to the default handling.
                return false;
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The header is refreshed on every resume because login state can change on other screens.
        updateUserUI();
        // The accelerometer listener is active only between onResume and onPause.
        Sensor accelerometerSensor = mSensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER);
        mSensorManager.registerListener(mSensorEventListener, accelerometerSensor, SensorManager.SENSOR_DELAY_NORMAL);
    }


    @Override
    protected void onPause() {
        super.onPause();
        mSensorManager.unregisterListener(mSensorEventListener);
    }

    @Override
    protected void initData() {
        // If an update is available, storage permission is requested before the update popup. Any
        // other result, including null, goes straight to the notices.
        mModel.getVersion().observe(this, new Observer<UpdateBean>() {
            @Override
            public void onChanged(UpdateBean updateBean) {
                if (updateBean != null && updateBean.isAppUpdate()) {
                    requestPermission(updateBean);
                } else {
                    initNotice();
                }
            }
        });
        shoppingCart = getResources().getString(R.string.main_bottom_shopping_cart_name);
        // After recreation the fragment manager may already hold HomeFragment, and this check
        // keeps a second root from being loaded.
        if (findFragment(HomeFragment.class) == null) {
            loadRootFragment(R.id.fl_container, HomeFragment.newInstance());
        }
        // Tied to this activity's lifecycle, so a destroyed activity stops observing. Each
        // non-null store list opens the store picker.
        mModel.mStoreInfoListLiveData.observe(this, new Observer<List<StoreInfoBean>>() {
            @Override
            public void onChanged(List<StoreInfoBean> storeInfoBeanList) {
                if (storeInfoBeanList != null) {
                    showStoreWindow(storeInfoBeanList);
                }
            }
        });

        // The adapter passes first = -1 for a group header tap; -2 and -3 are child-level taps
        // handled below. data[0] is the tapped group's bean.
        NavViewExpandAdapter adapter = new NavViewExpandAdapter((first, last, data) -> {
            NavViewTileBean bean = (NavViewTileBean) data[0];
            if (first == -1) {//组点击
                // Expanding a group fires the group-expand listener, which collapses every other
                // group.
                if (elv.isGroupExpanded(last)) {
                    elv.collapseGroup(last);
                } else {
                    elv.expandGroup(last);
                }
            } else {//子item item点击
                // The drawer closes first, and navigation waits 300 ms so the new fragment starts
                // after the drawer animation.
                mDrawer.closeDrawer(GravityCompat.START);
                mDrawer.postDelayed(() -> {
                    // Fixed entries are matched by group id before first is examined. Orders and
                    // leases share MyOrderFragment, with tab 0 and tab 1. Login-gated entries go
                    // through startCheckLogin, while scan opens without a login check.
                    if (bean.getId() == Constants.MainLifeNavigation.MAIN_MY_ORDER_ID) {
                        this.startCheckLogin(MyOrderFragment.newInstance(0));
                        return;
                    }

                    if (bean.getId() == Constants.MainLifeNavigation.MAIN_MY_LEASE_ID) {
                        this.startCheckLogin(MyOrderFragment.newInstance(1));
                        return;
                    }

                    if (bean.getId() == Constants.MainLifeNavigation.MAIN_MY_INTEGRAL_MAIL_ID) {
                        this.startCheckLogin(IntegralMallFragment.newInstance());
                        return;
                    }


                    if (bean.getId() == Constants.MainLifeNavigation.MAIN_MY_EXCHANGED_GIFTS_ID) {
                        this.startCheckLogin(ExchangedRecordsFragment.newInstance());
                        return;
                    }

                    if (bean.getId() == Constants.MainLifeNavigation.MAIN_MY_SCAN_ID) {
                        this.start(ScanFragment.newInstance());
                        return;
                    }

                    // -2 is a category group with no children. Its results open using the group's
                    // id and class name.
                    if (first == -2) {
                        start(SeekTabFragment.newInstance("result_key_classify",
                                bean.getId(), bean.getClassName()));
                        return;
                    }

                    // -3 is a child row, and last is its index in the group's child list. The
                    // fixed children of the "more" group are matched by id; any other child falls
                    // through to a category search.
                    if (first == -3) {
                        NavViewTileBean.NavViewChild itemChild = bean.getLists().get(last);
                        if (itemChild.getId() == Constants.MainLifeNavigation.MAIN_MY_EDIT_ADDRESS_ID) {
                            startCheckLogin(SelectAddressFragment.newInstance(SelectAddressFragment.ADDRESS_LIST));
                            return;
                        }

                        if (itemChild.getId() == Constants.MainLifeNavigation.MAIN_MY_RETURN_POLICY_ID) {
                            // Info entries open a fixed page address in IntegralRuleFragment.
                            this.start(IntegralRuleFragment.newInstance(
                                    "http://page.store.example/TH.html"));
                            return;
                        }

                        if (itemChild.getId() == Constants.MainLifeNavigation.MAIN_MY_PRIVATE_SERVER_ID) {
                            this.start(IntegralRuleFragment.newInstance(
                                    "http://admin.store.example/privacy.html"));
                            return;
                        }

                        if (itemChild.getId() == Constants.MainLifeNavigation.MAIN_MY_CONTACT_US_ID) {
                            this.start(ContactUsFragment.newInstance());
                            return;
                        }

                        if (itemChild.getId() == Constants.MainLifeNavigation.MAIN_MY_SHOP_ID) {
                            this.start(IntegralRuleFragment.newInstance(
                                    "http://page.store.example/SHOP.html"));
                            return;
                        }

                        if (itemChild.getId() == Constants.MainLifeNavigation.MAIN_MY_INTEGRAL_RULE_ID) {
                            this.start(IntegralRuleFragment.newInstance(
                                    "http://page.store.example/POINTS.html"));
                            return;
                        }
                        if (itemChild.getId() == Constants.MainLifeNavigation.MAIN_MY_CONTACT_RECORD_NUMBER) {
                            this.start(IntegralRuleFragment.newInstance(
                                    "http://page.store.example/ABOUT.html"));
                            return;
                        }
                        // Any child not matched above is treated as a category, and its results
                        // open by the child's id and name.
                        start(SeekTabFragment.newInstance("result_key_classify",
                                itemChild.getId(), itemChild.getName()));
                    }
                }, 300);

            }
        });

        elv.setAdapter(adapter);
        // Every emission rebuilds mDatas from scratch, so repeated loads after a RefreshEvent
        // never duplicate groups. When the list is empty, the drawer ends up with only the fixed
        // entries.
        mModel.mClassifyItemLiveData.observe(this, (List<NavViewTileBean> list) -> {
            mDatas.clear();
            if (CheckObjectUtil.isEmpty(list)) {
                if (adapter != null) {
                    adapter.notifyDataSetChanged();
                }
            } else {
                mDatas.addAll(list);
            }
            //添加订单、积分商城、扫码和更多菜单到列表中
            mDatas.addAll(this.addLoadData());
            if (adapter != null) {
                adapter.setDataList(mDatas);
            }

        });
        // Accordion behavior: expanding group i collapses every other index in mDatas, so at most
        // one group stays open.
        elv.setOnGroupExpandListener((int i) -> {
            for (int index = 0; index < mDatas.size(); index++) {
                if (i != index) {
                    elv.collapseGroup(index);
                }
            }
        });
        // Sets the initial header state before any resume or event arrives.
        updateUserUI();
    }

    /**
     * Iterates from last to first. For three notices the popups are shown for indices 2, 1, then
     * 0, so index 0 is shown last. It is called both after a no-update version result and from the
     * update popup's downloading listener.
     */
    private void initNotice() {
        mModel.getNotice().observe(this, new Observer<List<NoticeBean>>() {
            @Override
            public void onChanged(List<NoticeBean> noticeBeans) {
                for (int i = noticeBeans.size() - 1; i >= 0; i--) {
                    showNoticePop(noticeBeans.get(i));
                }
            }
        });
    }

    /**
     * The update popup appears only when both storage permissions are granted. If either is denied
     * and the library reports quick, the app's details screen opens so the user can grant it
     * there; otherwise nothing more happens. If the denied list holds neither storage permission,
     * the popup is still shown.
     */
    private void requestPermission(UpdateBean updateBean) {
        XXPermissions.with(this)
                .permission(Permission.READ_EXTERNAL_STORAGE, Permission.WRITE_EXTERNAL_STORAGE)
                .request(new OnPermission() {
                    @Override
                    public void hasPermission(List<String> granted, boolean all) {
                        if (all) {
                            showUpdatePop(updateBean);
                        }
                    }

                    @Override
                    public void noPermission(List<String> denied, boolean quick) {
                        if (denied.contains(Permission.READ_EXTERNAL_STORAGE) ||
                                denied.contains(Permission.WRITE_EXTERNAL_STORAGE)) {
                            if (quick) {
                                XXPermissions.startApplicationDetails(MainActivity.this);
                            }
                        } else {
                            showUpdatePop(updateBean);
                        }
                    }
                });
    }

    /**
     * A forced update disables dismissal by the back key, and touching outside never dismisses it.
     * The downloading callback stores the new state and then loads the notices.
     */
    private void showUpdatePop(UpdateBean updateBean) {
        XPopup.get(this)
                .hasShadowBg(false)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(!updateBean.isForceUpdate())
                .asCustom(new PopupUpdate(this, updateBean, mIsDownloading)
                        .setDownloadingListener(new PopupUpdate.DownloadingListener() {
                            @Override
                            public void onDownloading(boolean isDownloading) {
                                mIsDownloading = isDownloading;
                                initNotice();
                            }
                        }).setForceUpdate(updateBean.isForceUpdate()))
                .show();
    }

    /**
     * Each notice gets its own popup, which can't be dismissed by touching outside.
     */
    private void showNoticePop(NoticeBean noticeBean) {
        XPopup.get(this)
                .hasShadowBg(false)
                .dismissOnTouchOutside(false)
                .asCustom(new PopupNotice(this, noticeBean))
                .show();
    }

    /**
     * Confirm tries to open the system notification settings; cancel does nothing.
     */
    private void showNoticePermissionDialog() {
        DialogManager.
                getConfirmDialog(this, getResources().
                                getString(R.string.notice_permission_content),
                        getResources().getString(R.string.notice_privacy_btn_no),
                        getResources().getString(R.string.notice_privacy_btn_ok),
                        new OnConfirmListener() {
                            @Override
                            public void onConfirm() {
                                CheckNotifyPermissionUtils.tryJumpNotifyPage(MainActivity.this);
                            }
                        }, new OnCancelListener() {
                            @Override
                            public void onCancel() {

                            }
                        });
    }

    /**
     * Builds the fixed tail of the drawer: order, integral mall and scan groups, then a "more"
     * group with seven children. These ids must match the ones checked in the adapter callback in
     * initData, or a tap falls through to the category search.
     */
    private List<NavViewTileBean> addLoadData() {

        List<NavViewTileBean> list = new ArrayList<>();
        NavViewTileBean order = new NavViewTileBean();
        order.setClassName(getString(R.string.main_my_order_title));
        order.setId(Constants.MainLifeNavigation.MAIN_MY_ORDER_ID);
        list.add(order);
        NavViewTileBean exchangedGifts = new NavViewTileBean();
        exchangedGifts.setClassName(getString(R.string.main_my_integral_mail_title));
        exchangedGifts.setId(Constants.MainLifeNavigation.MAIN_MY_INTEGRAL_MAIL_ID);
        list.add(exchangedGifts);
        NavViewTileBean scan = new NavViewTileBean();
        scan.setId(Constants.MainLifeNavigation.MAIN_MY_SCAN_ID);
        scan.setClassName(getString(R.string.main_my_scan_title));
        list.add(scan);
        NavViewTileBean more = new NavViewTileBean();
        more.setClassName(getString(R.string.main_my_more_title));
        more.setId(Constants.MainLifeNavigation.MAIN_MY_MORE_ID);
        // The order in which children are added here is the order they appear under "more".
        List<NavViewTileBean.NavViewChild> childList = new ArrayList<>();
        NavViewTileBean.NavViewChild address = new NavViewTileBean.NavViewChild();
        address.setId(Constants.MainLifeNavigation.MAIN_MY_EDIT_ADDRESS_ID);
        address.setName(getString(R.string.main_my_edit_address_title));
        childList.add(address);
        NavViewTileBean.NavViewChild shopRule = new NavViewTileBean.NavViewChild();
        shopRule.setId(Constants.MainLifeNavigation.MAIN_MY_SHOP_ID);
        shopRule.setName(getString(R.string.main_my_shop_rule_title));
        childList.add(shopRule);
        NavViewTileBean.NavViewChild rule = new NavViewTileBean.NavViewChild();
        rule.setId(Constants.MainLifeNavigation.MAIN_MY_PRIVATE_SERVER_ID);
        rule.setName(getString(R.string.main_my_private_server_title));
        childList.add(rule);
        NavViewTileBean.NavViewChild serviceStore = new NavViewTileBean.NavViewChild();
        serviceStore.setId(Constants.MainLifeNavigation.MAIN_MY_INTEGRAL_RULE_ID);
        serviceStore.setName(getString(R.string.main_my_integral_rule_title));
        childList.add(serviceStore);
        NavViewTileBean.NavViewChild policy = new NavViewTileBean.NavViewChild();
        policy.setName(getString(R.string.main_my_return_policy_title));
        policy.setId(Constants.MainLifeNavigation.MAIN_MY_RETURN_POLICY_ID);
        childList.add(policy);
        NavViewTileBean.NavViewChild contactUs = new NavViewTileBean.NavViewChild();
        contactUs.setName(getString(R.string.main_my_contact_us_title));
        contactUs.setId(Constants.MainLifeNavigation.MAIN_MY_CONTACT_US_ID);
        childList.add(contactUs);
        NavViewTileBean.NavViewChild recordNumber = new NavViewTileBean.NavViewChild();
        recordNumber.setName(getString(R.string.main_my_record_number_title));
        recordNumber.setId(Constants.MainLifeNavigation.MAIN_MY_CONTACT_RECORD_NUMBER);
        childList.add(recordNumber);
        more.setLists(childList);
        list.add(more);
        return list;
    }


    /**
     * A stored UserInfoBean row counts as logged in. Without one, the shared login fragment starts
     * in place of the requested fragment, which is discarded.
     */
    private void startCheckLogin(ISupportFragment supportFragment) {
        UserInfoBean bean = LitePal.findFirst(UserInfoBean.class);
        if (bean != null) {
            start(supportFragment);
        } else {
            if (loginFragment == null) {
                loginFragment = LoginFragment.newInstance();
            }
            start(loginFragment);
        }
    }

    /**
     * Switches the drawer header and title bar between logged-in and logged-out views. When logged
     * out, the images are reset to defaults so a previous user's pictures don't stay visible.
     */
    private void updateUserUI() {
        UserInfoBean bean = LitePal.findFirst(UserInfoBean.class);
        if (bean != null) {
            String bgUrl = bean.getBgImageUrl();
            userInfoLL.setVisibility(View.VISIBLE);
            toLogin.setVisibility(View.GONE);
            userName.setText(bean.getNickname());
            tvToLoginTitle.setVisibility(View.GONE);
            tvToManageTitle.setVisibility(View.VISIBLE);
            Glide.with(this)
                    .load(bean.getImagUrl())
                    .apply(new RequestOptions()
                            .error(R.drawable.user_icon_defult)
                            .placeholder(R.drawable.user_icon_defult))
                    .into(userIcon);
            Glide.with(this).load(bgUrl).error(R.drawable.me_bg).placeholder(R.drawable.me_bg).into(userInfoBg);
        } else {
            userInfoLL.setVisibility(View.GONE);
            toLogin.setVisibility(View.VISIBLE);
            userIcon.setImageResource(R.drawable.user_icon_defult);
            userInfoBg.setImageResource(R.drawable.me_bg);
            tvToLoginTitle.setVisibility(View.VISIBLE);
            tvToManageTitle.setVisibility(View.GONE);
        }
    }

    /**
     * Forwards the results to EasyPermissions so its callbacks fire for requests made with this
     * activity.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this);
    }

    @Override
    public void onBackPressedSupport() {
        if (mDrawer.isDrawerOpen(GravityCompat.START)) {
            mDrawer.closeDrawer(GravityCompat.START);
        } else {
            if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                pop();
            } else {
                CloseUtils.closeActivity(this);
            }
        }
    }


    @Override
    public void onOpenDrawer() {
        if (!mDrawer.isDrawerOpen(GravityCompat.START)) {
            mDrawer.openDrawer(GravityCompat.START);
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(SearchEvent bean) {
        // Fills the search box from the event and puts the cursor after the text.
        if (seekEt != null) {
            seekEt.setText(bean.getKeyParams());
            seekEt.setSelection(bean.getKeyParams().length());
        }
    }

    /**
     * 处理登录注册事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(LoginEvent bean) {
        // Refreshes the header, pops back to HomeFragment while keeping it, then starts a new
        // LoginFragment rather than the shared loginFragment.
        updateUserUI();
        popTo(HomeFragment.class, false);
        start(LoginFragment.newInstance());
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainStoreEvent bean) {
        // Loads the store list. The store observer in initData then opens the picker.
        mModel.getStoreList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(RefreshEvent bean) {
        // Reloads drawer categories; the classify observer rebuilds mDatas.
        mModel.getClassifyItem();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(MainTitleEvent mainTitleEvent) {
        // The header is refreshed for every event type, including the ones that return early
        // below.
        updateUserUI();
        // Type 3 opens the payment result screen and type 4 pops the current fragment; neither
        // reaches the title bar update.
        if (mainTitleEvent.getType() == 3) {
            start(PayResultFragment.newInstance(0));
        }

        if (mainTitleEvent.getType() == 4) {

            pop();

        }
        // 只有类型为 -1 的事件才更新标题栏
        if (mainTitleEvent.getType() != -1) return;
        // The action is the simple class name of the fragment being shown. Login hides the title
        // bar's login link.
        if (mainTitleEvent.getAction().equals(LoginFragment.class.getSimpleName())) {
            tvToLoginTitle.setVisibility(View.GONE);
        }
        if (mainTitleEvent.getAction().equals(HomeFragment.class.getSimpleName())) {
            // On the home screen the back icon becomes a menu icon, matching onClick, which opens
            // the drawer when only the root is on the stack.
            ivBack.setImageResource(R.drawable.ic_menu_white_24dp);
        } else {
            ivBack.setImageResource(R.drawable.ic_arrow_back_white_24dp);
        }

        if (mainTitleEvent.getAction().equals(MyManagerFragment.class.getSimpleName())) {
            flUserFl.setVisibility(View.GONE);
        } else {
            flUserFl.setVisibility(View.VISIBLE);
        }

        // A nonzero cart count selects the cart icon and shows the count as text; a zero count
        // deselects it and hides the badge.
        if (mainTitleEvent.getCartNumber() != 0) {
            shopping.setSelected(true);
            if (mainTitleEvent.getCartNumber() == 0) {
                shoppingNumber.setVisibility(View.GONE);
            } else {
                shoppingNumber.setVisibility(View.VISIBLE);
                shoppingNumber.setText(mainTitleEvent.getCartNumber() + "");
            }
        } else {
            shopping.setSelected(false);
            shoppingNumber.setVisibility(View.GONE);
        }
        // The title "show" switches to the search header; any other title is shown as text in the
        // normal header.
        if (mainTitleEvent.getTitle().equals("show")) {
            updateSeekTitle(true);
        } else {
            updateSeekTitle(false);
            tvTitle.setText(mainTitleEvent.getTitle());
        }
        // That literal home title shows the main image instead of the text title.
        ivMain.setVisibility(mainTitleEvent.getTitle().equals("主页") ? View.VISIBLE : View.GONE);
        tvTitle.setVisibility(mainTitleEvent.getTitle().equals("主页") ? View.GONE : View.VISIBLE);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.item_head_title_iv_back:
                // With more than one back stack entry this pops and posts the string "close" on
                // EventBus; otherwise the button acts as the menu and opens the drawer.
                if (getSupportFragmentManager().getBackStackEntryCount() > 1) {
                    pop();
                    EventBus.getDefault().post("close");
                } else {
                    mDrawer.openDrawer(GravityCompat.START);
                }
                break;
            case R.id.item_head_title_tv_to_login:
                startUserFragment();
                break;
            case R.id.item_head_title_tv_to_manage:
                startUserFragment();
                break;
            case R.id.item_head_seek_title_back:
                // The keyboard is hidden before popping so it doesn't stay open over the previous
                // screen.
                hideSoftKeyboard();
                pop();
                break;
            case R.id.item_head_seek_title_iv_clear:
                seekEt.setText("");
                break;
            case R.id.item_head_seek_title_tv_submit:
                // Runs the same blank check and record-then-open flow as the keyboard search
                // action in initView.
                String s = seekEt.getText().toString().trim();
                if (TextUtils.isEmpty(s)) {
                    ToastUtils.show(getString(R.string.toast_seek_tips));
                    return;
                }
                updateSearchRecord(s);
                start(SeekTabFragment.newInstance("result_key_seek", s), ISupportFragment.SINGLETASK);
                break;
            case R.id.item_head_title_iv_shopping:
                // Taps are ignored while the cart screen is already shown, detected by comparing
                // title text.
                if (tvTitle.getText().toString().trim().equals(shoppingCart)) return;
                // With no store chosen yet, the posted MainStoreEvent comes back to onEvent, which
                // loads the store list and opens the picker instead of the cart.
                if (MyApplication.storeInfoBean == null) {
                    EventBus.getDefault().post(new MainStoreEvent());
                    return;
                }
                // The cart requires a logged-in user; otherwise a login hint is shown.
                UserInfoBean bean = LitePal.findFirst(UserInfoBean.class);
                if (bean != null) {
                    start(ShoppingCartFragment.newInstance(), ISupportFragment.SINGLETASK);
                } else {
                    ToastUtils.show(getResources().getString(R.string.toast_show_content_login));
                }

                break;
            case R.id.item_head_title_iv_seek:
                start(SeekFragment.newInstance(), ISupportFragment.SINGLETASK);
                break;
            case R.id.item_head_title_iv_store:
                // Only logged-in users can load the store list and open the picker.
                UserInfoBean user = LitePal.findFirst(UserInfoBean.class);
                if (user != null) {
                    mModel.getStoreList();
                } else {
                    ToastUtils.show(getResources().getString(R.string.toast_show_content_login));
                }
                break;
            case R.id.main_head_info_ll:
                // Uses the same close-then-300 ms delay as the drawer menu items.
                mDrawer.closeDrawer(GravityCompat.START);
                mDrawer.postDelayed(() -> startUserFragment(), 300);
                break;
            default:
                break;
        }
    }


    /**
     * Shared with the store popup: it is cleared and refilled on each showStoreWindow call and
     * passed to the popup when the popup is built.
     */
    List<StoreInfoBean> list = new ArrayList<>();

    /**
     * 显示门店选择窗口，默认选中第一个门店
     *
     * @param storeList 门店列表
     */
    public void showStoreWindow(List<StoreInfoBean> storeList) {
        // Copies the stores into the field list shown by the popup. The store at the last pick's
        // index (the first one before any pick) becomes the current store, matching the row the
        // popup checks. An empty list leaves the current store unchanged and still shows the popup.
        list.clear();
        for (int i = 0; i < storeList.size(); i++) {
            StoreInfoBean bean = storeList.get(i);
            list.add(bean);
            if (i == selectItem) MyApplication.storeInfoBean = bean;
        }
        // The popup is built only while storeWindow is null, using the selectItem value at that
        // moment. Because a pick sets storeWindow to null, the next call builds a popup with the
        // new pick checked.
        if (storeWindow == null) { //这里只创建一个就好

            storeWindow = new PopWindowSelectStore(this,
                    mView.drawerLayout, list, selectItem);


        }

        // The listener is replaced on every call. On a pick it restores full dimming, dismisses
        // the popup, drops it, saves the index, and sets the current store from this call's
        // storeList.
        storeWindow.setOnListViewItemClickListener((position, selectKey) -> {
            storeWindow.applyDim(1f);
            storeWindow.dismiss();
            storeWindow = null;
            selectItem = position;
            MyApplication.storeInfoBean = storeList.get(position);
        });
        // Prevents a second show when a store list arrives while the popup is already open.
        if (!storeWindow.isShowing()) {
            storeWindow.showPopWindowSelectType();
        }

    }

    /**
     * Logged-in users open the manager screen; others open the shared login fragment. Both use
     * SINGLETASK, so an existing instance is reused.
     */
    private void startUserFragment() {
        UserInfoBean bean = LitePal.findFirst(UserInfoBean.class);
        if (bean != null) {
            start(MyManagerFragment.newInstance(), ISupportFragment.SINGLETASK);
        } else {
            if (loginFragment == null) {
                loginFragment = LoginFragment.newInstance();
            }
            start(loginFragment, ISupportFragment.SINGLETASK);
        }
    }


    /**
     * true shows the search header and opens the keyboard on seekEt; false restores the normal
     * header and hides the keyboard.
     */
    private void updateSeekTitle(boolean visibility) {
        headTitle.setVisibility(visibility ? View.GONE : View.VISIBLE);
        seekHeadTitle.setVisibility(visibility ? View.VISIBLE : View.GONE);
        if (visibility) {
            showKeyboard(seekEt);
        } else {
            hideSoftKeyboard();
        }

    }

    /**
     * Saves s as the newest search record with one row per term. isNewSearch is true only when no
     * row matches, so the delete runs only for a term already stored; the term is then saved again
     * as a new row.
     */
    private void updateSearchRecord(String s) {
        if (!isNewSearch(s)) {
            LitePal.deleteAll(SearchModel.class, "searchName = ?", s);
        }
        addData(s);
    }

    /**
     * Matches the name with a bound parameter and returns true when no stored row has it.
     */
    public boolean isNewSearch(String searchName) {
        List<SearchModel> search = LitePal.where("searchName = ?", searchName).find(SearchModel.class);
        return search.size() == 0;
    }

    /**
     * Returns whatever LitePal's save reports, but updateSearchRecord ignores it.
     */
    public boolean addData(String searchName) {
        SearchModel model = new SearchModel();
        model.setSearchName(searchName);
        return model.save();
    }

    /**
     * Set in initView and used only in onResume and onPause.
     */
    private SensorManager mSensorManager;
    private Jzvd.JZAutoFullscreenListener mSensorEventListener;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // These defaults are posted when the result is not OK, when data is null, or when the
        // request code is neither 10000 nor 20000.
        String imagePath = "";
        int type = 0;
        if (resultCode == RESULT_OK && null != data) {
            // Request 10000 keeps type 0 and takes the first path. Request 20000 does the same
            // with type 1; for example, a 20000 result holding ["a.jpg"] posts PhotoIconEvent(1,
            // "a.jpg").
            if (requestCode == 10000) {
                ArrayList<String> result = data.getStringArrayListExtra("result");
                if (result != null && result.size() != 0) {
                    imagePath = result.get(0);
                }
            } else if (requestCode == 20000) {
                ArrayList<String> result = data.getStringArrayListExtra("result");
                if (result != null && result.size() != 0) {
                    imagePath = result.get(0);
                }
                type = 1;
            }
        }

        // Posted for every activity result, even with an empty path.
        EventBus.getDefault().post(new PhotoIconEvent(type, imagePath));

        // Every result is also forwarded to the shared login fragment, created here if needed, and
        // to the login manager singleton, whatever the request code.
        if (loginFragment == null) {
            loginFragment = LoginFragment.newInstance();
        }
        loginFragment.onActivityResult(requestCode, resultCode, data);
        FaceBookLoginManager.getInstance().setOnActivityResult(requestCode, resultCode, data);
    }
}
