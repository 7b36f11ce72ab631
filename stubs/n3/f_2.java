// Stand-in for the Play services client framework (not served here): a client of a Play services
// service. It binds, through the in-process host, on first use.
package n3;

import android.content.Context;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import playservices.TelemetryService;

public abstract class f_2 implements l3.a_2.e_2 {
    private IInterface service;

    /**
     * Ignores every argument, unlike the Play services client, which keeps the context and looper
     * to connect.
     */
    public f_2(Context context, Looper looper, int serviceId, c_2 settings,
               m3.c_2 connectionCallbacks, m3.i_2 connectionFailedListener) {
    }

    /** The bound service; DeadObjectException when the host has none for the start action. */
    public final IInterface v() throws DeadObjectException {
        if (service == null) {
            service = o(TelemetryService.bind(x()));
        }
        if (service == null) {
            throw new DeadObjectException();
        }
        return service;
    }

    public abstract String w();

    public abstract String x();

    public abstract IInterface o(IBinder binder);

    public abstract k3.d_2[] r();

    public abstract boolean y();

    public abstract int g();

    public abstract Bundle t();
}
