// Stand-in for Google Mobile Ads (not served here): how the stand-in's full-screen ads show. Nothing is
// drawn; the callback in place when the main looper runs hears that the ad showed, then that the user
// closed it.
package com.google.android.gms.ads.internal;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

import java.util.function.Supplier;

public final class FullScreenShow {
    private FullScreenShow() {
    }

    public static void post(Supplier<FullScreenContentCallback> currentCallback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            FullScreenContentCallback callback = currentCallback.get();
            if (callback != null) {
                callback.onAdShowedFullScreenContent();
                callback.onAdDismissedFullScreenContent();
            }
        });
    }
}
