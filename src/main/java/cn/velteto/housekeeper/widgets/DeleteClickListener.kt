/*
 * Handles taps on one slot's delete button. It removes the picture at the slot's fixed index and
 * redraws, so later pictures move back one slot; taps on slots with no picture do nothing.
 */
package cn.velteto.housekeeper.widgets

import android.view.View
import android.widget.Checkable
import android.widget.ImageButton
import app.res.ClickUtils

class DeleteClickListener(private val clickedView: View,
                          private val debounceInterval: Long,
                          private val layout: AddPhotoLayout2,
                          private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTimeMills = System.currentTimeMillis()
        val lastClickTime = ClickUtils.getLastClickTime(clickedView)

        // A tap passes if more than debounceInterval milliseconds have gone by since the last
        // click recorded on this view, or at any time if the view is Checkable.
        if ((currentTimeMills - lastClickTime) > debounceInterval || clickedView is Checkable) {
            ClickUtils.setLastClickTime(clickedView, currentTimeMills)
            val delBtn = clickedView as ImageButton

            if (layout.pictures.size > index) {
                layout.pictures.removeAt(index)
                layout.refreshViews()
            }
        }
    }
}
