// Stand-in for the legacy Consent SDK's ConsentInfoUpdateListener: told how a consent status
// update ended (here always onFailedToUpdateConsentInfo).
package com.google.ads.consent;

public interface ConsentInfoUpdateListener {

    void onConsentInfoUpdated(ConsentStatus consentStatus);

    void onFailedToUpdateConsentInfo(String errorDescription);
}
