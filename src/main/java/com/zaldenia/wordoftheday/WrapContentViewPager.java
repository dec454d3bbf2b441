package com.zaldenia.wordoftheday;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

/**
 * A ViewPager whose height follows its current page: unless its height is fixed, it takes the
 * height that the current page wants, so it can sit in a ScrollView. The word pages differ in
 * length; MainActivity calls reMeasureCurrentPage after each page change.
 */
public class WrapContentViewPager extends ViewPager {
    /** The page last passed to reMeasureCurrentPage. */
    public int mCurrentPagePosition = 0;

    public WrapContentViewPager(Context context) {
        super(context);
    }

    public WrapContentViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * requestLayout makes onMeasure run again for the page that is now current.
     */
    public void reMeasureCurrentPage(int position) {
        mCurrentPagePosition = position;
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // the first pass adds the pages that the adapter has to show
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        View page = currentPage();
        // A fixed (EXACTLY) height is left as measured, and so is a pager that has no current page
        // yet.
        if (page == null || MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            return;
        }
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        // The page gets the pager's inner width and unlimited height, so it reports the full
        // height of its content.
        page.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        // resolveSize keeps the wanted height within an AT_MOST bound from the parent.
        int height = resolveSize(page.getMeasuredHeight() + getPaddingTop() + getPaddingBottom(),
                heightMeasureSpec);
        // Measured again so that the ViewPager sizes its pages to this height.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }

    /** ViewPager keeps each page's adapter position in its LayoutParams, without an accessor. */
    private static final Field POSITION = positionField();

    private static Field positionField() {
        try {
            // The lookup is by field name. If the field cannot be found, currentPage returns null
            // and the pager measures as a plain ViewPager.
            Field position = LayoutParams.class.getDeclaredField("position");
            position.setAccessible(true);
            return position;
        } catch (ReflectiveOperationException e) {
            // left to the plain ViewPager measure
            return null;
        }
    }

    /** The child that shows the current item, or null before the adapter has made it. */
    private View currentPage() {
        if (POSITION == null) {
            return null;
        }
        try {
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                // Decor views, such as tab strips, hold no page position and are skipped.
                if (!lp.isDecor && POSITION.getInt(lp) == getCurrentItem()) {
                    return child;
                }
            }
        } catch (IllegalAccessException e) {
            // left to the plain ViewPager measure
        }
        return null;
    }
}
