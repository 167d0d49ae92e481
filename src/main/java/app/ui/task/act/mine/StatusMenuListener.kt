/*
 * Passes a chosen status item's id, which the header sets to the code's list index, to
 * selectProcess.
 */
package app.ui.task.act.mine

import android.view.MenuItem
import android.widget.PopupMenu
import cn.velteto.housekeeper.ui.task.act.mine.MyCustomerViewModel

class StatusMenuListener(private val model: MyCustomerViewModel) :
    PopupMenu.OnMenuItemClickListener {

    override fun onMenuItemClick(item: MenuItem): Boolean {
        model.selectProcess(item.itemId)
        return true
    }
}
