// Stand-in for a Google Mobile Ads internal (not served here): the ad manager that loads one app-open
// ad. Its ad is served in-process; an empty ad unit id can't be served.
package u2;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import app.ads.AppOpenAdLoader;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.internal.FullScreenShow;

import v3.bg;

public class k0_2 {
    private final String adUnitId;
    private bg listener;

    public k0_2(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    /** The stand-in's ads fit any orientation. */
    public void Z0(h4_2 orientation) throws RemoteException {
    }

    public void U0(bg listener) throws RemoteException {
        this.listener = listener;
    }

    /** Sends the request: the listener hears of the ad, or of the failure, on the main looper. */
    public void F3(j2_2 request) throws RemoteException {
        bg listener = this.listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (adUnitId.isEmpty()) {
                listener.b(new LoadAdError(LoadAdError.ERROR_CODE_INVALID_REQUEST, "No ad unit id."));
            } else {
                listener.a(new LoadedAd());
            }
        });
    }

    /** An app-open ad this manager loaded. */
    public static final class LoadedAd extends AppOpenAdLoader {
        private FullScreenContentCallback fullScreenContentCallback;

        @Override
        public ResponseInfo getResponseInfo() {
            return null;
        }

        @Override
        public void setFullScreenCallback(FullScreenContentCallback fullScreenContentCallback) {
            this.fullScreenContentCallback = fullScreenContentCallback;
        }

        @Override
        public void show(Activity activity) {
            FullScreenShow.post(() -> fullScreenContentCallback);
        }
    }
}
