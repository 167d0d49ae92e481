package cn.velteto.housekeeper.ui.map

import android.widget.Spinner
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentMapBinding
import cn.velteto.housekeeper.data.retrofit.HttpManager
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.map.route.MapLineFragment
import cn.velteto.housekeeper.ui.online.OnlineListFragment
import cn.velteto.housekeeper.ui.task.statistics.back
import cn.velteto.housekeeper.ui.task.statistics.clickRow
import cn.velteto.housekeeper.ui.task.statistics.idle
import cn.velteto.housekeeper.ui.task.statistics.loadedList
import cn.velteto.housekeeper.ui.task.statistics.openBoard
import cn.velteto.housekeeper.ui.task.statistics.rows
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 11.1: the positions of the staff named by the day's tasks, from the task board's menu. */
class MapFragmentTest : AppTest() {

    private fun binding(screen: MapFragment) = DataBindingUtil.getBinding<FragmentMapBinding>(screen.requireView())!!

    private fun entries(spinner: Spinner) = (0 until spinner.adapter.count).map { spinner.adapter.getItem(it) }

    /** Picks the entry of the worker filter as a user does. */
    private fun choose(spinner: Spinner, name: String) {
        val index = entries(spinner).indexOf(name)
        spinner.setSelection(index)
        waitUntil(what = "$name chosen") { spinner.selectedItemPosition == index }
        idle()
    }

    private fun openList(main: android.app.Activity, screen: MapFragment): OnlineListFragment {
        binding(screen).addressText.performClick()
        idle()
        return currentFragment(main as androidx.fragment.app.FragmentActivity) as OnlineListFragment
    }

    @Test
    fun allStaffShowAndTheFilterPicksOneMarkerOpensTrackListOpensList() {
        val main = openBoard()
        val screen = openStaffMap(main)
        val map = mapOf(screen)
        assertEquals(listOf("李阿姨,13800000002", "张阿姨,13800000003"), titles(map))
        assertEquals(listOf("李阿姨", "张阿姨"), labels(map))
        val spinner = binding(screen).citySpinner
        assertEquals(listOf("筛选员工", "李阿姨", "张阿姨"), entries(spinner))

        choose(spinner, "张阿姨")
        assertEquals(listOf("张阿姨,13800000003"), titles(map))
        assertEquals("39.913,116.411", map.mapStatus.target.toString())
        choose(spinner, "筛选员工")
        assertEquals(listOf("李阿姨,13800000002", "张阿姨,13800000003"), titles(map))

        tapMarker(map, "李阿姨,13800000002")
        val track = currentFragment(main) as MapLineFragment
        assertEquals(listOf("李阿姨", "13800000002"), listOf(track.requireArguments().getString("name"), track.requireArguments().getString("phone")))
        back(main)
        val list = openList(main, currentFragment(main) as MapFragment)
        assertEquals(listOf("李阿姨", "张阿姨"), list.requireArguments().getStringArrayList("worker_names"))
    }

    @Test
    fun aWorkerWithoutAPositionIsSaidOnTheMapAndHasNoTrackInTheList() {
        // A frozen worker reports no position any more, though her task still names her.
        signIn(MANAGER)
        runBlocking { HttpManager.instance.api.activeOrFrozenHousekeeper("13800000003") }
        val main = openBoard()
        val screen = openStaffMap(main)
        choose(binding(screen).citySpinner, "张阿姨")
        waitForToast("未获取到张阿姨的位置")
        assertTrue(titles(mapOf(screen)).isEmpty())

        val row = rows(loadedList(openList(main, screen))).first { "张阿姨" in visibleTexts(it) }
        assertEquals(listOf("张阿姨"), visibleTexts(row))
        clickRow(row)
        waitForToast("无数据")
        assertTrue(currentFragment(main) is OnlineListFragment)
    }
}
