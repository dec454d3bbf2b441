// Stand-in for Google Mobile Ads' AdError: why an ad could not be loaded or shown.
package com.google.android.gms.ads;

public class AdError {

    private final String message;

    AdError(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    /**
     * Real toString also gives code and domain.
     */
    @Override
    public String toString() {
        return message;
    }
}
