package cn.velteto.housekeeper.ui.white_list

import android.content.ComponentName
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.task.statistics.clickBarRight
import cn.velteto.housekeeper.ui.task.statistics.clickRow
import cn.velteto.housekeeper.ui.task.statistics.loadedList
import cn.velteto.housekeeper.ui.task.statistics.openBoard
import cn.velteto.housekeeper.ui.task.statistics.openMenu
import cn.velteto.housekeeper.ui.task.statistics.rows
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBuild

class WhiteListFragmentTest : AppTest() {

    @Test
    fun onAXiaomiTheGuideOpensTheVendorsBackgroundSettingOrSaysItCannot() {
        ShadowBuild.setBrand("Xiaomi")
        val main = openBoard(HOUSEKEEPER)
        clickBarRight(openMenu(main, "SERVER_CENTER"))
        val settings = currentFragment(main)
        clickRow(rows(loadedList(settings)).first { "权限设置" in visibleTexts(it) })
        val screen = currentFragment(main) as WhiteListFragment
        val cards = rows(loadedList(screen))
        assertEquals(listOf("选择后台\"无限制\"", "后台运行权限"), cards.map { visibleTexts(it).first() })

        shadowOf(app).checkActivities(true)
        clickRow(cards[0])
        waitForToast("无法跳转设置")

        val hidden = ComponentName("com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity")
        shadowOf(app.packageManager).addActivityIfNotPresent(hidden)
        Thread.sleep(900) // the card takes one tap in 800 ms
        clickRow(cards[0])
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(hidden, intent.component)
        assertEquals("cn.velteto.housekeeper", intent.getStringExtra("package_name"))
    }

    @Test
    fun onASamsungWithoutItsSmartManagerTheGuideSaysItCannotOpenIt() {
        ShadowBuild.setBrand("samsung")
        val main = openBoard(HOUSEKEEPER)
        clickBarRight(openMenu(main, "SERVER_CENTER"))
        clickRow(rows(loadedList(currentFragment(main))).first { "权限设置" in visibleTexts(it) })
        val cards = rows(loadedList(currentFragment(main) as WhiteListFragment))
        clickRow(cards.single { "后台运行权限" in visibleTexts(it) })
        waitForToast("无法跳转设置")
    }
}
