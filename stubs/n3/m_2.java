// Stand-in for a Play services internal (not served here): argument and thread checks.
package n3;

import android.os.Looper;

public final class m_2 {
    private m_2() {
    }

    /** Throws NullPointerException with the message when the reference is null. */
    public static <T> T f(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }

    /** Throws IllegalStateException with the message off the main thread. */
    public static void c(String message) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException(message);
        }
    }
}
