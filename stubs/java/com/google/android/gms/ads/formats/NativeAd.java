// Stand-in for Google Mobile Ads' legacy formats.NativeAd: a native ad; only named as a type
// here, none is ever made.
package com.google.android.gms.ads.formats;

public abstract class NativeAd {
}
