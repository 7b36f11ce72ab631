/*
 * Schedules a delayed call in the same way as MyCallService. It reads "timesec" as an Int and
 * posts the DelayedCallRunnable after exactly that delay, with no skip value, and its notification
 * uses the launcher icon. IncomingCallActivity_momo ends this service when the call screen closes:
 * on O and later by sending "Turn Off", and before O through stopService. Either way onDestroy
 * removes any call still pending. On O and later, each start command promotes the service to the
 * foreground under notification ID 3, on a channel whose id is the package name.
 */
package com.dorviria.prankcall.fakecalling.prankvideocall.Services

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder
import com.dorviria.prankcall.fakecalling.prankvideocall.R
import androidx.core.app.NotificationCompat
import tasks.DelayedCallRunnable

class MyService : Service() {

    /**
     * A single main-thread handler owns every posted call, so that
     * removeCallbacksAndMessages(null) in onDestroy can cancel all of them at once.
     */
    private val handler = Handler()

    override fun onBind(intent: Intent): IBinder {
        TODO("Return the communication channel to the service.")
    }

    override fun onCreate() {
        super.onCreate()
    }

    override fun onDestroy() {
        // A call still pending when the service stops, as after "Turn Off", is dropped with it.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {

        try {
            if (intent != null) {

                if (intent.action != null) {
                    if (intent.action == "Turn Off") {
                        try {
                            stopSelf()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {

                        // The extra must be put as an Int; a Long stored under the same key is not
                        // converted, and the read falls back to the 3000 ms default.
                        val seconds: Int = intent.getIntExtra("timesec", 3000)

                        // There is no 500 ms lead here, so the 3000 default fires 3 s after the
                        // command, and a second start command posts a second call alongside the
                        // first.
                        handler.postDelayed(
                            DelayedCallRunnable(this),
                            seconds.toLong()
                        )

                    }

                }
            }

        } catch (s: Exception) {
            s.printStackTrace()

        }
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                showForegroundNotification()
            }
        } catch (E: Exception) {
            E.printStackTrace()
        }
        // After a kill the system restarts the service with a null intent, which schedules nothing
        // and only re-posts the foreground notification.
        return START_STICKY
    }

    /**
     * Must run soon after a startForegroundService call. ID 3 and the package-name channel id mean
     * repeated starts update a single notification.
     */
    @androidx.annotation.RequiresApi(Build.VERSION_CODES.O)
    fun showForegroundNotification() {
        try {
            val channelId = applicationContext.packageName
            val channelName = "Fake call prank scheduled"
            val channel: NotificationChannel = NotificationChannel(
                channelId,
                channelName,
                NotificationManager.IMPORTANCE_LOW
            )

            val manager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            manager.createNotificationChannel(channel);
            val builder = NotificationCompat.Builder(this, channelId)
            builder.setOngoing(false)
            builder.setSmallIcon(
                R.mipmap.ic_launcher)
            builder.setPriority(Notification.PRIORITY_HIGH)
            builder.setCategory(Notification.CATEGORY_MESSAGE)

            startForeground(
                3,
                builder.build()
            );
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

}
