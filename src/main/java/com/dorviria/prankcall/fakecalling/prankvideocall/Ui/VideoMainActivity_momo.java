/*
 * Presents a screen of delay buttons for starting a fake call, each wired to a listener class that
 * receives this activity. An interstitial ad is loaded in onCreate, and VideoMainCallback receives
 * that load. showInterstitialAndStart shows the ad when interstitialAd is set and starts the timer
 * service after the ad is dismissed. Without an ad, it starts the service at once.
 * startTimerService launches MyService with the delay in seconds unless that service is already
 * running.
 */
package com.dorviria.prankcall.fakecalling.prankvideocall.Ui;

import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;

import app.callscreen.DelayOptionClickListener;
import app.callscreen.VideoMainCallback;
import app.listeners.MainActionClickListener;
import app.listeners.NavClickListener;
import app.listeners.RateOrCallClickListener;
import app.listeners.ShareClickListener;

import com.dorviria.prankcall.fakecalling.prankvideocall.R;
import com.dorviria.prankcall.fakecalling.prankvideocall.Services.MyService;

import androidx.appcompat.app.AppCompatActivity;

public class VideoMainActivity_momo extends AppCompatActivity {
    public ImageView instantCallButton;
    public ImageView fiveSecButton;
    public ImageView tenSecButton;
    public ImageView fifteenSecButton;
    public FrameLayout adFrame;

    /**
     * Null unless assigned elsewhere; showInterstitialAndStart tests it to choose between showing
     * the ad and starting at once.
     */
    public InterstitialAd interstitialAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activty_vdeo_main);

        // Initialize ad frame and buttons
        adFrame = findViewById(R.id.ad_frame);
        instantCallButton = findViewById(R.id.btn_instant_call);
        fiveSecButton = findViewById(R.id.btn_five_sec);
        tenSecButton = findViewById(R.id.btn_ten_sec);
        fifteenSecButton = findViewById(R.id.btn_fifteen_sec);

        // Set click listeners
        findViewById(R.id.iv_back_arrow).setOnClickListener(new NavClickListener(this, 1));
        // The instant, five-, ten- and fifteen-second buttons each get a different listener class.
        instantCallButton.setOnClickListener(new RateOrCallClickListener(this, 1));
        fiveSecButton.setOnClickListener(new ShareClickListener(this, 1));
        tenSecButton.setOnClickListener(new MainActionClickListener(this, 1));
        fifteenSecButton.setOnClickListener(new DelayOptionClickListener(this));

        // The interstitial shown before a delayed call; VideoMainCallback keeps it
        InterstitialAd.load(this, getResources().getString(R.string.interestital_id), new AdRequest.Builder().build(), new VideoMainCallback(this));
    }

    /**
     * With an ad loaded, the service starts only from the callback's onAdDismissedFullScreenContent(), after a new request is
     * built. With none, it starts at once.
     */
    public final void showInterstitialAndStart(final int delaySeconds) {
        if (interstitialAd != null) {
            interstitialAd.show(this);
            interstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    InterstitialAd.load(VideoMainActivity_momo.this, getResources().getString(R.string.interestital_id), new AdRequest.Builder().build(), new VideoMainCallback(VideoMainActivity_momo.this));
                    // delaySeconds is captured from the enclosing call, so the service gets the
                    // delay chosen before the ad was shown.
                    startTimerService(delaySeconds);
                }
            });
        } else {
            startTimerService(delaySeconds);
        }
    }

    public final void startTimerService(int seconds) {
        try {
            boolean serviceRunning = false;
            ActivityManager manager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
            // Matching is by fully qualified class name against each running service's component.
            for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
                if (MyService.class.getName().equals(info.service.getClassName())) {
                    serviceRunning = true;
                    break;
                }
            }
            // When MyService is already running, nothing is started, so the newly chosen delay is
            // dropped.
            if (!serviceRunning) {
                // From API 26, background starts require startForegroundService, and the platform
                // then expects the service to call startForeground promptly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    // The delay travels as the int extra "timesec", with the action string "true".
                    startForegroundService(new Intent(this, MyService.class).putExtra("timesec", seconds).setAction("true"));
                } else {
                    startService(new Intent(this, MyService.class).putExtra("timesec", seconds).setAction("true"));
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
