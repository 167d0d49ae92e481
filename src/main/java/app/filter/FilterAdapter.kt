package app.filter

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemFilterSearchBinding
import app.databinding.FilterTitleBinding
import app.databinding.ItemFilterDataBinding
import app.databinding.ItemFilterLineBinding
import cn.velteto.housekeeper.data.model.FilterModel
import cn.velteto.housekeeper.data.model.FilterType

/**
 * The rows of the task filter drawer: titles, choosable data rows, search fields and dividers. The
 * list comes from the view model's filterModelsData through the "adapterList" binding; clicks and
 * typed text go to the view model.
 */
class FilterAdapter(private val viewModel: TaskFilterViewModel) :
    ListAdapter<FilterModel, RecyclerView.ViewHolder>(FilterDiffCallback()) {

    override fun getItemViewType(position: Int): Int {
        val type = getItem(position).type
        return when {
            FilterType.isTitle(type) -> TYPE_TITLE
            type == FilterType.LINE -> TYPE_LINE
            type == FilterType.SEARCH_HOUSE_KEEPER || type == FilterType.SEARCH_CUSTOMER_NAME -> TYPE_SEARCH
            else -> TYPE_DATA
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            TYPE_TITLE -> TitleHolder(FilterTitleBinding.inflate(inflater, parent, false))
            TYPE_LINE -> LineHolder(ItemFilterLineBinding.inflate(inflater, parent, false))
            TYPE_SEARCH -> SearchHolder(ItemFilterSearchBinding.inflate(inflater, parent, false))
            else -> DataHolder(ItemFilterDataBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = getItem(position)
        when (holder) {
            is TitleHolder -> holder.bind(model)
            is SearchHolder -> holder.bind(model)
            is DataHolder -> holder.bind(model)
        }
    }

    inner class TitleHolder(private val binding: FilterTitleBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: FilterModel) {
            binding.setFilter(model)
            binding.setCallback(viewModel)
            binding.executePendingBindings()
        }
    }

    inner class DataHolder(private val binding: ItemFilterDataBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(model: FilterModel) {
            binding.setModel(model)
            binding.setViewModel(viewModel)
            binding.executePendingBindings()
        }
    }

    class LineHolder(binding: ItemFilterLineBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * The housekeeper search narrows the housekeeper rows; the customer name search becomes the
     * customer name filter.
     */
    inner class SearchHolder(private val binding: ItemFilterSearchBinding) : RecyclerView.ViewHolder(binding.root),
        TextWatcher {
        private var model: FilterModel? = null

        init {
            binding.editText.addTextChangedListener(this)
        }

        fun bind(model: FilterModel) {
            this.model = null
            binding.setFilter(model)
            binding.setItem(viewModel)
            binding.executePendingBindings()
            // A rebind keeps the typed text, so the cursor doesn't jump.
            if (binding.editText.text.toString() != (model.data ?: "")) {
                binding.editText.setText(model.data)
            }
            this.model = model
        }

        override fun afterTextChanged(s: Editable?) {
            val model = model ?: return
            val text = s?.toString() ?: ""
            if (model.type == FilterType.SEARCH_HOUSE_KEEPER) {
                model.data = text
                viewModel.searchHouseKeepers(text)
            } else {
                viewModel.updateCustomerNameFilter(text)
            }
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }
    }

    class FilterDiffCallback : DiffUtil.ItemCallback<FilterModel>() {
        override fun areItemsTheSame(oldItem: FilterModel, newItem: FilterModel): Boolean =
            oldItem.name == newItem.name && oldItem.type == newItem.type

        override fun areContentsTheSame(oldItem: FilterModel, newItem: FilterModel): Boolean =
            oldItem == newItem
    }

    companion object {
        const val TYPE_TITLE = 0
        const val TYPE_DATA = 1
        const val TYPE_SEARCH = 2
        const val TYPE_LINE = 3
    }
}
