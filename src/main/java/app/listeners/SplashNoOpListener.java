package app.listeners;

public final class SplashNoOpListener implements s2.b_2 {
    /**
     * One shared stateless instance. The status passed to a is ignored.
     */
    public static final SplashNoOpListener INSTANCE = new SplashNoOpListener();

    @Override
    public void a(s2.a_2 status) {
        // No-op
    }
}
