// Stand-in for the legacy Consent SDK's ConsentInformation: there is no consent server here, so
// an update always fails (told on the main looper) and the user's location stays unknown.
package com.google.ads.consent;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class ConsentInformation {

    private ConsentInformation() {
    }

    /**
     * New object per call, unlike the real singleton.
     */
    public static ConsentInformation getInstance(Context context) {
        return new ConsentInformation();
    }

    public void requestConsentInfoUpdate(String[] publisherIds, ConsentInfoUpdateListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onFailedToUpdateConsentInfo("No consent server here"));
    }

    public boolean isRequestLocationInEeaOrUnknown() {
        return true;
    }
}
