/*
 * Builds the last page of the first-run introduction. When the privacy-policy checkbox is
 * unchecked, the go button only shows a toast asking for agreement. When it is checked, the button
 * records "shown" in the "boarding" preferences, starts home, and finishes the hosting activity so
 * back does not lead into the introduction again.
 */
package com.zaldenia.wordoftheday;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.zaldenia.wordoftheday.databinding.FragmentOnboarding4Binding;

/**
 * The last page of the first-run introduction: once the privacy policy is agreed to, its go button
 * opens home and the introduction counts as shown.
 */
public class OnboardingFragment4 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentOnboarding4Binding binding = FragmentOnboarding4Binding.inflate(inflater, container, false);
        binding.go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!binding.checkbox.isChecked()) {
                    Toast.makeText(getActivity(), R.string.onboarding_agree_first, Toast.LENGTH_SHORT).show();
                    return;
                }
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the flag is already readable when home starts.
                getActivity().getSharedPreferences("boarding", Context.MODE_PRIVATE).edit().putBoolean("shown", true).apply();
                startActivity(new Intent(getActivity(), homeActivity.class));
                getActivity().finish();
            }
        });
        return binding.getRoot();
    }
}
