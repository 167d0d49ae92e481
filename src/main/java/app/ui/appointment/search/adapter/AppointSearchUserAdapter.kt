/*
 * Lists user accounts, showing the first entry in a header layout and every later entry in a row
 * layout. getItemViewType returns 0 for position 0 and 1 otherwise, and onCreateViewHolder maps 0
 * to HeaderViewHolder and anything else to UserViewHolder. onBindViewHolder then picks the bind
 * call by holder type. Both holders receive the shared view model and the UserAccountModel at
 * their position, so the header is itself built from the list's first element.
 */
package app.ui.appointment.search.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.AppointSearchUserHeaderBinding
import app.databinding.ItemAppointSearchUserBinding
import cn.velteto.housekeeper.data.model.UserAccountModel
import cn.velteto.housekeeper.ui.appointment.search.AppointSearchUserViewModel

class AppointSearchUserAdapter(private val viewModel: AppointSearchUserViewModel) :
    ListAdapter<UserAccountModel, RecyclerView.ViewHolder>(UserDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The header is not an extra entry: position 0 reads the first submitted account. An empty
        // list shows no header, and a list of three shows one header and two rows.
        val currentItem = getItem(position)

        when (holder) {
            is HeaderViewHolder -> {
                holder.bind(viewModel, currentItem)
            }

            is UserViewHolder -> {
                holder.bind(viewModel, currentItem)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Any view type other than 0 falls back to the row layout.
            0 -> HeaderViewHolder.from(parent)
            else -> UserViewHolder.from(parent)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 0  // 第一项使用 HeaderViewHolder
            else -> 1  // 第二项及以后使用 UserViewHolder
        }
    }

    class HeaderViewHolder private constructor(private val binding: AppointSearchUserHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: AppointSearchUserViewModel, item: UserAccountModel) {
            binding.viewModel = viewModel
            binding.userAccount = item
            // Bindings are flushed at once, so a rebound view shows its new account before the
            // next frame.
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): HeaderViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    AppointSearchUserHeaderBinding.inflate(layoutInflater, parent, false)
                return HeaderViewHolder(binding)
            }
        }
    }

    class UserViewHolder private constructor(private val binding: ItemAppointSearchUserBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(viewModel: AppointSearchUserViewModel, item: UserAccountModel) {
            binding.viewModel = viewModel
            binding.user = item
            binding.executePendingBindings()
        }

        companion object {
            fun from(parent: ViewGroup): UserViewHolder {
                val layoutInflater = LayoutInflater.from(parent.context)
                val binding =
                    ItemAppointSearchUserBinding.inflate(layoutInflater, parent, false)
                return UserViewHolder(binding)
            }
        }
    }

    class UserDiffCallback : DiffUtil.ItemCallback<UserAccountModel>() {
        override fun areItemsTheSame(
            oldItem: UserAccountModel,
            newItem: UserAccountModel,
        ): Boolean {
            // Accounts are matched by customerId; equals then decides whether a matched row is
            // rebound.
            return oldItem.customerId == newItem.customerId
        }

        override fun areContentsTheSame(
            oldItem: UserAccountModel,
            newItem: UserAccountModel,
        ): Boolean {
            return oldItem == newItem
        }
    }
}
