/*
 * Binds to the telemetry service for TelemetryClientBuilder. w and x name the interface descriptor
 * and the start action, and o turns the bound IBinder into a p3.a_2. t builds the connection
 * bundle from the r_2 config.
 */
package app.telemetry;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

import java.util.Objects;

import m3.i_2;

import n3.f_2;
import n3.r_2;

/**
 * The client for making calls to the Play Services telemetry service.
 */
public final class TelemetryServiceClient extends f_2 {

    public final r_2 config;

    public TelemetryServiceClient(
            Context context,
            Looper looper,
            n3.c_2 settings,
            r_2 config,
            m3.c_2 connectionCallbacks,
            i_2 connectionFailedListener) {
        super(
                context,
                looper,
                270,
                settings,
                connectionCallbacks,
                connectionFailedListener);
        this.config = config;
    }

    @Override
    public final String w() {
        return "com.google.android.gms.common.internal.service.IClientTelemetryService";
    }

    @Override
    public final String x() {
        return "com.google.android.gms.common.telemetry.service.START";
    }

    @Override
    public final IInterface o(IBinder service) {
        // A null binder yields null rather than a proxy.
        if (service == null) {
            return null;
        }

        // The descriptor matches w. A binder from the same process returns its local p3.a_2
        // directly, and any other binder is wrapped in a new p3.a_2.
        IInterface localInterface =
                service.queryLocalInterface("com.google.android.gms.common.internal.service.IClientTelemetryService");

        return localInterface instanceof p3.a_2
                ? (p3.a_2) localInterface : new p3.a_2(service);
    }

    @Override
    public final k3.d_2[] r() {
        return y3.d_2.b;
    }

    @Override
    public final boolean y() {
        return true;
    }

    @Override
    public final int g() {
        return 203400000;
    }

    @Override
    public final Bundle t() {
        // config is checked only here, so a null config gets past the constructor and fails with
        // NullPointerException when t is called.
        r_2 apiConfig = this.config;
        Objects.requireNonNull(apiConfig);
        Bundle bundle = new Bundle();
        String apiName = apiConfig.b;
        // The "api" entry is added only when config.b is non-null, so the bundle can be empty.
        if (apiName != null) {
            bundle.putString("api", apiName);
        }
        return bundle;
    }
}
