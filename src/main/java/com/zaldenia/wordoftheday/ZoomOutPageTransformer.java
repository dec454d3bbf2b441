/*
 * Sets each page's scale, shift and opacity from its offset, where 0 is the centred page and -1 or
 * 1 is a page away. Pages beyond that are hidden, and nearer ones shrink toward 85% and are pulled
 * back toward the centre.
 */
package com.zaldenia.wordoftheday;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

/**
 * Shrinks and fades the pages beside the current one while they are swiped.
 */
public class ZoomOutPageTransformer implements ViewPager.PageTransformer {

    private static final float MIN_SCALE = 0.85f;
    private static final float MIN_ALPHA = 0.5f;

    @Override
    public void transformPage(View view, float position) {
        if (position < -1 || position > 1) {
            // off screen on either side
            view.setAlpha(0f);
            return;
        }
        float scaleFactor = Math.max(MIN_SCALE, 1 - Math.abs(position));
        float vertMargin = view.getHeight() * (1 - scaleFactor) / 2;
        float horzMargin = view.getWidth() * (1 - scaleFactor) / 2;
        view.setTranslationX(position < 0 ? horzMargin - vertMargin / 2 : -horzMargin + vertMargin / 2);
        view.setScaleX(scaleFactor);
        view.setScaleY(scaleFactor);
        // Maps scale 0.85..1 onto alpha 0.5..1. For example, scale 0.9 gives 0.5 + 0.05 / 0.15 ×
        // 0.5 ≈ 0.67.
        view.setAlpha(MIN_ALPHA + (scaleFactor - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA));
    }
}
