/*
 * Factory that TelemetryClient's api uses to create its service connection. b casts the untyped
 * options to r_2 and passes them, with the context, looper, settings and both listeners, to a new
 * TelemetryServiceClient.
 */
package app.telemetry;

import android.content.Context;
import android.os.Looper;

import m3.i_2;

import n3.r_2;

/**
 * Creates the API client for the telemetry API.
 */
public final class TelemetryClientBuilder extends l3.a_2.a_3 {

    @Override
    public final l3.a_2.e_2 b(Context context, Looper looper, n3.c_2 settings, Object options, m3.c_2 connectionCallbacks,
                              i_2 connectionFailedListener) {
        r_2 apiOptions = (r_2) options;
        return new TelemetryServiceClient(
                context,
                looper,
                settings,
                apiOptions,
                connectionCallbacks,
                connectionFailedListener);
    }
}
