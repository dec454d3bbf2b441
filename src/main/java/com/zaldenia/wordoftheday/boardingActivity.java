/*
 * Runs a four-page onboarding pager and keeps a row of four dot images in step with the visible
 * page. The adapter builds a fresh fragment for each position from 0 to 3. On every page change
 * all dots are reset to empty circles, and btnAction fills the one for the new page. initButton
 * fills the first dot at start, because setting item 0 happens before the listener is added and so
 * fires no page event.
 */
package com.zaldenia.wordoftheday;

import android.os.Bundle;
import android.util.Log;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.ads.consent.ConsentForm;

public class boardingActivity extends FragmentActivity {
    private ImageView _btn1;
    private ImageView _btn2;
    private ImageView _btn3;
    private ImageView _btn4;
    ViewPager pager;

    ConsentForm form;
    String strconsentstatus;

    /**
     * getCount fixes the page count at 4, so the pager never asks for a position that reaches the
     * null default.
     */
    FragmentStatePagerAdapter adapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
        @Override
        public Fragment getItem(int pos) {
            // This placeholder is replaced in every handled case and is never returned.
            Fragment myFragment = new Fragment();

            switch (pos) {
                case 0:
                    myFragment = new OnboardingFragment1();
                    break;
                case 1:
                    myFragment = new OnboardingFragment2();
                    break;
                case 2:
                    myFragment = new OnboardingFragment3();
                    break;
                case 3:
                    myFragment = new OnboardingFragment4();
                    break;
                default:
                    return null;
            }

            return myFragment;
        }

        @Override
        public int getCount() {
            return 4;
        }
    };


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_boarding);


        pager = (ViewPager) findViewById(R.id.pager);

        _btn1 = (ImageView) findViewById(R.id.btn1);
        _btn2 = (ImageView) findViewById(R.id.btn2);
        _btn3 = (ImageView) findViewById(R.id.btn3);
        _btn4 = (ImageView) findViewById(R.id.btn4);

        pager.setAdapter(adapter);
        pager.setCurrentItem(0);
        initButton();


        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int page) {
                Log.i("page_selected", page + "");
                // Clears all four dots first, so exactly one is filled after btnAction runs.
                _btn1.setImageResource(R.drawable.holo_circle);
                _btn2.setImageResource(R.drawable.holo_circle);
                _btn3.setImageResource(R.drawable.holo_circle);
                _btn4.setImageResource(R.drawable.holo_circle);
                btnAction(page);
            }
        });

    }


    private void btnAction(int num) {
        // A number outside 0 to 3 matches no case and leaves every dot empty.
        switch (num) {
            case 0:
                _btn1.setImageResource(R.drawable.fill_circle);
                break;
            case 1:
                _btn2.setImageResource(R.drawable.fill_circle);
                break;
            case 2:
                _btn3.setImageResource(R.drawable.fill_circle);
                break;
            case 3:
                _btn4.setImageResource(R.drawable.fill_circle);
                break;
        }
    }

    private void initButton() {
        _btn1.setImageResource(R.drawable.fill_circle);
    }
}
