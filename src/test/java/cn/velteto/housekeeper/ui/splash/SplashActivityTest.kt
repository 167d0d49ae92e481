package cn.velteto.housekeeper.ui.splash

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.common.core.push.PushReceiver
import cn.velteto.housekeeper.data.source.PreferenceManager
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.login.LoginActivity
import cn.velteto.housekeeper.ui.main.MainActivity
import com.mob.pushsdk.MobPush
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The splash's branches beside the first start with consent (StartPathTest): refusal and later starts. */
class SplashActivityTest : AppTest() {

    @Test
    fun refusingConsentClosesTheEntryScreenAndStartsNoSdk() {
        val receivers = MobPush.getReceivers().size
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        ((splash.supportFragmentManager.findFragmentByTag("privacy") as DialogFragment).dialog as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(splash.isFinishing)
        assertNull(shadowOf(splash).nextStartedActivity)
        assertFalse(PreferenceManager.hasAgreedPrivacy(app))
        assertEquals(receivers, MobPush.getReceivers().size)
    }

    @Test
    fun laterStartsSkipConsentAndRouteByTheStoredSessionWithPushRegistered() {
        PreferenceManager.setAgreedPrivacy(app, true)
        val noSession = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        assertNull(latestDialog())
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(900))
        assertFalse(noSession.isFinishing)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        assertTrue(noSession.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(noSession).nextStartedActivity.component!!.className)

        signIn(HOUSEKEEPER)
        val receivers = MobPush.getReceivers().size
        val withSession = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        val toMain = shadowOf(withSession).nextStartedActivity
        assertEquals(MainActivity::class.java.name, toMain.component!!.className)
        assertTrue(MobPush.getReceivers().drop(receivers).single() is PushReceiver)

        MobPush.setAlias(null)
        Robolectric.buildActivity(MainActivity::class.java, toMain).setup()
        assertEquals(HOUSEKEEPER, MobPush.getAlias())
    }
}
