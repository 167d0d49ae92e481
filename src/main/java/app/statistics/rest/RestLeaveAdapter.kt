/*
 * Lays out rest and leave data in one RecyclerView in three sections: week-day label cells, then
 * one cell per WorkDate, then one row per RestLeave detail. All three sections come from the
 * single RestLeaveModel passed to setLeaveModel. getItemCount, getItemViewType and
 * onBindViewHolder each derive the section boundaries from the sizes of dateList and detailList,
 * so a change to one of them must be matched in the others. Date cells are highlighted when the
 * day has a work type and reset otherwise.
 */
package app.statistics.rest

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemRestDateBinding
import app.databinding.ItemRestDetailBinding
import app.databinding.RestLabelBinding
import app.util.StrokeTextSpan
import app.util.ThemeColors
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.RestLeave
import cn.velteto.housekeeper.data.model.RestLeaveModel
import cn.velteto.housekeeper.data.model.WorkDate

class RestLeaveAdapter() : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    private var leaveModel: RestLeaveModel? = null
    /**
     * Replacing the model rebinds every cell; passing null leaves only the label cells.
     */
    fun setLeaveModel(leaveModel: RestLeaveModel?) {
        this.leaveModel = leaveModel
        notifyDataSetChanged()
    }

    // 7 week-day labels come first, then the dates, then the leave details
    override fun getItemCount(): Int {
        // Worked numbers: with 30 dates and 3 details the count is 40; with no model it is 7.
        return (leaveModel?.dateList?.size ?: 0) + (leaveModel?.detailList?.size ?: 0) + 7
    }

    override fun getItemViewType(position: Int): Int {
        // Continuing the 30/3 example: positions 0–6 give type 0, 7–36 give type 1 and 37–39 give
        // type 2. With a null dateList, every position from 7 on is a detail.
        return if (position < 7) 0
        else if (position < 7 + (leaveModel?.dateList?.size ?: 0)) 1
        else 2
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is RestDateViewHolder) {
            // Dates start after the labels, so position 7 maps to dateList[0]. A date position
            // only exists when the model and its dateList are non-null, which is what the !!
            // relies on.
            holder.bind(leaveModel!!.dateList!![position-7])
        } else if (holder is RestLabelViewHolder) {
            holder.bind(position)
        } else if (holder is RestDetailViewHolder) {
            // Subtracting the labels and the dates gives the detail index; e.g. position 37 with
            // 30 dates gives detailList[0]. The dateList fallback of 0 matches the one in
            // getItemViewType, so both agree where details start.
            holder.bind(leaveModel!!.detailList!![position - (leaveModel!!.dateList?.size ?: 0) - 7])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> { RestLabelViewHolder.create(parent) }
            1 -> { RestDateViewHolder.create(parent) }
            else -> { RestDetailViewHolder.create(parent) }
        }
    }

    class RestLabelViewHolder(
        val binding: RestLabelBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(position: Int) {
            // Label cells occupy positions 0–6, so the position indexes weekLabels directly.
            binding.label = weekLabels[position]
            binding.executePendingBindings()
        }

        companion object {
            /**
             * Exactly seven entries, matching the seven label positions counted in getItemCount.
             */
            val weekLabels = listOf("日", "一", "二", "三", "四", "五", "六")

            fun create(parent: ViewGroup): RestLabelViewHolder {
                return RestLabelViewHolder(RestLabelBinding.inflate(LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    class RestDateViewHolder(
        val binding: ItemRestDateBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: WorkDate) {

            // A null day number is shown as empty text.
            binding.dateText.text =
                StrokeTextSpan.createStrokeText(itemView.context, item.num?.toString()?:"", 0.5f)
            // A null workTpe is bound as an empty string, so the layout never receives null.
            binding.date = item.workTpe ?: ""
            binding.executePendingBindings()

            // A day with any work type gets colorOnPrimary text on the accent rounded background.
            if (item.workTpe != null) {
                binding.dateText.setTextColor(
                    ThemeColors.resolveThemeColor(itemView.context, R.attr.colorOnPrimary)
                )
                binding.dateContainer.background = ContextCompat.getDrawable(itemView.context,
                    R.drawable.shape_acceent_corner_4)
            } else {
                // The reset is needed because a recycled holder may still carry the previous day's
                // highlight colour and background.
                binding.dateText.setTextColor(
                    ThemeColors.resolveThemeColor(itemView.context, R.attr.colorOnSurface)
                )
                binding.dateContainer.background = null
            }
        }

        companion object {
            fun create(parent: ViewGroup): RestDateViewHolder {
                return RestDateViewHolder(
                    ItemRestDateBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false))
            }
        }
    }

    class RestDetailViewHolder(
        val binding: ItemRestDetailBinding
    ): RecyclerView.ViewHolder(binding.root) {
        fun bind(item: RestLeave) {
            binding.restLeave = item
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): RestDetailViewHolder {
                return RestDetailViewHolder(
                    ItemRestDetailBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false))
            }
        }
    }
}
