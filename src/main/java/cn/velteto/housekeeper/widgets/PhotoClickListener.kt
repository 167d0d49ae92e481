/*
 * Handles taps on one photo slot with the same debounce as DeleteClickListener. The slot just
 * after the last picture opens the pick dialog, a filled slot reports all paths and its own index
 * through picClick, and blank slots do nothing.
 */
package cn.velteto.housekeeper.widgets

import android.view.View
import android.widget.Checkable
import android.widget.ImageView
import app.res.ClickUtils

class PhotoClickListener(private val clickedView: View,
    private val debounceInterval: Long,
    private val layout: AddPhotoLayout2,
    private val index: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        val currentTimeMills = System.currentTimeMillis()
        val lastClickTime = ClickUtils.getLastClickTime(clickedView)

        if ((currentTimeMills - lastClickTime) > debounceInterval || clickedView is Checkable) {
            ClickUtils.setLastClickTime(clickedView, currentTimeMills)
            val photoView = clickedView as ImageView

            // For example, with 2 pictures, slot 2 opens the dialog, slots 0-1 report through
            // picClick, and slot 3 is ignored.
            if (index == layout.pictures.size) {
                layout.showPickDialog()
            } else if (index < layout.pictures.size) {
                layout.picClick?.invoke(layout.pictures.map { it.path!! }, index)
            }
        }
    }
}
