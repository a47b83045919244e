/*
 * Hosts one or more SeekResultFragment pages in a ViewPager with a sliding tab strip, built from
 * either a search query or a class id. The newInstance overloads store the mode and its input as
 * arguments, and initView reads them and binds the views. initData then asks SeekTabModel for
 * data; when the answer is non-empty, it rebuilds mFragments and mClassTitles before calling
 * initViewPager. Each child is created in "result_key_classify" mode, so its detail pages open
 * through this fragment. onSupportVisible sends the query or class name out as the main title.
 */
package com.welvetor.heart.seek;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.welvetor.commonsdk.event.MainTitleEvent;
import com.welvetor.commonsdk.fragment.CommonMVVMFragment;
import com.welvetor.commonsdk.utils.CheckObjectUtil;
import com.welvetor.commonsdk.view.ErrorLayout;
import com.welvetor.heart.BR;
import com.welvetor.heart.R;
import com.welvetor.heart.adapter.PagerAdapter;
import com.welvetor.heart.bean.ClassifyProductBean;
import com.welvetor.heart.databinding.FragmentSeekTabBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class SeekTabFragment extends CommonMVVMFragment<FragmentSeekTabBinding, SeekTabModel> {
    public static final String KEY_TYPE = "key_type";
    public static final String KEY_PARAM = "key_param";
    public static final String KEY_ID = "key_id";
    public static final String KEY_NAME = "key_name";
    ViewPager mViewPager;
    SlidingTabLayout mSlidingTabLayout;
    private PagerAdapter mPagerAdapter;
    /**
     * One title per page, at the same index as its fragment in mFragments; both the PagerAdapter
     * and the tab strip receive them.
     */
    private String[] mClassTitles;
    private List<Fragment> mFragments = new ArrayList<>();
    private String keyParam;
    private String keyType;
    private int keyId;
    private String keyName;
    private ErrorLayout mErrorLayout;

    @Override
    protected int getModelFromXmlID() {
        return BR.model;
    }

    @Override
    protected int setLayout() {
        return R.layout.fragment_seek_tab;
    }

    @Override
    protected void initView(View view) {
        Bundle bundle = getArguments();
        if (bundle != null) {
            keyParam = bundle.getString(KEY_PARAM);
            keyType = bundle.getString(KEY_TYPE);
            keyId = bundle.getInt(KEY_ID);
            keyName = bundle.getString(KEY_NAME);
        }
        mErrorLayout = mView.errorLayout;
        mSlidingTabLayout = mView.fSeekResultStb;
        mViewPager = mView.fSeekResultViewPager;
    }

    @Override
    protected void initData(Bundle savedInstanceState) {
        // initView must have run first, because this branch reads keyType and the views bound
        // there.
        if (keyType.equals("result_key_seek")) {
            mModel.getSearchResultProductList(keyParam).observe(getViewLifecycleOwner(), list -> {
                if (!CheckObjectUtil.isEmpty(list)) {
                    // A search returns one flat list, so it is wrapped in a single bean and shown
                    // as one page under a placeholder title.
                    ClassifyProductBean productBean = new ClassifyProductBean();
                    productBean.setList(list);
                    mClassTitles = new String[]{"标题1"};
                    mFragments.clear();
                    mFragments.add(SeekResultFragment.newInstance("result_key_classify", productBean));
                    initViewPager();
                    mErrorLayout.setVisibility(View.GONE);
                } else {
                    // An empty answer shows the no-collection view once; if the error layout is
                    // already visible, its status is left unchanged.
                    if (mErrorLayout.getVisibility() != View.VISIBLE) {
                        mErrorLayout.setStatus(ErrorLayout.STATUS_NO_COLLECTION);
                        mErrorLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        } else if (keyType.equals("result_key_classify")) {
            mModel.getClassifyProduct(keyId).observe(getViewLifecycleOwner(), list -> {
                if (!CheckObjectUtil.isEmpty(list)) {
                    mClassTitles = new String[list.size()];
                    mFragments.clear();
                    // One page per class. A class with an empty name gets the placeholder prefix
                    // plus its 1-based position, so the third unnamed class becomes "标题3".
                    for (int i = 0; i < list.size(); i++) {
                        if (TextUtils.isEmpty(list.get(i).getClassName())) {
                            mClassTitles[i] = "标题" + (i + 1);
                        } else {
                            mClassTitles[i] = list.get(i).getClassName();
                        }

                        mFragments.add(SeekResultFragment.newInstance("result_key_classify", list.get(i)));
                    }
                    mErrorLayout.setVisibility(View.GONE);
                    initViewPager();
                } else {
                    if (mErrorLayout.getVisibility() != View.VISIBLE) {
                        mErrorLayout.setStatus(ErrorLayout.STATUS_NO_COLLECTION);
                        mErrorLayout.setVisibility(View.VISIBLE);
                    }
                }
            });
        }
    }

    private void initViewPager() {
        // With one title or none, the tab strip is hidden because there is nothing to switch
        // between.
        if (mClassTitles.length <= 1) {
            mSlidingTabLayout.setVisibility(View.GONE);
        }
        mPagerAdapter = new PagerAdapter(getChildFragmentManager(), mClassTitles, mFragments);
        mViewPager.setAdapter(mPagerAdapter);
        // The pager and the tab strip each pass a selection on to the other, so they stay in step
        // whichever one the user moves.
        mViewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (mSlidingTabLayout != null) {
                    mSlidingTabLayout.setCurrentTab(position);
                }
            }
        });

        mSlidingTabLayout.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                if (mViewPager != null) {
                    mViewPager.setCurrentItem(position);
                }
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
        mSlidingTabLayout.setViewPager(mViewPager, mClassTitles);
        mViewPager.setCurrentItem(0);
    }

    /**
     * Builds search mode: key is the mode string, and param is the query, later used both for the
     * request and as the title.
     */
    public static SeekTabFragment newInstance(String key, String param) {
        Bundle bundle = new Bundle();
        SeekTabFragment seekTabFragment = new SeekTabFragment();
        bundle.putString(KEY_TYPE, key);
        bundle.putString(KEY_PARAM, param);
        seekTabFragment.setArguments(bundle);
        return seekTabFragment;
    }

    /**
     * Builds class mode: id selects the class list to load, and name becomes the title.
     */
    public static SeekTabFragment newInstance(String key, int id, String name) {
        Bundle bundle = new Bundle();
        SeekTabFragment seekTabFragment = new SeekTabFragment();
        bundle.putString(KEY_TYPE, key);
        bundle.putInt(KEY_ID, id);
        bundle.putString(KEY_NAME, name);
        seekTabFragment.setArguments(bundle);
        return seekTabFragment;
    }

    @Override
    public void onSupportVisible() {
        super.onSupportVisible();
        // Posted each time the fragment becomes visible, so the main title shows this fragment's
        // query or class name whenever it comes to the front.
        if (keyType.equals("result_key_seek")) {
            EventBus.getDefault().post(new MainTitleEvent(TAG, keyParam));
        } else if (keyType.equals("result_key_classify")) {
            EventBus.getDefault().post(new MainTitleEvent(TAG, keyName));
        }
    }
}
