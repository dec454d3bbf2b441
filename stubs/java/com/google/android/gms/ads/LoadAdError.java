// Stand-in for Google Mobile Ads' LoadAdError: the answer to every ad load here, since no ad
// is ever served.
package com.google.android.gms.ads;

public class LoadAdError extends AdError {

    public LoadAdError(String message) {
        super(message);
    }
}
