// Stand-in for Google Mobile Ads' AdListener: told about a banner's load.
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
