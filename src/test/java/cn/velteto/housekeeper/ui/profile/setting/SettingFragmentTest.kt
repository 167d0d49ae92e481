package cn.velteto.housekeeper.ui.profile.setting

import android.Manifest
import android.content.Intent
import android.content.res.Configuration
import androidx.databinding.DataBindingUtil
import app.databinding.DialogBindWechatBinding
import app.databinding.FragmentSettingBinding
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.main.MainActivity
import cn.velteto.housekeeper.ui.white_list.WhiteListFragment
import cn.velteto.housekeeper.ui.task.statistics.boardController
import cn.velteto.housekeeper.ui.task.statistics.clickBarRight
import cn.velteto.housekeeper.ui.task.statistics.clickRow
import cn.velteto.housekeeper.ui.task.statistics.idle
import cn.velteto.housekeeper.ui.task.statistics.loadedList
import cn.velteto.housekeeper.ui.task.statistics.openBoard
import cn.velteto.housekeeper.ui.task.statistics.openMenu
import cn.velteto.housekeeper.ui.task.statistics.rows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

class SettingFragmentTest : AppTest() {

    private fun openSettings(main: MainActivity): SettingFragment {
        clickBarRight(openMenu(main, "SERVER_CENTER"))
        return currentFragment(main) as SettingFragment
    }

    private fun row(screen: SettingFragment, title: String) = rows(loadedList(screen)).first { title in visibleTexts(it) }

    /** Saving writes through MediaStore, which under Robolectric on JDK 17 needs java.io opened to it (surefire's argLine). */
    @Test
    fun bindingWechatShowsTheBindQrCodeWhoseImageCanBeSaved() {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val main = openBoard(HOUSEKEEPER)
        val screen = openSettings(main)
        clickRow(row(screen, "绑定微信"))
        waitUntil(what = "bind dialog") { screen.childFragmentManager.findFragmentByTag("bind_wechat") != null }
        val dialog = screen.childFragmentManager.findFragmentByTag("bind_wechat") as androidx.fragment.app.DialogFragment
        val qr = DataBindingUtil.getBinding<DialogBindWechatBinding>(dialog.requireView())!!
        assertNotNull(qr.closeImage.drawable)
        qr.titleTextView.performClick()
        waitForToast("图片已保存至相册")
    }

    @Test
    fun savingTheWechatCodeWithoutStorageAsksForIt() {
        val main = openBoard(HOUSEKEEPER)
        val screen = openSettings(main)
        clickRow(row(screen, "绑定微信"))
        waitUntil(what = "bind dialog") { screen.childFragmentManager.findFragmentByTag("bind_wechat") != null }
        val dialog = screen.childFragmentManager.findFragmentByTag("bind_wechat") as androidx.fragment.app.DialogFragment
        DataBindingUtil.getBinding<DialogBindWechatBinding>(dialog.requireView())!!.titleTextView.performClick()
        idle()
        assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE), shadowOf(main).lastRequestedPermission.requestedPermissions.toList())
    }

    @Test
    fun permissionSettingsOpenAfterTheScreenTurns() {
        val board = boardController(HOUSEKEEPER)
        openSettings(board.get())
        board.configurationChange(Configuration(app.resources.configuration).apply { orientation = Configuration.ORIENTATION_LANDSCAPE })
        idle()
        clickRow(row(currentFragment(board.get()) as SettingFragment, "权限设置"))
        assertTrue(currentFragment(board.get()) is WhiteListFragment)
    }

    @Test
    fun cacheMessageAndPrivacyPages() {
        val main = openBoard(HOUSEKEEPER)
        val screen = openSettings(main)
        val binding = DataBindingUtil.getBinding<FragmentSettingBinding>(screen.requireView())!!
        assertTrue(binding.logoutText.text.startsWith("V"))
        clickRow(row(screen, "清理缓存"))
        waitForToast("暂未开放")

        for ((view, page) in listOf(binding.versionText to "app_private.html", binding.nameText to "user_private.html")) {
            view.performClick()
            val intent = shadowOf(main).nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals("http://api.service.example/static/$page", intent.dataString)
        }
    }
}
