package cn.velteto.housekeeper.ui.map.task

import android.content.Intent
import android.net.Uri
import app.ui.dialog.ArriveTimeDialog
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.main.MainActivity
import cn.velteto.housekeeper.ui.map.labels
import cn.velteto.housekeeper.ui.map.mapOf
import cn.velteto.housekeeper.ui.map.route.MapLineFragment
import cn.velteto.housekeeper.ui.map.tapMarker
import cn.velteto.housekeeper.ui.map.titles
import cn.velteto.housekeeper.ui.task.card
import cn.velteto.housekeeper.ui.task.cards
import cn.velteto.housekeeper.ui.task.openBoard
import cn.velteto.housekeeper.ui.task.pick
import cn.velteto.housekeeper.ui.task.statistics.clickBarRight
import cn.velteto.housekeeper.ui.task.todo.press
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric

/** Job 11.3: a task's staff on the map, with the times they would arrive at the customer by bike. */
class MapTaskFragmentTest : AppTest() {

    private fun staffMapOf(main: MainActivity, time: String): MapTaskFragment {
        waitUntil(what = "card $time") { cards(main).any { c -> visibleTexts(c).any { time in it } } }
        press(card(main, time))
        pick(main, "permit_dialog", "员工定位")
        waitUntil(what = "task map") { currentFragment(main) is MapTaskFragment }
        return currentFragment(main) as MapTaskFragment
    }

    @Test
    fun theTasksStaffShowWithTheirArrivalTimes() {
        signIn(MANAGER)
        val main = openBoard()
        val screen = staffMapOf(main, "09:00-12:00")
        val map = mapOf(screen)
        waitUntil(what = "staff") { titles(map).size == 2 }
        assertEquals(listOf("", "李阿姨,13800000002"), titles(map))
        assertEquals(listOf("客户位置", "李阿姨"), labels(map))

        // 李阿姨 reported at 08:50 from 112 m away; at 5 m/s she arrives 22 s later.
        clickBarRight(screen)
        val dialog = screen.childFragmentManager.findFragmentByTag("arrive_time") as ArriveTimeDialog
        waitUntil(what = "arrival times") { dialog.dialog?.isShowing == true }
        assertEquals(listOf("李阿姨    距离：112", "预计到达：08:50:22"), visibleTexts(dialog.dialog!!.window!!.decorView))
        dialog.dismiss()

        tapMarker(map, "李阿姨,13800000002")
        val track = (currentFragment(main) as MapLineFragment).requireArguments()
        assertEquals(listOf("李阿姨", "13800000002", "39.9310,116.4170"), listOf("name", "phone", "destination").map { track.getString(it) })
    }

    @Test
    fun aTaskWithoutStaffSaysSoAndShowsTheCustomer() {
        signIn(MANAGER)
        val main = openBoard()
        val screen = staffMapOf(main, "16:30-18:30")
        waitForToast("未获取到员工位置信息")
        assertEquals(listOf("客户位置"), labels(mapOf(screen)))
        assertEquals("39.931,116.417", mapOf(screen).mapStatus.target.toString())
    }

    @Test
    fun aCustomerOutOfRidingReachHasNoRoute() {
        // The task map's link (map://maptask/<task>/<customer location>) names a customer in Shanghai.
        signIn(MANAGER)
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("map://maptask/601/31.2304,121.4737"))
        val main = Robolectric.buildActivity(MainActivity::class.java, link).setup().get()
        waitUntil(what = "task map") { currentFragment(main) is MapTaskFragment }
        waitForToast("无法获取路线")
        assertEquals(listOf("客户位置", "李阿姨"), labels(mapOf(currentFragment(main))))
    }
}
