package cn.velteto.housekeeper.ui.map.route

import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.map.lines
import cn.velteto.housekeeper.ui.map.mapOf
import cn.velteto.housekeeper.ui.map.markers
import cn.velteto.housekeeper.ui.map.openStaffMap
import cn.velteto.housekeeper.ui.map.tapMarker
import cn.velteto.housekeeper.ui.map.titles
import cn.velteto.housekeeper.ui.task.statistics.openBoard
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 11.4: a staff member's track of the day, from her marker on the staff map. */
class MapLineFragmentTest : AppTest() {

    @Test
    fun aStaffMarkerOpensHerTrackOfTheDay() {
        val main = openBoard()
        tapMarker(mapOf(openStaffMap(main)), "李阿姨,13800000002")
        val screen = currentFragment(main) as MapLineFragment
        val map = mapOf(screen)
        waitUntil(what = "track") { lines(map).isNotEmpty() }
        assertTrue("李阿姨的轨迹" in screenOf(main))
        assertEquals(listOf("08:30", "08:50"), titles(map))
        assertEquals(listOf(R.drawable.ic_map_start, R.drawable.ic_map_location), markers(map).map { it.icon.resourceId })
        assertEquals(listOf("39.928,116.416", "39.93,116.4168"), lines(map).single().points.map { it.toString() })
        assertEquals("39.93,116.4168", map.mapStatus.target.toString())
    }
}
