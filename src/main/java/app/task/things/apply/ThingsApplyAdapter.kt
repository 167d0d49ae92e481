/*
 * Fills each row of a material application list. The five application fields always show, while
 * the approval fields and the divider appear only once an item is no longer pending. The approve
 * button shows only for pending items, and only when showApprove is true; clicking it passes the
 * row's item to approveClick.
 */
package app.task.things.apply

import android.view.View
import android.widget.TextView
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.ThingsApplyModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ThingsApplyAdapter(
    private val showApprove: Boolean,
    private val approveClick: (item: ThingsApplyModel) -> Unit
) : BaseQuickAdapter<ThingsApplyModel, BaseViewHolder>(R.layout.item_things_apply) {

    override fun convert(holder: BaseViewHolder, item: ThingsApplyModel) {
        holder.setText(R.id.name_tv, "物料名称：${item.housekeepMaterialName}")
        holder.setText(R.id.count_tv, "申请数量：${item.count}")
        holder.setText(R.id.remark_tv, "申请备注：${item.remark}")
        holder.setText(R.id.warehouse_tv, "申请仓库：${item.warehouse}")
        holder.setText(R.id.date_tv, "申请日期：${item.getApplyDateNoTime()}")

        holder.getView<TextView>(R.id.approve_btn).run {
            visibility = if (showApprove && item.isPending()) View.VISIBLE else View.GONE
            // The listener is replaced on every convert, so a recycled row reports its current
            // item rather than the one it was first bound to.
            setOnClickListener { approveClick.invoke(item) }
        }

        holder.getView<TextView>(R.id.approve_date_tv).run {
            visibility = if (!item.isPending()) View.VISIBLE else View.GONE
            text = "审批日期：${item.getApproveDateNoTime()}"
        }

        holder.getView<TextView>(R.id.approve_count_tv).run {
            visibility = if (!item.isPending()) View.VISIBLE else View.GONE
            text = "审批数量：${item.approveCount}"
        }

        holder.getView<TextView>(R.id.approve_remark_tv).run {
            visibility = if (!item.isPending()) View.VISIBLE else View.GONE
            text = "审批备注：${item.approve_remark}"
        }

        // Uses the same isPending test as the approval fields, so the divider hides and shows
        // together with the approval section.
        holder.getView<View>(R.id.line).visibility = if (item.isPending()) View.GONE else View.VISIBLE
    }
}
