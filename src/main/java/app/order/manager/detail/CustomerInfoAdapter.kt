/*
 * Renders customer info components as label rows whose value is either text or a wrapping group of
 * 50dp thumbnails loaded with Glide. Assigning components refreshes the whole list, and clicks on
 * a thumbnail or on the text are reported through CustomerInfoListener. The adapter copies its
 * listener into each holder when the holder is created, so listener should be set before the
 * RecyclerView creates rows; holders made earlier keep the value they got.
 */
package app.order.manager.detail

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.util.TypedValue
import androidx.recyclerview.widget.RecyclerView
import app.util.GlideHelper
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.AppointCustomerModel
import cn.velteto.housekeeper.widgets.AutoChangeLineLayout

class CustomerInfoAdapter : RecyclerView.Adapter<CustomerInfoAdapter.CustomerInfoViewHolder>() {
    var components: List<AppointCustomerModel.Component>? = null
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var listener: CustomerInfoListener? = null

    override fun onBindViewHolder(holder: CustomerInfoViewHolder, position: Int) {
        // components is non-null here because getItemCount returns 0 while it is null, so the
        // RecyclerView requests no rows to bind.
        holder.bind(components!![position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomerInfoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_common_info, parent, false)
        return CustomerInfoViewHolder(view).also { it.listener = listener }
    }

    override fun getItemCount(): Int = components?.size ?: 0

    interface CustomerInfoListener {
        fun onImageClick(images: List<String>, position: Int)
        fun onDataClick(component: AppointCustomerModel.Component)
    }

    class CustomerInfoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private var labelView: TextView? = null
        private var dataView: TextView? = null
        private var imagesLayout: AutoChangeLineLayout? = null
        var listener: CustomerInfoListener? = null

        init {
            labelView = itemView.findViewById(R.id.label_tv)
            dataView = itemView.findViewById(R.id.data_tv)
            imagesLayout = itemView.findViewById(R.id.images_layout)
            imagesLayout?.setReverse(true)
        }

        fun bind(component: AppointCustomerModel.Component) {

            labelView?.text = component.label

            if (component.isImg) {
                dataView?.visibility = View.GONE
                imagesLayout?.visibility = View.VISIBLE
                // Holders are recycled, so thumbnails from the previously bound component are
                // cleared before the new ones are added.
                imagesLayout?.removeAllViews()
                val images = component.componentValue
                images?.forEachIndexed { index, s ->
                    val imageView = ImageView(itemView.context).apply {
                        scaleType = ImageView.ScaleType.CENTER_CROP
                    }

                    GlideHelper.getRequestManager(itemView.context).load(s).into(imageView)

                    // Layout params are adjusted after addView because the ImageView has none
                    // until the parent assigns default params on adding it; reading them earlier
                    // would give null.
                    imagesLayout?.addView(imageView)
                    imageView.layoutParams.apply {
                        width = dpToPx(50F)
                        height = dpToPx(50F)
                    }

                    imageView.setOnClickListener {
                        // The click passes the whole image list and this image's index, so tapping
                        // the second of three images reports index 1.
                        listener?.onImageClick(images, index)
                    }
                }
            } else {
                dataView?.visibility = View.VISIBLE
                imagesLayout?.visibility = View.GONE
                dataView?.text = component.data
                // The text click hands back the whole component, not only its data string.
                dataView?.setOnClickListener {
                    listener?.onDataClick(component)
                }
            }
        }

        /**
         * Converts dp to pixels with the display density and truncates: at density 2.75, 50dp is
         * 137.5 and becomes 137.
         */
        fun dpToPx(dp: Float): Int {
            return TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp,
                itemView.context.resources.displayMetrics
            ).toInt()
        }

    }


}
