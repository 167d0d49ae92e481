/*
 * Keeps tasks whose comma-separated housekeeper field lists at least one of the given names, and
 * adds each task at most once.
 */
package cn.velteto.housekeeper.data.model.task.filter

import cn.velteto.housekeeper.data.model.Task

/**
 * 按服务人员筛选
 */
class TaskServerFilter(private val serverNames: List<String?>) : ITaskFilter {
    override fun doFilter(originData: List<Task>): List<Task> {
        val newData = mutableListOf<Task>()
        loop@ for(task in originData) {
            for(name in serverNames) {
                // Pieces are compared whole after splitting on commas without trimming, so "A, B"
                // yields " B" and B would not match. Null names and a null housekeeper never
                // match.
                if(name != null && task.housekeeper?.split(",")?.contains(name) == true) {
                    newData.add(task)
                    // Moves on to the next task, so a task that matches several names is not added
                    // twice.
                    continue@loop
                }
            }
        }
        return newData
    }
}
