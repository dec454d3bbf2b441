/*
 * Speaks a typed word through Android's TextToSpeech, in US or UK English depending on the button
 * pressed. It also shows the user's points and, for free users, a banner ad. The engine is created
 * in onCreate, gets its locale set on each press, and is stopped and shut down in onDestroy. The
 * banner's unit id, on/off switch and the premium status come from shared preferences. The stored
 * consent decides whether the ad request asks for non-personalized ads.
 */
package com.zaldenia.wordoftheday;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.zaldenia.wordoftheday.databinding.ActivityPronounceBinding;

import java.util.Locale;

/**
 * The pronunciation screen, opened from home's pronunciation tile: the typed word is spoken in
 * American or British English.
 */
public class PronounceActivity extends AppCompatActivity {
    private ActivityPronounceBinding binding;
    private TextToSpeech t1;
    private AdView adView;
    AdRequest request;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPronounceBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        binding.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        SharedPreferences pre = getSharedPreferences("PointsCount", Context.MODE_PRIVATE);
        binding.points.setText("" + pre.getInt("points", 0));

        //text to speech initiation
        t1 = new TextToSpeech(this, new TextToSpeech.OnInitListener() {
            @Override
            public void onInit(int status) {
                // US English is the starting language; any status other than ERROR counts as
                // ready.
                if (status != TextToSpeech.ERROR) {
                    t1.setLanguage(Locale.US);
                }
            }
        });
        binding.proAmerica.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each button sets its own locale just before speaking, so the choice made on an
                // earlier press does not carry over.
                speak(Locale.US);
            }
        });
        binding.proUk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                speak(Locale.UK);
            }
        });

        SharedPreferences sh_Pref = getSharedPreferences("uk.co.vocabularybuilder.learn.english", MODE_PRIVATE);
        String banner_status = sh_Pref.getString("banner_ad_status", "true");
        // With no stored status the default "pstatus" is read, which the check below treats like
        // "free", so a new install gets the banner.
        String restoredPACStatus = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE).getString("PAcStatus", "pstatus");
        String strconsentstatus = getSharedPreferences("consentsdk", Context.MODE_PRIVATE).getString("consentstatus", "");
        // Banner for free users only, non-personalized unless consent was given.
        if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {
            // Consent that was never recorded (empty) is handled like non_personalized; only some
            // other stored value gives a personalized request.
            if (strconsentstatus.equalsIgnoreCase("non_personalized") || TextUtils.isEmpty(strconsentstatus)) {
                Bundle extra = new Bundle();
                // The "npa" extra set to "1" asks AdMob for non-personalized ads.
                extra.putString("npa", "1");
                request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extra).build();
            } else {
                request = new AdRequest.Builder().build();
            }
            adView = new AdView(this);
            adView.setAdUnitId(sh_Pref.getString("banner_id", ""));
            // The view is added even when no ad is loaded below, and then the container holds an
            // empty banner.
            binding.adViewContainer.addView(adView);
            // Loading needs the stored switch to be exactly the string "true" and an API level
            // above N (24), that is, 25 or later.
            if (banner_status.equals("true") && Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                loadBanner();
            }
        }
    }

    /** Speaks the typed word in the given English; an empty field speaks nothing and says so. */
    private void speak(Locale locale) {
        // Trimming means a field holding only spaces counts as empty.
        String word = binding.wordField.getText().toString().trim();
        if (word.isEmpty()) {
            binding.textField.setError(getString(R.string.pronounce_empty));
            return;
        }
        // Clears an error left by an earlier empty press.
        binding.textField.setError(null);
        t1.setLanguage(locale);
        // QUEUE_FLUSH drops anything still being spoken, so repeated presses do not queue up.
        t1.speak(word, TextToSpeech.QUEUE_FLUSH, null, null);
    }

    private void loadBanner() {
        // Adaptive banner as wide as the screen, in dp.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);
        // widthPixels divided by density gives the width in dp: 1080 px at density 3.0 gives a 360
        // dp banner.
        int adWidth = (int) (outMetrics.widthPixels / outMetrics.density);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth));
        adView.loadAd(request);
    }

    /** Back returns home; home may have finished for an interstitial, so it is started anew. */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, homeActivity.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        startActivity(intent);
        overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
        finish();
    }

    @Override
    protected void onDestroy() {
        if (t1 != null) {
            // shutdown releases the speech engine's service connection, which would otherwise
            // outlive the activity; stop first ends any speech in progress.
            t1.stop();
            t1.shutdown();
        }
        super.onDestroy();
    }
}
