package cn.velteto.housekeeper.ui.task.process

import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import app.databinding.FragmentWorkProcessBinding
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.task.act
import cn.velteto.housekeeper.ui.task.card
import cn.velteto.housekeeper.ui.task.openBoard
import cn.velteto.housekeeper.ui.task.pickPhoto
import cn.velteto.housekeeper.widgets.PicturesView
import org.junit.Test

class WorkProcessFragmentTest : AppTest() {

    @Test
    fun workProcessCompletionSendsTextAndPhotos() {
        signIn(MANAGER)
        val main = openBoard("12")
        act(main, "10:00-17:00", "完工")
        waitUntil(what = "work process screen") { currentFragment(main) is WorkProcessFragment }
        val form = DataBindingUtil.getBinding<FragmentWorkProcessBinding>(currentFragment(main).requireView())!!
        form.inputEdit.setText("水管更换完成，打压正常")
        pickPhoto(main, form.recyclerView.getChildAt(0).findViewById<ImageView>(R.id.image)!!)
        waitUntil(what = "picked photo") { form.recyclerView.adapter!!.itemCount == 2 }
        form.submitButton.performClick()
        main.finish()
        waitUntil(what = "completed visit on the board") {
            val board = openBoard("12")
            visibleTexts(card(board, "10:00-17:00")).any { it.matches(Regex("实际时间：\\d\\d:\\d\\d-\\d\\d:\\d\\d")) }
                    && views<PicturesView>(card(board, "10:00-17:00")).single().childCount == 1
        }
    }
}
