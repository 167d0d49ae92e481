package cn.velteto.housekeeper.ui.task.todo

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.Checkable
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentTaskBinding
import app.util.GlobalIdling
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.main.MainActivity
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Steps the to-do and service-detail tests share: the main screen, taps on what a user sees, the pickers. */

/** The task board's calendar button opens the to-do screen. */
fun AppTest.openTodo(main: MainActivity): TodoNewFragment {
    val board = DataBindingUtil.getBinding<FragmentTaskBinding>(currentFragment(main).requireView())!!
    check(board.prevButton.performClick())
    // The screen's first list is loaded before a user picks another tab (the answer that comes last fills the screen).
    waitUntil(what = "to-do screen") { currentFragment(main) is TodoNewFragment && GlobalIdling.idlingResource.isIdle }
    return currentFragment(main) as TodoNewFragment
}

/** The rows of the screen's first list that shows any. */
fun AppTest.rows(root: View): List<View> {
    val list = views<RecyclerView>(root).firstOrNull { it.isShown && it.childCount > 0 } ?: return emptyList()
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/** Taps the view showing this text (or the nearest clickable view around it). */
fun AppTest.tap(root: View, text: String, whole: Boolean = true) {
    val shown = { views<TextView>(root).firstOrNull { it.isShown && if (whole) it.text.toString() == text else it.text.contains(text) } }
    try {
        waitUntil(what = "\"$text\" on screen") { shown() != null }
    } catch (e: AssertionError) {
        throw AssertionError("no \"$text\" on screen: ${visibleTexts(root)}")
    }
    var v: View? = shown()
    while (v != null && !v.isClickable) v = v.parent as? View
    press(v ?: throw AssertionError("nothing handles a tap on $text"))
}

private val lastPress = java.util.WeakHashMap<View, Long>()

/** A user's tap: the app drops a second tap on a view within 800 ms (of the wall clock), so a user waits that long. */
fun AppTest.press(v: View) {
    val wait = (lastPress[v] ?: 0L) + 850 - System.currentTimeMillis()
    if (wait > 0) Thread.sleep(wait)
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    check(v.performClick() || v is Checkable) { "nothing handles the tap" }
    lastPress[v] = System.currentTimeMillis()
    waitUntil { true }
}

/** The dialog a fragment shows under this tag, once it is on screen. */
fun <T : DialogFragment> AppTest.dialogOf(fm: Fragment, tag: String): T {
    waitUntil(what = "dialog $tag") { (fm.childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
    @Suppress("UNCHECKED_CAST")
    return fm.childFragmentManager.findFragmentByTag(tag) as T
}

fun DialogFragment.root(): View = dialog!!.window!!.decorView

/** Picks a date and time in the pickers the app opens (date first, then time), as a user confirms each. */
fun AppTest.pickDateTime(year: Int, month: Int, day: Int, hour: Int, minute: Int) {
    val date = latestDialog() as DatePickerDialog
    date.updateDate(year, month - 1, day)
    date.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    waitUntil { latestDialog() is TimePickerDialog }
    val time = latestDialog() as TimePickerDialog
    time.updateTime(hour, minute)
    time.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    waitUntil { true }
}

/** Waits for the app's toast with this text; on failure tells which toast the app showed instead. */
fun AppTest.expectToast(text: String) {
    try {
        waitForToast(text)
    } catch (e: AssertionError) {
        throw AssertionError("expected toast \"$text\", the latest was \"${latestToast()}\"")
    }
}
