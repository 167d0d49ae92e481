/*
 * Holds one editable material row keyed by a random local id, picks its add or minus icon, and
 * supplies a DiffUtil callback keyed on that local id.
 */
package cn.velteto.housekeeper.data.model

import androidx.annotation.DrawableRes
import androidx.recyclerview.widget.DiffUtil
import cn.velteto.housekeeper.R
import java.util.UUID

data class AddThingsModel(
    private val localId: String = UUID.randomUUID().toString(),
    var materialName: String? = null,
    var materialId: String? = null,
    var count: String? = null,
    var city: String? = null,
    var remark: String? = null,
    var isAdd: Boolean = false
) {
    @DrawableRes
    fun getIcon(): Int {
        // isAdd set to true shows the add icon; false shows the minus icon.
        return if (isAdd) {
            R.drawable.ic_add
        } else {
            R.drawable.ic_minus
        }
    }

    class AddThingsDiff : DiffUtil.ItemCallback<AddThingsModel>() {
        override fun areItemsTheSame(oldItem: AddThingsModel, newItem: AddThingsModel): Boolean {
            return oldItem.localId == newItem.localId
        }

        override fun areContentsTheSame(oldItem: AddThingsModel, newItem: AddThingsModel): Boolean {
            // Equality covers localId and isAdd, so toggling isAdd counts as a content change.
            return oldItem == newItem
        }
    }
}
