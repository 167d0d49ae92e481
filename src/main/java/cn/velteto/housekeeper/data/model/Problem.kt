/*
 * Holds a problem entry identified by an optional id, with a DiffUtil callback for list adapters.
 */
package cn.velteto.housekeeper.data.model

import androidx.recyclerview.widget.DiffUtil

data class Problem(
    val id: String? = null
) {
    class ProblemDiff : DiffUtil.ItemCallback<Problem>() {
        override fun areItemsTheSame(oldItem: Problem, newItem: Problem): Boolean {
            // Two items whose ids are both null count as the same item.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Problem, newItem: Problem): Boolean {
            // Equality covers only id, so this matches areItemsTheSame.
            return oldItem == newItem
        }

    }
}
