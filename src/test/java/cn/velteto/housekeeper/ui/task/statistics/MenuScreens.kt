package cn.velteto.housekeeper.ui.task.statistics

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import android.widget.Button
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.main.MainActivity
import cn.velteto.housekeeper.ui.task.TaskFragment
import org.robolectric.Robolectric
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

// Ways into the screens of the statistics, complaint and profile jobs, shared by their tests.

internal fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Signs in and opens the task board, skipping the update offer the seed's newer version brings up. */
internal fun AppTest.openBoard(user: String = AppTest.MANAGER): MainActivity = boardController(user).get()

/** The same, keeping the activity's controller, for a test that turns the screen. */
internal fun AppTest.boardController(user: String = AppTest.MANAGER): ActivityController<MainActivity> {
    signIn(user)
    val main = Robolectric.buildActivity(MainActivity::class.java).setup()
    waitUntil(what = "update offer") { latestDialog()?.isShowing == true && "跳过" in visibleTexts(latestDialog()!!.window!!.decorView) }
    views<Button>(latestDialog()!!.window!!.decorView).first { it.text == "跳过" }.performClick()
    idle()
    return main
}

/** Picks the function-menu entry of this resource on the task board, as its menu dialog does. */
internal fun AppTest.openMenu(main: MainActivity, resource: String): Fragment {
    val board = currentFragment(main) as TaskFragment
    board.handlePermit(TokenStorage.profile!!.menus!!.first { it.permitResource == resource })
    idle()
    return currentFragment(main)
}

/** Lays the list out tall enough for all its rows and returns them. */
internal fun rows(list: RecyclerView): List<View> {
    list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
    list.layout(0, 0, 1080, list.measuredHeight)
    return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
}

/** Sets the date on the date picker dialog now showing and confirms it. */
internal fun AppTest.pickDate(day: LocalDate) {
    val picker = latestDialog() as DatePickerDialog
    picker.updateDate(day.year, day.monthValue - 1, day.dayOfMonth)
    picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
    idle()
}

/** Clicks the tool bar's right image of a screen. */
internal fun clickBarRight(screen: Fragment) {
    check(screen.requireView().findViewById<View>(R.id.bar_right)!!.performClick())
    idle()
}

/** Opens the monthly statistics from the menu, on the month of this day when one is given. */
internal fun AppTest.openStatistics(main: MainActivity, month: LocalDate? = null): app.databinding.FragmentStatisticsBinding {
    val screen = openMenu(main, "DATA_STAT") as StatisticsFragment
    val binding = androidx.databinding.DataBindingUtil.getBinding<app.databinding.FragmentStatisticsBinding>(screen.requireView())!!
    waitUntil(what = "statistics") { screen.viewModel.getStatistics().value != null }
    if (month != null) {
        val before = screen.viewModel.getStatistics().value
        binding.countText.performClick()
        idle()
        pickDate(month)
        waitUntil(what = "statistics of the month") { screen.viewModel.getStatistics().value !== before }
    }
    return binding
}

/** The statistics row of this housekeeper. */
internal fun AppTest.statisticsRow(binding: app.databinding.FragmentStatisticsBinding, name: String): app.databinding.ItemStatisticsBindingImpl =
    rows(binding.recyclerView).map { androidx.databinding.DataBindingUtil.getBinding<app.databinding.ItemStatisticsBindingImpl>(it)!! }
        .first { it.houseKeeperNameView.text == name }

/** Taps the part of a list row that takes clicks. */
internal fun AppTest.clickRow(row: View) {
    check(allViews(row).first { it.hasOnClickListeners() }.performClick())
    idle()
}

/** The system back key. */
internal fun back(main: MainActivity) {
    main.onBackPressedDispatcher.onBackPressed()
    idle()
}

/** The screen's one list once it shows rows. */
internal fun AppTest.loadedList(screen: Fragment): RecyclerView {
    var list: RecyclerView? = null
    waitUntil(what = "rows of ${screen.javaClass.simpleName}") {
        list = views<RecyclerView>(screen.requireView()).firstOrNull { (it.adapter?.itemCount ?: 0) > 0 }
        list != null
    }
    return list!!
}

/** Whether any of the texts holds this text. */
internal fun List<String>.mentions(text: String) = any { text in it }

/** Waits until the task board shows today's tasks, the profile refresh it starts with being done. */
internal fun AppTest.boardReady(main: MainActivity) =
    waitUntil(what = "today's tasks") { views<RecyclerView>(main.window.decorView).any { (it.adapter?.itemCount ?: 0) > 2 } }
