package cn.velteto.housekeeper.ui.card_claim

import android.widget.Spinner
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import app.databinding.CardClaimItemBinding
import app.databinding.DialogCardClaimBinding
import app.databinding.FragmentServiceCardClaimBinding
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.appointment.tap
import cn.velteto.housekeeper.ui.task.ordermanager.detail.OrderDetailFragment
import cn.velteto.housekeeper.ui.task.statistics.openBoard
import cn.velteto.housekeeper.ui.task.statistics.openMenu
import cn.velteto.housekeeper.ui.task.statistics.rows
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ServiceCardClaimFragmentTest : AppTest() {

    private fun cards(page: FragmentServiceCardClaimBinding) =
        rows(page.recyclerView).mapNotNull { DataBindingUtil.getBinding<CardClaimItemBinding>(it) }

    /** The statistics cells above my claimed cards: "name value" each. */
    private fun chart(page: FragmentServiceCardClaimBinding) =
        rows(page.recyclerView).filter { DataBindingUtil.getBinding<CardClaimItemBinding>(it) == null }.map { visibleTexts(it).sorted().joinToString(" ") }

    private fun tab(page: FragmentServiceCardClaimBinding, title: String) =
        tap(views<TextView>(page.tabs).first { it.text == title })

    @Test
    fun claimsAPendingCardOfTheCityWithItsChannelThenListsItAndItsChartUnderMine() {
        val main = openBoard()
        val screen = openMenu(main, "CARD_CLAIM") as ServiceCardClaimFragment
        val page = DataBindingUtil.getBinding<FragmentServiceCardClaimBinding>(screen.requireView())!!
        waitUntil(what = "pending cards") { cards(page).isNotEmpty() }
        assertEquals(listOf("刘女士   12次保洁卡"), cards(page).map { it.dateText.text.toString() })

        tap(cards(page)[0].nameText)
        waitUntil(what = "claim dialog") { screen.childFragmentManager.findFragmentByTag("card_claim")?.view != null }
        val dialog = DataBindingUtil.getBinding<DialogCardClaimBinding>(screen.childFragmentManager.findFragmentByTag("card_claim")!!.requireView())!!
        val channels = views<Spinner>(dialog.spinnerView).first()
        channels.setSelection((0 until channels.count).first { channels.getItemAtPosition(it).toString() == "电话" })
        cn.velteto.housekeeper.ui.appointment.idle()
        dialog.remarkEdit.data = "卡号1401 充值1200元"
        tap(dialog.confirmText)
        waitForToast("认领成功")
        waitUntil(what = "no pending card left") { cards(page).isEmpty() }

        tab(page, "我的认领")
        waitUntil(what = "my cards") { cards(page).size == 2 }
        assertEquals(setOf("刘女士   12次保洁卡", "周先生   家电清洗卡"), cards(page).map { it.dateText.text.toString() }.toSet())
        assertTrue(cards(page).none { it.nameText.isShown })
        assertEquals(listOf("1 微信", "1 电话").sorted(), chart(page).sorted())

        tap(cards(page).first { it.dateText.text.startsWith("刘女士") }.claimLayout)
        waitUntil(what = "the card's appointment") { currentFragment(main) is OrderDetailFragment }
        assertEquals("501", currentFragment(main).requireArguments().getString("customerId"))
    }
}
