/*
 * Offline pager adapter with one page for each entry of titles, and the same array gives the tab
 * labels. Each page inflates the EndBinding layout and shows the title, a line break and the
 * check_internet string. The page's root view is both added to the container and returned as that
 * page's key. That is why isViewFromObject compares identity and destroyItem removes the same
 * object as a View.
 */
package com.zaldenia.wordoftheday;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.zaldenia.wordoftheday.databinding.EndBinding;

/**
 * The university pages shown while offline: each tab keeps its university's name, and its page
 * says that the details need a connection.
 */
public class adapterwithTab extends PagerAdapter {

    /**
     * Used both to inflate pages and to read the check_internet string.
     */
    Context context;
    String[] titles;

    public adapterwithTab(Context context, String[] titles) {
        this.context = context;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // Page count is the number of titles, so an empty array gives a pager with no pages.
        return titles.length;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return titles[position];
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        EndBinding binding = EndBinding.inflate(LayoutInflater.from(context), container, false);
        binding.textView1.setText(titles[position] + "\n" + context.getString(R.string.check_internet));
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
