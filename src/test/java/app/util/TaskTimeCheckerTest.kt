package app.util

import android.content.Context
import cn.velteto.housekeeper.data.source.PreferenceManager
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class TaskTimeCheckerTest {
    private val context: Context = RuntimeEnvironment.getApplication()

    @Test
    fun aTaskRunsOnlyUntilItsRecordedFinishTime() {
        assertFalse(TaskTimeChecker.isTaskRunning(context))
        PreferenceManager.saveLastTaskFinishTime(context, System.currentTimeMillis() + 60_000)
        assertTrue(TaskTimeChecker.isTaskRunning(context))
        PreferenceManager.saveLastTaskFinishTime(context, System.currentTimeMillis() - 1)
        assertFalse(TaskTimeChecker.isTaskRunning(context))
    }
}
