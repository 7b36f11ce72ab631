// Stand-in for a Google Mobile Ads internal (not served here): asks the client api for an ad manager.
package u2;

import android.content.Context;

import v3.au;

public final class g_2 {
    private final n_2 clientApi;
    private final b4_2 adSize;
    private final String adUnitId;
    private final au adapterCreator;

    public g_2(n_2 clientApi, Context context, b4_2 adSize, String adUnitId, au adapterCreator) {
        this.clientApi = clientApi;
        this.adSize = adSize;
        this.adUnitId = adUnitId;
        this.adapterCreator = adapterCreator;
    }

    public Object d(Context context, boolean remoteOnly) {
        return clientApi.a(context, adSize, adUnitId, adapterCreator);
    }
}
