package app.ui.address

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemSelectAddressAddBinding
import app.databinding.ItemSelectAddressBinding
import cn.velteto.housekeeper.data.model.AppointCreateModel.AppointAddress
import cn.velteto.housekeeper.ui.dialog.address.SelectAddressViewModel

/**
 * The customer's addresses, then the "add" entry (the address with FAKE_ID) that the view model
 * appends last.
 */
class SelectAddressAdapter(private val viewModel: SelectAddressViewModel) :
    ListAdapter<AppointAddress, RecyclerView.ViewHolder>(DiffCallback()) {

    override fun getItemViewType(position: Int): Int =
        if (getItem(position).addressId == AppointAddress.FAKE_ID) TYPE_ADD else TYPE_ADDRESS

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_ADD) {
            AddHolder(ItemSelectAddressAddBinding.inflate(inflater, parent, false))
        } else {
            AddressHolder(ItemSelectAddressBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is AddressHolder -> {
                holder.binding.setAddress(getItem(position))
                holder.binding.setViewModel(viewModel)
                holder.binding.executePendingBindings()
            }
            is AddHolder -> {
                holder.binding.setViewModel(viewModel)
                holder.binding.executePendingBindings()
            }
        }
    }

    class AddressHolder(val binding: ItemSelectAddressBinding) : RecyclerView.ViewHolder(binding.root)

    class AddHolder(val binding: ItemSelectAddressAddBinding) : RecyclerView.ViewHolder(binding.root)

    class DiffCallback : DiffUtil.ItemCallback<AppointAddress>() {
        override fun areItemsTheSame(oldItem: AppointAddress, newItem: AppointAddress): Boolean =
            oldItem.addressId == newItem.addressId

        override fun areContentsTheSame(oldItem: AppointAddress, newItem: AppointAddress): Boolean =
            oldItem == newItem
    }

    companion object {
        const val TYPE_ADDRESS = 0
        const val TYPE_ADD = 1
    }
}
