// Stand-in for Google Mobile Ads' RewardedAd: an ad that gives a reward; no ad is served here,
// so every load reports on the main looper that it failed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public abstract class RewardedAd {

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        // Never delivers an ad, unlike Google's load.
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(new LoadAdError("No ad: there is no ad service here")));
    }

    public abstract void show(Activity activity, OnUserEarnedRewardListener listener);
}
