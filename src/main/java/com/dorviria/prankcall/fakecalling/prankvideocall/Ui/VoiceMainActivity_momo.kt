/*
 * Lets the user trigger a fake call now or after a delay. The instant button opens
 * IncomingCallActivity_momo directly. Each timed button shows a toast and calls showAdThenStart,
 * which shows the interstitial loaded in onCreate if one is ready, and otherwise starts
 * MyCallService at once with the delay in "timesec". The service starts only when the
 * ActivityManager does not already list it running. The interstitial is loaded once per onCreate,
 * so once it has been used or has failed, later taps go without an ad until the activity is
 * created again.
 */
package com.dorviria.prankcall.fakecalling.prankvideocall.Ui

import android.app.ActivityManager
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import app.callscreen.VoiceMainBackClickListener
import com.dorviria.prankcall.fakecalling.prankvideocall.R
import com.dorviria.prankcall.fakecalling.prankvideocall.Services.MyCallService
import androidx.appcompat.app.AppCompatActivity

class VoiceMainActivity_momo : AppCompatActivity(), View.OnClickListener {

    lateinit var instantCall: ImageView
    lateinit var afterFiveSec: ImageView
    lateinit var afterTenSec: ImageView
    lateinit var afterFifteenSec: ImageView
    /**
     * Set only by the load callback in onCreate and cleared after a show fails or is dismissed;
     * null means the service starts with no ad.
     */
    var interstitialAd: InterstitialAd? = null
    override fun onClick(view: View?) {
        // Stays 0 for the instant call, which does not use it.
        var intime: Long = 0
        when (view?.id) {
            R.id.btn_instant_call -> {
                startActivity(
                    Intent(
                        this@VoiceMainActivity_momo,
                        IncomingCallActivity_momo::class.java
                    )
                )
            }



            R.id.btn_five_sec -> {
                    // Each delay is 500 ms under its label, and MyCallService posts its runnable a
                    // further 500 ms early, so 4500 rings after about 4000 ms.
                    intime = 4500
                showAdThenStart(intime)
                // The toast appears on the tap itself, while the service start may still be
                // waiting for the ad to be dismissed.
                Toast.makeText(
                    this,
                    "You have a call within 5 seconds",
                    Toast.LENGTH_SHORT
                )
                    .show()

            }
            R.id.btn_ten_sec -> {
                intime = 9500
                showAdThenStart(intime)
                Toast.makeText(
                    this,
                    "You have a call within 10 seconds",
                    Toast.LENGTH_SHORT
                )
                    .show()
            }
            R.id.btn_fifteen_sec -> {  intime = 14500
                showAdThenStart(intime)
                Toast.makeText(
                    this,
                    "You have a call within 15 seconds",
                    Toast.LENGTH_SHORT
                ).show()
            }

        }
    }

    /**
     * When an ad is loaded, starting the service waits for the dismissed callback. Both failed and dismissed clear
     * interstitialAd, so the next tap goes straight to startCallService.
     */
    fun showAdThenStart(intime : Long) {
        if (interstitialAd != null) {
            interstitialAd?.setFullScreenContentCallback(object : FullScreenContentCallback() {
                override fun onAdFailedToShowFullScreenContent(error: AdError) {
                    interstitialAd = null
                }

                override fun onAdShowedFullScreenContent() {

                }



                override fun onAdDismissedFullScreenContent() {
                    interstitialAd = null
                    // The delay counts from dismissal, not from the tap, because the service only
                    // receives the request at this point.
                    startCallService(intime)
                }
            })
            interstitialAd?.show(this)
        } else {
            startCallService( intime)
        }
    }

    fun startCallService(intime: Long) {
        try {

            // A running MyCallService may still hold a pending call, so a new request is dropped
            // rather than posting a second runnable.
            if (!isServiceRunning())
            {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                    // startForegroundService requires the service to call startForeground soon
                    // after, which MyCallService does in each onStartCommand on O and later.
                    startForegroundService(
                        Intent(this, MyCallService::class.java)
                            .putExtra("timesec", intime).setAction(
                                java.lang.Boolean.TRUE.toString()
                            )
                    )
                } else {
                    startService(
                        Intent(this, MyCallService::class.java).putExtra(
                            "timesec",
                            intime
                        ).setAction(
                            java.lang.Boolean.TRUE.toString()
                        )
                    )
                }
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.actvity_vice_main)
        val adContainer : FrameLayout = findViewById(R.id.ad_frame)

        instantCall = findViewById(R.id.btn_instant_call)
        afterFiveSec = findViewById(R.id.btn_five_sec)
        afterTenSec = findViewById(R.id.btn_ten_sec)
        afterFifteenSec = findViewById(R.id.btn_fifteen_sec)
        //  iv_back_arrow button
        findViewById<View>(R.id.iv_back_arrow).setOnClickListener( VoiceMainBackClickListener(this))
        instantCall.setOnClickListener(this)
        afterFifteenSec.setOnClickListener(this)
        afterFiveSec.setOnClickListener(this)
        afterTenSec.setOnClickListener(this)
        // Loading is asynchronous, so taps before onAdLoaded start the service without an ad; with
        // no failure callback, a failed load leaves interstitialAd null.
        InterstitialAd.load(this, getString(R.string.interestital_id), AdRequest.Builder().build(),
            object : InterstitialAdLoadCallback() {
                override fun onAdLoaded(ad: InterstitialAd) {
                    interstitialAd = ad
                }
            })
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    fun isServiceRunning(): Boolean {
        try {
            val manager: ActivityManager =
                getSystemService(ACTIVITY_SERVICE) as ActivityManager

            // Matches the running service by class name; from O onward the list holds only this
            // app's own services.
            for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
                if (MyCallService::class.java.name == service.service.className) {
                    return true
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return false
    }
}
