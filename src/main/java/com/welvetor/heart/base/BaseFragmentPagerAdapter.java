/*
 * Feeds a ViewPager with fragments taken from mViews and tab titles from mTitle. The page count
 * comes from the title array, so mViews must hold at least mTitle.length fragments, in the same
 * order as the titles.
 */
package com.welvetor.heart.base;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class BaseFragmentPagerAdapter<ITEMBEANTYPE> extends FragmentStatePagerAdapter {
    public List<ITEMBEANTYPE> mViews;
    public String[] mTitle;

    public BaseFragmentPagerAdapter(FragmentManager fm, String[] title, List<ITEMBEANTYPE> mViews) {
        super(fm);
        this.mViews = mViews;
        this.mTitle = title;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return super.instantiateItem(container, position);
    }

    @Override
    public Fragment getItem(int position) {
        // An empty list yields null rather than an index error. A shorter non-empty list throws
        // IndexOutOfBoundsException, and an element that is not a Fragment throws
        // ClassCastException.
        if (mViews.size() != 0) {
            return (Fragment) mViews.get(position);
        }
        return null;
    }

    @Override
    public int getCount() {
        return this.mTitle.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.mTitle[position];
    }
}
