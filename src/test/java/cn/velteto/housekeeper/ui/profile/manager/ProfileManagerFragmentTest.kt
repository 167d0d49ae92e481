package cn.velteto.housekeeper.ui.profile.manager

import android.os.Looper
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.login.LoginActivity
import cn.velteto.housekeeper.ui.main.MainActivity
import cn.velteto.housekeeper.ui.task.TaskFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The manager centre: its edit button logs out. */
class ProfileManagerFragmentTest : AppTest() {

    @Test
    fun loggingOutReturnsToLoginWithTheSessionCleared() {
        signIn(MANAGER)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil(what = "task board") { currentFragment(main) is TaskFragment }
        (currentFragment(main) as TaskFragment).handlePermit(TokenStorage.profile!!.menus!!.first { it.permitResource == "MANAGER_CENTER" })
        shadowOf(Looper.getMainLooper()).idle()
        val centre = currentFragment(main) as ProfileManagerFragment
        shadowOf(main).clearNextStartedActivities()

        centre.binding!!.appointButton.performClick()
        assertTrue(main.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        TokenStorage.loadData(app)
        assertNull(TokenStorage.token)
    }
}
