package cn.velteto.housekeeper.ui.test

import android.app.ProgressDialog
import android.os.Environment
import androidx.navigation.fragment.findNavController
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.map.labels
import cn.velteto.housekeeper.ui.map.lines
import cn.velteto.housekeeper.ui.map.mapOf
import cn.velteto.housekeeper.ui.map.titles
import cn.velteto.housekeeper.ui.task.statistics.boardReady
import cn.velteto.housekeeper.ui.task.statistics.idle
import cn.velteto.housekeeper.ui.task.statistics.openBoard
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * Job 11.5: the route of a location log in the device's documents folder (a debug screen that nothing in
 * the app opens; reached with the task board's own action): points closer than 200 m are dropped or
 * merged into the first one near them.
 */
class LogRouteFragmentTest : AppTest() {

    @Test
    fun theLoggedPointsShowAsARouteWithNearPointsMerged() {
        val main = openBoard()
        boardReady(main)
        File(app.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS), "log.txt").writeText(
            listOf(
                "08:30:00 31.2300,121.4700     31.2300,121.4700",
                "08:40:00 31.2301,121.4700     31.2301,121.4700", // 11 m on: dropped
                "08:50:00 31.2320,121.4700     31.2320,121.4700", // 222 m north
                "09:00:00 31.2300,121.4701     31.2300,121.4701", // back at the start: merged into it
                "09:10:00 39.9087,116.3975     39.9087,116.3975", // not a logged point
            ).joinToString("\n")
        )
        currentFragment(main).findNavController().navigate(R.id.action_taskFragment_to_logRouteFragment)
        idle()
        val map = mapOf(currentFragment(main) as LogRouteFragment)
        waitUntil(what = "route") { lines(map).isNotEmpty() }
        assertEquals(listOf("08:30", "08:50"), titles(map))
        assertEquals(listOf("08:30\n09:00", "08:50"), labels(map))
        assertEquals(listOf("31.23,121.47", "31.232,121.47"), lines(map).single().points.map { it.toString() })
        assertEquals("31.23,121.47", map.mapStatus.target.toString())
        waitUntil(what = "loading gone") { ShadowDialog.getShownDialogs().none { it is ProgressDialog && it.isShowing } }
    }
}
