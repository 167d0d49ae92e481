/*
 * A RecyclerView list adapter shows a filter header at adapter position 0 and a goods row at every
 * other position. Both holder types bind the one SearchGoodsViewModel passed in through data
 * binding. The header writes the user's choices from three tag groups, two date pickers and a
 * provider spinner back into fields of the view model. Goods rows bind the view model together
 * with a single GoodsModel. The diff callback treats rows with the same orderId as the same item
 * and compares their contents by equality.
 */
package cn.velteto.housekeeper.ui.goods

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.res.singleClick
import app.databinding.SearchGoodsItemBinding
import app.databinding.SearchGoodsHeaderBinding
import app.util.TimePickerHelper
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.GoodsModel
import cn.velteto.housekeeper.data.model.ProviderModel
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class SearchGoodAdapter(private val viewModel: SearchGoodsViewModel) :
    ListAdapter<GoodsModel, RecyclerView.ViewHolder>(
        GoodsDiffCallback()
    ) {

    /**
     * Dispatches on the holder's class, not on the view type. Goods rows call getItem with the
     * adapter position unchanged, so the list index and the adapter index are the same number.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is HeaderHolder){
            holder.bindData(viewModel)
        }else if (holder is GoodsViewHolder){
            holder.bind(viewModel, getItem(position))
        }
    }

    /**
     * View type 0, which getItemViewType returns only for position 0, inflates the header; any
     * other value inflates a goods row.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 0){
            HeaderHolder.create(parent)
        }else{
            GoodsViewHolder.create(parent)
        }
    }

    // Position 0 is the filter header, all others are goods rows
    override fun getItemViewType(position: Int): Int {
        return if (position == 0){
            0
        }else{
            1
        }
    }

    class HeaderHolder(private val binding: SearchGoodsHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * This runs on every bind of the header, so listeners are reassigned each time and every
         * control is re-seeded from the view model's current values.
         */
        fun bindData(viewModel: SearchGoodsViewModel) {
            binding.setViewModel(viewModel)
            binding.executePendingBindings()
            // Each tag group pushes its checked value straight into its view-model field, and
            // setData restores the stored value along with the group's label text.
            binding.tagGroup.checkChangeListener = {
                viewModel.orderStatus = it
            }
            binding.tagGroup.setData(
                viewModel.orderStatus, "订单状态：",
                "已付款",
                "已完成"
            )
            binding.categoryGroup.checkChangeListener = {
                viewModel.deliveryType = it
            }
            binding.categoryGroup.setData(viewModel.deliveryType, "是否发货：")
            binding.statusGroup.checkChangeListener = {
                viewModel.availableFlag = it
            }
            binding.statusGroup.setData(
                viewModel.availableFlag, "是否退款："
            )
            // The picked date is formatted with the pattern "yyyy-MM-dd" in the default locale,
            // giving a four-digit year, two-digit month and two-digit day joined by hyphens; the
            // result is shown in priceText and stored in goodsCode.
            binding.priceText.singleClick {
                TimePickerHelper().showTimePicker(
                    itemView.context,
                    object : OnTimeSelectListener {
                        override fun onTimeSelect(date: Date, v: View?) {
                            val dateFormat =
                                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                            val format = dateFormat.format(date)
                            binding.priceText.text = format
                            viewModel.goodsCode = format
                        }
                    },
                    visibleCount = 3
                )
            }
            // This follows the same flow as the picker above, but it shows the formatted date in
            // titleText and stores it in goodsName.
            binding.titleText.singleClick {
                TimePickerHelper().showTimePicker(
                    itemView.context,
                    object : OnTimeSelectListener {
                        override fun onTimeSelect(date: Date, v: View?) {
                            val dateFormat =
                                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
                            val format = dateFormat.format(date)
                            binding.titleText.text = format
                            viewModel.goodsName = format
                        }
                    },
                    visibleCount = 3
                )
            }
            // Only providers whose containsGoods is true are copied into a new ArrayList. When
            // providers is null, filter is null and the spinner is not set up at all.
            val filter = viewModel.providers?.filterTo(ArrayList()) {
                it.containsGoods
            }
            // A title entry is placed at index 0, so spinner position 0 means no provider and real
            // providers start at index 1.
            filter?.add(0, ProviderModel.createTitle())
            if (filter != null) {
                val arrayAdapter =
                    ArrayAdapter<ProviderModel>(
                        itemView.context,
                        R.layout.spinner_member_black,
                        filter
                    )
                arrayAdapter.setDropDownViewResource(R.layout.spinner_member_dropdown)
                binding.sortSpinner.adapter = arrayAdapter
                // indexOfLast gives the index of the last entry whose id matches brand. The result
                // is -1 when brand is null or has no match; for example, a brand matching the
                // entry at index 3 yields 3.
                val selected = viewModel.brand?.let { brand ->
                    filter.indexOfLast { it.id == brand }
                } ?: -1
                // The check selected > 0 skips both the not-found case and the title row. Passing
                // false sets the selection without animation.
                if (selected > 0) {
                    binding.sortSpinner.setSelection(selected, false)
                }
                binding.sortSpinner.onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener {
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            // Position 0 clears brand to null. Any other position reads the id
                            // from the same filter list the spinner shows, so the spinner index
                            // and the list index line up.
                            viewModel.brand = if (position == 0) {
                                null
                            } else {
                                filter[position].id
                            }
                        }

                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }
                    }
            }
        }

        companion object {
            fun create(parent: ViewGroup): HeaderHolder {
                val from = LayoutInflater.from(parent.context)
                return HeaderHolder(
                    SearchGoodsHeaderBinding.inflate(
                        from,
                        parent,
                        false
                    )
                )
            }
        }
    }


    class GoodsViewHolder(private val binding: SearchGoodsItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * executePendingBindings applies the new variables right away, so the row shows this item
         * before RecyclerView measures it.
         */
        fun bind(viewModel: SearchGoodsViewModel, item: GoodsModel) {

            binding.setViewModel(viewModel)
            binding.setGoodsModel(item)
            binding.executePendingBindings()
        }

        companion object {
            fun create(parent: ViewGroup): GoodsViewHolder {
                val from = LayoutInflater.from(parent.context)
                return GoodsViewHolder(
                    SearchGoodsItemBinding.inflate(
                        from,
                        parent,
                        false
                    )
                )
            }
        }
    }

    /**
     * A changed order with the same orderId is treated as the same row with updated contents, not
     * as a removal followed by an insertion.
     */
    class GoodsDiffCallback : DiffUtil.ItemCallback<GoodsModel>() {
        override fun areContentsTheSame(oldItem: GoodsModel, newItem: GoodsModel): Boolean {
            return oldItem == newItem
        }

        override fun areItemsTheSame(oldItem: GoodsModel, newItem: GoodsModel): Boolean {
            return oldItem.orderId == newItem.orderId
        }

    }


}
