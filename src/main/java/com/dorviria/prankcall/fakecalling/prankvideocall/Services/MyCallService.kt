/*
 * Runs a scheduled fake call. An intent whose action is "Turn Off" stops the service. Any other
 * non-null action posts a DelayedCallRunnable on the handler, using the long extra "timesec" as
 * the delay. On Android O and later, every start command also puts the service in the foreground
 * with a low-importance notification, which a service begun with startForegroundService must do
 * promptly. onDestroy clears the handler, so a call that has not fired yet is dropped when the
 * service stops.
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
import tasks.DelayedCallRunnable
import com.dorviria.prankcall.fakecalling.prankvideocall.R
import androidx.core.app.NotificationCompat

class MyCallService : Service() {

    /**
     * Handler() with no Looper binds to the thread that creates the service, which for a Service
     * is the main thread; this one handler holds every pending call that onDestroy removes.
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

                        // The default 3000 applies only when no "timesec" extra is present;
                        // VoiceMainActivity_momo puts 4500, 9500 or 14500 here as a Long.
                        val seconds: Long = intent.getLongExtra("timesec", 3000)
                        // 222 schedules no call
                        if (222L != seconds) {
                            // The runnable fires 500 ms before the requested time, so 4500 from
                            // the five-second button runs after 4000 ms; a value under 500 gives a
                            // negative delay, which the handler runs as soon as it can.
                            handler.postDelayed(DelayedCallRunnable(this), seconds - 500)
                        }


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
        // START_STICKY lets the system recreate the service after it is killed; it then calls
        // onStartCommand with a null intent, which skips scheduling and only shows the
        // notification again.
        return START_STICKY
    }

    /**
     * The channel id is the package name and is created on every call, since creating an existing
     * channel id does not add a second one; notification ID 3 is reused, so repeated starts
     * replace one notification rather than stacking them.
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
                R.drawable.call_ico)
            // On O and later this priority has no effect, because the channel's IMPORTANCE_LOW
            // governs how the notification is shown.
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
