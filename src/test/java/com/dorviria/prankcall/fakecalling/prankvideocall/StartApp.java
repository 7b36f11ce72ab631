/*
 * The start test hands off to print, which walks the decor view depth-first through printShown;
 * between the two prints only the main looper's clock moves. Nothing is asserted, so the run
 * passes whatever the screen shows and its value is the printed text.
 */
package com.dorviria.prankcall.fakecalling.prankvideocall;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.startup.InitializationProvider;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android would, with Robolectric as the host: the manifest's Application is already
 * created when this runs; the host's part Robolectric leaves out (manifest providers) is done here,
 * then the manifest's launcher activity starts. Prints what its screen shows, at once and after 3 s.
 * Not part of the test run: `mvn -q test -Dtest=StartApp`.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Creating the provider runs its onCreate, where androidx.startup runs the initializers
        // the manifest lists.
        Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // A launcher that is not an Activity fails here with ClassCastException.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        // Passing launch gives the activity the MAIN, LAUNCHER intent Android would send.
        Activity screen = Robolectric.buildActivity(launcher, launch).setup().get();
        System.out.println("Application " + app.getClass().getName() + ", launcher " + launcher.getName());
        print(screen.getWindow().getDecorView(), "at start");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        print(screen.getWindow().getDecorView(), "after 3 s");
    }

    private static void print(View view, String when) {
        System.out.println("-- screen " + when + ":");
        printShown(view);
    }

    private static void printShown(View view) {
        // isShown is false if this view or any ancestor is hidden, so a hidden branch is skipped
        // whole.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Button extends TextView, so buttons are told apart inside this branch; empty texts
            // print nothing.
            System.out.println((view instanceof Button ? "  [button] " : "  [text]   ") + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printShown(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
