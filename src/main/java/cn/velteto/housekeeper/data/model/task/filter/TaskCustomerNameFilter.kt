/*
 * Keeps tasks whose customer name or phone contains the query as a substring, so a partial phone
 * number or name fragment matches.
 */
package cn.velteto.housekeeper.data.model.task.filter

import cn.velteto.housekeeper.data.model.Task

/**
 * 按客户 姓名 / 电话
 */
class TaskCustomerNameFilter(private val name: String?) : ITaskFilter {
    override fun doFilter(originData: List<Task>): List<Task> {
        val newData = mutableListOf<Task>()
        for(task in originData) {
            // A null query is replaced by an empty string, which Kotlin's contains matches in any
            // string, so a null query keeps every task.
            val result0 = task.name.contains(name ?: "")
            val result1 = task.phone.contains(name ?: "")
            if(result0 || result1) {
                newData.add(task)
            }
        }
        return newData
    }
}
