/*
 * Tests TelemetryClient and TelemetryServiceClient against TelemetryService.INSTANCE, whose
 * received list gathers what reaches the service. The first test sends through the client and
 * reads that list; the others build a TelemetryServiceClient through client, with an api name or
 * null, to check the bundle and binder lookup.
 */
package com.dorviria.prankcall.fakecalling.prankvideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Binder;
import android.os.IInterface;

import app.telemetry.TelemetryClient;
import app.telemetry.TelemetryServiceClient;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import playservices.TelemetryService;

@RunWith(RobolectricTestRunner.class)
public class TelemetryTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void recordArrivesWholeAtTheServiceAndNullArrivesAsAbsent() {
        List<n3.p_2> received = TelemetryService.INSTANCE.received;
        // received is shared and outlives each test, so it is cleared before the counts below.
        received.clear();
        f4.g_2<Void> task = new TelemetryClient(app, new n3.r_2("ClientTelemetry")).d(new n3.p_2(3, Arrays.asList("call", "end")));
        assertTrue(task.isComplete());
        assertNull(task.getException());
        assertNull(task.getResult());
        assertEquals(1, received.size());
        assertEquals(3, received.get(0).a);
        assertEquals(Arrays.asList("call", "end"), received.get(0).b);

        // A null api name and null record still complete, and the null is kept as a second entry
        // rather than dropped.
        assertTrue(new TelemetryClient(app, new n3.r_2(null)).d(null).isComplete());
        assertEquals(2, received.size());
        assertNull(received.get(1));
    }

    @Test
    public void apiNameReachesTheBundleWhenThereIsOne() {
        assertEquals("ClientTelemetry", client("ClientTelemetry").t().getString("api"));
        // With no name the bundle holds no keys at all, not an api entry set to null.
        assertTrue(client(null).t().isEmpty());
    }

    @Test
    public void localProxyIsUsedAsItIsAndOtherBindersAreWrapped() {
        TelemetryServiceClient client = client(null);
        Binder local = new Binder();
        p3.a_2 proxy = new p3.a_2(local);
        // attachInterface registers proxy under that descriptor, so a local lookup by it returns
        // proxy itself.
        local.attachInterface(proxy, client.w());
        assertSame(proxy, client.o(local));

        Binder remote = new Binder();
        // A bare Binder has no interface attached, so a new wrapper around it is expected.
        IInterface wrapped = client.o(remote);
        assertTrue(wrapped instanceof p3.a_2);
        assertSame(remote, wrapped.asBinder());
    }

    private TelemetryServiceClient client(String apiName) {
        return new TelemetryServiceClient(app, app.getMainLooper(), new n3.c_2(), new n3.r_2(apiName), null, null);
    }
}
