/*
 * Shows the settings list by handing each SettingItemModel to a data-bound row layout that renders
 * it. The list adapter compares submitted lists with SettingDiffCallback, creates rows through the
 * view holder's shared factory, and binds each row by its position.
 */
package app.profile.setting

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.SettingItemBinding
import cn.velteto.housekeeper.data.model.SettingItemModel
import cn.velteto.housekeeper.ui.profile.setting.SettingViewModel

/**
 * 设置列表 RecyclerView 适配器。
 */
class SettingAdapter(viewModel: SettingViewModel) :
    ListAdapter<SettingItemModel, SettingAdapter.SettingViewHolder>(SettingDiffCallback()) {

    class SettingViewHolder(private val binding: SettingItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets the layout's item variable and runs pending bindings at once. This way a recycled
         * row shows its new item before it is drawn, rather than on the next frame.
         */
        fun bind(item: SettingItemModel) {
          binding.item = item
          binding.executePendingBindings()
        }

        companion object {
            val factory = SettingViewHolderFactory()
        }

        /**
         * Inflates the row without attaching it to the parent, because RecyclerView attaches the
         * holder's view itself.
         */
        class SettingViewHolderFactory {
            fun create(parent: ViewGroup) : SettingViewHolder {
                return SettingViewHolder(
                  SettingItemBinding.inflate(
                      LayoutInflater.from(parent.context), parent, false
                  )
                )
            }
        }
    }

    override fun onBindViewHolder(holder: SettingViewHolder, position: Int) {
      holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SettingViewHolder {
      return SettingViewHolder.factory.create(parent)
    }

    class SettingDiffCallback : DiffUtil.ItemCallback<SettingItemModel>() {
        override fun areContentsTheSame(oldItem: SettingItemModel, newItem: SettingItemModel
        ): Boolean {
            return false
        }

        override fun areItemsTheSame(oldItem: SettingItemModel, newItem: SettingItemModel): Boolean {
            return false
        }
    }

}
