/*
 * Client for the telemetry API. The static api ties the name "ClientTelemetry.API" to
 * TelemetryClientBuilder, which creates the TelemetryServiceClient connection. d wraps each
 * request in a TelemetryServiceCall, submits it and returns a g_2 for the result.
 */
package app.telemetry;

import android.content.Context;

import f4.g_2;

import m3.k_2;

import n3.p_2;
import n3.q_2;
import n3.r_2;

/**
 * The API client for recording client-side telemetry data.
 */
public final class TelemetryClient extends l3.c_2<r_2>
        implements q_2 {
    /**
     * Built once in the static initializer, so every instance shares the same builder and key.
     */
    public static final l3.a_2<r_2> api;

    static {
        l3.a_2.f_2 clientKey =
                new l3.a_2.f_2<>();
        TelemetryClientBuilder clientBuilder = new TelemetryClientBuilder();
        api = new l3.a_2<>("ClientTelemetry.API", clientBuilder, clientKey);
    }

    public TelemetryClient(Context context, r_2 options) {
        super(
                context,
                api,
                options,
                l3.c_2.a_2.b);
    }


    public final g_2<Void> d(p_2 request) {
        k_2.a_2 builder = new k_2.a_2<>();
        builder.c = new k3.d_2[]{y3.d_2.a};
        builder.b = false;
        builder.a = new TelemetryServiceCall(request);
        return c(2, builder.a());
    }
}
