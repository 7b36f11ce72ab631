// Stand-in for a Google Mobile Ads internal (not served here): the background executor of ad loads.
package v3;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class b30 {
    public static final Executor b = Executors.newSingleThreadExecutor(task -> {
        Thread thread = new Thread(task, "ad-loader");
        thread.setDaemon(true);
        return thread;
    });
}
