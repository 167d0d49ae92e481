/*
 * Gathers distinct housekeeper names across tasks by splitting each comma-separated housekeeper
 * field.
 */
package cn.velteto.housekeeper.ui.task

import androidx.arch.core.util.Function
import cn.velteto.housekeeper.data.model.Task

object HousekeeperCollector : Function<List<Task>, HashSet<String>> {
    override fun apply(input: List<Task>?): HashSet<String> {
        // linkedSetOf yields a LinkedHashSet, which satisfies the HashSet return type while
        // keeping first-seen order and dropping duplicates.
        val housekeepers = linkedSetOf<String>()
        for (item in input!!) {
            // Tasks with a null field are skipped, and empty pieces are dropped, e.g. "a,,b" adds
            // only a and b.
            item.housekeeper?.split(",")?.run {
                for (it in this) {
                    if (it.isNotEmpty()) {
                        housekeepers.add(it)
                    }
                }
            }
        }
        return housekeepers
    }
}
