package cn.velteto.housekeeper.service

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.IBinder

import cn.velteto.housekeeper.HouseKeeperApplication
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.data.params.LocationParam
import cn.velteto.housekeeper.data.retrofit.HttpManager
import cn.velteto.housekeeper.ui.main.MainActivity
import cn.velteto.housekeeper.utils.lifecycle.LocationProvider

import androidx.core.app.NotificationCompat

import app.util.AlarmScheduler
import app.util.LocationLog
import app.util.TaskTimeChecker

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * This foreground service polls every 30 s and uploads the location at most once per 4 minutes, in
 * daytime while location is not paused.
 */
class LiveService : Service() {

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    private val locationStopObserver: () -> Unit = {}

    private val handler = Handler()

    private val locationProvider = LocationProvider.instance

    /**
     * -1 means no attempt yet. Otherwise this holds epoch ms, backdated after failures so the
     * retry comes sooner.
     */
    private var lastLocationTime = -1L

    /**
     * "3311" is used as the notification channel id.
     */
    fun createDefaultNotification() =
        createNotification("3311")

    /**
     * Build notification
     *
     * @param channel string
     * @return Notification
     */
    fun createNotification(channel: String): Notification {
        val notificationBuilder = NotificationCompat.Builder(this, channel)
        val notificationManager =
            getSystemService(NOTIFICATION_SERVICE) as NotificationManager?
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // IMPORTANCE_LOW shows without sound. Creating an existing channel again only updates
            // its name and description.
            val channel1 = NotificationChannel(
                channel, "housekeeper",
                NotificationManager.IMPORTANCE_LOW
            )
            channel1.lockscreenVisibility = Notification.VISIBILITY_PRIVATE
            channel1.description = "示例管家"
            notificationManager?.createNotificationChannel(channel1)
        }
        val intent = Intent(applicationContext, MainActivity::class.java)
        notificationBuilder.setContentIntent(
            PendingIntent.getActivity(
                applicationContext,
                0,
                intent,
                0
            )
        )
        notificationBuilder.setContentTitle("示例生活")
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher)
        notificationBuilder.setContentText("正在运行")
        notificationBuilder.setAutoCancel(true)
        notificationBuilder.setWhen(System.currentTimeMillis())
        return notificationBuilder.build()
    }

    fun uploadLocation() {
        val current = System.currentTimeMillis()
        // The upload gate opens when nothing was tried yet or more than 240000 ms have passed
        // since lastLocationTime.
        if (lastLocationTime == -1L || System.currentTimeMillis() - lastLocationTime > 4 * 60 * 1000) {
            val latLng = locationProvider.getLatLng()
            if (latLng != null) {
                // Alarms are restored on every tick that has a location fix, before the upload
                // starts.
                AlarmScheduler.restoreAlarms(this)
                GlobalScope.launch {
                    // This is set before the request so later ticks do not launch a second upload.
                    // Backdating by 4 min minus 48 s reopens the gate 48 s later, which is caught
                    // by the 60 s tick.
                    lastLocationTime = System.currentTimeMillis() - 4 * 60 * 1000 + 48 * 1000
                    try {
                        // The token is reloaded from storage whenever none is held in memory.
                        if (TokenStorage.token.isNullOrEmpty()) {
                            TokenStorage.loadData(HouseKeeperApplication.instance)
                        }

                        val response = HttpManager.instance.api.uploadLocation(
                            LocationParam("${latLng.latitude},${latLng.longitude}")
                        )
                        // A certificate failure counts like success and waits the full 4 minutes
                        // instead of retrying after 48 s.
                        lastLocationTime = if (response.isSuccessful() || response.isCertFail()) {
                            System.currentTimeMillis()
                        } else {
                            System.currentTimeMillis() - 4 * 60 * 1000 + 48 * 1000
                        }
                    } catch (e: Exception) {
                        lastLocationTime = System.currentTimeMillis() - 4 * 60 * 1000 + 48 * 1000
                    }
                }
            } else {
                // With no fix yet, this retries after 48 s and restarts the location client if it
                // is stale.
                lastLocationTime = System.currentTimeMillis() - 4 * 60 * 1000 + 48 * 1000
                locationProvider.restartIfExpired()
            }
        }
    }

    override fun onDestroy() {
        try {
            LocationLog.writeLog(this, "KILLED")
            startService(Intent(applicationContext, LiveService::class.java))
        } catch (e: Exception) {
            LocationLog.writeLog(this, "start LiveService failed: $e")
        }
        super.onDestroy()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // The service is promoted to foreground with notification id 965 on every start command.
        startForeground(965, createDefaultNotification())
        locationProvider.initClient()
        locationProvider.startClient()
        locationProvider.addStopCallback(locationStopObserver)
        val runnable = object :Runnable {
            override fun run() {

                if (TaskTimeChecker.isDaytime() && !locationProvider.isPaused()) {
                    uploadLocation()
                }
                locationProvider.restartIfExpired()
                handler.postDelayed(this, 30000)
            }

        }
        handler.removeMessages(0)
        // The first run comes 2 s after start. The runnable then reposts itself every 30000 ms.
        handler.postDelayed(runnable, 2000)
        // START_STICKY asks the system to recreate the service after it is killed, passing a null
        // intent.
        return START_STICKY
    }
}
