package cn.velteto.housekeeper.ui.task.things.buy

import androidx.recyclerview.widget.RecyclerView
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.task.things.ThingsScreens
import org.junit.Assert.assertEquals
import org.junit.Test

class BuyRecordFragmentTest : AppTest() {

    @Test
    fun purchasesOfTheWarehouseNarrowedByName() = with(ThingsScreens) {
        val main = openFromMenu(MANAGER, "MATERIAL_IN")
        waitUntil(what = "purchases") { currentFragment(main) is BuyRecordFragment }
        val screen = currentFragment(main)
        val list = views<RecyclerView>(screen.requireView()).first()
        waitUntil(what = "two purchases") { list.adapter?.itemCount == 2 }
        assertEquals(listOf("东城仓库", "抹布", "100", "门店", "张会计"), rows(list)[0].take(5))
        assertEquals(listOf("抹布", "清洁剂"), rows(list).map { it[1] })

        tap(screen.requireView().findViewById(R.id.name_tv_view)!!)
        pickInSelectDialog(screen, "清", "清洁剂")
        waitUntil(what = "one purchase") { list.adapter?.itemCount == 1 }
        assertEquals("清洁剂", rows(list).single()[1])

        pickSpinner(screen.requireView(), 1)
        waitUntil(what = "nothing of that name in the west warehouse") { list.adapter?.itemCount == 0 }
        tap(screen.requireView().findViewById(R.id.name_tv_view)!!)
        pickInSelectDialog(screen, "", "全部")
        waitUntil(what = "the west warehouse's purchase") { list.adapter?.itemCount == 1 }
        assertEquals(listOf("西城仓库", "手套", "40"), rows(list).single().take(3))
    }
}
