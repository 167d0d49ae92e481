package cn.velteto.housekeeper.ui.task.check

import androidx.databinding.DataBindingUtil
import app.databinding.CheckCardBinding
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.task.TaskFragment
import cn.velteto.housekeeper.ui.task.act
import cn.velteto.housekeeper.ui.task.openBoard
import cn.velteto.housekeeper.ui.task.startVisit
import org.junit.Assert.assertEquals
import org.junit.Test

class CheckCardFragmentTest : AppTest() {

    private fun openCheckCard(main: androidx.fragment.app.FragmentActivity): CheckCardBinding {
        act(main, "09:00-12:00", "检查卡")
        waitUntil(what = "check card") { currentFragment(main) is CheckCardFragment }
        val card = DataBindingUtil.getBinding<CheckCardBinding>(currentFragment(main).requireView())!!
        waitUntil(what = "room info") { card.infantsSelector.number == 3 || card.infantsSelector.number == 4 }
        return card
    }

    @Test
    fun checkCardIsSubmittedOnceTickedAndRoomInfoIsSaved() {
        signIn(HOUSEKEEPER)
        startVisit("601")
        val main = openBoard()
        var card = openCheckCard(main)
        assertEquals(listOf(3, 1, 1, 1, 1), listOf(card.infantsSelector, card.fifthSelector, card.fourthSelector, card.childrenSelector, card.adultsSelector).map { it.number })
        card.infantsSelector.findViewById<android.view.View>(R.id.increase_tv)!!.performClick()
        card.summaryView.performClick()
        waitForToast("更新成功")
        card.remarkBtn.performClick()
        assertEquals("未勾选全部检查", latestToast())
        card.complainTv.performClick()
        card.remarkBtn.performClick()
        waitForToast("提交成功")
        waitUntil(what = "back on the board") { currentFragment(main) is TaskFragment }

        card = openCheckCard(main)
        waitUntil(what = "saved rooms") { card.infantsSelector.number == 4 }
        assertEquals(R.drawable.ic_check, (currentFragment(main) as CheckCardFragment).viewModel.checkIcon.value)
    }
}
