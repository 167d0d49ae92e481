/*
 * Shows a single requirement-detail record as a data-bound header row at the top of the detail
 * list. The fragment submits a one-element list, and RequirementDetailBean.ReqDetailDiff decides
 * whether the row needs rebinding. Each bind gives the layout the shared view model and the item.
 * It also sends the time picker's chosen date into the view model's next follow-up time, which the
 * save action reads later.
 */
package cn.velteto.housekeeper.ui.requirement.detail

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.RequirementDetailHeaderBinding
import cn.velteto.housekeeper.data.model.RequirementDetailBean

class ReqDetailHeaderAdapter(
    private val viewModel: RequirementDetailViewModel,
) : ListAdapter<RequirementDetailBean, ReqDetailHeaderAdapter.ReqDetailHeaderHolder>(RequirementDetailBean.ReqDetailDiff()) {


    override fun onBindViewHolder(holder: ReqDetailHeaderHolder, position: Int) {
        holder.bindData(viewModel, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReqDetailHeaderHolder =
        ReqDetailHeaderHolder.create(parent)


    class ReqDetailHeaderHolder(
        private val binding: RequirementDetailHeaderBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bindData(viewModel: RequirementDetailViewModel, item: RequirementDetailBean) {
            binding.apply {
                setViewModel(viewModel)
                detail = item
                // Forces the binding to update the views right away, so the row has its final
                // content before RecyclerView measures and lays it out.
                executePendingBindings()
                // The callback is set again on every bind, so a recycled holder always writes to
                // the view model it was last bound with.
                timeSelect.onItemSelected = { date -> viewModel.setNextFollowTime(date) }
            }
        }

        companion object {
            fun create(parent: ViewGroup): ReqDetailHeaderHolder {
                return ReqDetailHeaderHolder(
                    RequirementDetailHeaderBinding.inflate(
                        LayoutInflater.from(
                            parent.context
                        ), parent, false
                    )
                )
            }
        }

    }
}
