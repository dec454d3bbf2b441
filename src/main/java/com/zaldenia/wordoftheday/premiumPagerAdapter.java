/*
 * Holds premium_item cards in the order addCardItem receives them and makes one page for each
 * card, setting title and text from their string resource ids. Each page's binding root is both
 * added to the container and used as its key for isViewFromObject and destroyItem.
 */
package com.zaldenia.wordoftheday;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.zaldenia.wordoftheday.databinding.AdapterBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The premium benefit cards, a card a page.
 */
public class premiumPagerAdapter extends PagerAdapter {

    private final List<premium_item> mData = new ArrayList<>();
    private float mBaseElevation;

    /**
     * This does not call notifyDataSetChanged, so cards added after the adapter is attached to a
     * pager need that call separately.
     */
    public void addCardItem(premium_item item) {
        mData.add(item);
    }

    public float getBaseElevation() {
        return mBaseElevation;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        AdapterBinding binding = AdapterBinding.inflate(LayoutInflater.from(container.getContext()), container, false);
        premium_item item = mData.get(position);
        binding.titleTextView.setText(item.getTitle());
        binding.contentTextView.setText(item.getText());
        // Keeps the elevation of the first card inflated, so getBaseElevation returns 0 until a
        // page has been made.
        if (mBaseElevation == 0) {
            mBaseElevation = binding.cardView.getCardElevation();
        }
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
