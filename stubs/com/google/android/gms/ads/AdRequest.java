// Stand-in for Google Mobile Ads (not served here): an ad request.
package com.google.android.gms.ads;

import u2.j2_2;

public class AdRequest {
    /** The request in the form the SDK internals send it. */
    public final j2_2 a = new j2_2();

    private AdRequest() {
    }

    /**
     * Takes no targeting options, unlike the SDK.
     */
    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
