package com.zaldenia.wordoftheday;

import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

/**
 * Lifts the premium card in the middle of the pager, shown whole at its full size; the cards beside
 * it shrink and sink back to the adapter's base elevation.
 */
public class ShadowTransformer implements ViewPager.PageTransformer {

    private static final float MAX_ELEVATION_FACTOR = 4;
    private static final float SCALE_GAIN = 0.1f;

    private final premiumPagerAdapter mAdapter;

    public ShadowTransformer(ViewPager viewPager, premiumPagerAdapter adapter) {
        mAdapter = adapter;
    }

    @Override
    public void transformPage(View page, float position) {
        // position is 0 for the page in the middle, -1 and 1 for the pages beside it
        float nearness = 1 - Math.min(1, Math.abs(position));
        // For example, position 0.5 gives a nearness of 0.5 and a scale of 0.95. Pages one or more
        // positions away stay at 0.9.
        page.setScaleX(1 - SCALE_GAIN * (1 - nearness));
        page.setScaleY(1 - SCALE_GAIN * (1 - nearness));
        if (page instanceof CardView) {
            // Elevation runs from base beside the middle to 4 x base in it. With base 2, position
            // 0.5 gives 5.
            float base = mAdapter.getBaseElevation();
            ((CardView) page).setCardElevation(base + base * (MAX_ELEVATION_FACTOR - 1) * nearness);
        }
    }
}
