package cn.velteto.housekeeper.ui.task.things

import android.content.DialogInterface
import android.view.View
import android.widget.EditText
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.main.MainActivity
import cn.velteto.housekeeper.ui.task.TaskFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.shadows.ShadowToast

/** Ways through the materials screens that their tests share. */
object ThingsScreens {
    /** Signs in, opens the task board and picks the function menu's entry of that permit. */
    fun AppTest.openFromMenu(who: String, permit: String): MainActivity {
        signIn(who)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil(what = "update dialog") { latestDialog()?.isShowing == true }
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        val entry = TokenStorage.profile!!.menus!!.first { it.permitResource == permit }
        (currentFragment(main) as TaskFragment).handlePermit(entry)
        return main
    }

    /** The texts of the list's rows, once it shows rows. */
    fun AppTest.rows(list: RecyclerView): List<List<String>> =
        waitFor("rows") { (0 until (list.adapter?.itemCount ?: 0)).map { visibleTexts(rowAt(list, it)!!) }.ifEmpty { null } }

    /** The view of the dialog fragment shown under that tag. */
    fun AppTest.dialogView(host: Fragment, tag: String): View {
        waitUntil(what = "dialog $tag") { (host.childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
        return (host.childFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!.window!!.decorView
    }

    /** Types into the searchable pick-list the host shows and picks the row of that text. */
    fun AppTest.pickInSelectDialog(host: Fragment, typed: String, option: String) {
        fun shown() = host.childFragmentManager.fragments.filterIsInstance<DialogFragment>().lastOrNull { it.dialog?.isShowing == true }
        waitUntil(what = "pick-list") { shown() != null }
        val view = shown()!!.dialog!!.window!!.decorView
        views<EditText>(view).first().apply { requestFocus(); setText(typed) }
        val list = views<RecyclerView>(view).first()
        waitUntil(what = "option $option") { (0 until list.childCount).any { option in visibleTexts(list.getChildAt(it)) } }
        (0 until list.childCount).map { list.getChildAt(it) }.first { option in visibleTexts(it) }.performClick()
    }

    private val lastTaps = java.util.WeakHashMap<View, Long>()

    /** Taps a view that takes one tap in 800 ms (as a user does, a little later than the last tap). */
    fun tap(view: View) {
        Thread.sleep(maxOf(0L, (lastTaps[view] ?: 0L) + 850 - System.currentTimeMillis()))
        lastTaps[view] = System.currentTimeMillis()
        view.performClick()
    }

    /** The message the app shows after the action. */
    fun AppTest.toastAfter(action: () -> Unit): String? {
        ShadowToast.reset()
        action()
        waitUntil(what = "a message") { latestToast() != null }
        return latestToast()
    }

    fun AppTest.pickSpinner(root: View, index: Int, which: Int = 0) {
        val spinner = views<Spinner>(root)[which]
        waitUntil(what = "spinner options") { (spinner.adapter?.count ?: 0) > index }
        spinner.setSelection(index)
    }
}

class ThingsFragmentTest : AppTest() {

    @Test
    fun stockOfTheChosenWarehouseNarrowedByName() = with(ThingsScreens) {
        val main = openFromMenu(MANAGER, "MATERIAL")
        waitUntil(what = "stock") { currentFragment(main) is ThingsFragment }
        val screen = currentFragment(main)
        val list = views<RecyclerView>(screen.requireView()).first()
        // The first warehouse of the manager's city: 50 bought, 5 given out, 3 approved to a housekeeper.
        assertEquals(listOf("清洁剂", "瓶", "25.00", "42", "东城仓库"), rows(list)[0])
        assertEquals(3, rows(list).size)

        pickSpinner(screen.requireView(), 1)
        waitUntil(what = "west warehouse") { rows(list)[0].last() == "西城仓库" }
        assertEquals(listOf("0", "0", "40"), rows(list).map { it[3] })

        tap(views<View>(screen.requireView()).first { it.javaClass.simpleName == "CommonTextView" })
        pickInSelectDialog(screen, "手", "手套")
        waitUntil(what = "filtered") { rows(list).size == 1 }
        assertEquals(listOf("手套", "副", "8.00", "40", "西城仓库"), rows(list)[0])
    }
}
