/*
 * Passes a chosen type item's id, the code's list index, to selectTag and reports the click
 * handled.
 */
package app.ui.task.act.mine

import android.view.MenuItem
import android.widget.PopupMenu
import cn.velteto.housekeeper.ui.task.act.mine.MyCustomerViewModel

class TypeMenuListener(private val model: MyCustomerViewModel) : PopupMenu.OnMenuItemClickListener {
    override fun onMenuItemClick(item: MenuItem): Boolean {
        model.selectTag(item.itemId)
        return true
    }
}
