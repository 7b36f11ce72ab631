// Stand-in for a Google Mobile Ads internal (not served here): the flags of the SDK.
package v3;

import android.content.Context;

public final class nk {
    /** Whether app-open ads load on the background executor. */
    public static final wl q9 = new wl(Boolean.FALSE);

    /** Flags live in this process, so there is nothing to load. */
    public static void a(Context context) {
    }
}
