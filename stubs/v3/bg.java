// Stand-in for a Google Mobile Ads internal (not served here): hands an ad manager's result to the
// app-open load callback.
package v3;

import app.ads.AppOpenAdLoader;

import com.google.android.gms.ads.LoadAdError;

public final class bg {
    private final AppOpenAdLoader.LoadCallback loadCallback;

    public bg(AppOpenAdLoader.LoadCallback loadCallback, String adUnitId) {
        this.loadCallback = loadCallback;
    }

    public void a(AppOpenAdLoader ad) {
        loadCallback.onAdLoaded(ad);
    }

    public void b(LoadAdError error) {
        loadCallback.onAdFailedToLoad(error);
    }
}
