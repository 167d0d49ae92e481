package cn.velteto.housekeeper.receiver

import android.content.Intent
import android.os.Looper
import cn.velteto.housekeeper.data.source.PreferenceManager
import cn.velteto.housekeeper.service.LiveService
import cn.velteto.housekeeper.service.atLocalHour
import cn.velteto.housekeeper.testing.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** The minute tick restarts LiveService while a task runs in daytime. */
class TimeTickReceiverTest : AppTest() {

    private fun tick(): Intent? {
        app.sendBroadcast(Intent(Intent.ACTION_TIME_TICK))
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedService
    }

    @Test
    fun theTickRestartsLiveServiceOnlyWhileATaskRunsInDaytime() {
        signIn(HOUSEKEEPER)
        atLocalHour(12) { assertNull(tick()) }
        // Starting a service on the task board records when the task is due to finish.
        PreferenceManager.saveLastTaskFinishTime(app, System.currentTimeMillis() + 2 * 60 * 60 * 1000)
        atLocalHour(2) { assertNull(tick()) }
        atLocalHour(12) { assertEquals(LiveService::class.java.name, tick()!!.component!!.className) }
    }
}
