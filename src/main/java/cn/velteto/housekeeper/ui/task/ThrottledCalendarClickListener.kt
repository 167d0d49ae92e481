package cn.velteto.housekeeper.ui.task

import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageButton
import androidx.navigation.fragment.findNavController
import app.res.ClickUtils
import app.filter.TaskFragmentDirections

class ThrottledCalendarClickListener(
    private val view: View,
    private val clickInterval: Long,
    private val fragment: TaskFragment
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // With an 800 ms interval and a stored click at 1000, a tap at 1500 is ignored and one at
        // 1900 navigates; Checkable views skip the check.
        if (currentTime - ClickUtils.getLastClickTime(view) > clickInterval || view is Checkable) {
            ClickUtils.setLastClickTime(view, currentTime)
            (view as AppCompatImageButton)
            fragment.findNavController().navigate(TaskFragmentDirections.actionToTodoNew())
        }
    }

}
