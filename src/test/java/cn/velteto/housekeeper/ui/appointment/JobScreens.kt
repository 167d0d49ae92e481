package cn.velteto.housekeeper.ui.appointment

import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.res.lastClickTime
import app.util.CityPicker
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.main.MainActivity
import cn.velteto.housekeeper.ui.task.TaskFragment
import java.time.LocalDate
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowPopupMenu

// Helpers of the appointment, customer and requirement screen tests.

fun idle() = shadowOf(Looper.getMainLooper()).idle()

private var board: ActivityController<MainActivity>? = null

/**
 * The main screen on the task board, its update offer put away. The one an earlier test opened is closed first:
 * its screens would still take the app's bus events (a created appointment's detail event is taken once).
 */
fun AppTest.openBoard(): MainActivity {
    board?.run { if (!get().isDestroyed) pause().stop().destroy() }
    board = Robolectric.buildActivity(MainActivity::class.java).setup()
    val main = board!!.get()
    waitUntil(what = "update offer") { main.supportFragmentManager.findFragmentByTag("MainUpdate") != null }
    (main.supportFragmentManager.findFragmentByTag("MainUpdate") as DialogFragment).dismiss()
    idle()
    return main
}

/** Picks the signed-in user's function-menu entry of this resource on the task board, as its menu does. */
fun AppTest.openMenu(resource: String): Pair<MainActivity, Fragment> {
    val main = openBoard()
    val board = currentFragment(main) as TaskFragment
    board.handlePermit(TokenStorage.profile!!.menus!!.first { it.permitResource == resource })
    idle()
    return main to currentFragment(main)
}

/** Follows one of the task board's own navigation actions. */
fun AppTest.openByAction(action: Int): Pair<MainActivity, Fragment> {
    val main = openBoard()
    currentFragment(main).findNavController().navigate(action)
    idle()
    return main to currentFragment(main)
}

/** A tap as a user makes it, however soon after the last one (the app drops taps within 800 ms). */
fun tap(view: View) {
    view.lastClickTime = 0
    check(view.performClick()) { "nothing handles the tap" }
    idle()
}

/** The view of a list's row, scrolled into sight. */
fun AppTest.row(list: RecyclerView, position: Int): View = waitFor("row $position") { rowAt(list, position) }

/** Picks a day (and a time, when the picker goes on to one) in the date and time dialogs shown. */
fun AppTest.pickDate(day: LocalDate, hour: Int = 10, minute: Int = 0) {
    val date = latestDialog() as DatePickerDialog
    date.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
    date.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    idle()
    val time = latestDialog()
    if (time is TimePickerDialog && time.isShowing) {
        time.updateTime(hour, minute)
        time.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        idle()
    }
}

/** Waits for the city picker's lists, which its screen loads off the main thread, as a user waits for them. */
fun AppTest.awaitCities(picker: CityPicker) {
    val list = { name: String -> CityPicker::class.java.getDeclaredField(name).apply { isAccessible = true }.get(picker) as List<*> }
    waitUntil(what = "the city list") { list("jsonBeans").isNotEmpty() && list("areaNames").size == list("jsonBeans").size }
}

/** Picks the entry of this text in the list dialog shown. */
fun AppTest.pickInList(text: String) {
    val items = { ((latestDialog() as? AlertDialog)?.takeIf { it.isShowing }?.let { shadowOf(it).items })?.map { it.toString() } }
    waitUntil(what = "a list with $text") { text in items().orEmpty() }
    val dialog = latestDialog() as AlertDialog
    shadowOf(dialog).clickOnItem(items()!!.indexOf(text))
    idle()
}

/** Picks the entry of this text in the popup menu shown. */
fun pickInPopup(text: String) {
    val popup = ShadowPopupMenu.getLatestPopupMenu()!!
    val item = (0 until popup.menu.size()).map { popup.menu.getItem(it) }.first { it.title.toString() == text }
    shadowOf(popup).onMenuItemClickListener.onMenuItemClick(item)
    idle()
}
