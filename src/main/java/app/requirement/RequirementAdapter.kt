/*
 * Shows requirement entries in a list, binding each RequirementBean together with an
 * IRequirementController into a data-bound row. Lists are diffed with RequirementBean's own diff
 * callback. Rows come from the view holder's shared factory and are bound by position, and every
 * row receives the same controller.
 */
package app.requirement

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemRequirementBinding
import cn.velteto.housekeeper.data.model.IRequirementController
import cn.velteto.housekeeper.data.model.RequirementBean

class RequirementAdapter(
    private val viewModel: IRequirementController
) : ListAdapter<RequirementBean, RequirementAdapter.RequirementViewHolder>(
    RequirementBean.RequirementBeanDiff()
) {

    override fun onBindViewHolder(holder: RequirementViewHolder, position: Int) {
        holder.bind(viewModel, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RequirementViewHolder {
        return RequirementViewHolder.factory.create(parent)
    }

    class RequirementViewHolder(
        private val binding: ItemRequirementBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets the controller and the requirement, then runs pending bindings immediately. This
         * keeps a recycled row from showing the previous requirement for a frame.
         */
        fun bind(viewModel: IRequirementController, item: RequirementBean) {
            binding.controller = viewModel
            binding.requirement = item
            binding.executePendingBindings()
        }

        companion object {
            val factory = RequirementViewHolderFactory()
        }

        class RequirementViewHolderFactory {
            fun create(parent: ViewGroup): RequirementViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToRoot is false because RecyclerView adds the holder's view to the parent
                // itself.
                val binding = ItemRequirementBinding.inflate(inflater, parent, false)
                return RequirementViewHolder(binding)
            }
        }
    }

}
