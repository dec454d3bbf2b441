// Stand-in for Google Mobile Ads' FullScreenContentCallback: told when a full-screen ad is
// shown, dismissed or fails to show (never here, as no ad loads).
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdShowedFullScreenContent() {
    }
}
