/*
 * Inflates the third page of the first-run introduction, whose go button moves the hosting pager
 * to the next page.
 */
package com.zaldenia.wordoftheday;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.zaldenia.wordoftheday.databinding.OnboardingScreen3Binding;

/**
 * Page 3 of the first-run introduction: its button turns to the last page.
 */
public class OnboardingFragment3 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        OnboardingScreen3Binding binding = OnboardingScreen3Binding.inflate(inflater, container, false);
        // container is the ViewPager that hosts this page, so the cast holds only while the
        // fragment sits directly in one. Item 3, counted from 0, is the fourth and last page.
        binding.go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ((ViewPager) container).setCurrentItem(3);
            }
        });
        return binding.getRoot();
    }
}
