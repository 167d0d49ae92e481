/*
 * Shows the photos of a work process. An entry flagged isAddImg shows an upload icon with no
 * delete button, and any other entry loads its path through Glide with a delete button. Clicks on
 * the image or the delete button are passed to the two callbacks.
 */
package ui.workprocess

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView

import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.WorkProcess

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import app.util.GlideHelper

class WorkProcessAdapter : BaseQuickAdapter<WorkProcess, BaseViewHolder>(R.layout.item_work_process) {

    var imageClickListener: ((WorkProcess) -> Unit)? = null

    var deleteListener: ((WorkProcess) -> Unit)? = null

    override fun convert(holder: BaseViewHolder, item: WorkProcess) {
        val del = holder.getView<ImageButton>(R.id.del_image)
        val image = holder.getView<ImageView>(R.id.image)

        if (item.isAddImg) {
            image.setImageResource(R.drawable.ic_upload_repair_photo)
            del.visibility = View.GONE
        } else {
            GlideHelper.getRequestManager(context)
                .load(item.path)
                .into(image)
            del.visibility = View.VISIBLE
        }
        // Listeners are read at click time, so callbacks set after binding still take effect.
        image.setOnClickListener {
            imageClickListener?.invoke(item)
        }
        del.setOnClickListener {
            deleteListener?.invoke(item)
        }
    }
}
