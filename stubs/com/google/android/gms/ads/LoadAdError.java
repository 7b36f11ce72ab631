// Stand-in for Google Mobile Ads (not served here): why a load failed.
package com.google.android.gms.ads;

public final class LoadAdError extends AdError {
    /** An ad unit id that no ad can be served for. */
    public static final int ERROR_CODE_INVALID_REQUEST = 1;

    /**
     * Unlike the SDK, no domain or response info.
     */
    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
