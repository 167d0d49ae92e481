/*
 * Keeps, in input order, the tasks whose service type title exactly equals the given category,
 * with no trimming or case folding.
 */
package cn.velteto.housekeeper.data.model.task.filter

import cn.velteto.housekeeper.data.model.Task

/**
 * 按类别筛选
 */
class TaskCategoryFilter(private val category: String) : ITaskFilter {
    override fun doFilter(originData: List<Task>): List<Task> {
        val newData = mutableListOf<Task>()
        for(task in originData) {
            if(task.serviceTypeTitle == category) {
                newData.add(task)
            }
        }
        return newData
    }
}
