package cn.velteto.housekeeper.ui.task.things.apply.add

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemAddThingsApplyBinding
import app.res.singleClick
import cn.velteto.housekeeper.data.model.AddThingsModel
import cn.velteto.housekeeper.ui.dialog.EditSelectDialog

/**
 * Rows are mutated in place by the selection dialog, not replaced, so the diff callback never sees
 * those edits.
 */
class AddAdapter(private val viewModel: AddThingsApplyViewModel,
                 private val fragmentManager: FragmentManager) : ListAdapter<AddThingsModel, AddAdapter.AddApplyHolder>(AddThingsModel.AddThingsDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddApplyHolder {
        return AddApplyHolder.from(parent)
    }

    override fun onBindViewHolder(holder: AddApplyHolder, position: Int) {
        val item = getItem(position)
        holder.bind(viewModel, item, fragmentManager)
    }


    class AddApplyHolder(private val binding: ItemAddThingsApplyBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: AddThingsApplyViewModel,
                 item: AddThingsModel,
                 fragmentManager: FragmentManager) {

            // Debounced click: opens the selection dialog and writes the chosen entry into the item
            binding.textView.singleClick {
                // The dialog lists thingsInfo as it stands at click time, not at bind time.
                EditSelectDialog.showThingsInfoDialog(fragmentManager, viewModel.thingsInfoList.value) { info ->
                    item.materialName = info.name
                    item.materialId = info.id
                    item.city = info.city
                    // The text is set by hand because mutating the item submits no new list and so
                    // triggers no rebind.
                    binding.textView.setData(info.name)
                }
            }

            binding.imageView.setImageResource(item.getIcon())

            binding.viewModel = viewModel
            binding.model = item

            // Applies the bindings now, so a recycled row never shows the previous item's values
            // for a frame.
            binding.executePendingBindings()

        }

        companion object {

            fun from(parent: ViewGroup): AddApplyHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView attaches the row itself.
                val binding: ItemAddThingsApplyBinding =
                        ItemAddThingsApplyBinding.inflate(layoutInflater, parent, false)
                return AddApplyHolder(binding)
            }
        }

    }
}
