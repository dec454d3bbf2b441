/*
 * Shows the privacy policy in a WebView, with a toolbar, a bottom navigation bar, a points counter
 * and, for a free or unset purchase status, an adaptive banner ad. onCreate reads ad switches, ad
 * unit ids, purchase status and consent from shared preferences, builds one AdRequest and keeps it
 * in a field. back() later reuses that request for an interstitial. Both the toolbar arrow and the
 * system back button go through back(), which either shows a stored interstitial or writes refresh
 * markers and opens MenuActivity, finishing this screen.
 */
package com.zaldenia.wordoftheday;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public class PrivayPolicy extends AppCompatActivity {
    private WebView webview;
    private AdView adView;
    /**
     * Filled from shared preferences in onCreate; back() reads interstitial_status and
     * interstitial_id, so it depends on onCreate having run first.
     */
    String banner_status, interstitial_status, interstitial_id, banner_id,interstitial_id_low,interstitial_id_medium;
    private FrameLayout adContainerView;
    /**
     * Shared between the asynchronous load callback, which sets it, and back(), which shows it; it
     * stays null until a load succeeds and is cleared again once the ad is shown or a load fails.
     */
    private InterstitialAd interstitial;



    /**
     * Stays null unless the purchase status is "free" or missing, which back() uses to skip the
     * interstitial load.
     */
    AdRequest request;
    String restoredPACStatus,strconsentstatus;

    protected static SQLiteDatabase DB = null;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privay_policy);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.abc_ic_ab_back_material);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                back();

            }
        });

        SharedPreferences prefsss = getSharedPreferences("category", Context.MODE_PRIVATE);
        final String type = prefsss.getString("wordLevel", "begining");
        DB = this.openOrCreateDatabase("datab", Context.MODE_PRIVATE, null);
        // Only the column positions of "fword" and "fid" are taken from this cursor; no row is
        // read.
        final Cursor c = DB.rawQuery("SELECT  * FROM favorite", null);
        final int wordsIndex = c.getColumnIndex("fword");
        final int fidIndex = c.getColumnIndex("fid");
        BottomNavigationView bottomNavigation = (BottomNavigationView) findViewById(R.id.bottom_navigation);
        // Marks the "more" tab as current, since this screen is reached from it.
        bottomNavigation.setSelectedItemId(R.id.action_more);

        // Each tab opens its screen with NEW_TASK and no transition animation; any other item,
        // including the current tab, falls through and still returns true, so it stays selected.
        bottomNavigation.setOnNavigationItemSelectedListener((@NonNull MenuItem item) -> {
            switch (item.getItemId()) {
                case R.id.action_home: {
                    Intent intent = new Intent(PrivayPolicy.this, homeActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    return true;
                }


                case R.id.action_fav: {
                    Intent intent = new Intent(PrivayPolicy.this, WordsDetail.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    // These are the integer column indices found above, not values from a row.
                    intent.putExtra("Date", fidIndex);
                    intent.putExtra("Words", wordsIndex);
                    intent.putExtra("cat", type);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    return true;
                }
                case R.id.action_quiz: {
                    Intent intent = new Intent(PrivayPolicy.this, quiz.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    return true;
                }

                case R.id.action_premium: {
                    Intent intent = new Intent(PrivayPolicy.this, PremiumActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(intent);
                    overridePendingTransition(0, 0);
                    return true;
                }
            }
            return true;

        });

        TextView title = (TextView) toolbar.findViewById(R.id.title);

        TextView mpoints = (TextView) findViewById(R.id.points);
        SharedPreferences pre = getSharedPreferences("PointsCount", Context.MODE_PRIVATE);
        SharedPreferences.Editor editors = pre.edit();
        // Concatenating with an empty string turns the int into text; a missing key shows 0.
        mpoints.setText("" + pre.getInt("points", 0));

        SharedPreferences sh_Pref = getSharedPreferences("uk.co.vocabularybuilder.learn.english", MODE_PRIVATE);
        banner_status = sh_Pref.getString("banner_ad_status", "true");
        interstitial_status = sh_Pref.getString("interstitial_on_privacy", "");
        banner_id = sh_Pref.getString("banner_id", "");
        interstitial_id = sh_Pref.getString("interstitialid3", "");
        interstitial_id_medium = sh_Pref.getString("interstitialid3_medium", "");
        interstitial_id_low = sh_Pref.getString("interstitialid3_low", "");

        SharedPreferences pacStatus = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
        restoredPACStatus = pacStatus.getString("PAcStatus", "pstatus");

        SharedPreferences consentpref = getSharedPreferences("consentsdk", Context.MODE_PRIVATE);
        strconsentstatus = consentpref.getString("consentstatus", "");
        // A missing key yields "pstatus", so a user with no stored status is treated like a free
        // user; the comparison ignores case, so "FREE" also matches.
        if (restoredPACStatus.equalsIgnoreCase("free") ||restoredPACStatus.equalsIgnoreCase("pstatus")) {

            // An empty or missing consent value is treated like "non_personalized" and adds npa=1;
            // any other stored value builds a plain request.
            if (strconsentstatus.equalsIgnoreCase("non_personalized")|| TextUtils.isEmpty(strconsentstatus) ) {
                Bundle extra = new Bundle();
                extra.putString("npa", "1");

                request = new AdRequest.Builder()
                        .addNetworkExtrasBundle(AdMobAdapter.class, extra)
                        .build();

            } else {
                request = new AdRequest.Builder()
                        .build();
            }
            adContainerView = findViewById(R.id.ad_view_container);
            adView = new AdView(this);
            adView.setAdUnitId(banner_id);
            // The AdView is added to the container for every free user, even when the condition
            // below leaves it unloaded.
            adContainerView.addView(adView);
            // Both checks must pass: the banner switch must be exactly "true" (its default when
            // missing), and the API level must be above N (24), so Android 7.0 never loads the
            // banner.
            if (banner_status.equals("true") && Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
                loadBanner();
            }
        }

        webview = (WebView) findViewById(R.id.myWebView);
        webview.setWebViewClient(new webview());
        WebSettings webSettings = webview.getSettings();
        webSettings.setJavaScriptEnabled(true);

        webview.setWebChromeClient(new WebChromeClient() {


            @Override
            public void onProgressChanged(WebView view, int progresss) {
                // The chrome client reports 0 to 100, while Activity.setProgress expects 0 to
                // 10000, so 50 percent becomes 5000.
                PrivayPolicy.this.setProgress(progresss * 100);

            }
        });
        // Scrollbars are drawn over the page content rather than taking up width.
        webview.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        webview.loadUrl(BaseAddress.of(this, "https://www.vocabulary-app.example/privacy-policy"));

    }

    /**
     * Must run after onCreate has created adView and request, since it reads both.
     */
    private void loadBanner() {
        AdSize adSize = getAdSize();
        adView.setAdSize(adSize);

        // Start loading the ad in the background.
        adView.loadAd(request);
    }

    private AdSize getAdSize() {
        // Determine the screen width (less decorations) to use for the ad width.
        Display display = getWindowManager().getDefaultDisplay();
        DisplayMetrics outMetrics = new DisplayMetrics();
        display.getMetrics(outMetrics);

        // Pixels divided by density gives the width in density-independent units, which the
        // adaptive size call expects.
        float widthPixels = outMetrics.widthPixels;
        float density = outMetrics.density;

        // Truncates toward zero; for example, 1080 pixels at density 2.625 gives 411.43, so
        // adWidth is 411.
        int adWidth = (int) (widthPixels / density);

        // Get the adaptive ad size.
        return AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(this, adWidth);
    }

    @Override
    public void onBackPressed() {

        // Routes the system back key through the same ad-or-navigate logic as the toolbar arrow
        // instead of plain finishing.
        back();
    }

    public void back() {

        // Only the exact string "true" enables the interstitial; the default when the key is
        // missing is the empty string, which leaves it off. The request is built in onCreate only
        // for the "free" or "pstatus" status, so no load starts for any other status.
        if (interstitial_status.equals("true") && request != null) {

            // Reuses the banner's request, so the same non-personalized extra applies.
            InterstitialAd.load(this, interstitial_id, request, new InterstitialAdLoadCallback() {
                @Override
                public void onAdLoaded(InterstitialAd interstitialAd) {
                    // The interstitial reference will be null until
                    // an ad is loaded.
                    interstitial = interstitialAd;

                    // The callback is attached before show() can be called, so dismissal is always
                    // handled here.
                    interstitial.setFullScreenContentCallback(new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Called when fullscreen content is dismissed.
                            Log.d("TAG", "The ad was dismissed.");
                            // After the ad closes, the same refresh marker as the no-ad path is
                            // written, and MenuActivity is opened in its place.
                            SharedPreferences pref = getSharedPreferences("uk.co.vocabularybuilder.learn.english", Context.MODE_PRIVATE);
                            SharedPreferences.Editor editors = pref.edit();
                            editors.putString("Refreshedfrom", "refreshfromactivity");
                            editors.apply();
                            Intent intent = new Intent(PrivayPolicy.this, MenuActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                            startActivity(intent);
                            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
                            finish();
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {
                            // Called when fullscreen content failed to show.
                            Log.d("TAG", "The ad failed to show.");

                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            // Make sure to set your reference to null so you don't
                            // show it a second time.
                            interstitial = null;
                            Log.d("TAG", "The ad was shown.");
                        }
                    });
                }

                @Override
                public void onAdFailedToLoad(LoadAdError loadAdError) {
                    // Handle the error
                    Log.i("TAG", loadAdError.getMessage());
                    // Clearing the field means the next back press takes the direct navigation
                    // branch.
                    interstitial = null;
                }
            });
        }

        // InterstitialAd.load returns before any ad arrives, so this check sees only an ad stored
        // by an earlier call; on the first call it is null and the else branch navigates at once.
        if (interstitial != null) {
            // The purchase status is read from preferences again here rather than from the field.
            String restoredPACStatus;

            SharedPreferences pacStatus = getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
            restoredPACStatus = pacStatus.getString("PAcStatus", "pstatus");


            // When an ad is stored but the status is neither "free" nor "pstatus", nothing is
            // shown and no navigation happens, so the screen stays open.
            if (restoredPACStatus.equalsIgnoreCase("free") ||restoredPACStatus.equalsIgnoreCase("pstatus") ) {
                interstitial.show(PrivayPolicy.this);
            }


        } else {
            SharedPreferences pref = getSharedPreferences("uk.co.vocabularybuilder.learn.english", Context.MODE_PRIVATE);
            // apply() writes in the background, so the marker may not be on disk yet when
            // MenuActivity reads it, though the in-memory preferences already hold it.
            pref.edit().putString("Refreshedfrom", "refreshfromactivity").apply();

            // A second marker goes to a separate preferences file; only this direct path writes
            // it, the dismissal path above does not.
            SharedPreferences prefs = getSharedPreferences("tentimes", Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString("tenRefreshedfrom", "refreshfromactivity");
            editor.apply();
            Intent intent = new Intent(PrivayPolicy.this, MenuActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
            overridePendingTransition(R.anim.left_to_right, R.anim.right_to_left);
            finish();
        }
    }


    /**
     * Keeps every link the page opens inside this WebView rather than handing it to another app.
     */
    private class webview extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            // Returning true tells the WebView the host has handled the URL, which the loadUrl
            // call above has done.
            return true;
        }


    }
}
