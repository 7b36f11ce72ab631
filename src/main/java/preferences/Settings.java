/*
 * Both fields point at the default SharedPreferences object, and isVibrationEnabled simply calls
 * isVibrateOn, so both read the "vibrate" key with true as the default.
 */
package preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * The app's settings, kept in its default SharedPreferences.
 */
public class Settings {
    public final SharedPreferences prefs;
    /** The same preferences as prefs. */
    public final SharedPreferences preferences;

    public Settings(Context context) {
        prefs = PreferenceManager.getDefaultSharedPreferences(context);
        preferences = prefs;
    }

    /** Whether the ringing screen vibrates; on unless turned off. */
    public boolean isVibrateOn() {
        return prefs.getBoolean("vibrate", true);
    }

    public boolean isVibrationEnabled() {
        return isVibrateOn();
    }
}
