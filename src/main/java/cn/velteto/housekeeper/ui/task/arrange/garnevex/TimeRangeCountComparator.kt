/*
 * Supplies the sort order GarneVexViewModel applies to its list of aunts.
 */
package cn.velteto.housekeeper.ui.task.arrange.garnevex

import cn.velteto.housekeeper.data.model.GarneVexModel
import cn.velteto.housekeeper.widgets.TimeArrangeView

// Orders aunts by the number of non-default time ranges, most first.
class TimeRangeCountComparator : Comparator<GarneVexModel> {
    override fun compare(o1: GarneVexModel, o2: GarneVexModel): Int {
        val cnt2 = o2.list?.filter { it.rangeType != TimeArrangeView.RangeType.DEFAULT && it.rangeType != TimeArrangeView.RangeType.NO_END_DEFAULT }?.size
        val cnt1 = o1.list?.filter { it.rangeType != TimeArrangeView.RangeType.DEFAULT && it.rangeType != TimeArrangeView.RangeType.NO_END_DEFAULT }?.size
        // The arguments are swapped to get descending order: counts 3 for o1 and 1 for o2 give
        // compareValues(1, 3) < 0, so o1 comes first; a null list compares below any count and
        // sorts last.
        return compareValues(cnt2, cnt1)
    }
}
