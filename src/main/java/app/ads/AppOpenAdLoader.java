package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.AdLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.ResponseInfo;

import java.util.Objects;

import n3.m_2;

import u2.a4_2;
import u2.b4_2;
import u2.g_2;
import u2.h4_2;
import u2.j2_2;
import u2.k0_2;
import u2.n_2;
import u2.p_2;
import u2.r_2;

import v3.au;
import v3.b30;
import v3.bg;
import v3.k30;
import v3.nk;
import v3.wl;

/**
 * Base class for app-open ads.
 */
public abstract class AppOpenAdLoader {

    /**
     * Loads an app-open ad.
     *
     * @param context      The android.content.Context Context.
     * @param adUnitId     The ad unit ID.
     * @param adRequest    The ad request.
     * @param loadCallback The callback that is invoked when the ad is loaded.
     */
    @Deprecated
    public static void load(final Context context, final String adUnitId, final AdRequest adRequest,
                            final int orientation, final LoadCallback loadCallback) {
        // Both null checks run before any other work, so a missing context or ad unit ID fails
        // with these messages rather than deeper in the request.
        m_2.f(context, "Context cannot be null.");
        m_2.f(adUnitId, "adUnitId cannot be null.");
        m_2.c("#008 Must be called on the main UI thread.");
        nk.a(context);
        // Only when both flags are true does loading move to the background executor and return at
        // once; otherwise the same steps run inline below.
        if (((Boolean) wl.d.g()).booleanValue()) {
            if (((Boolean) r_2.d.c.a(nk.q9)).booleanValue()) {
                b30.b.execute(new AppOpenLoadTask(context, adUnitId, adRequest, orientation, loadCallback));

                return;
            }
        }
        j2_2 requestParcel = adRequest.a;
        au adapterCreator = new au();
        a4_2 parcelFactory = a4_2.a;
        try {
            b4_2 adSize = b4_2.c();
            n_2 clientApi = p_2.f.b;
            Objects.requireNonNull(clientApi);
            // A null manager means nothing is sent and loadCallback is never invoked.
            k0_2 adManager = (k0_2) new g_2(clientApi, context, adSize, adUnitId, adapterCreator).d(context, false);
            if (adManager != null) {
                // An orientation of 3 sends no orientation to the manager; every other value is
                // passed through.
                if (orientation != 3) {
                    adManager.Z0(new h4_2(orientation));
                }
                // The listener is attached before F3 sends the request.
                adManager.U0(new bg(loadCallback, adUnitId));
                adManager.F3(parcelFactory.a(context, requestParcel));
            }
        } catch (RemoteException e) {
            // A remote failure is only logged; loadCallback is not invoked on this path.
            k30.i("#007 Could not call remote method.", e);
        }
    }

    /**
     * Returns the response info of this ad.
     */
    public abstract ResponseInfo getResponseInfo();

    /**
     * Sets the callback to be invoked for this ad's full-screen content.
     *
     * @param fullScreenContentCallback The callback to be invoked for this ad.
     */
    public abstract void setFullScreenCallback(FullScreenContentCallback fullScreenContentCallback);

    public abstract void show(Activity activity);

    public abstract static class LoadCallback extends AdLoadCallback<AppOpenAdLoader> {
    }
}
