// Stand-in for the Play services client framework (not served here): the telemetry service's proxy.
package p3;

import android.os.IBinder;

public final class a_2 extends y3.a_2 {
    public a_2(IBinder remote) {
        super(remote, "com.google.android.gms.common.internal.service.IClientTelemetryService");
    }
}
