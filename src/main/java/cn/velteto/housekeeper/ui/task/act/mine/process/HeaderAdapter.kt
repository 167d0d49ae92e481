/*
 * Renders the single header row above the process list: a spinner of event codes wired to the
 * shared view model. Codes arrive through setCodes, which forces a redraw. Each bind pushes the
 * view model into the binding, loads the spinner and routes selections back to selectCodeAt. Since
 * getItemCount is fixed at one, the String item list and diff callback do not decide what is
 * shown.
 */
package cn.velteto.housekeeper.ui.task.act.mine.process

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding.CustomerProcessHeaderBinding

import cn.velteto.housekeeper.data.model.CommonCode

class HeaderAdapter(private val viewModel: CustomerProcessViewModel): ListAdapter<String, HeaderAdapter.HeaderHolder>(
    DiffCallback()
){
    /**
     * Null until setCodes is called; while null, binding leaves the spinner's existing data alone.
     */
    private var codes : List<CommonCode> ?= null

    override fun onBindViewHolder(holder: HeaderHolder, position: Int) {
        holder.bindData(viewModel, codes)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderHolder {
        return HeaderHolder.create(parent)
    }

    fun setCodes(list:List<CommonCode>?){
        codes=list
        // A full refresh is needed because codes lives outside the adapter's item list.
        notifyDataSetChanged()
    }

    class HeaderHolder(private val binding:CustomerProcessHeaderBinding) : RecyclerView.ViewHolder(binding.root){

        fun bindData(viewModel: CustomerProcessViewModel, list:List<CommonCode>?){
            binding.viewModel = viewModel
            // Flushes binding expressions now rather than on the next frame.
            binding.executePendingBindings()
            list?.let{
                binding.spinnerView.setData(list)
            }
            // A listener is registered on every bind; position 0 is the placeholder, which
            // selectCodeAt turns into null.
            binding.spinnerView.onItemSelected { position ->
                viewModel.selectCodeAt(position)
            }
        }

        companion object{
            fun create(parent: ViewGroup):HeaderHolder{
                val binding = CustomerProcessHeaderBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                return HeaderHolder(binding)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<String>() {

        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean {
            // Every pair of items counts as the same and unchanged, so submitted lists raise no
            // item-level updates.
            return true
        }

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean {
            return true
        }
    }

    // the header is always a single row
    override fun getItemCount(): Int {
        return 1
    }
}
