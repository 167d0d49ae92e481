package cn.velteto.housekeeper.ui.task

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MenuItem
import android.view.MotionEvent
import android.view.View
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.FilterBinding
import app.databinding.FragmentTaskBindingImpl
import app.databinding.ItemTaskBindingImpl
import app.databinding.TaskListBinding
import app.util.SpeechManager
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.data.params.StartTaskParam
import cn.velteto.housekeeper.data.retrofit.HeaderInterceptor
import cn.velteto.housekeeper.data.retrofit.HttpManager
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.appointment.row
import cn.velteto.housekeeper.ui.common.ShowImagesFragment
import cn.velteto.housekeeper.ui.main.MainActivity
import cn.velteto.housekeeper.ui.task.provider.SelectProviderFragment
import cn.velteto.housekeeper.ui.task.tab.TabGoodsFragment
import cn.velteto.housekeeper.ui.task.tab.TabServiceFragment
import cn.velteto.housekeeper.ui.task.today_board.TodayBoardFragment
import cn.velteto.housekeeper.ui.task.todo.TodoNewFragment
import cn.velteto.housekeeper.ui.webview.WebViewActivity
import com.scwang.smart.refresh.layout.constant.RefreshState
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The task board as its users meet it after signing in: the day's tasks, the header's entries and each card. */
class TaskFragmentTest : AppTest() {
    private lateinit var started: ActivityController<MainActivity>
    private val main get() = started.get()
    private lateinit var board: TaskFragment
    private val header get() = board.binding as FragmentTaskBindingImpl
    private val tab get() = board.childFragmentManager.fragments.filterIsInstance<TabServiceFragment>().first()
    private val screen get() = tab.binding as TaskListBinding

    private fun open(phone: String = MANAGER) {
        signIn(phone)
        started = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil(what = "update dialog") { latestDialog()?.isShowing == true }
        (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        board = currentFragment(main) as TaskFragment
        waitUntil(timeoutMs = 30_000, what = "task list") { board.childFragmentManager.fragments.any { it is TabServiceFragment } && cards().isNotEmpty() }
    }

    /** The cards on screen, each as the texts it shows. */
    private fun cards(): List<List<String>> {
        val list = screen.taskList
        if (list.visibility != View.VISIBLE) return emptyList()
        // Scrolled back to the top, where a pull reloads the list.
        return (0 until (list.adapter?.itemCount ?: 0)).map { rowAt(list, it)?.let(::visibleTexts) ?: emptyList() }.also { rowAt(list, 0) }
    }

    /** Each card's expected time, the first line it shows. */
    private fun times() = cards().map { it.firstOrNull() }

    private fun waitForTimes(vararg expected: String) =
        waitUntil(what = "cards ${expected.toList()}") { times() == expected.map { "预期时间：$it" } }

    private fun card(i: Int) = DataBindingUtil.getBinding<ItemTaskBindingImpl>(rowAt(screen.taskList, i)!!)!!

    private fun back() {
        main.onBackPressedDispatcher.onBackPressed()
        waitUntil(what = "task board") { currentFragment(main) === board && board.view != null }
    }

    /** The rows of a list, each scrolled into view in turn. */
    private fun rows(list: RecyclerView): Sequence<View> = (0 until list.adapter!!.itemCount).asSequence().map { row(list, it) }

    private fun row(list: RecyclerView, text: String) = rows(list).first { text in visibleTexts(it) }

    /** The list of the dialog fragment shown under [tag] by [host]. */
    private fun dialogList(tag: String, host: () -> Fragment = { tab }): RecyclerView {
        waitUntil(what = "dialog $tag") { (host().childFragmentManager.findFragmentByTag(tag) as? DialogFragment)?.dialog?.isShowing == true }
        return views<RecyclerView>((host().childFragmentManager.findFragmentByTag(tag) as DialogFragment).dialog!!.window!!.decorView).first()
    }

    private fun optionNames(tag: String) = rows(dialogList(tag)).map { visibleTexts(it).joinToString("") }.toList()

    /** A finger pulls the view down and lets it go. */
    private fun pullDown(view: View) {
        val t = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float, dt: Long) = view.dispatchTouchEvent(MotionEvent.obtain(t, t + dt, action, view.width / 2f, y, 0))
        touch(MotionEvent.ACTION_DOWN, 20f, 0)
        for (i in 1..20) touch(MotionEvent.ACTION_MOVE, 20f + i * 20f, i * 16L)
        touch(MotionEvent.ACTION_UP, 420f, 400)
    }

