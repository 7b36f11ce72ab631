// Stand-in for the Play services client framework (not served here): an Api's entry point. It builds
// its client on first use and runs each call on the calling thread.
package l3;

import android.content.Context;

public class c_2<O> {
    private final Context context;
    private final l3.a_2<O> api;
    private final O options;
    private l3.a_2.e_2 client;

    /**
     * Ignores the settings argument.
     */
    public c_2(Context context, l3.a_2<O> api, O options, a_2 settings) {
        this.context = context;
        this.api = api;
        this.options = options;
    }

    /** Runs the call against the client; the returned task fails with whatever the call throws. */
    public final <T> f4.g_2<T> c(int method, m3.k_2<T> call) {
        f4.h_2<T> taskSource = new f4.h_2<>();
        try {
            if (client == null) {
                // Builds the client with null connection callbacks and listener and never connects
                // it.
                client = api.b.b(context, context.getMainLooper(), new n3.c_2(), options, null, null);
            }
            call.a.a(client, taskSource);
        } catch (Throwable failure) {
            taskSource.a.n(failure);
        }
        return taskSource.a;
    }

    /** How calls of an Api are made. */
    public static final class a_2 {
        public static final a_2 b = new a_2();
    }
}
