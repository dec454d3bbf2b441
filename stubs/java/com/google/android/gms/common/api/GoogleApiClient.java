// Stand-in for Google Play services' GoogleApiClient: only the type of fields that stay null.
package com.google.android.gms.common.api;

public abstract class GoogleApiClient {
}
