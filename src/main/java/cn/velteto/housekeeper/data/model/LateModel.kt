/*
 * Holds one late-service entry and builds labelled strings for display. The expected and actual
 * start times are formatted with the pattern yyyy-MM-dd HH:mm:ss, and Diff compares whole objects
 * for list updates.
 */
package cn.velteto.housekeeper.data.model

import androidx.recyclerview.widget.DiffUtil

import app.util.DateUtils


data class LateModel(
    val customerName: String? = null ,

    val address: String? = null ,

    val actualStartDate: String? = null ,

    val expStartDate: String? = null ,

    val serviceDetailId: String? = null
) {

    val nameWithLabel: String
        get() {
            // A null name or address yields only the label, never the text "null".
            return "\u5ba2\u6237\u59d3\u540d\uff1a" + (customerName ?: "")
        }

    val addressWithLabel: String
        get() {
            return "\u670d\u52a1\u5730\u5740\uff1a" + (address ?: "")
        }

    val expDateWithLabel: String
        get() {
            return "\u9884\u7ea6\u65f6\u95f4\uff1a" + DateUtils.formatMillis(expStartDate,"yyyy-MM-dd HH:mm:ss")
        }


    val actualDateWithLabel: String
        get() {
            return "\u670d\u52a1\u65f6\u95f4\uff1a" + DateUtils.formatMillis(actualStartDate,"yyyy-MM-dd HH:mm:ss")
        }


    class Diff: DiffUtil.ItemCallback<LateModel>() {
        override fun areItemsTheSame(oldItem: LateModel, newItem: LateModel): Boolean {
            // Item identity uses full equality, so any changed field makes the list treat the row
            // as removed and reinserted rather than updated.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: LateModel,
            newItem: LateModel,
        ): Boolean {
            return  oldItem == newItem
        }

    }
}
