// Stand-in for Play services itself, the host that receives client telemetry (not on these machines):
// an in-process service, bound by its start action, that reads back and keeps what it is sent.
package playservices;

import android.os.Binder;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;

public final class TelemetryService extends Binder {
    public static final String ACTION = "com.google.android.gms.common.telemetry.service.START";
    public static final String DESCRIPTOR = "com.google.android.gms.common.internal.service.IClientTelemetryService";
    public static final TelemetryService INSTANCE = new TelemetryService();

    /** What was sent, in order; null where the data was absent. */
    public final List<n3.p_2> received = new ArrayList<>();

    /** The service's binder for its start action, or null. */
    public static IBinder bind(String action) {
        return ACTION.equals(action) ? INSTANCE : null;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        received.add(data.readInt() != 0 ? n3.p_2.CREATOR.createFromParcel(data) : null);
        return true;
    }
}
