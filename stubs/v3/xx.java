// Stand-in for a Google Mobile Ads internal (not served here): the SDK's crash reporter, which logs.
package v3;

import android.content.Context;
import android.util.Log;

public final class xx {
    public static xx a(Context context) {
        return new xx();
    }

    public void b(Throwable throwable, String tag) {
        Log.e(tag, "Caught exception", throwable);
    }
}
