/*
 * Keeps tasks whose isMorning or isAfternoon flag matches the selected period. Tasks with a null
 * or empty expected start date are dropped before the flags are checked.
 */
package cn.velteto.housekeeper.data.model.task.filter

import cn.velteto.housekeeper.data.model.Task

/**
 * 按服务时段筛选
 */
class TaskPeriodFilter(private val period: String) : ITaskFilter {
    companion object {
        const val PERIOD_MORNING = "上午"
        const val PERIOD_AFTERNOON = "下午"
    }

    override fun doFilter(originData: List<Task>): List<Task> {
        val newData = mutableListOf<Task>()
        for(task in originData) {
            if(task.exp_start_date.isNullOrEmpty()) {
                continue
            }
            // Any period string other than the two constants matches nothing, giving an empty
            // result.
            if((period == PERIOD_MORNING && task.isMorning) ||
                    (period == PERIOD_AFTERNOON && task.isAfternoon)) {
                newData.add(task)
            }
        }
        return newData
    }
}