    private fun waitForTitle(prefix: String) = waitUntil(what = "title $prefix") { screen.titleView.text.startsWith(prefix) }

    /** The phone loses its connection while [block] runs: each request fails before it leaves (OkHttp refuses the header). */
    private fun offline(block: () -> Unit) {
        val agent = HeaderInterceptor.USER_AGENT
        HeaderInterceptor.USER_AGENT = "offline\n"
        try { block() } finally { HeaderInterceptor.USER_AGENT = agent }
    }

    private fun day(offset: Int): Calendar = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, offset) }

    @Test
    fun entryShowsTheProviderItsTabsAndTheUncheckedBadgeOnlyWithItsAuthority() {
        open(MANAGER)
        val unchecked = runBlocking { HttpManager.instance.api.getUnCheckOrderCount("11") }.data!!
        waitUntil(what = "badge") { header.mboundView6.text.toString() == unchecked && header.mboundView6.visibility == View.VISIBLE }
        assertEquals("东城家政服务中心", header.dateText.text.toString())
        assertTrue(visibleTexts(header.root).containsAll(listOf("上门服务", "商城订单")))
        assertEquals(View.VISIBLE, header.container.visibility)
        assertEquals(View.VISIBLE, header.prevButton.visibility)
        assertEquals(View.VISIBLE, screen.contentLayout.visibility)

        open(HOUSEKEEPER)
        assertEquals(View.GONE, header.mboundView6.visibility)
        assertEquals(View.GONE, header.prevButton.visibility)
        assertEquals(View.GONE, header.container.visibility)
        assertEquals(View.GONE, header.mboundView4.visibility)
        assertEquals(View.GONE, screen.contentLayout.visibility)
        waitForTimes("09:00-12:00(3小时)")
    }

    @Test
    fun dayListShowsTheDaysTasksAndAPullReloadsThem() {
        open()
        waitForTimes("09:00-12:00(3小时)", "14:00-16:00(2小时)", "16:30-18:30(2小时)")
        assertTrue(cards()[0].containsAll(listOf("刘女士    13900000001", "重点打扫厨房", "李阿姨", "实际时间：")))
        // The housekeeper starts the first service on her phone; the manager pulls the list down.
        runBlocking { HttpManager.instance.api.startService(StartTaskParam("601")) }
        pullDown(screen.refreshLayout)
        waitUntil(what = "start time on the card") { cards()[0][1].matches(Regex("实际时间：\\d\\d:\\d\\d-")) }
        waitUntil(what = "refresh finished") { screen.refreshLayout.state == RefreshState.None }
    }

    @Test
    fun aDayWithoutTasksSaysSoAndANetworkErrorOffersARetry() {
        open()
        screen.mFilterIcon.performClick()
        waitForTimes("09:00-12:00(3小时)")
        screen.mFilterIcon.performClick()
        waitUntil(what = "empty day") { screen.messageView.visibility == View.VISIBLE }
        assertEquals("没有发现排班~", screen.messageView.text.toString())
        assertEquals(View.GONE, screen.retryButton.visibility)
        offline {
            screen.refreshLayout.performClick()
            waitUntil(what = "network error") { screen.retryButton.visibility == View.VISIBLE }
        }
        assertEquals("网络异常~", screen.messageView.text.toString())
        assertEquals("网络异常，请重试", latestToast())
        assertTrue(screen.titleView.text.startsWith("昨天"))
        screen.retryButton.performClick()
        waitForTimes("09:00-12:00(3小时)")
        assertEquals(View.GONE, screen.retryButton.visibility)
    }

    @Test
    fun managerGoesDayByDayAndPicksADate() {
        open()
        screen.refreshLayout.performClick()
        waitForTitle("明天")
        waitForTimes("09:00-12:00(3小时)")
        assertTrue(cards()[0].contains("李阿姨"))
        screen.mFilterIcon.performClick()
        waitForTimes("09:00-12:00(3小时)", "14:00-16:00(2小时)", "16:30-18:30(2小时)")
        screen.mFilterIcon.performClick()
        waitForTitle("昨天")
        waitUntil(what = "yesterday's finished task") { cards().singleOrNull()?.contains("实际时间：09:10-12:05") == true }

        screen.titleView.performClick()
        val picker = latestDialog() as DatePickerDialog
        val target = day(2)
        picker.updateDate(target.get(Calendar.YEAR), target.get(Calendar.MONTH), target.get(Calendar.DAY_OF_MONTH))
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitForTitle(SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(target.time))
        waitForTimes("10:00-12:00(2小时)")
        assertTrue(cards()[0].contains("家电清洗"))
    }

    @Test
    fun withoutCalendarSwitchThereIsNoDatePickerAndNothingPastTomorrow() {
        open(HOUSEKEEPER)
        val before = latestDialog()
        screen.titleView.performClick()
        assertTrue(latestDialog() === before)
        // Before 19:00 tomorrow is closed at once; later it opens, and the day after is closed.
        for (i in 0 until 2) {
            screen.refreshLayout.performClick()
            if (latestToast() == "暂无明天的排班") break
        }
        assertEquals("暂无明天的排班", latestToast())
        assertTrue(screen.titleView.text.startsWith("今天") || screen.titleView.text.startsWith("明天"))
    }

    @Test
    fun filterDrawerNarrowsTheDayToThePickedHousekeeper() {
        open()
        waitForTimes("09:00-12:00(3小时)", "14:00-16:00(2小时)", "16:30-18:30(2小时)")
        screen.contentLayout.performClick()
        // The drawer slides in as frames are drawn.
        waitUntil(what = "drawer open") { screen.drawerLayout.computeScroll(); screen.drawerLayout.isDrawerOpen(screen.headerLayout) }
        val filters = screen.headerLayout.findViewById<RecyclerView>(R.id.filter_recycler)!!
        waitUntil(what = "customer type and callback filters") { filters.adapter!!.itemCount > 0 && rows(filters).map(::visibleTexts).flatten().toList().containsAll(listOf("新客户", "是否回访")) }
        row(filters, "张阿姨").performClick()
        DataBindingUtil.getBinding<FilterBinding>(screen.headerLayout.getChildAt(0))!!.titleView.performClick()
        waitUntil(what = "drawer closed") { screen.drawerLayout.computeScroll(); !screen.drawerLayout.isDrawerVisible(screen.headerLayout) }
        waitForTimes("14:00-16:00(2小时)")
        assertEquals(R.drawable.shape_accent_left_c_max, shadowOf(screen.filterIcon.drawable).createdFromResId)
    }

    @Test
    fun switchingProviderReloadsTheBoardForIt() {
        open()
        header.container.performClick()
        waitUntil(what = "provider screen") { currentFragment(main) is SelectProviderFragment }
        val provider = currentFragment(main).requireView()
        waitUntil(what = "providers") { views<TextView>(provider).any { it.text == "西城帮手服务中心" } }
        var row: View = views<TextView>(provider).first { it.text == "西城帮手服务中心" }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        waitUntil(what = "task board") { currentFragment(main) === board }
        waitForTimes("10:00-17:00(7小时)")
        assertEquals("西城帮手服务中心", header.dateText.text.toString())
        assertFalse(visibleTexts(header.root).contains("商城订单"))
        // The first visit of a new customer is marked for a call back.
        waitUntil(what = "new customer mark") { cards()[0].contains("新客户，需现场回访") }
        assertEquals(12, TokenStorage.profile!!.providerid)
    }

    @Test
    fun functionMenuOpensEachPermitsScreen() {
        open()
        val screens = mapOf(
            "TODAY_CALLBACK" to R.id.todayCallbackFragment, "HEALTH_CODE" to R.id.healthCodeManagerFragment,
            "MATERIAL_IN" to R.id.buyRecordFragment, "MATERIAL_OUT" to R.id.outRecordFragment,
            "MATERIAL_APPROVE" to R.id.thingsApplyFragment, "MATERIAL_APPLY" to R.id.thingsApplyFragment,
            "MATERIAL" to R.id.thingsFragment, "CARD_CLAIM" to R.id.serviceCardClaimFragment,
            "APPOINTMENT" to R.id.appointSearchUserFragment, "APPOINTMENT_QUERY" to R.id.orderManagerFragment,
            "HOUSEKEEPER" to R.id.workerSearchFragment, "REQ_MARK" to R.id.requirementFragment,
            "DATA_STAT" to R.id.statisticsFragment, "GROUPON_APPOINTMENT" to R.id.groupBuyFragment,
            "SCHEDULE" to R.id.arrangeTaskFragment, "SERVICETIME_MANAGEMENT" to R.id.serviceTimeArrangeFragment,
            "LEAVE_MANAGEMENT" to R.id.leaveManageFragment, "COMPLAINT" to R.id.complainManageFragment,
            "HOUSEKEEPER_EVENT" to R.id.eventRecordFragment, "SERVER_CENTER" to R.id.profileFragment,
            "HK_POSITION" to R.id.mapFragment, "MANAGER_CENTER" to R.id.profileTempFragment,
            "CRM_PROMOTION" to R.id.actCustomerFragment, "SEARCH_MALL_ORDER" to R.id.searchGoodsFragment)
        val menus = TokenStorage.profile!!.menus!!.filter { it.permitResource in screens }
        assertEquals(screens.size, menus.size)
        for (permit in menus) {
            (board.childFragmentManager.findFragmentByTag("option_menu") as DialogFragment?)?.let { it.dismiss(); shadowOf(Looper.getMainLooper()).idle() }
            header.nextButton.performClick()
            row(dialogList("option_menu") { board }, permit.permitName).performClick()
            waitUntil(what = permit.permitName) { board.findNavController().currentDestination?.id == screens[permit.permitResource] }
            back()
        }
    }

    @Test
    fun threeMenusOrFewerOpenAsAPopup() {
        open(HOUSEKEEPER)
        header.nextButton.performClick()
        val popup = views<ListView>(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView).first()
        assertEquals(listOf("物料申请", "需求标记", "服务中心"), (0 until popup.adapter.count).map { (popup.adapter.getItem(it) as MenuItem).title.toString() })
        popup.performItemClick(popup.adapter.getView(2, null, popup), 2, popup.adapter.getItemId(2))
        waitUntil(what = "service centre") { board.findNavController().currentDestination?.id == R.id.profileFragment }
    }

    @Test
    fun webMenuOpensTheSignedPageInTheWebView() {
        open()
        header.nextButton.performClick()
        row(dialogList("option_menu") { board }, "服务看板").performClick()
        waitUntil(what = "web view") { shadowOf(main).peekNextStartedActivity() != null }
        val web = shadowOf(main).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertEquals(server.url() + "h5/board?xrole=approle&currentXProviderId=11&uid=1", web.getStringExtra("url"))
    }

    @Test
    fun calendarEntryOpensTheToDoList() {
        open()
        header.prevButton.performClick()
        waitUntil(what = "to-do") { currentFragment(main) is TodoNewFragment }
    }

    @Test
    fun chartEntryOpensTodaysBoard() {
        open()
        assertEquals(View.VISIBLE, header.mboundView4.visibility)
        header.mboundView4.performClick()
        waitUntil(what = "today's board") { currentFragment(main) is TodayBoardFragment }
    }

    @Test
    fun aTaskCardOpensTheActionsOfItsKindAndConfirmOnlyForAnUnconfirmedTask() {
        open()
        waitForTimes("09:00-12:00(3小时)", "14:00-16:00(2小时)", "16:30-18:30(2小时)")
        card(0).cardView.performClick()
        val first = optionNames("permit_dialog")
        assertTrue(first.containsAll(listOf("服务详情", "导航", "联系客户", "开始服务", "检查卡", "客户签名", "结束服务")))
        assertFalse(first.contains("确认"))
        (tab.childFragmentManager.findFragmentByTag("permit_dialog") as DialogFragment).dismiss(); shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(850)
        card(1).cardView.performClick()
        assertTrue(optionNames("permit_dialog").contains("确认"))
    }

    @Test
    fun anOrderWithoutPermitsOrWithAnUnbuiltActionIsRefused() {
        val goods = { board.childFragmentManager.fragments.filterIsInstance<TabGoodsFragment>().first() }
        fun firstOrder(): View {
            views<TextView>(header.tabLayout).first { it.text == "商城订单" }.performClick()
            waitUntil(what = "goods tab") { board.childFragmentManager.fragments.any { it is TabGoodsFragment && it.view != null } }
            val list = views<RecyclerView>(goods().requireView()).first()
            return row(list, 0)
        }
        open(HOUSEKEEPER)
        firstOrder().performClick()
        waitForToast("没有该订单操作权限")

        open(MANAGER)
        firstOrder().performClick()
        assertEquals(listOf("发货", "退款"), rows(dialogList("permit_dialog", goods)).map { visibleTexts(it).joinToString("") }.toList())
        row(dialogList("permit_dialog", goods), "退款").performClick()
        waitForToast("功能未开放")
    }

    @Test
    fun speakingARemarkShowsTheCardPlayingUntilTheSpeechEnds() {
        open()
        waitForTimes("09:00-12:00(3小时)", "14:00-16:00(2小时)", "16:30-18:30(2小时)")
        val tts = SpeechManager.getInstance().tts!!
        val task = card(0).task!!
        card(0).imageTwo.performClick()
        assertEquals("重点打扫厨房", shadowOf(tts).lastSpokenText)
        // Speech is instant here: step through its start, and lay the list out as the next frame would.
        while (task.isPlaying == 0) shadowOf(Looper.getMainLooper()).runOneTask()
        screen.taskList.run { measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)); layout(left, top, right, bottom) }
        assertEquals(R.drawable.ic_pause, shadowOf(card(0).imageTwo.drawable).createdFromResId)
        waitUntil(what = "speech done") { shadowOf(card(0).imageTwo.drawable).createdFromResId == R.drawable.ic_read }
        started.pause().stop().destroy()
        assertTrue(shadowOf(tts).isShutdown)
    }

    @Test
    fun aTaskPhotoOpensInTheImageViewer() {
        open()
        screen.mFilterIcon.performClick()
        waitUntil(what = "yesterday's photo") { cards().size == 1 && card(0).picturesView.childCount == 1 }
        card(0).picturesView.getChildAt(0).performClick()
        waitUntil(what = "image viewer") { currentFragment(main) is ShowImagesFragment }
        val pager = views<ViewPager2>(currentFragment(main).requireView()).first()
        assertEquals(1, pager.adapter!!.itemCount)
        assertEquals(arrayListOf(server.url() + "files/photo-605.png"), currentFragment(main).requireArguments().getStringArrayList("list"))
    }
}
