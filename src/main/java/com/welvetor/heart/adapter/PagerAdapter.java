/*
 * Passes a fragment manager, tab titles and a fragment list straight to BaseFragmentPagerAdapter,
 * adding no behavior of its own.
 */
package com.welvetor.heart.adapter;

import androidx.fragment.app.FragmentManager;

import com.welvetor.heart.base.BaseFragmentPagerAdapter;

import java.util.List;

public class PagerAdapter extends BaseFragmentPagerAdapter {

    public PagerAdapter(FragmentManager fm, String[] tabs, List fragmentList) {
        super(fm,tabs,fragmentList);
    }
}
