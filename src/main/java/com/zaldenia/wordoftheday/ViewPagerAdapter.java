/*
 * Turns an array of example sentences into ViewPager pages, one per element. Each page is
 * inflated, labelled with its number and added to the container, and removed again when the pager
 * destroys it.
 */
package com.zaldenia.wordoftheday;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import com.zaldenia.wordoftheday.databinding.ViewpagerItemBinding;

/**
 * The example sentences of one word, a page each. Commas are stored as "_" in the word tables.
 */
public class ViewPagerAdapter extends PagerAdapter {

    Context context;
    String[] examples;

    public ViewPagerAdapter(Context context, String[] examples) {
        this.context = context;
        this.examples = examples;
    }

    @Override
    public int getCount() {
        return examples.length;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as the key, so comparing identities is
        // enough.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        ViewpagerItemBinding binding = ViewpagerItemBinding.inflate(
                android.view.LayoutInflater.from(context), container, false);
        // Numbering starts at 1: position 0 is labelled with the example string followed by " 1".
        binding.populationlabel.setText(context.getString(R.string.example) + " " + (position + 1));
        binding.population.setText(examples[position].replace("_", ","));
        container.addView(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }
}
