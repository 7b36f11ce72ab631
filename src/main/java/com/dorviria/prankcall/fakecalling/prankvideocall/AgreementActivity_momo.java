/*
 * Sets up the agreement screen. The checkbox listener and the continue listener both receive this
 * activity, which exposes continueButton, interstitialAd and openNextScreen as public members for
 * them. The policy text becomes a single clickable span. An interstitial starts loading in the
 * background as the screen opens.
 */
package com.dorviria.prankcall.fakecalling.prankvideocall;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.listeners.AgreementContinueListener;
import app.listeners.AgreementToggleListener;
import app.listeners.PrivacyLinkSpan;

/**
 * The user agrees to the policy before going on; continue shows only while the box is checked.
 */
public class AgreementActivity_momo extends AppCompatActivity {
    public Button continueButton;
    /**
     * Null until onAdLoaded runs, and it stays null if the load fails, because nothing else
     * assigns it.
     */
    public InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_agreement);
        continueButton = findViewById(R.id.btn_continue);
        continueButton.setOnClickListener(new AgreementContinueListener(this));
        CheckBox agree = findViewById(R.id.cb_agree);
        agree.setOnCheckedChangeListener(new AgreementToggleListener(this));

        TextView policy = findViewById(R.id.tv_policy);
        SpannableString policyText = new SpannableString(getString(R.string.policy_text));
        // The span runs from 0 to the full length, so a tap anywhere on the policy text reaches
        // PrivacyLinkSpan.
        policyText.setSpan(new PrivacyLinkSpan(this), 0, policyText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        policy.setText(policyText);
        // Without LinkMovementMethod the TextView would not pass taps on to the span.
        policy.setMovementMethod(LinkMovementMethod.getInstance());

        InterstitialAd.load(this, getString(R.string.interestital_id), new AdRequest.Builder().build(),
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        interstitialAd = ad;
                    }
                });
    }

    public void openNextScreen() {
        // This activity is not finished here, so it stays on the back stack under the main menu.
        startActivity(new Intent(this, MainActivity_momo.class));
    }
}
