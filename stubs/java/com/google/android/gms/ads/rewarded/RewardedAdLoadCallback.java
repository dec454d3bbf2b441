// Stand-in for Google Mobile Ads' RewardedAdLoadCallback: told how a rewarded ad load ended
// (here always onAdFailedToLoad).
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.LoadAdError;

public abstract class RewardedAdLoadCallback {

    public void onAdLoaded(RewardedAd rewardedAd) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
