/*
 * Carries the five arguments of an app-open ad load so the load can run on another thread.
 * AppOpenAdLoader.load submits it to an executor when both its flag checks pass, and otherwise
 * runs the same steps inline. run builds the ad manager, applies the orientation, attaches the
 * load callback and passes the request.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import java.util.Objects;

import com.google.android.gms.ads.AdRequest;

import u2.a4_2;
import u2.b4_2;
import u2.g_2;
import u2.h4_2;
import u2.j2_2;
import u2.k0_2;
import u2.n_2;
import u2.p_2;

import v3.au;
import v3.bg;
import v3.k30;
import v3.xx;

/**
 * A {@link Runnable} that loads an app-open ad on an executor.
 */
public final class AppOpenLoadTask implements Runnable {

    public final Context context;
    public final String adUnitId;
    public final AdRequest adRequest;
    public final int orientation;
    public final AppOpenAdLoader.LoadCallback loadCallback;

    public AppOpenLoadTask(Context context, String adUnitId, AdRequest adRequest,
                           int orientation, AppOpenAdLoader.LoadCallback loadCallback) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.orientation = orientation;
        this.loadCallback = loadCallback;
    }

    @Override
    public final void run() {
        // The outer catch reports an IllegalStateException from any step through xx, tagged
        // "AppOpenAd.load", so it does not escape the executor thread.
        try {
            j2_2 requestParcel = adRequest.a;
            au adapterCreator = new au();
            a4_2 parcelFactory = a4_2.a;
            try {
                b4_2 adSize = b4_2.c();
                n_2 clientApi = p_2.f.b;
                Objects.requireNonNull(clientApi);
                k0_2 adManager = (k0_2) new g_2(clientApi, context, adSize, adUnitId, adapterCreator).d(context, false);
                // When d returns null, no further call is made and loadCallback is never invoked
                // for this load.
                if (adManager != null) {
                    // An orientation of 3 skips Z0. Any other value is wrapped in h4_2 and set
                    // before F3 receives the request.
                    if (orientation != 3) {
                        adManager.Z0(new h4_2(orientation));
                    }
                    adManager.U0(new bg(loadCallback, adUnitId));
                    adManager.F3(parcelFactory.a(context, requestParcel));
                }
            } catch (RemoteException e) {
                k30.i("#007 Could not call remote method.", e);
            }
        } catch (IllegalStateException e) {
            xx.a(context).b(e, "AppOpenAd.load");
        }
    }
}
