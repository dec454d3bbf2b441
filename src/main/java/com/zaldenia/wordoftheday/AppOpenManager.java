package com.zaldenia.wordoftheday;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Shows an app-open ad whenever the whole process comes to the foreground, tracking the current
 * activity to host it.
 */
public class AppOpenManager implements LifecycleObserver, Application.ActivityLifecycleCallbacks {

    private static final String LOG_TAG = "AppOpenManager";
    /**
     * Replaced by the stored "app_open_id" on every fetch; an empty stored id makes the load fail.
     */
    private static String AD_UNIT_ID = "ca-app-pub-0000000000000000/0000000000";
    private AppOpenAd appOpenAd = null;
    private AppOpenAd.AppOpenAdLoadCallback loadCallback;
    private final AnalyticsApplication myApplication;
    /**
     * Static, so the flag is shared by all instances of this manager.
     */
    private static boolean isShowingAd = false;
    private long loadTime = 0;
    private Activity currentActivity;
    Context context;

    public AppOpenManager(AnalyticsApplication myApplication) {
        this.myApplication = myApplication;
        this.myApplication.registerActivityLifecycleCallbacks(this);
        // Process-level observation makes onStart fire once per return to the foreground, not for
        // each activity.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.context = myApplication;

    }

    /**
     * LifecycleObserver method that shows the app open ad when the app moves to foreground.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        SharedPreferences sharedPreferences = context.getSharedPreferences("uk.co.vocabularybuilder.learn.english", Context.MODE_PRIVATE);

        SharedPreferences pacPreferences = context.getSharedPreferences("com.example.mlapp", Context.MODE_PRIVATE);
        String restoredPACStatus = pacPreferences.getString("PAcStatus", "pstatus");

        String appOpenAdStatus = sharedPreferences.getString("app_open_status", "");
        // App-open ads run only when "app_open_status" is exactly "true" and the PAC status is
        // free or unset.
        if (appOpenAdStatus.equals("true")) {

            if (restoredPACStatus.equalsIgnoreCase("free") || restoredPACStatus.equalsIgnoreCase("pstatus")) {
                showAdIfAvailable();
            }
        }
        Log.d(LOG_TAG, "onStart");
    }

    /**
     * Request an ad
     */
    private AdRequest getAdRequest() {
        return new AdRequest.Builder().build();
    }

    /**
     * Utility method that checks if ad exists and can be shown.
     */
    public boolean isAdAvailable() {
        // Ads older than four hours count as unavailable and are refetched rather than shown.
        return appOpenAd != null && wasLoadTimeLessThanNHoursAgo(4);
    }

    /**
     * Utility method to check if ad was loaded less than n hours ago.
     */
    private boolean wasLoadTimeLessThanNHoursAgo(long numHours) {
        // With loadTime 0 the difference is the whole epoch time, so the check fails until a real
        // load sets it.
        long dateDifference = (new Date()).getTime() - this.loadTime;
        final long numMilliSecondsPerHour = 3600000;
        return (dateDifference < (numMilliSecondsPerHour * numHours));
    }

    /**
     * Requests an app open ad unless an unused one is available.
     */
    public void fetchAd() {

        SharedPreferences sharedPreferences = context.getSharedPreferences("uk.co.vocabularybuilder.learn.english", Context.MODE_PRIVATE);
        // Have unused ad, no need to fetch another.
        if (isAdAvailable()) {
            return;
        }

        AD_UNIT_ID = sharedPreferences.getString("app_open_id", "");

        loadCallback =
                new AppOpenAd.AppOpenAdLoadCallback() {
                    /**
                     * Called when an app open ad has loaded.
                     *
                     * @param ad the loaded app open ad.
                     */
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        appOpenAd = ad;
                        loadTime = (new Date()).getTime();
                        appOpenAd.setFullScreenContentCallback(new FullScreenContentCallback() {

                            public void onAdFailedToShowFullScreenContent(AdError adError) {

                                super.onAdFailedToShowFullScreenContent(adError);

                            }

                            public void onAdShowedFullScreenContent() {

                                super.onAdShowedFullScreenContent();
                                isShowingAd = true;

                            }

                            public void onAdDismissedFullScreenContent() {

                                super.onAdDismissedFullScreenContent();
                                // Clearing the ad before fetching lets isAdAvailable return false
                                // so fetchAd really requests a new one.
                                AppOpenManager.this.appOpenAd = null;
                                isShowingAd = false;

                                fetchAd();

                            }
                        });

                    }

                    /**
                     * Called when an app open ad has failed to load.
                     *
                     * @param loadAdError the error.
                     */
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        // Handle the error.

                    }
                };
        AdRequest request = getAdRequest();
        AppOpenAd.load(this.myApplication, AD_UNIT_ID, request, AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT, this.loadCallback);

    }

    /**
     * Shows the ad if one isn't already showing.
     */
    public void showAdIfAvailable() {
        // Only show ad if there is not already an app open ad currently showing
        // and an ad is available.
        if (!isShowingAd && isAdAvailable()) {
            Log.d(LOG_TAG, "Will show ad.");

            // This callback is never attached; the one set in onAdLoaded is what runs on show and
            // dismiss.
            FullScreenContentCallback fullScreenContentCallback =
                    new FullScreenContentCallback() {
                        @Override
                        public void onAdDismissedFullScreenContent() {
                            // Set the reference to null so isAdAvailable() returns false.
                            AppOpenManager.this.appOpenAd = null;
                            isShowingAd = false;

                            fetchAd();
                        }

                        @Override
                        public void onAdShowedFullScreenContent() {
                            // Called when fullscreen content is shown.
                            isShowingAd = true;
                        }

                        @Override
                        public void onAdFailedToShowFullScreenContent(AdError adError) {}

                    };

            // currentActivity is null after the last activity is destroyed, so this depends on an
            // activity having started.
            appOpenAd.show(currentActivity);

        } else { // No ad available or one is already showing
            Log.d(LOG_TAG, "Can not show ad.");
            // Also runs while an ad is showing, but fetchAd returns early while the showing ad is
            // still held and unexpired.
            fetchAd();
        }
    }

    /**
     * ActivityLifecycleCallback methods.
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {}

    @Override
    public void onActivityStarted(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {}

    @Override
    public void onActivityPaused(Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {}

    @Override
    public void onActivityDestroyed(Activity activity) {
        currentActivity = null;
    }
}
