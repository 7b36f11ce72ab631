package app.listeners;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public final class SplashNoOpListener implements OnInitializationCompleteListener {
    /**
     * One shared stateless instance. The status passed in is ignored.
     */
    public static final SplashNoOpListener INSTANCE = new SplashNoOpListener();

    @Override
    public void onInitializationComplete(InitializationStatus status) {
        // No-op
    }
}
