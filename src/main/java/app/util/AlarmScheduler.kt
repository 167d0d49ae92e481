/*
 * Schedules and cancels service alarms keyed by an integer id. Stored records are read back from
 * PreferenceManager as "id millis" strings and rescheduled under the fixed action "MY_ALARM".
 * cancelAlarm must use the same id and action as scheduleAlarm, because a PendingIntent matches on
 * request code, action and package, not on extras.
 */
package app.util

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build

import cn.velteto.housekeeper.data.source.PreferenceManager

object AlarmScheduler {

    fun cancelAlarm(context: Context, id: Int, action: String) {
        // No customerId extra is needed here, because extras are ignored when matching an existing
        // PendingIntent.
        val intent = Intent().apply { this.action = action; setPackage(context.packageName) }
        val pendingIntent = PendingIntent.getService(context, id, intent, 0)
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        am.cancel(pendingIntent)
    }

    fun restoreAlarms(context: Context) {
        PreferenceManager.getAlarmData(context)?.let {
            scheduleFromRecord(it, context)
        }
        PreferenceManager.getAlarmDataEnd(context)?.let {
            scheduleFromRecord(it, context)
        }
    }

    private fun scheduleFromRecord(alarmData: String, context: Context) {
        // A record like "12 5000" splits into id 12 and time 5000. A record without exactly one
        // space is ignored, and a non-numeric part throws NumberFormatException.
        val result = alarmData.split(" ")
        if (result.size != 2) {
            return
        }
        val time = result[1].toLong()
        // skip records that are more than five minutes in the past
        if (time + 300000 < System.currentTimeMillis()) {
            return
        }
        val id = result[0].toInt()
        scheduleAlarm(context, id, time, "MY_ALARM")
    }

    fun scheduleAlarm(context: Context, id: Int, milli: Long, action: String) {
        val intent = Intent().apply {
            this.action = action
            setPackage(context.packageName)
            this.putExtra("customerId", id)
        }
        val am = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val pendingIntent = PendingIntent.getService(context, id, intent, 0)
        // Branches by API level: above 23 uses setExactAndAllowWhileIdle so the alarm can fire
        // while the device is idle. Levels 22 and 23 use setAlarmClock, 19 to 21 use setExact, and
        // older releases use the inexact set.
        when {
            Build.VERSION.SDK_INT > Build.VERSION_CODES.M -> {
                am.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, milli, pendingIntent)
            }
            Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP -> {
                am.setAlarmClock(
                    AlarmManager.AlarmClockInfo(milli, pendingIntent),
                    pendingIntent
                )
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT -> {
                am.setExact(AlarmManager.RTC_WAKEUP, milli, pendingIntent)
            }
            else -> {
                am.set(AlarmManager.RTC_WAKEUP, milli, pendingIntent)
            }
        }
    }
}
