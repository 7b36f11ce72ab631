// Stand-in for a Google Mobile Ads internal (not served here): the SDK's error log.
package v3;

import android.util.Log;

public final class k30 {
    public static void i(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
