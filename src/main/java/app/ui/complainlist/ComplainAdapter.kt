package app.ui.complainlist

import android.view.ViewGroup
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import cn.velteto.housekeeper.data.model.ComplainModel

/**
 * The complaints of a service, one line of content each.
 */
class ComplainAdapter : BaseQuickAdapter<ComplainModel, BaseViewHolder>(0) {

    fun setData(list: List<ComplainModel>?) {
        setList(list)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        return createBaseViewHolder(TextView(parent.context))
    }

    override fun convert(holder: BaseViewHolder, item: ComplainModel) {
        (holder.itemView as TextView).text = item.content
    }
}
