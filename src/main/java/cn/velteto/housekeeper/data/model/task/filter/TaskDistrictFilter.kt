/*
 * Filters tasks by district. One special selection keeps tasks with an empty district, another
 * keeps every task, and any other value must equal the district exactly.
 */
package cn.velteto.housekeeper.data.model.task.filter

import cn.velteto.housekeeper.data.model.Task

/**
 * 筛选项  按区域
 */
 class TaskDistrictFilter(private val selectedDistrict: String?): ITaskFilter {
    override fun doFilter(originData: List<Task>): List<Task> {
        // A null selection returns the input list itself rather than a new list, so the null case
        // in the when below is never reached.
        return if(selectedDistrict == null) {
            originData
        }else {
            val newData = mutableListOf<Task>()
            for(task in originData) {
                val result = when(selectedDistrict) {
                    null -> task.district == selectedDistrict
                    "其它" -> task.district.isEmpty()
                    "全部" -> true
                    else -> task.district == selectedDistrict
                }
                if(result) {
                    newData.add(task)
                }
            }
            newData
        }
    }
}
