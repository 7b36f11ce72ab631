// Stand-in for Google Mobile Ads (not served here): the stand-in's ads come from no ad network, so none
// carries response info.
package com.google.android.gms.ads;

/**
 * Has no getters, unlike the SDK's, which reports the response id.
 */
public final class ResponseInfo {
    private ResponseInfo() {
    }
}
