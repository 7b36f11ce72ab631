/*
 * Sends one telemetry request to the bound service as a raw one-way Binder transaction, then calls
 * m(null) on the task source's field a.
 */
package app.telemetry;

import android.os.Parcel;

import f4.h_2;

import m3.j_2;

import n3.p_2;

/**
 * A function that calls into the underlying GMS service with a given request.
 */
public final class TelemetryServiceCall implements j_2 {

    public final p_2 request;

    public TelemetryServiceCall(p_2 request) {
        this.request = request;
    }

    @Override
    public final void a(Object client, Object taskSource) {
        try {
            TelemetryServiceClient telemetryClient = (TelemetryServiceClient) client;
            h_2 task = (h_2) taskSource;
            y3.a_2 service = (y3.a_2) telemetryClient.v();
            Parcel obtain = Parcel.obtain();
            obtain.writeInterfaceToken(service.j);
            // A 0 marker stands for a null request. Otherwise 1 is written, followed by the
            // request's own parcel form, so the receiver can tell the two cases apart.
            if (request == null) {
                obtain.writeInt(0);
            } else {
                obtain.writeInt(1);
                request.writeToParcel(obtain, 0);
            }
            try {
                // Code 1 with flag 1 (FLAG_ONEWAY) sends without waiting for a reply, which is why
                // the reply parcel is null. The finally block recycles the parcel even if transact
                // throws.
                service.i.transact(1, obtain, null, 1);
            } finally {
                obtain.recycle();
            }
            task.a.m(null);
        } catch (Throwable th) {
            // Any Throwable, including a checked RemoteException, is rethrown unchanged, and the
            // task source is then left unsignaled.
            throw sneakyRethrow(th);
        }
    }

    // Rethrows checked exceptions such as RemoteException without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
