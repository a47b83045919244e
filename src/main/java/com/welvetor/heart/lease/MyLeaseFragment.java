/*
 * Hosts a three-page ViewPager of lease order lists, indexed 0 to-be-paid, 1 paid, 2 all, with
 * three text tabs kept in step with the pager. initView binds the pager and tab views, highlights
 * tab 0 and attaches click listeners. initData then creates one LeaseOrderFragment per index and
 * installs the adapter, which needs the pager already bound. Tab clicks and page swipes both go
 * through selectTab, which moves the pager and recolours the tabs. On becoming visible it posts a
 * MainTitleEvent carrying its title over EventBus.
 */
package com.welvetor.heart.lease;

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
import com.welvetor.heart.databinding.FragmentMyLeaseBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MyLeaseFragment extends CommonMVVMFragment<FragmentMyLeaseBinding, MyLeaseModel> {

    private ViewPager mOrderVp;
    private PagerAdapter mPagerAdapter;
    private String[] mTitles;
    /**
     * Page fragments in tab order; they must be added before initViewPager hands the list to the
     * adapter.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private int position;
    private TextView tvToBePaid,tvPaymented,tvAll;
    private LeaseOrderFragment leaseOrderFragment;

    public static MyLeaseFragment newInstance() {
        Bundle args = new Bundle();

        MyLeaseFragment fragment = new MyLeaseFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getModelFromXmlID() {
        return BR.model;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_my_lease;
    }

    @Override
    protected void initView(View v) {

        mOrderVp = mView.fMyLeaseVp;
        tvAll = mView.fMyLeaseTvAll;
        tvToBePaid = mView.fMyLeaseTvToBePaid;
        tvPaymented = mView.fMyLeaseTvPaid;
        // Highlights the first tab up front, matching the pager's default page 0.
        switchTab(0);
        setListener();
    }

    private void initViewPager() {
        mTitles = new String[]{getString(R.string.my_order_title_to_be_paid),
                getString(R.string.my_order_title_paid), getString(R.string.my_order_title_all)};
        mPagerAdapter = new PagerAdapter(getChildFragmentManager(), mTitles, fragments);
        mOrderVp.setAdapter(mPagerAdapter);
        // A tab click's setCurrentItem changes the page and lands here, calling selectTab again;
        // that second setCurrentItem targets the page already shown, so the cycle stops.
        mOrderVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                selectTab(position);
            }
        });
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // Cleared first so a repeated initData does not append a second set of three pages.
        fragments.clear();
        // Each index passed to newInstance matches its page position and title, e.g. index 2 is
        // the all page.
        for (int i = 0; i < 3; i++) {
            leaseOrderFragment = LeaseOrderFragment.newInstance(i);
            fragments.add(leaseOrderFragment);
        }
        initViewPager();
    }

    private void setListener() {
        tvToBePaid.setOnClickListener((View v) -> selectTab(0));
        tvPaymented.setOnClickListener((View v) -> selectTab(1));
        tvAll.setOnClickListener((View v) -> selectTab(2));
    }

    private void selectTab(int position) {
        this.position = position;
        mOrderVp.setCurrentItem(position);
        switchTab(position);
    }

    /**
     * Resets all three tabs to unselected public_666666, then marks only the current one selected
     * in public_AF9751; an index outside 0 to 2 leaves every tab unselected.
     */
    private void switchTab(int current) {
        tvToBePaid.setSelected(false);
        tvToBePaid.setTextColor(getResources().getColor(R.color.public_666666));
        tvPaymented.setSelected(false);
        tvPaymented.setTextColor(getResources().getColor(R.color.public_666666));
        tvAll.setSelected(false);
        tvAll.setTextColor(getResources().getColor(R.color.public_666666));
        switch (current) {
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
            default:
                break;
        }
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        EventBus.getDefault().post(new MainTitleEvent(TAG, getString(R.string.main_my_lease_title)));
    }
}
