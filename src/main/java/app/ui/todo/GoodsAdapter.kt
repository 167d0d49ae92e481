package app.ui.todo

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemGoodsTodoBinding

import cn.velteto.housekeeper.data.model.GoodsModel
import cn.velteto.housekeeper.ui.task.todo.ToDoViewModel

class GoodsAdapter (private val viewModel: ToDoViewModel):ListAdapter<GoodsModel,GoodsAdapter.GoodsViewHolder>(GoodsDiffCallback()){


    override fun onBindViewHolder(holder: GoodsAdapter.GoodsViewHolder, position: Int) {
        holder.bind(viewModel,getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GoodsAdapter.GoodsViewHolder {
        return GoodsViewHolder.create(parent)
    }

    class GoodsViewHolder(val binding:ItemGoodsTodoBinding):
        RecyclerView.ViewHolder(binding.root){
        fun bind(viewModel: ToDoViewModel, item: GoodsModel) {
            //ViewModel 与 DataBinding绑定,在DataBinding展开的时候，通过引用名称可以获取到 ViewModel 及其数据
            binding.viewModel=viewModel
            binding.goods=item
            //立即执行待处理的数据绑定
            binding.executePendingBindings()
        }
        companion object{
            // 从布局创建 ViewHolder
            fun create(parent:ViewGroup):GoodsViewHolder{
                // attachToParent is false because RecyclerView adds the row view itself, while
                // passing parent still lets the layout's own layout parameters apply.
                val view=ItemGoodsTodoBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return GoodsViewHolder(view)
            }
        }
    }

    class GoodsDiffCallback : DiffUtil.ItemCallback<GoodsModel>() {
        // 项目按 orderId 比较，内容按 equals() 比较。
        override fun areItemsTheSame(oldItem: GoodsModel, newItem: GoodsModel): Boolean {
            // Two items with the same orderId count as one row, so a changed field gives a change
            // animation instead of a remove and an insert.
            return oldItem.orderId == newItem.orderId
        }//返回项目是否相同，true表示相同，用于删除或添加时的动画效果

        override fun areContentsTheSame(oldItem: GoodsModel, newItem: GoodsModel): Boolean {
            return oldItem == newItem
        }//返回已知相同项目的内容是否发生过修改，false表示修改过了
    }
}
