package com.zaldenia.wordoftheday;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * The tabs of the tips screen: all tips, then the favourite ones, each a TipsFragment.
 */
public class DemoCollectionPagerAdapter extends FragmentStatePagerAdapter {

    int mNumOfTabs;
    String[] titles;
    Context context;

    public DemoCollectionPagerAdapter(FragmentManager fm, int NumOfTabs, String[] titles, Context context) {
        super(fm);
        this.mNumOfTabs = NumOfTabs;
        this.titles = titles;
        this.context = context;
    }

    @Override
    public Fragment getItem(int position) {
        // Position 1 is the favourites tab. Every other position, 0 included, lists all the tips.
        return TipsFragment.newInstance(position == 1);
    }

    @Override
    public int getCount() {
        // The tab count comes from the caller, not from the length of titles.
        return mNumOfTabs;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // titles needs at least mNumOfTabs entries, or this lookup throws.
        return titles[position];
    }

    /**
     * Every page is built again on notifyDataSetChanged, so new tips and hearts show at once.
     */
    @Override
    public int getItemPosition(Object object) {
        return POSITION_NONE;
    }
}
