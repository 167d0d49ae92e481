package cn.velteto.housekeeper.ui.splash

import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.Button
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.DialogFragment
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import app.util.GlobalIdling
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.appointment.idle
import cn.velteto.housekeeper.ui.login.LoginActivity
import cn.velteto.housekeeper.ui.main.MainActivity
import cn.velteto.housekeeper.ui.task.TaskFragment
import cn.velteto.housekeeper.ui.task.tab.TabServiceFragment
import cn.velteto.housekeeper.ui.task.things.ThingsScreens.dialogView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The app on a phone of 360 x 740 dp, walked by touch from its first screen: consent, code and password login, the
 * task board with its tabs, and each screen and dialog one or two touches from it. On each, every control it shows
 * (a text, a field, anything that takes a tap) must have a size, lie on the screen once scrolled to, and take a touch
 * at its middle. Each screen is drawn to target/screens and its controls printed with their size and place.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest : AppTest() {
    private val faults = mutableListOf<String>()

    @Test
    fun eachScreenWithinReachShowsItsControlsOnTheScreenAndTakesTheirTouch() {
        server
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        val privacy = latestDialog() as AlertDialog
        look("privacy", privacy.window!!.decorView)
        touch(privacy.getButton(DialogInterface.BUTTON_POSITIVE))
        waitUntil { splash.isFinishing }

        val login = Robolectric.buildActivity(LoginActivity::class.java, shadowOf(splash).nextStartedActivity).setup().get()
        look("code login", login.window.decorView)
        touch(find(login.window.decorView, R.id.sign_with_pass))
        look("password login", login.window.decorView)
        touch(find(currentFragment(login).requireView(), R.id.bar_back))
        val form = currentFragment(login).requireView()
        views<EditText>(form).first { it.hint == "手机号" }.setText(MANAGER)
        touch(views<Button>(form).first { it.text == "获取验证码" })
        waitForToast("验证码已发送")
        views<EditText>(form).first { it.hint == "验证码" }.setText("666666")
        touch(views<Button>(form).first { it.text == "登录" })
        waitUntil(what = "main screen") { login.isFinishing }

        val main = Robolectric.buildActivity(MainActivity::class.java, shadowOf(login).nextStartedActivity).setup().get()
        waitUntil(what = "update offer") { latestDialog()?.isShowing == true }
        look("update offer", latestDialog()!!.window!!.decorView)
        touch(views<Button>(latestDialog()!!.window!!.decorView).first { it.text == "跳过" })
        val board = currentFragment(main) as TaskFragment
        waitUntil(what = "today's tasks") { board.childFragmentManager.fragments.any { it.view?.let { v -> views<RecyclerView>(v).any { (it.adapter?.itemCount ?: 0) > 0 } } == true } }
        look("task board", main.window.decorView)

        // Each way in from the board: a task card's actions, the filter drawer, the goods tab, the provider, the to-do
        // list, then each entry of the function menu.
        val services = board.childFragmentManager.fragments.filterIsInstance<TabServiceFragment>().first()
        touch(views<CardView>(services.requireView()).first())
        look("task actions", dialogView(services, "permit_dialog"))
        (services.childFragmentManager.findFragmentByTag("permit_dialog") as DialogFragment).dismiss()
        touch(find(services.requireView(), R.id.filter_icon))
        look("filter drawer", main.window.decorView)
        views<DrawerLayout>(services.requireView()).first().closeDrawers()
        touch(views<TextView>(board.requireView()).first { it.text == "商城订单" })
        look("goods tab", main.window.decorView)
        touch(views<TextView>(board.requireView()).first { it.text == "上门服务" })
        for (way in listOf<Pair<String, () -> View>>("provider" to { board.binding!!.container }, "to-do list" to { board.binding!!.prevButton })) {
            Thread.sleep(850)
            touch(way.second())
            waitUntil(what = way.first) { currentFragment(main) !== board }
            look(way.first, main.window.decorView)
            main.onBackPressedDispatcher.onBackPressed()
            waitUntil(what = "board") { currentFragment(main) === board && board.view != null }
        }
        touch(find(board.requireView(), R.id.bar_right))
        look("function menu", dialogView(board, "option_menu"))
        (board.childFragmentManager.findFragmentByTag("option_menu") as DialogFragment).dismiss()
        for (entry in TokenStorage.profile!!.menus!!.filter { it.permitType == "MENU" }) {
            touch(find(board.requireView(), R.id.bar_right))
            val menu = dialogView(board, "option_menu")
            listed(menu, entry.permitName!!)?.let { touch(it) } ?: faults.add("function menu: ${entry.permitName} not shown")
            val screen = currentFragment(main)
            if (screen !== board) {
                waitUntil(what = entry.permitName!!) { screen.view != null }
                look(entry.permitName!!, main.window.decorView)
                main.onBackPressedDispatcher.onBackPressed()
                waitUntil(what = "board") { currentFragment(main) === board && board.view != null }
            }
            (board.childFragmentManager.findFragmentByTag("option_menu") as? DialogFragment)?.dismiss()
            idle()
        }
        assertEquals("", faults.joinToString("\n"))
    }

    /** The text shown in a row of this window's list, the list scrolled row by row until it shows. */
    private fun listed(root: View, text: String): TextView? {
        val list = views<RecyclerView>(root).first()
        return (0 until list.adapter!!.itemCount).firstNotNullOfOrNull { i -> rowAt(list, i)?.let { row -> views<TextView>(row).firstOrNull { it.text == text && it.isShown } } }
    }

    /** A finger taps the middle of the view's shown part; the tap must reach it. */
    private fun touch(shown: View) {
        idle()
        val view = generateSequence(shown) { it.parent as? View }.first { it.hasOnClickListeners() || it.isClickable }
        val at = shownRect(view)
        check(hit(view.rootView, at.exactCenterX(), at.exactCenterY()).let { it != null && isWithin(it, view) }) { "touch misses ${name(view)}" }
        val t = SystemClock.uptimeMillis()
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, at.exactCenterX(), at.exactCenterY(), 0))
        view.rootView.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, at.exactCenterX(), at.exactCenterY(), 0))
        idle()
    }

    /** Which view takes a finger put down at (x, y) of this window, found by the window's own dispatch. */
    private fun hit(root: View, x: Float, y: Float): View? {
        val all = allViews(root)
        val listenerField = View::class.java.getDeclaredField("mListenerInfo").apply { isAccessible = true }
        val infoClass = Class.forName("android.view.View\$ListenerInfo")
        val touchField = infoClass.getDeclaredField("mOnTouchListener").apply { isAccessible = true }
        val saved = all.associateWith { v -> listenerField.get(v)?.let { touchField.get(it) as View.OnTouchListener? } }
        var taker: View? = null
        all.forEach { v -> v.setOnTouchListener { w, _ -> if (taker == null && (w.isClickable || w.isLongClickable)) { taker = w; true } else false } }
        val t = SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0))
        root.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_CANCEL, x, y, 0))
        saved.forEach { (v, l) -> v.setOnTouchListener(l) }
        return taker
    }

    private fun isWithin(view: View, ancestor: View): Boolean =
        generateSequence(view) { it.parent as? View }.any { it === ancestor }

    private fun shownRect(view: View) = Rect().also { view.getGlobalVisibleRect(it) }

    /** A control: a shown text, field or anything that takes a tap, on the page and drawer that show, outside the header a pull brings down. */
    private fun controls(root: View): List<View> = allViews(root).filter { v ->
        v.isShown && (v.hasOnClickListeners() || v is EditText || v is CompoundButton || (v is TextView && !v.text.isNullOrBlank())) &&
            generateSequence(v) { it.parent as? View }.zipWithNext().none { (child, parent) ->
                (parent is DrawerLayout && (child.layoutParams as DrawerLayout.LayoutParams).gravity != 0 && !parent.isDrawerOpen(child)) ||
                    ((parent is ViewPager || parent.parent is ViewPager2) && !child.getGlobalVisibleRect(Rect())) ||
                    (parent is RefreshLayout && (child.bottom <= 0 || child.top >= parent.height))
            }
    }

    /** Checks each control of the screen under [root], draws the screen and prints its controls. */
    private fun look(title: String, root: View) {
        // The screen settles first: its requests answered and what they bring laid out, for ten frames running.
        var quiet = 0
        waitUntil(what = "$title settled") { quiet = if (GlobalIdling.idlingResource.isIdle && !root.isLayoutRequested) quiet + 1 else 0; quiet > 10 }
        val lines = mutableListOf<String>()
        for (control in controls(root)) {
            control.requestRectangleOnScreen(Rect(0, 0, control.width, control.height), true)
            idle()
            val at = Rect()
            val shown = control.getGlobalVisibleRect(at)
            lines += "   ${name(control)} ${control.width}x${control.height} at ${at.left},${at.top}"
            val fault = when {
                control.width == 0 || control.height == 0 -> "is 0 px"
                !shown || at.width() < control.width - 1 && at.width() < root.width || at.height() < control.height - 1 && at.height() < root.height -> "is off the screen (shows ${at.width()}x${at.height()} of ${control.width}x${control.height})"
                control.hasOnClickListeners() && control.isEnabled -> hit(control.rootView, at.exactCenterX(), at.exactCenterY())
                    .takeIf { it == null || !isWithin(it, control) }?.let { "takes no touch (${it?.let(::name)} takes it)" }
                else -> null
            }
            if (fault != null) faults += "$title: ${name(control)} $fault"
        }
        println("== $title\n" + lines.joinToString("\n"))
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(picture))
        File("target/screens").apply { mkdirs() }.resolve("${title.replace(' ', '_')}.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    private fun name(v: View): String {
        val id = if (v.id != View.NO_ID) runCatching { v.resources.getResourceEntryName(v.id) }.getOrNull() else null
        val text = (v as? TextView)?.let { if (it.text.isNullOrEmpty()) it.hint else it.text }?.toString()?.take(12)
        return v.javaClass.simpleName + (id?.let { " #$it" } ?: "") + (text?.let { " \"$it\"" } ?: "") + ((v.tag as? String)?.let { " [$it]" } ?: "")
    }
}
