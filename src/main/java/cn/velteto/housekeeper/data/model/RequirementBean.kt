/*
 * Holds one customer requirement with its status, catalog and contact data, and adds display
 * helpers: a phone-and-name label and a background drawable chosen from the closed flag. Its
 * nested DiffUtil callback matches items by id and compares contents with data-class equality.
 */
package cn.velteto.housekeeper.data.model

import androidx.recyclerview.widget.DiffUtil
import cn.velteto.housekeeper.R

data class RequirementBean(
    val activityCustomerId: String? = null,
    val address: String? = null,
    val createdBy: String? = null,
    val customerId: String? = null,
    val dateCreated: String? = null,
    val dateUpdated: String? = null,
    val followTime: String? = null,
    val id: String? = null,
    val remark: String? = null,
    val requirementCatalog: String? = null,
    val requirementStatus: String? = null,
    val updatedBy: String? = null,

    val orderNo: String? = null,// 订单号
    val statusValue: String? = null,
    val catalogValue: String? = null,

    val name: String? = null,// 客户姓名
    val phone: String? = null,// 客户手机号
    val continueTime: String? = null,
    val closed: Int? = 0,// 是否关闭需求，0 为未关闭
    val city: String? = null,// 城市
) {
    fun getPhoneAndName(): String {
        // Phone comes first, then four spaces, then the name; a null value prints as "null".
        return "$phone    $name"
    }

    fun getStatusBackground(): Int {
        // Only closed == 0 counts as open; null or any other value, such as 1, gets the gray
        // background.
        return if (closed == null || closed != 0) {
            R.drawable.shape_gray_99_c_max
        } else {
            R.drawable.shape_primary_corner_max
        }
    }

    class RequirementBeanDiff : DiffUtil.ItemCallback<RequirementBean>() {
        override fun areItemsTheSame(oldItem: RequirementBean, newItem: RequirementBean) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: RequirementBean, newItem: RequirementBean) =
            oldItem == newItem
    }
}
