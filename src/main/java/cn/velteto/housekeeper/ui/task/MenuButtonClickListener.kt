/*
 * Picks which menu the next button opens: a dialog when the profile has more than three menu
 * entries, otherwise a popup, both anchored to that button.
 */
package cn.velteto.housekeeper.ui.task

import android.view.View
import app.databinding.FragmentTaskBinding
import cn.velteto.housekeeper.data.TokenStorage

internal class MenuButtonClickListener(
    private val binding: FragmentTaskBinding,
    private val fragment: TaskFragment
) : View.OnClickListener {

    override fun onClick(v: View) {
        // A missing profile or menu list counts as zero entries, so the popup is used.
        val size = TokenStorage.profile?.menus?.size ?: 0
        if (size > 3) {
            fragment.showOptionMenuDialog(binding.nextButton)
        } else {
            fragment.showPopupMenu(binding.nextButton)
        }
    }

}
