/*
 * Keeps tasks whose id appears in one of three id lists held by a CustomerTypeModel. The selected
 * customer type decides which list is checked, and a null model or null list matches no task.
 */
package cn.velteto.housekeeper.data.model.task.filter

import cn.velteto.housekeeper.data.model.CustomerTypeModel
import cn.velteto.housekeeper.data.model.Task

/**
 * 按照顾客类型筛选
 * 单次顾客 / 固定客户 / 新客户
 */
 class TaskCustomerTypeFilter(private val selectedType: String,
                              private val customerTypeModel: CustomerTypeModel?
): ITaskFilter {
    companion object {
        const val ONCE_CUSTOMER = "单次客户"
        const val CARD_CUSTOMER = "固定客户"
        const val NEW_CUSTOMER = "新客户"
    }

    override fun doFilter(originData: List<Task>): List<Task> {
        val newData = mutableListOf<Task>()
        for(item : Task in originData) {
            // An unrecognised type string selects nothing, so the result is empty rather than
            // unfiltered.
            val isContains : Boolean = when(selectedType) {
                ONCE_CUSTOMER -> inList(customerTypeModel?.homeClean,item.id)
                CARD_CUSTOMER -> inList(customerTypeModel?.homeCleanCard,item.id)
                NEW_CUSTOMER  -> inList(customerTypeModel?.firstAppointment,item.id)
                else -> false
            }
            if(isContains) {
                newData.add(item)
            }
        }
        return newData
    }

    /**
     * Treats a missing list as not containing the id.
     */
    private fun inList(list:List<String>?, element:String):Boolean {
        return list?.contains(element) ?: false
    }
}
