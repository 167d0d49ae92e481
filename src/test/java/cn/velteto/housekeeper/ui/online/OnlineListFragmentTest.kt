package cn.velteto.housekeeper.ui.online

import androidx.databinding.DataBindingUtil
import app.databinding.FragmentMapBinding
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.map.openStaffMap
import cn.velteto.housekeeper.ui.map.route.MapLineFragment
import cn.velteto.housekeeper.ui.task.statistics.clickRow
import cn.velteto.housekeeper.ui.task.statistics.idle
import cn.velteto.housekeeper.ui.task.statistics.loadedList
import cn.velteto.housekeeper.ui.task.statistics.openBoard
import cn.velteto.housekeeper.ui.task.statistics.rows
import org.junit.Assert.assertEquals
import org.junit.Test

/** Job 11.2: the staff of the map as a list, the one who reported last first, each opening her track. */
class OnlineListFragmentTest : AppTest() {

    @Test
    fun staffListedLatestReportFirstOpenTheirTrack() {
        val main = openBoard()
        DataBindingUtil.getBinding<FragmentMapBinding>(openStaffMap(main).requireView())!!.addressText.performClick()
        idle()
        val rows = rows(loadedList(currentFragment(main) as OnlineListFragment))
        // 张阿姨 reported at 09:10, 李阿姨's last track point is from 08:50.
        assertEquals(listOf(listOf("张阿姨", "09:10:00"), listOf("李阿姨", "08:50:00")), rows.map { visibleTexts(it) })
        clickRow(rows[1])
        val track = currentFragment(main) as MapLineFragment
        assertEquals(listOf("李阿姨", "13800000002"), listOf(track.requireArguments().getString("name"), track.requireArguments().getString("phone")))
    }
}
