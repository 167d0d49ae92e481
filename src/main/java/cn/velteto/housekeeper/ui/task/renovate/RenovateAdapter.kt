package cn.velteto.housekeeper.ui.task.renovate

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ItemRenovateBinding
import app.renovate.RenovatePictureAdapter
import cn.velteto.housekeeper.data.model.PictureAddInfo
import cn.velteto.housekeeper.data.model.RenovateBean

/**
 * One card per renovation stage: its name, its remark and its pictures, with the edit, save and
 * push buttons that the item binding hands to the view model. A picture tap goes to the listener
 * set through setOnImageClickListener; deleting a picture goes to the view model.
 */
class RenovateAdapter(private val viewModel: RenovateViewModel) :
    RecyclerView.Adapter<RenovateAdapter.RenovateHolder>() {

    private var data: List<RenovateBean> = listOf()
    private var onImageClick: ((RenovateBean, PictureAddInfo) -> Unit)? = null

    fun setData(list: List<RenovateBean>?) {
        data = list ?: listOf()
        notifyDataSetChanged()
    }

    fun setOnImageClickListener(listener: (RenovateBean, PictureAddInfo) -> Unit) {
        onImageClick = listener
    }

    override fun getItemCount() = data.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = RenovateHolder(
        ItemRenovateBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: RenovateHolder, position: Int) {
        holder.bind(viewModel, data[position], onImageClick)
    }

    class RenovateHolder(private val binding: ItemRenovateBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private var item: RenovateBean? = null
        private val pictureAdapter = RenovatePictureAdapter()

        init {
            binding.recyclerView.adapter = pictureAdapter
            binding.recyclerView.layoutManager = GridLayoutManager(binding.root.context, 4)
            // An edited remark marks the stage as changed, so it has to be saved before a push.
            binding.input.doAfterTextChanged { text ->
                item?.let {
                    if ((it.remark ?: "") != text.toString()) {
                        it.remark = text.toString()
                        it.dataChanged = true
                    }
                }
            }
        }

        fun bind(
            viewModel: RenovateViewModel,
            bean: RenovateBean,
            onImageClick: ((RenovateBean, PictureAddInfo) -> Unit)?
        ) {
            item = null
            binding.viewModel = viewModel
            binding.renovate = bean
            binding.title.text = bean.stagName
            binding.input.setText(bean.remark)
            // Only a stage whose buttons show can still be edited.
            val editable = bean.getButtonsShow()
            binding.input.isEnabled = editable
            item = bean
            val pictures = bean.imageList?.map { PictureAddInfo(path = it, canDelete = editable) }
                ?.toMutableList() ?: mutableListOf()
            pictures.add(PictureAddInfo(isAdd = true, canDelete = editable))
            pictureAdapter.setList(pictures)
            pictureAdapter.onImageClick = { onImageClick?.invoke(bean, it) }
            pictureAdapter.onDeleteClick = { info -> info.path?.let { viewModel.removeImage(bean, it) } }
            binding.executePendingBindings()
        }
    }
}
