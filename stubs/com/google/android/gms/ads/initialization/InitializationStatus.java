// Stand-in for Google Mobile Ads (not served here): the state of the SDK once initialised.
package com.google.android.gms.ads.initialization;

/**
 * Declares no getAdapterStatusMap, which the SDK's interface has.
 */
public interface InitializationStatus {
}
