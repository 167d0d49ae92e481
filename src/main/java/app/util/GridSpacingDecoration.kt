/*
 * Computes per-item offsets for a grid RecyclerView so the outer edges get the configured margins
 * and each gap between neighbouring cells adds up to the spacing. Every item's left and right
 * offsets sum to one shared width. Middle columns and rows are solved by walking from the first
 * one and carrying the previous neighbour's offset forward.
 */
package app.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.velteto.housekeeper.dipToPxInt

class GridSpacingDecoration(
    private val spanCount: Int, // 表格列数
    private val leftMargin: Int = dipToPxInt(0), // 表格左边距
    private val rightMargin: Int = dipToPxInt(0), // 表格右边距
    private val topMargin: Int = dipToPxInt(0), // 表格上边距
    private val bottomMargin: Int = dipToPxInt(0), // 表格下边距
    private val horizontalSpacing: Int = dipToPxInt(8), // 水平间距
    private val verticalSpacing: Int = dipToPxInt(8) // 垂直间距
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view) // 当前item位置
        val totalCount = parent.adapter!!.itemCount // 总条目数
        // 每个item左右偏移之和
        val itemWidth =
            ((leftMargin + rightMargin + (spanCount - 1) * horizontalSpacing) / spanCount.toDouble()).toInt()
        // A margin larger than the shared width would leave a negative offset on the opposite
        // side, so it throws instead.
        if (leftMargin > itemWidth || rightMargin > itemWidth) throw Exception("横向间隔设置错误")

        // 每个item上下偏移之和
        val rows = totalCount / spanCount + (if (totalCount % spanCount > 0) 1 else 0)
        // 行间的上下偏移之和为垂直间距，首行上边距与末行下边距单独设置
        val itemHeight = verticalSpacing

        // 偏移量计算
        val (left, right) = when {
            position % spanCount == 0 -> leftMargin to itemWidth - leftMargin  // 第1列
            position % spanCount == spanCount - 1 -> (itemWidth - rightMargin) to rightMargin  // 第spanCount列
            else -> {
                var left = 0 // 初始左间距
                var right = 0 // 初始右间距
                // Each middle column's left offset is the spacing minus the previous column's
                // right offset. In the example, column 1 gets left 6-4 = 2 and right 4-2 = 2, so
                // both gaps are 6.
                var preRight = itemWidth - leftMargin // 上一列的右间距
                for (i in 1 until position % spanCount + 1) { // 从第二列（索引1）开始循环，直到当前列数（即position%spanCount）
                    left = horizontalSpacing - preRight // 左间距
                    right = itemWidth - left // 右间距
                    preRight = right // 上一右间距,用于下次循环计算
                }
                left to right
            }
        }
        // 偏移量计算
        val top: Int
        val bottom: Int

        when {
            position / spanCount == 0 -> { // 首行
                top = topMargin
                // A single row is also the last row, so it takes both margins.
                bottom = if (rows == 1) bottomMargin else itemHeight / 2
            }
            position / spanCount == rows - 1 -> { // 末行
                top = itemHeight - itemHeight / 2
                bottom = bottomMargin
            }
            else -> { // 其他
                // Because itemHeight equals verticalSpacing, every middle row gets top = spacing -
                // spacing/2 and bottom = spacing/2. Spacing 9 gives 5 and 4, so adjacent rows meet
                // at 9.
                var preBottom = itemHeight / 2 // 上一行的下间距
                var rowTop = verticalSpacing - preBottom // 上间距
                var rowBottom = itemHeight - rowTop // 下间距
                for (i in 2 until position / spanCount + 1) {
                    preBottom = rowBottom
                    rowTop = verticalSpacing - preBottom
                    rowBottom = itemHeight - rowTop
                }
                top = rowTop
                bottom = rowBottom
            }
        }

        // 设置每个item的外边距
        outRect.set(left, top, right, bottom)
    }
}
