/*
 * Gives every RecyclerView row the same left, top and right spacing and adds bottom spacing only
 * under the last row; defaults are 16dp at the sides and 24dp top and bottom.
 */
package app.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.velteto.housekeeper.dipToPxInt

class SpacingItemDecoration(
    val left: Int = dipToPxInt(16),
    val top: Int = dipToPxInt(24),
    val right: Int = dipToPxInt(16),
    val bottom: Int = dipToPxInt(24)
) :
    RecyclerView.ItemDecoration() {
    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val adapter = parent.adapter!!
        // Index of the last adapter item; with 3 items it is 2, so positions 0 and 1 get bottom 0
        // and position 2 gets the bottom spacing. A single item is both first and last and gets
        // all four sides.
        val itemCount = adapter.itemCount - 1
        if (position == 0) {
            if (position == itemCount) {
                outRect.set(left, top, right, bottom)
            } else {
                outRect.set(left, top, right, 0)
            }
        } else {
            if (position == itemCount) {
                outRect.set(left, top, right, bottom)
            } else {
                outRect.set(left, top, right, 0)
            }
        }
    }
}
