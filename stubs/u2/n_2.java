// Stand-in for a Google Mobile Ads internal (not served here): the client api that makes ad managers.
package u2;

import android.content.Context;

import v3.au;

public class n_2 {
    public k0_2 a(Context context, b4_2 adSize, String adUnitId, au adapterCreator) {
        return new k0_2(adUnitId);
    }
}
