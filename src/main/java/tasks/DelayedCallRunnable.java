/*
 * Run once by the service that scheduled the call: it starts IncomingCallActivity_momo, then stops
 * that service.
 */
package tasks;

import android.app.Service;
import android.content.Intent;

import com.dorviria.prankcall.fakecalling.prankvideocall.Ui.IncomingCallActivity_momo;

/**
 * The scheduled call: opens the ringing screen, then stops the service that waited for it, which
 * takes its notification away and lets the next call be scheduled.
 */
public final class DelayedCallRunnable implements Runnable {
    public final Service service;

    public DelayedCallRunnable(Service service) {
        this.service = service;
    }

    @Override
    public void run() {
        // A service has no task of its own, so Android needs FLAG_ACTIVITY_NEW_TASK to start an
        // activity from it; the call flow test checks this flag.
        service.startActivity(new Intent(service, IncomingCallActivity_momo.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
        service.stopSelf();
    }
}
