/*
 * Sorts tasks by their actual start and end dates. A task is finished when an end date is set, not
 * started when no start date is set, and in progress when it has a start date but no end date.
 */
package cn.velteto.housekeeper.data.model.task.filter

import cn.velteto.housekeeper.data.model.Task

/**
 * 按任务状态筛选
 */
class TaskStatusFilter(private val status: String): ITaskFilter {
    companion object {
        const val STATUS_PROCESSING = "进行中"
        const val STATUS_UN_START = "未开始"
        const val STATUS_FINISHED = "已结束"
    }

    override fun doFilter(originData: List<Task>): List<Task> {
        val newData = mutableListOf<Task>()
        for(task in originData) {
            val startDate = task.actual_start_date
            val endDate = task.actual_end_date
            // The groups can overlap: a task with an end date but no start date counts as both
            // finished and not started. An unknown status matches nothing.
            val result = when(status) {
                STATUS_FINISHED -> !endDate.isNullOrEmpty()
                STATUS_UN_START -> startDate.isNullOrEmpty()
                STATUS_PROCESSING -> !task.actual_start_date.isNullOrEmpty() && endDate.isNullOrEmpty()
                else -> false
            }
            if(result) {
                newData.add(task)
            }
        }
        return newData
    }
}
