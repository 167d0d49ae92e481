/*
 * Shows header rows for the customer activity list and connects their filter controls to
 * ActCustomerViewModel. The types and cities lists are held on the adapter and handed to
 * HeaderHolder.bind whenever a row is bound. Binding attaches the view model and lifecycle owner
 * to the layout, then wires three controls: the count text opens a popup built from types, the
 * name text opens a popup of yes/no options, and the pop window lists cities. Popup item ids are
 * list positions, so each choice reaches the view model as an index.
 */
package cn.velteto.housekeeper.ui.task.act

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupMenu
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemActCustomerHeaderBinding
import cn.velteto.housekeeper.data.model.CommonCode

class HeaderAdapter(private val viewModel: ActCustomerViewModel, private val owner: LifecycleOwner) : ListAdapter<String,
        HeaderAdapter.HeaderHolder>(DiffCallback()) {

    /**
     * Rows read this list only during bind, so the setter rebinds every row; without it a visible
     * header would keep opening the old list.
     */
    var types : List<CommonCode>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var cities : List<CommonCode>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    override fun onBindViewHolder(holder: HeaderHolder, position: Int) {
        holder.bind(viewModel, types, cities, owner)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderHolder {
        return HeaderHolder.create(parent)
    }

    // Header items are always treated as identical
    class DiffCallback : DiffUtil.ItemCallback<String>() {
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = true

        /**
         * Because contents also compare equal, a changed header string alone never rebinds an
         * existing row; only the types and cities setters refresh it.
         */
        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = true

    }

    class HeaderHolder(val binding: ItemActCustomerHeaderBinding) : RecyclerView.ViewHolder(binding.root) {

        fun showStringMenu(model: ActCustomerViewModel) {
            val popup = PopupMenu(itemView.context, binding.nameText)
            // Item id equals the option's index, so picking the second option calls
            // selectYesNo(1).
            model.yesNoOptions.forEachIndexed { index, value -> popup.menu.add(2, index, index, value) }
            popup.setOnMenuItemClickListener {
                model.selectYesNo(it.itemId)
                true
            }
            popup.show()
        }

        fun showCodeMenu(model: ActCustomerViewModel, list : List<CommonCode>?) {
            val popup = PopupMenu(itemView.context, binding.countText)
            // A null list gives an empty popup; ids index into types.
            list?.forEachIndexed { index, commonCode -> popup.menu.add(1, index, index, commonCode.codeValue) }
            popup.setOnMenuItemClickListener {
                model.selectStatus(it.itemId)
                true
            }
            popup.show()
        }

        fun bind(viewModel: ActCustomerViewModel, types: List<CommonCode>?, cities : List<CommonCode>?,
                 owner: LifecycleOwner) {
            binding.run {
                // Setting the owner lets bound expressions follow the view model's observable
                // data; executePendingBindings applies them at once rather than on the next frame.
                lifecycleOwner = owner
                this.viewModel = viewModel
                executePendingBindings()
                countText.setOnClickListener {
                    showCodeMenu(viewModel, types)
                }
                // With no cities the picker is hidden rather than shown empty.
                if (cities.isNullOrEmpty()) {
                    popWindowView.visibility = View.GONE
                } else {
                    popWindowView.visibility = View.VISIBLE
                    popWindowView.setItems(cities, viewModel.cityIndex,
                        { city -> city.codeValue }) { viewModel.selectCity(it) }
                }

                nameText.setOnClickListener {
                    showStringMenu(viewModel)
                }
            }
        }

        companion object {
            fun create(parent: ViewGroup): HeaderHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView adds the row view itself.
                val binding = ItemActCustomerHeaderBinding.inflate(inflater, parent, false)
                return HeaderHolder(binding)
            }
        }
    }
}
