package cn.velteto.housekeeper.service

import android.os.Looper
import cn.velteto.housekeeper.data.retrofit.HttpManager
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.utils.lifecycle.LocationProvider
import java.time.Duration
import java.time.ZoneOffset
import java.time.ZonedDateTime
import java.util.TimeZone
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Runs [block] in a time zone where the local hour is [hour] now: the app's daytime rule reads the local hour. */
internal fun <T> atLocalHour(hour: Int, block: () -> T): T {
    val saved = TimeZone.getDefault()
    val offset = Math.floorMod(hour - ZonedDateTime.now(ZoneOffset.UTC).hour + 12, 24) - 12
    TimeZone.setDefault(TimeZone.getTimeZone(ZoneOffset.ofHours(offset)))
    try {
        return block()
    } finally {
        TimeZone.setDefault(saved)
    }
}

/** LiveService reports the location stand-in's position to the stand-in, in daytime, at most every 4 minutes. */
class LiveServiceTest : AppTest() {

    private fun todaysTrack() = runBlocking { HttpManager.instance.api.getAuntRoute(HOUSEKEEPER) }.data!!

    private fun startLiveService(): LiveService {
        LocationProvider.instance.resumeClient()
        return Robolectric.buildService(LiveService::class.java).create().startCommand(0, 1).get()
    }

    @Test
    fun inDaytimeTheLocationIsReportedOnceAndNotAgainWithinFourMinutes() = atLocalHour(12) {
        signIn(HOUSEKEEPER)
        val before = todaysTrack().size
        val service = startLiveService()
        assertEquals(965, shadowOf(service).lastForegroundNotificationId)
        assertEquals("示例生活", shadowOf(shadowOf(service).lastForegroundNotification).contentTitle)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        waitUntil(what = "location report") { todaysTrack().size > before }
        assertEquals("39.9087,116.3975", todaysTrack().last().location)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(2))
        Thread.sleep(300)
        assertEquals(before + 1, todaysTrack().size)
    }

    @Test
    fun atNightNothingIsReported() = atLocalHour(2) {
        signIn(HOUSEKEEPER)
        val before = todaysTrack().size
        startLiveService()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1))
        Thread.sleep(300)
        assertEquals(before, todaysTrack().size)
    }
}
