package com.fenrotra.moneybear.view;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.fenrotra.moneybear.entity.TabBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Pages of a ViewPager, each titled by the name of the TabBean at the same position.
 */
public class CommonPagerAdapter extends FragmentPagerAdapter {

    private final List<Fragment> mFragments = new ArrayList<>();
    private final List<TabBean> mTabs = new ArrayList<>();

    public CommonPagerAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * The two lists go in the same order: fragments.get(i) is titled tabs.get(i).
     */
    public void addFragment(List<Fragment> fragments, List<TabBean> tabs) {
        mFragments.addAll(fragments);
        mTabs.addAll(tabs);
        notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        return mFragments.get(position);
    }

    @Override
    public int getCount() {
        return mFragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mTabs.get(position).getName();
    }
}
