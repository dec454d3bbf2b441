// Stand-in for the legacy Consent SDK's ConsentStatus: the user's choice for ads; the app stores
// its name and compares it without case.
package com.google.ads.consent;

public enum ConsentStatus {
    UNKNOWN, NON_PERSONALIZED, PERSONALIZED
}
