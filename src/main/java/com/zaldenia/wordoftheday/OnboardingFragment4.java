package com.zaldenia.wordoftheday;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.zaldenia.wordoftheday.databinding.FragmentOnboarding4Binding;

/**
 * The last page of the first-run introduction: its go button opens home.
 */
public class OnboardingFragment4 extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentOnboarding4Binding binding = FragmentOnboarding4Binding.inflate(inflater, container, false);
        binding.go.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(getActivity(), homeActivity.class));
                getActivity().finish();
            }
        });
        return binding.getRoot();
    }
}
