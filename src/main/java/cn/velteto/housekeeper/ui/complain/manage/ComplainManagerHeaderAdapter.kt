/*
 * Provides the one header row above the complaint list, binding ComplainManagerViewModel into its
 * layout and, once city codes arrive, filling its popWindow selector. The fragment passes the
 * cities LiveData to setCommonCodes and calls notifyDataSetChanged when filters change. Each bind
 * re-reads pageIndex to show the current choice, and a pick writes both pageIndex and the matching
 * codeValue into viewModel.city.
 */
package cn.velteto.housekeeper.ui.complain.manage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ComplainManagerHeaderBinding
import cn.velteto.housekeeper.data.model.CommonCode

class ComplainManagerHeaderAdapter(private val viewModel: ComplainManagerViewModel) :
    RecyclerView.Adapter<ComplainManagerHeaderAdapter.Holder>() {
    /**
     * Stays null until setCommonCodes runs, and while it is null bindData leaves popWindow as the
     * layout defines it.
     */
    private var commonCodes: List<CommonCode>? = null

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.bindData(viewModel, commonCodes)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder.createHolder(parent)
    }

    fun setCommonCodes(commonCodes: List<CommonCode>?) {
        this@ComplainManagerHeaderAdapter.commonCodes = commonCodes
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        // Always exactly one row, so the header shows even before any city codes load.
        return 1
    }

    class Holder(private val binding: ComplainManagerHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bindData(viewModel: ComplainManagerViewModel, commonCodes: List<CommonCode>?) {
            binding.apply {
                setViewModel(viewModel)
                // Applies the binding at once, so the row is measured with current values before
                // RecyclerView lays it out.
                executePendingBindings()
                commonCodes?.let {
                    popWindow.apply {
                        visibility = View.VISIBLE
                        // viewModel.pageIndex is the selected index and codeValue is the label.
                        setItems(commonCodes, viewModel.pageIndex, { it.codeValue }) {
                            viewModel.pageIndex = it
                            // Picking item 2 stores pageIndex 2 and city =
                            // commonCodes[2].codeValue; the index refers to the list captured at
                            // this bind.
                            viewModel.city = commonCodes[it].codeValue
                        }
                    }
                }
            }
        }

        companion object {
            fun createHolder(parent: ViewGroup): Holder {
                val inflater = LayoutInflater.from(parent.context)
                // attachToParent is false because RecyclerView adds the row to itself.
                val binding = ComplainManagerHeaderBinding.inflate(inflater, parent, false)
                return Holder(binding)
            }
        }
    }
}
