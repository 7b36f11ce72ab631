/*
 * Runnable for the splash screen that makes the given start button visible when executed. It
 * changes a view, so it has to run on the UI thread.
 */
package app.listeners;

import android.content.Intent;
import android.view.Menu;
import android.view.View;
import android.widget.Button;

import com.dorviria.prankcall.fakecalling.prankvideocall.SplashScreen_momo;

public final class ShowStartButtonRunnable implements Runnable {
    public final SplashScreen_momo activity;
    public final Button startButton;

    public ShowStartButtonRunnable(SplashScreen_momo activity, Button startButton) {
        this.activity = activity;
        this.startButton = startButton;
    }

    @Override
    public void run() {
        // The intent is built but never started
        new Intent(activity, Menu.class);
        startButton.setVisibility(View.VISIBLE);
    }
}
