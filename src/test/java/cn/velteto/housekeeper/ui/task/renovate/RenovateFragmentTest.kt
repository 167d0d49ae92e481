package cn.velteto.housekeeper.ui.task.renovate

import android.content.DialogInterface
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentRenovateBinding
import app.databinding.ItemRenovateBinding
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.appointment.tap
import cn.velteto.housekeeper.ui.task.act
import cn.velteto.housekeeper.ui.task.openBoard
import cn.velteto.housekeeper.ui.task.pickPhoto
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.shadows.ShadowToast

class RenovateFragmentTest : AppTest() {

    private fun stages(screen: FragmentRenovateBinding): List<ItemRenovateBinding> =
        (0 until screen.list.childCount).map { DataBindingUtil.getBinding<ItemRenovateBinding>(screen.list.getChildAt(it))!! }

    private fun confirm() = (latestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()

    @Test
    fun stageRecordsAreCreatedEditedPushedAndDeleted() {
        signIn(MANAGER)
        val main = openBoard("12")
        act(main, "10:00-17:00", "水电阶段")
        waitUntil(what = "stage screen") { currentFragment(main) is RenovateFragment }
        val screen = DataBindingUtil.getBinding<FragmentRenovateBinding>(currentFragment(main).requireView())!!
        waitUntil(what = "stage records") { stages(screen).size == 1 }
        assertEquals("开槽布管完成", stages(screen)[0].input.text.toString())

        (screen as app.databinding.RenovateBinding).fab.performClick()
        waitForToast("新建成功")
        waitUntil(what = "new record") { stages(screen).size == 2 }

        val first = stages(screen)[0]
        first.input.setText("开槽布管完成，已打压")
        first.cancelButton.performClick()
        assertEquals("数据有改动，请先保存！", latestToast())
        val pictures = first.recyclerView
        val addTile = pictures.getChildAt(pictures.childCount - 1).findViewById<ImageView>(com.sdk.R.id.image)!!
        pickPhoto(main, addTile)
        waitUntil(what = "picked photo") { (pictures.adapter as RecyclerView.Adapter<*>).itemCount == 3 }
        first.confirmButton.performClick()
        waitForToast("保存成功")
        // Saved again, the photo is already stored and is not sent a second time.
        val stored = uploadedFiles().size
        ShadowToast.reset()
        tap(first.confirmButton)
        waitForToast("保存成功")
        assertEquals(stored, uploadedFiles().size)
        first.cancelButton.performClick()
        confirm()
        waitForToast("推送成功")
        waitUntil(what = "pushed record reloaded") {
            stages(screen).size == 2 && stages(screen)[0].input.text.toString() == "开槽布管完成，已打压" && !stages(screen)[0].input.isEnabled
                    && stages(screen)[0].recyclerView.adapter!!.itemCount == 3
        }

        stages(screen)[1].backButton.performClick()
        confirm()
        waitForToast("删除成功")
        waitUntil(what = "record gone") { stages(screen).size == 1 }
    }
}
