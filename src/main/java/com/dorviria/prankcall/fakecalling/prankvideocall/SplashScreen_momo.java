/*
 * The launch sequence: initialise Mobile Ads, start loading an interstitial into interstitialAd,
 * and wire the start button. ShowStartButtonRunnable is posted to the main looper to reveal the
 * button three seconds later. The continue listener leads on through openNextScreen, which also
 * finishes the splash so back cannot return to it.
 */
package com.dorviria.prankcall.fakecalling.prankvideocall;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.widget.Button;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.listeners.ShowStartButtonRunnable;
import app.listeners.SplashContinueListener;
import app.listeners.SplashNoOpListener;

/**
 * The launcher. Its start button shows after a short delay and leads to the agreement, through an
 * interstitial when one is loaded.
 */
public class SplashScreen_momo extends AppCompatActivity {
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // Initialisation is requested before the first ad load in the same onCreate.
        MobileAds.initialize(this, SplashNoOpListener.INSTANCE);
        InterstitialAd.load(this, getString(R.string.interestital_id), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                });

        Button startButton = findViewById(R.id.btn_start);
        startButton.setOnClickListener(new SplashContinueListener(this));
        // The runnable holds this activity and the button until it runs, 3000 ms later, on the
        // main thread.
        new Handler(Looper.getMainLooper()).postDelayed(new ShowStartButtonRunnable(this, startButton), 3000);
    }

    public void openNextScreen() {
        startActivity(new Intent(this, AgreementActivity_momo.class));
        // finish takes the splash off the back stack once the agreement screen is started.
        finish();
    }
}
