/*
 * Splits tasks by whether their id appears in a supplied list of callback task ids. Depending on
 * the selected type, it keeps either the tasks in the list or the tasks outside it.
 */
package cn.velteto.housekeeper.data.model.task.filter

import cn.velteto.housekeeper.data.model.Task

/**
 * 是否回访任务筛选器
 */
class TaskCallbackFilter(private val selectedType: String,
                         private val callbackTaskIds: List<String>?): ITaskFilter {
    companion object {
        const val CALLBACK_YES = "是"
        const val CALLBACK_NO = "否"
    }

    override fun doFilter(originData: List<Task>): List<Task> {
        val newData = mutableListOf<Task>()
        for(item : Task in originData) {
            val isContains : Boolean = if(selectedType == CALLBACK_YES) {
                // A null id list matches no task when CALLBACK_YES is selected.
                callbackTaskIds?.contains(item.id) ?: false
            }else {
                // Any selected type other than CALLBACK_YES keeps the tasks that are not in the
                // list, and a null or empty list keeps every task.
                callbackTaskIds == null || callbackTaskIds.isEmpty() ||  !callbackTaskIds.contains(item.id)
            }
            if(isContains) {
                newData.add(item)
            }
        }
        return newData
    }
}
