/*
 * Holds one project requirement record whose fields are all optional, and derives a closed flag
 * and a combined phone-and-name label from it. The nested DiffUtil callback lets list diffing
 * match rows by id and then decide from whole-object equality whether a matched row changed.
 */
package cn.velteto.housekeeper.data.model

import androidx.recyclerview.widget.DiffUtil

/**
 * 项目需求Bean
 */
data class RequirementDetailBean (
    val actionCode: String? = null,
    val actionName: String? = null,
    val activityCustomerId: String? = null,
    val activityEventList: List<ActivityEvent>? = null,
    val address: String? = null,
    val catalogValue: String? = null,
    val continueTime: String? = null,
    val createdBy: String? = null,
    val customerId: String? = null,
    val dateCreated: String? = null,
    val dateUpdated: String? = null,
    val followTime: String? = null,
    val id: String? = null,
    val name: String? = null,
    val phone: String? = null,
    val remark: String? = null,
    val requirementCatalog: String? = null,//需求栏目代码（栏目代码）
    val requirementStatus: String? = null,//需求状态代码
    val statusValue: String? = null,
    val updatedBy: String? = null,
    var statuses: List<CommonCode>? = null,
    val city: String? = null) {

    //需求是否关闭了
    val closed: Boolean
        get() = requirementStatus == "CLOSED"

    //手机号码  和姓名组合出来的
    val phoneAndName: String
        get() = "$phone    $name"


    class ReqDetailDiff : DiffUtil.ItemCallback<RequirementDetailBean>() {
        /**
         * Two records that both have a null id count as the same item, since null == null is true.
         */
        override fun areItemsTheSame(
            oldItem: RequirementDetailBean,
            newItem: RequirementDetailBean
        ): Boolean =
            oldItem.id == newItem.id

        /**
         * Data-class equality compares every constructor property, including the var statuses list
         * by its contents, but not the derived closed or phoneAndName getters.
         */
        override fun areContentsTheSame(
            oldItem: RequirementDetailBean,
            newItem: RequirementDetailBean
        ): Boolean =
            oldItem == newItem


    }

}
