package cn.velteto.housekeeper.service

import android.app.AlarmManager
import android.os.Looper
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.source.PreferenceManager
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.main.MainActivity
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource

/** A started service's reminders: kept as records, armed by AlarmScheduler at the main start, played by AlarmService. */
class AlarmServiceTest : AppTest() {

    @Test
    fun storedRemindersAreArmedAtStartThenPlayTheirSoundAndClearTheirRecord() {
        signIn(MANAGER)
        val deadline = System.currentTimeMillis() + 60 * 60 * 1000
        val halfHourBefore = deadline - 30 * 60 * 1000
        // The records the task board keeps when a service starts ("<id> <millis>", ids over 100000 are the end).
        PreferenceManager.saveAlarmData(app, "605 $halfHourBefore")
        PreferenceManager.saveAlarmDataEnd(app, "100605 $deadline")
        Robolectric.buildActivity(MainActivity::class.java).setup()

        val alarms = shadowOf(app.getSystemService(AlarmManager::class.java))
        assertEquals(listOf(halfHourBefore, deadline), alarms.scheduledAlarms.map { it.triggerAtMs }.sorted())
        val sounds = mutableListOf<DataSource>()
        ShadowMediaPlayer.setMediaInfoProvider {
            sounds += it
            ShadowMediaPlayer.MediaInfo(1000, 0)
        }
        for (alarm in alarms.scheduledAlarms.sortedBy { it.triggerAtMs }) {
            alarms.fireAlarm(alarm)
            val intent = shadowOf(app).nextStartedService
            assertEquals(AlarmService::class.java.name, app.packageManager.resolveService(intent, 0)!!.serviceInfo.name)
            val service = Robolectric.buildService(AlarmService::class.java, intent).create().startCommand(0, 1).get()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            assertTrue(shadowOf(service).isStoppedBySelf)
        }
        assertEquals(listOf(R.raw.half_hour_before_end, R.raw.end).map { DataSource.toDataSource("android.resource://${app.packageName}/$it") },
            sounds.distinct())
        assertEquals(listOf("", ""), listOf(PreferenceManager.getAlarmData(app), PreferenceManager.getAlarmDataEnd(app)))
    }
}
