package cn.velteto.housekeeper.ui.map.plainning

import androidx.navigation.fragment.findNavController
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.map.task.MapTaskFragment
import cn.velteto.housekeeper.ui.task.act
import cn.velteto.housekeeper.ui.task.openBoard
import cn.velteto.housekeeper.ui.task.statistics.idle
import com.baidu.mapapi.map.MapView
import org.junit.Assert.assertTrue
import org.junit.Test

/** Job 11.6: route planning, an empty map screen as far as its code goes, from the task map. */
class RoutePlanningFragmentTest : AppTest() {

    @Test
    fun routePlanningOpensItsMapFromTheTaskMap() {
        signIn(MANAGER)
        val main = openBoard()
        act(main, "09:00-12:00", "员工定位")
        waitUntil(what = "task map") { currentFragment(main) is MapTaskFragment }
        currentFragment(main).findNavController().navigate(R.id.action_mapTaskFragment_to_routePlanningFragment)
        idle()
        val screen = currentFragment(main)
        assertTrue(screen is RoutePlanningFragment)
        assertTrue(views<MapView>(screen.requireView()).single().isShown)
    }
}
