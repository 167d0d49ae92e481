/*
 * Lists housekeeper certificate entries, each with a health-code image and a travel-card image.
 * Data binding sets the shared HealthCodeManagerViewModel and the item, then bind loads each
 * remote image with Glide into thirdImage or fourthImage with rounded corners. When an image is
 * missing, bind instead clears that view and shows an upload placeholder. firstImage and
 * secondImage show only when their image exists and the item is for today. secondText is enabled
 * only when a local path is set and both images are present.
 */
package app.healthcode

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.HealthCodeManagerBinding
import app.util.GlideHelper
import app.util.RoundedCornersTransform
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.CertificateHousekeeperBean
import cn.velteto.housekeeper.ui.health_code_manager.HealthCodeManagerViewModel

class HealthCodeAdapter(private val viewModel: HealthCodeManagerViewModel) :
    ListAdapter<CertificateHousekeeperBean, HealthCodeAdapter.HealthCodeViewHolder>(CertificateHousekeeperBean.Diff()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HealthCodeViewHolder {
        return HealthCodeViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: HealthCodeViewHolder, position: Int) {
        holder.bind(viewModel, getItem(position))
    }

    class HealthCodeViewHolder(private val binding: HealthCodeManagerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(
            viewModel: HealthCodeManagerViewModel,
            item: CertificateHousekeeperBean
        ) = with(binding) {
            this.viewModel = viewModel
            this.certificate = item
            executePendingBindings()

            // Clearing the pending Glide request first stops a load started for this row's
            // previous item from replacing the placeholder set next.
            if (item.healthCodeToShow.isNullOrEmpty()) {
                GlideHelper.getRequestManager(itemView.context).clear(thirdImage)
                thirdImage.setImageResource(R.drawable.ic_upload_repair_photo)
                firstImage.visibility = View.GONE
            } else {
                firstImage.visibility = View.VISIBLE
                GlideHelper.getRequestManager(itemView.context)
                    .load(item.healthCodeToShow)
                    .transform(RoundedCornersTransform(itemView.context, 4))
                    .into(thirdImage)
            }
            if (item.travelCardImageToShow.isNullOrEmpty()) {
                secondImage.visibility = View.GONE
                GlideHelper.getRequestManager(itemView.context).clear(fourthImage)
                fourthImage.setImageResource(R.drawable.ic_upload_repair_photo)
            } else {
                secondImage.visibility = View.VISIBLE
                GlideHelper.getRequestManager(itemView.context)
                    .load(item.travelCardImageToShow)
                    .transform(RoundedCornersTransform(itemView.context, 4))
                    .into(fourthImage)
            }
            // Runs after the two image branches, so for a non-today item it overrides any VISIBLE
            // set above; for today the branch results stand.
            secondText.visibility = if (item.isToday) View.VISIBLE else View.GONE
            if (!item.isToday) {
                firstImage.visibility = View.GONE
                secondImage.visibility = View.GONE
            }
            // Infix or evaluates both sides and is true when at least one local path is non-null,
            // for example when only localHealthCodePath is set.
            val firstEnable =
                (item.localTravelCardPath != null) or (item.localHealthCodePath != null)
            val secondEnable =
                (item.healthCodeToShow != null) and (item.travelCardImageToShow != null)
            // Example: with localHealthCodePath set and both show values non-null, the text is
            // enabled. If travelCardImageToShow is null, it is disabled whatever the local paths
            // hold.
            secondText.isEnabled = firstEnable and secondEnable
        }

        companion object {
            fun create(parent: ViewGroup) = HealthCodeViewHolder(
                HealthCodeManagerBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }

    }

}
