/*
 * Inflates the first page of the first-run introduction from its view binding, without attaching
 * it to the container, and sets up no listeners.
 */
package com.zaldenia.wordoftheday;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zaldenia.wordoftheday.databinding.OnboardingScreen1Binding;

/**
 * Page 1 of the first-run introduction.
 */
public class OnboardingFragment1 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return OnboardingScreen1Binding.inflate(inflater, container, false).getRoot();
    }
}
