// Stand-in for SpringIndicator: a strip with one tab per page of an AndroidX ViewPager, titled
// from its adapter, marking the current page and passing page changes on to a listener.
package github.chenupt.springindicator;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

public class SpringIndicator extends LinearLayout {

    private final List<TextView> tabs = new ArrayList<>();
    private ViewPager.OnPageChangeListener pageChangeListener;
    private ViewPager viewPager;

    /** Follows the pager: marks the current tab and passes each change on. */
    private final ViewPager.OnPageChangeListener follower = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            // Only passes the scroll on: this stub draws no spring shape between tabs as the pager
            // moves, unlike the library, whose indicator follows the offset.
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }
        }

        @Override
        public void onPageSelected(int position) {
            markCurrent(position);
            if (pageChangeListener != null) {
                pageChangeListener.onPageSelected(position);
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            if (pageChangeListener != null) {
                pageChangeListener.onPageScrollStateChanged(state);
            }
        }
    };

    public SpringIndicator(Context context, AttributeSet attrs) {
        // Only the base view reads attrs; the indicator's own layout attributes, such as tab
        // colours and sizes, are ignored here, unlike the library.
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setViewPager(ViewPager viewPager) {
        removeAllViews();
        tabs.clear();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            CharSequence title = adapter.getPageTitle(i);
            TextView tab = new TextView(getContext());
            tab.setText(title != null ? title : String.valueOf(i + 1));
            tab.setGravity(Gravity.CENTER);
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
            tabs.add(tab);
        }
        markCurrent(viewPager.getCurrentItem());
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(follower);
        }
        this.viewPager = viewPager;
        viewPager.addOnPageChangeListener(follower);
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public List<TextView> getTabs() {
        return tabs;
    }

    private void markCurrent(int position) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == position);
            tabs.get(i).setTypeface(null, i == position ? Typeface.BOLD : Typeface.NORMAL);
        }
    }
}
