/*
 * Shows ActCustomer rows for the MyCustomer screen: the ListAdapter diffs submitted lists with
 * ActCustomer.ActDiff, each holder is inflated from MyCustomerBinding, and bind passes the shared
 * view model and the row's customer to the binding before choosing the star icon from the
 * customer's fixed flag.
 */
package app.ui.task.act.mine

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.MyCustomerBinding
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.ActCustomer
import cn.velteto.housekeeper.ui.task.act.mine.MyCustomerViewModel

class MyCustomerAdapter(private val viewModel: MyCustomerViewModel) :
    ListAdapter<ActCustomer, MyCustomerAdapter.MyCustomerViewHolder>(ActCustomer.ActDiff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MyCustomerViewHolder =
        MyCustomerViewHolder.from(parent)

    override fun onBindViewHolder(holder: MyCustomerViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(viewModel, item)
    }

    class MyCustomerViewHolder(private val binding: MyCustomerBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: MyCustomerViewModel, customer: ActCustomer) {
            binding.viewModel = viewModel
            binding.customer = customer
            binding.executePendingBindings()
            // The icon is set in code after the binding runs, and both branches set it; that
            // matters because holders are recycled, and a row reused from a fixed customer would
            // otherwise keep the checked star.
            val arrowImage = binding.arrowImage
            if (customer.fixed) {
                arrowImage.setImageResource(R.drawable.ic_star_check)
            } else {
                arrowImage.setImageResource(R.drawable.ic_star_uncheck)
            }
        }

        companion object {
            fun from(parent: ViewGroup): MyCustomerViewHolder {
                val inflater = LayoutInflater.from(parent.context)
                val binding = MyCustomerBinding.inflate(inflater, parent, false)
                return MyCustomerViewHolder(binding)
            }
        }
    }
}
