package cn.velteto.housekeeper.ui.task.ordermanager

import android.app.ProgressDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemOrderManagerHeaderBindingImpl
import app.databinding.OrderManagerHeaderBinding
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.appointment.openMenu
import cn.velteto.housekeeper.ui.appointment.row
import cn.velteto.housekeeper.ui.appointment.tap
import cn.velteto.housekeeper.ui.task.ordermanager.detail.OrderDetailFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

class OrderManagerFragmentTest : AppTest() {

    @Test
    fun searchesAppointmentsByNameAndOpensTheOnePicked() {
        signIn(MANAGER)
        val (main, screen) = openMenu("APPOINTMENT_QUERY")
        val list = views<RecyclerView>(screen.requireView()).first()
        val header = DataBindingUtil.getBinding<OrderManagerHeaderBinding>(row(list, 0))!!
        header.keywordEdit.setText("周")
        tap((header as ItemOrderManagerHeaderBindingImpl).resetTextView)
        waitUntil(what = "appointments of 周先生") { list.adapter!!.itemCount == 3 }
        // The spinner shows while the search runs, and goes with its answer.
        val spinner = ShadowDialog.getShownDialogs().filterIsInstance<ProgressDialog>().last()
        waitUntil(what = "spinner gone") { !spinner.isShowing }
        val rows = (1..2).map { visibleTexts(row(list, it)) }
        assertEquals(listOf(true, true), rows.map { r -> r.any { it.contains("周先生") } })
        val picked = rows[1].first { it.startsWith("A2024") }
        tap(row(list, 2))
        waitUntil(what = "appointment detail") { currentFragment(main) is OrderDetailFragment }
        assertEquals(picked.removePrefix("A20240"), currentFragment(main).requireArguments().getString("customerId"))
        waitUntil(what = "its details") { screenOf(main).contains("预约号：$picked") }
    }
}
