/*
 * Shows a single header row that binds the requirement view model and fills two selection popups,
 * one for cities and one for categories. Each popup gets the view model's current list, the stored
 * selected index and a label taken from each item's codeValue. Its selection callback writes the
 * chosen position back into cityIndex or categoryIndex.
 */
package cn.velteto.housekeeper.ui.requirement

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RequireHeaderBinding
import cn.velteto.housekeeper.widgets.common.CommonPopWindowView

class RequirementHeaderAdapter(private val viewModel: RequirementViewModel) :
    RecyclerView.Adapter<RequirementHeaderAdapter.ReqHeaderHolder>() {

    override fun onBindViewHolder(holder: ReqHeaderHolder, position: Int) {
        holder.bindData(viewModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReqHeaderHolder {
        return ReqHeaderHolder.create(parent)
    }

    /**
     * The adapter holds exactly one header row, so position is ignored and every bind uses the
     * same view model.
     */
    override fun getItemCount() = 1

    class ReqHeaderHolder(private val binding: RequireHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        companion object Factory {
            fun create(parent: ViewGroup): ReqHeaderHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding = RequireHeaderBinding.inflate(layoutInflater, parent, false)
                return ReqHeaderHolder(binding)
            }
        }

        fun bindData(viewModel: RequirementViewModel) {
            binding.apply {
                setViewModel(viewModel)
                // Applies the data binding before the popups are filled, so the layout reflects
                // the view model right away.
                executePendingBindings()
                // A list is absent until its request has returned, and then that popup is not
                // filled; calling bind again after loading fills it.
                viewModel.cities.value?.let {
                    typePopWindowView.setItems(
                        it,
                        viewModel.cityIndex,
                        { item -> item.codeValue }) { index -> viewModel.cityIndex = index }
                }
                viewModel.categories.value?.let {
                    popWindowView.setItems(
                        it,
                        viewModel.categoryIndex,
                        { item -> item.codeValue }) { index -> viewModel.categoryIndex = index }
                }
            }
        }
    }
}
