/*
 * Fills picture cells from PictureAddInfo items. An item flagged isAdd shows the upload
 * placeholder, and any other item loads its path with Glide. Taps on the image or on the delete
 * button go to the optional callbacks that the owner assigns.
 */
package app.renovate

import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import app.util.GlideHelper
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.PictureAddInfo
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class RenovatePictureAdapter :
    BaseQuickAdapter<PictureAddInfo, BaseViewHolder>(R.layout.item_picture) {
    /**
     * While a callback is null, tapping does nothing.
     */
    var onImageClick: ((PictureAddInfo) -> Unit)? = null
    var onDeleteClick: ((PictureAddInfo) -> Unit)? = null
    override fun convert(holder: BaseViewHolder, item: PictureAddInfo) {
        val btnDelete = holder.getView<ImageButton>(R.id.del_image)
        val image = holder.getView<ImageView>(com.sdk.R.id.image)
        // The add cell never shows a delete button, and its placeholder is hidden entirely when
        // canDelete is false.
        if (item.isAdd) {
            image.setImageResource(R.drawable.ic_upload_repair_photo)
            btnDelete.visibility = View.GONE
            image.visibility = if(item.canDelete) View.VISIBLE else View.GONE
        }else {
            GlideHelper.getRequestManager(context)
                .load(item.path)
                .into(image)
            btnDelete.visibility = if(item.canDelete) View.VISIBLE else View.GONE
        }
        // Listeners are set again on each bind, so a recycled holder reports the item it now
        // shows.
        image.setOnClickListener {
            onImageClick?.invoke(item)
        }
        btnDelete.setOnClickListener {
            onDeleteClick?.invoke(item)
        }
    }
}
