package cn.velteto.housekeeper.testing

import android.app.Activity
import android.app.Application
import android.app.Dialog
import android.app.ProgressDialog
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.util.GlobalIdling
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.data.params.LoginParams
import cn.velteto.housekeeper.data.retrofit.HeaderInterceptorHelper
import cn.velteto.housekeeper.data.retrofit.HttpManager
import cn.velteto.housekeeper.data.source.PreferenceManager
import com.jeremyliao.liveeventbus.core.LiveEventBusCore
import kotlinx.coroutines.runBlocking
import java.time.Duration
import java.lang.reflect.Proxy
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Before
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import retrofit2.Retrofit
import stub.backend.BackendServer

/**
 * Base of the tests: the app runs under Robolectric against the backend stand-in, which starts once per
 * sandbox and is put back to its seed data before each test; the app's base and upload URLs and the
 * location stand-in point at it through their system properties.
 */
@RunWith(RobolectricTestRunner::class)
abstract class AppTest {
    companion object {
        const val MANAGER = "13800000001"
        const val HOUSEKEEPER = "13800000002"
        const val PASSWORD = "123456"

        val server: BackendServer by lazy {
            BackendServer.start(0).also { System.setProperty("housekeeper.location", "39.9087,116.3975") }
        }
    }

    val app: Application get() = RuntimeEnvironment.getApplication()

    @Before
    fun resetBackendAndSession() {
        server.reset()
        // Each sandbox (a test class with its own graphics mode has one) starts its own stand-in; the properties,
        // which are the JVM's, point at this test's.
        System.setProperty("housekeeper.baseUrl", server.url())
        System.setProperty("housekeeper.uploadUrl", server.uploadUrl())
        TokenStorage.exitLogin(app)
        // The event bus outlives each test's app: drop the events, and with them the observers of earlier tests'
        // screens, which would otherwise take this test's events.
        LiveEventBusCore::class.java.getDeclaredField("bus").apply { isAccessible = true }.let { (it.get(LiveEventBusCore.get()) as MutableMap<*, *>).clear() }
        // The app counts its requests in flight in a static idling resource; an earlier test's unanswered ones stay counted.
        while (!GlobalIdling.idlingResource.isIdle) GlobalIdling.release()
        // FileProvider keeps the roots it resolved in a static cache; each test has new app folders.
        FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.let { (it.get(null) as MutableMap<*, *>).clear() }
    }

    /**
     * The answers still on their way are taken by this test's screens: the main looper is the next test's too, and a
     * late answer there (a session this test ended, say) would act on that test's app.
     */
    @After
    fun takeLateAnswers() {
        val retrofit = Proxy.getInvocationHandler(HttpManager.instance.api).let { handler ->
            handler.javaClass.getDeclaredField("this\$0").apply { isAccessible = true }.get(handler) as Retrofit
        }
        val calls = (retrofit.callFactory() as OkHttpClient).dispatcher
        runCatching {
            waitUntil(5_000) { calls.runningCallsCount() == 0 && shadowOf(Looper.getMainLooper()).isIdle }
        }
    }

    /** Signs in as the app's login does on success: token, profile, permits and menus stored. */
    fun signIn(phone: String = MANAGER) {
        PreferenceManager.setAgreedPrivacy(app, true)
        HeaderInterceptorHelper.initHeader(app)
        val login = runBlocking { HttpManager.instance.api.loginByPasswordV2(LoginParams(phone, PASSWORD)) }
        TokenStorage.setUserData(app, login.data!!)
    }

    /** Runs the main looper until the condition holds; network answers arrive on other threads. A condition that throws (a view looked up while its list reloads) is tried again, and its error is thrown once the time is up. */
    fun waitUntil(timeoutMs: Long = 20_000, what: String = "condition", condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            if (runCatching(condition).getOrElse { if (System.currentTimeMillis() > end) throw it else false }) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(20)
        }
    }

    /** The app shows its messages in toasts with their own view (AppUtils.showToast). */
    fun latestToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(R.id.toast_text)?.text?.toString()
            ?: ShadowToast.getTextOfLatestToast()

    /** What [find] gives once it gives something, the main looper run until then as [waitUntil] runs it. */
    fun <T : Any> waitFor(what: String, find: () -> T?): T {
        var found: T? = null
        waitUntil(what = what) { found = find(); found != null }
        return found!!
    }

    fun waitForToast(text: String) = waitUntil(what = "toast $text") { latestToast() == text }

    /** What the stand-in's upload host holds, by key. */
    @Suppress("UNCHECKED_CAST")
    fun uploadedFiles(): Map<String, ByteArray> {
        val db = BackendServer::class.java.getDeclaredField("db").apply { isAccessible = true }.get(server)
        return db.javaClass.getDeclaredField("files").apply { isAccessible = true }.get(db) as Map<String, ByteArray>
    }

    /** The dialog shown last, beside the spinner a screen shows while its request runs. */
    fun latestDialog(): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it !is ProgressDialog }

    /** The fragment the main or login activity's navigation host shows. */
    fun currentFragment(activity: FragmentActivity): Fragment {
        val host = activity.supportFragmentManager.findFragmentById(R.id.fragment) as NavHostFragment
        return host.childFragmentManager.primaryNavigationFragment!!
    }

    fun <T : View> find(root: View, id: Int): T = root.findViewById<T>(id)!!

    /** The row at this position of a list, scrolled into view as a user scrolls to it; null while there is no such row. */
    fun rowAt(list: androidx.recyclerview.widget.RecyclerView, position: Int): View? {
        list.scrollToPosition(position)
        repeat(10) {
            list.findViewHolderForAdapterPosition(position)?.let { return it.itemView }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        }
        return null
    }

    fun allViews(root: View): List<View> =
        listOf(root) + if (root is ViewGroup) (0 until root.childCount).flatMap { allViews(root.getChildAt(it)) } else emptyList()

    inline fun <reified T : View> views(root: View): List<T> = allViews(root).filterIsInstance<T>()

    fun type(root: View, id: Int, text: String) {
        find<EditText>(root, id).setText(text)
    }

    fun click(root: View, id: Int) {
        check(find<View>(root, id).performClick()) { "nothing handles the click" }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The texts a user sees, in screen order: texts, hints of empty fields. */
    fun visibleTexts(root: View): List<String> {
        val out = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView) {
                val t = if (v.text.isNullOrEmpty() && v is EditText) v.hint else v.text
                if (!t.isNullOrBlank()) out += t.toString()
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(root)
        return out
    }

    fun screenOf(activity: Activity): List<String> = visibleTexts(activity.window.decorView)

    /** Prints what the screen shows: the activity, and the dialog over it if one is showing. */
    fun printScreen(title: String, activity: Activity) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        println("== $title: ${activity.javaClass.simpleName}")
        println("   " + screenOf(activity).joinToString(" | "))
        latestDialog()?.takeIf { it.isShowing }?.let { println("   [dialog] " + visibleTexts(it.window!!.decorView).joinToString(" | ")) }
    }
}
