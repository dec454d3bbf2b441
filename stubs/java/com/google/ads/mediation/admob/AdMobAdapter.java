// Stand-in for Google Mobile Ads' AdMobAdapter: only named as the class whose extras
// (non-personalized ads) go with an ad request.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
