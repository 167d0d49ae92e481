/*
 * Opens the provider picker from the task screen, passing the view model's current provider list,
 * with taps closer together than clickInterval ignored. It shares the per-view ClickUtils throttle
 * used by ThrottledCalendarClickListener.
 */
package cn.velteto.housekeeper.ui.task

import android.view.View
import android.widget.Checkable
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.navigation.fragment.findNavController
import app.res.ClickUtils
import app.filter.TaskFragmentDirections

class ThrottledProviderClickListener(
    private val view: View,
    private val clickInterval: Long,
    private val fragment: TaskFragment
) :
    View.OnClickListener {

    override fun onClick(v: View) {
        val currentTime = System.currentTimeMillis()
        // A tap passes only when more than clickInterval ms have gone by since the stored time for
        // this view, or when the view is Checkable.
        if (currentTime - ClickUtils.getLastClickTime(view) > clickInterval || view is Checkable) {
            ClickUtils.setLastClickTime(view, currentTime)
            // The view must be a ConstraintLayout, or this cast throws.
            val button = view as ConstraintLayout

            // When the list has no value, models is null and actionToSelectProvider still gets
            // called with null, so navigation happens either way.
            fragment.viewModel.providerList2.value?.toTypedArray().let { models ->
                TaskFragmentDirections.actionToSelectProvider(
                    models
                ).apply {
                    fragment.findNavController().navigate(this)
                }
            }

        }
    }

}
