/*
 * Builds the main menu. Each button gets its own listener, and several get a kind number that
 * selects their action; all of them receive this activity. An interstitial is loaded into the
 * public interstitialAd field. Back opens an exit dialog instead of leaving. AdCallback is the
 * full-screen callback that continues to the voice screen once an ad is dismissed.
 */
package com.dorviria.prankcall.fakecalling.prankvideocall;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.dorviria.prankcall.fakecalling.prankvideocall.Ui.VoiceMainActivity_momo;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.listeners.DialogDismissListener;
import app.listeners.ExitClickListener;
import app.listeners.MainActionClickListener;
import app.listeners.MainStartClickListener;
import app.listeners.NavClickListener;
import app.listeners.OpenChatClickListener;
import app.listeners.RateOrCallClickListener;
import app.listeners.ShareClickListener;

/**
 * The main menu: voice call, video call, chat, rate, privacy policy and share. Back asks before
 * leaving.
 */
public class MainActivity_momo extends AppCompatActivity {
    /**
     * Set only by the load callback. In this file it is cleared only by AdCallback, and only when
     * showing fails; a dismissal leaves it set.
     */
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        findViewById(R.id.btn_voice).setOnClickListener(new MainStartClickListener(this));
        findViewById(R.id.btn_video).setOnClickListener(new NavClickListener(this, 0));
        findViewById(R.id.btn_chat).setOnClickListener(new OpenChatClickListener(this));
        findViewById(R.id.btn_rate).setOnClickListener(new RateOrCallClickListener(this, 0));
        findViewById(R.id.btn_privacy).setOnClickListener(new MainActionClickListener(this, 0));
        // Kind 0 selects the share branch of ShareClickListener.
        findViewById(R.id.btn_share).setOnClickListener(new ShareClickListener(this, 0));

        InterstitialAd.load(this, getString(R.string.interestital_id), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so back alone never closes this screen; leaving
        // goes through the dialog's exit button.
        Dialog dialog = new Dialog(this);
        dialog.setContentView(R.layout.dialog_exit);
        FrameLayout adFrame = dialog.findViewById(R.id.ad_frame);
        dialog.findViewById(R.id.btn_exit).setOnClickListener(new ExitClickListener(this, dialog));
        // The cancel listener receives the ad frame along with the dialog.
        dialog.findViewById(R.id.btn_cancel).setOnClickListener(new DialogDismissListener(adFrame, dialog));
        dialog.show();
    }

    /**
     * After the interstitial, opens the voice screen as the start button does without one.
     */
    public static class AdCallback extends FullScreenContentCallback {
        /**
         * The activity that showed the ad; both callbacks act on it.
         */
        public final MainActivity_momo activity;

        public AdCallback(MainActivity_momo activity) {
            this.activity = activity;
        }

        @Override
        public void onAdDismissedFullScreenContent() {
            // Only a dismissal moves on to the voice screen; a failed show starts nothing here.
            activity.startActivity(new Intent(activity, VoiceMainActivity_momo.class));
            // The slide animations apply to the transition just started, so this call must follow
            // startActivity.
            activity.overridePendingTransition(R.anim.slide_in_from_right, R.anim.slide_out_to_left);
        }

        @Override
        public void onAdFailedToShowFullScreenContent(AdError adError) {
            // Drops the ad that failed, so interstitialAd no longer refers to it.
            activity.interstitialAd = null;
        }
    }
}
