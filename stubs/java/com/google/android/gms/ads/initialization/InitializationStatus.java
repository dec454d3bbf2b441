// Stand-in for Google Mobile Ads' InitializationStatus: handed to the listener of
// MobileAds.initialize.
package com.google.android.gms.ads.initialization;

/**
 * Empty; Google's interface gives each adapter's status.
 */
public interface InitializationStatus {
}
