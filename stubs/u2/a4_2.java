// Stand-in for a Google Mobile Ads internal (not served here): turns a request into what an ad manager
// takes.
package u2;

import android.content.Context;

public final class a4_2 {
    public static final a4_2 a = new a4_2();

    public j2_2 a(Context context, j2_2 request) {
        return request;
    }
}
