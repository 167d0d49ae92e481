package cn.velteto.housekeeper.ui.task.arrange.garnevex.aunt_task

import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.task.arrange.garnevex.openBusyTimes
import cn.velteto.housekeeper.ui.task.statistics.clickRow
import cn.velteto.housekeeper.ui.task.statistics.loadedList
import cn.velteto.housekeeper.ui.task.statistics.openBoard
import cn.velteto.housekeeper.ui.task.statistics.rows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 12.3: one housekeeper's tasks of the day, from her row of busy times. */
class AuntTaskFragmentTest : AppTest() {

    @Test
    fun aBusyTimesRowOpensTheHousekeepersTasks() {
        val main = openBoard()
        val (_, busy) = openBusyTimes(main)
        clickRow(busy.first { "张阿姨" in visibleTexts(it) })
        val screen = currentFragment(main) as AuntTaskFragment
        val tasks = rows(loadedList(screen))
        assertTrue("张阿姨的任务" in screenOf(main))
        assertEquals(listOf("预期时间：14:00-16:00(2小时)", "刘女士    13900000001", "张阿姨"), tasks.map { visibleTexts(it) }.single().filter { "预期" in it || "阿姨" in it || "刘女士" in it })
    }
}
