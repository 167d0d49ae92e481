package cn.velteto.housekeeper.ui.profile

import android.os.Looper
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentProfileBinding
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

/** The service centre (the housekeeper's profile): logging out. */
class ProfileFragmentTest : AppTest() {

    @Test
    fun loggingOutReturnsToLoginWithTheSessionCleared() {
        signIn(HOUSEKEEPER)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil(what = "task board") { currentFragment(main) is TaskFragment }
        (currentFragment(main) as TaskFragment).handlePermit(TokenStorage.profile!!.menus!!.first { it.permitResource == "SERVER_CENTER" })
        shadowOf(Looper.getMainLooper()).idle()
        val profile = currentFragment(main) as ProfileFragment
        shadowOf(main).clearNextStartedActivities()

        DataBindingUtil.getBinding<FragmentProfileBinding>(profile.requireView())!!.logoutButton.performClick()
        assertTrue(main.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        TokenStorage.loadData(app)
        assertNull(TokenStorage.token)
    }
}
