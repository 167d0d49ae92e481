package app.ui.todo

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import app.databinding.ItemToDoBinding

import cn.velteto.housekeeper.data.model.TodoModel
import cn.velteto.housekeeper.ui.task.todo.ToDoViewModel

/**
 * 自定义一个 ListAdapter 子类，并传入ToDoViewModel的变量viewModel（因为我们动态绑定了数据对象和ViewModel，所以必须传入），数据类以及 ViewHolder 类
 *
 *  ListAdapter 来完成对 DiffUtil.Callback 的处理，并在后台线程上计算列表差异✨
 * ListAdapter是RecyclerView.Adapter所提供的功能的封装，它将大的任务委托给 AsyncListDiffer，
 * 后者是在后台线程上计算两个列表之间的差异的组件。当给 ListAdaper 一个数据列表时，它会告诉AsyncListDiffer为数据类做差异并进行更新
 * ListAdapter<TodoModel,TodoAdapter.TodoViewHolder>(TodoDiffCallback()) 代表该Adapter针对的是TodoModel，也有个对应的ViewHolder
 * 给父类构造函数传入了DiffUtilCallBack()作为构造参数
 */
class TodoAdapter( private val viewModel: ToDoViewModel): ListAdapter<TodoModel, TodoAdapter.TodoViewHolder>(TodoDiffCallback()){

    override fun onBindViewHolder(holder: TodoAdapter.TodoViewHolder, position: Int) {
        val item=getItem(position)
        holder.bind(viewModel,item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TodoAdapter.TodoViewHolder {
        return TodoViewHolder.create(parent)
    }

     /**
      * The private constructor leaves create as the only way to build a holder, so every row is
      * inflated against its parent.
      */
     class TodoViewHolder private constructor(val binding:ItemToDoBinding)
        :RecyclerView.ViewHolder(binding.root) {
        //绑定的代码加入viewModel参数，动态绑定到了对应的数据类和viewmodel
        fun bind(viewModel: ToDoViewModel, item: TodoModel) {
            binding.viewModel=viewModel
            binding.todo=item
            // Runs the binding at once so the row shows the new item before RecyclerView measures
            // it; otherwise a recycled row could briefly show the previous item's data.
            binding.executePendingBindings()
        }
        companion object{
            // 从布局创建 ViewHolder
            fun create(parent:ViewGroup):TodoViewHolder{
                val view=ItemToDoBinding.inflate(LayoutInflater.from(parent.context),parent,false)
                return TodoViewHolder(view)
            }
        }

    }


    class TodoDiffCallback:DiffUtil.ItemCallback<TodoModel>(){
        override fun areItemsTheSame(oldItem: TodoModel, newItem: TodoModel): Boolean {
            return oldItem==newItem
        }//返回项目是否相同，true表示相同，用于删除或添加时的动画效果

        override fun areContentsTheSame(oldItem: TodoModel, newItem: TodoModel): Boolean {
            return oldItem==newItem
        }//返回已知相同项目的内容是否发生过修改，false表示修改过了
    }

}
