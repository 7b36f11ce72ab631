// Stand-in for the Play services client framework (not served here): an Api, its client builder and key.
package l3;

import android.content.Context;
import android.os.Looper;

public final class a_2<O> {
    public final String a;
    public final a_3 b;
    public final f_2<?> c;

    public a_2(String name, a_3 clientBuilder, f_2<?> clientKey) {
        this.a = name;
        this.b = clientBuilder;
        this.c = clientKey;
    }

    /** Builds the client of an Api. */
    public abstract static class a_3 {
        public abstract e_2 b(Context context, Looper looper, n3.c_2 settings, Object options,
                              m3.c_2 connectionCallbacks, m3.i_2 connectionFailedListener);
    }

    /** A client of an Api. */
    public interface e_2 {
    }

    /** The key of an Api's client. */
    public static final class f_2<C extends e_2> {
    }
}
