/*
 * Shows the user's orders as three swipeable pages with matching text tabs: to be paid, paid and
 * all. initView finds the views and reads goodsType from the arguments. initData builds one
 * PaymentedFragment per page with that goodsType and wires up the pager. Tab clicks and page
 * swipes both go through selectTab, so the highlighted tab follows the page. When the fragment
 * becomes visible it posts a title event that names either orders or leases, depending on
 * goodsType.
 */
package com.welvetor.heart.order;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.welvetor.commonsdk.event.MainTitleEvent;
import com.welvetor.commonsdk.fragment.CommonMVVMFragment;
import com.welvetor.heart.BR;
import com.welvetor.heart.R;
import com.welvetor.heart.adapter.PagerAdapter;
import com.welvetor.heart.databinding.FragmentMyOrderBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/***
 * 我的订单
 */
public class MyOrderFragment extends CommonMVVMFragment<FragmentMyOrderBinding, MyOrderModel> {

    private int position;
    private List<Fragment> fragments = new ArrayList<>();
    private PaymentedFragment paymentedFragment;
    private TextView tvAll;
    private TextView tvToBePaid;
    private TextView tvPaymented;
    private PagerAdapter mPagerAdapter;
    private ViewPager mOrderVp;
    private String[] mTitles;

    int goodsType;

    /**
     * goodsType is stored in the arguments and passed on to every page; 0 selects the order title,
     * and any other value selects the lease title.
     */
    public static MyOrderFragment newInstance(int goodsType) {
        Bundle args = new Bundle();

        MyOrderFragment fragment = new MyOrderFragment();
        fragment.setArguments(args);
        args.putInt("goodsType", goodsType);
        return fragment;
    }

    @Override
    protected void initView(View view) {
        mOrderVp = view.findViewById(R.id.f_my_order_vp);
        tvAll = view.findViewById(R.id.f_my_order_tv_all);
        tvToBePaid = view.findViewById(R.id.f_my_order_tv_to_be_paid);
        tvPaymented = view.findViewById(R.id.f_my_order_tv_paid);
        // initData passes this value on to each page it creates.
        goodsType = getArguments().getInt("goodsType");
        // Tab 0, to be paid, is highlighted first, matching the pager's first page.
        switchTab(0);
        setListener();
    }

    private void initViewPager() {
        mTitles = new String[]{getString(R.string.my_order_title_to_be_paid), getString(R.string.my_order_title_paid), getString(R.string.my_order_title_all)};
        mPagerAdapter = new PagerAdapter(getChildFragmentManager(), mTitles, fragments);
        mOrderVp.setAdapter(mPagerAdapter);
        mOrderVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                selectTab(i);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // The list is cleared first, so running initData again still leaves exactly three pages.
        fragments.clear();
        // Page arguments 1 to 3 map to pager positions 0 to 2, so each page's type value is its
        // tab index plus 1.
        for (int i = 1; i <= 3; i++) {
            paymentedFragment = PaymentedFragment.newInstance(i, goodsType);
            fragments.add(paymentedFragment);
        }
        initViewPager();
    }

    private void setListener() {
        tvToBePaid.setOnClickListener(v -> selectTab(0));
        tvPaymented.setOnClickListener(v -> selectTab(1));
        tvAll.setOnClickListener(v -> selectTab(2));
    }

    /**
     * Tab clicks and swipes both end here, which keeps the pager page and the highlighted tab in
     * step.
     */
    private void selectTab(int position) {
        this.position = position;
        mOrderVp.setCurrentItem(position);
        switchTab(position);
    }

    private void switchTab(int position) {
        // Every tab is reset to unselected grey before the chosen one is highlighted; a position
        // outside 0 to 2 leaves no tab highlighted.
        tvToBePaid.setSelected(false);
        tvToBePaid.setTextColor(getResources().getColor(R.color.public_666666));
        tvPaymented.setSelected(false);
        tvPaymented.setTextColor(getResources().getColor(R.color.public_666666));
        tvAll.setSelected(false);
        tvAll.setTextColor(getResources().getColor(R.color.public_666666));

        switch (position) {
            case 0:
                tvToBePaid.setSelected(true);
                tvToBePaid.setTextColor(getResources().getColor(R.color.public_AF9751));
                break;
            case 1:
                tvPaymented.setSelected(true);
                tvPaymented.setTextColor(getResources().getColor(R.color.public_AF9751));
                break;

            case 2:
                tvAll.setSelected(true);
                tvAll.setTextColor(getResources().getColor(R.color.public_AF9751));
                break;
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // A goodsType of 0 shows the order title, and any other value shows the lease title.
        if (goodsType == 0) {
            EventBus.getDefault().post(new MainTitleEvent(TAG,
                    getString(R.string.main_my_order_title)));
        } else {
            EventBus.getDefault().post(new MainTitleEvent(TAG,
                    getString(R.string.main_my_lease_title)));

        }
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_my_order;
    }

    @Override
    protected int getModelFromXmlID() {
        return BR.model;
    }
}
