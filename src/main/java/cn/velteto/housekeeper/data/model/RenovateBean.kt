/*
 * Holds one stage record of an appointment, with its images and remark, and supplies a DiffUtil
 * callback so a list adapter can match items by id and redraw them when any field differs.
 */
package cn.velteto.housekeeper.data.model

import androidx.recyclerview.widget.DiffUtil

data class RenovateBean(
    val appointmentId: String? = null,// 预约id
    val confirmDt: String? = null,
    val confirmImg: String? = null,
    val createDt: String? = null,// 创建时间
    val id: String? = null,
    var imageList: ArrayList<String>? = null,
    var remark: String? = null,// 说明
    val stagName: String? = null,// 名称
    val stageStatus: String? = null,
    var dataChanged: Boolean = false,
) {
    /**
     * 草稿状态时展示操作按钮
     */
    fun getButtonsShow(): Boolean {
        // Only the exact string "DRAFT" shows the buttons; a null or any other status hides them.
        return stageStatus == "DRAFT"
    }

    class RenovateBeanDiff : DiffUtil.ItemCallback<RenovateBean>() {
        override fun areItemsTheSame(oldItem: RenovateBean, newItem: RenovateBean) =
            oldItem.id == newItem.id

        /**
         * Uses data-class equality, so a change to imageList, remark or dataChanged also counts as
         * changed content.
         */
        override fun areContentsTheSame(oldItem: RenovateBean, newItem: RenovateBean) =
            oldItem == newItem
    }
}
