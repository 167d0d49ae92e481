/*
 * Renders a customer's tags as category headers, each followed by a wrapping row of tag buttons
 * the user can toggle. Each TagItem picks its row layout from whether it has a title. convert
 * fills title rows with text and rebuilds tag rows from scratch. A tag click flips
 * activityCustomerId in the bean itself between 0 and the numeric customerId, then bindTagView
 * restyles that button, so the list's beans carry the current selection.
 */
package app.customer.tag

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.CustomerTagBean
import cn.velteto.housekeeper.widgets.AutoChangeLineLayout

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder

/**
 * customerId must parse as an Int, because a tag click calls toInt on it and a non-numeric value
 * throws NumberFormatException.
 */
class CustomerTagAdapter(val customerId: String) :
    BaseMultiItemQuickAdapter<CustomerTagAdapter.TagItem, BaseViewHolder>(null) {
    init {
        addItemType(0, R.layout.item_customer_tag_title)
        addItemType(1, R.layout.item_customer_tag)
    }

    override fun convert(helper: BaseViewHolder, item: TagItem) {
        when (item.itemType) {
            0 -> {
                helper.setText(R.id.category_tv, item.title)
            }
            1 -> {
                val layout = helper.getView<AutoChangeLineLayout>(R.id.layout)
                val levels = ArrayList<TextView>()
                // Rows are recycled, so the previous item's buttons are cleared before new ones
                // are added; a null tags list leaves the row empty.
                layout.removeAllViews()
                item.tags?.let {
                    for (bean in it) {
                        val view = LayoutInflater.from(context)
                            .inflate(R.layout.item_round_button, null)
                        val tv = view.findViewById<TextView>(R.id.tv)!!
                        bindTagView(tv, bean)
                        tv.setOnClickListener(object : View.OnClickListener {
                            override fun onClick(v: View) {
                                // Toggle the tag between unassigned (0) and this customer
                                if (bean.activityCustomerId == 0)
                                    bean.activityCustomerId = customerId.toInt()
                                else bean.activityCustomerId = 0
                                bindTagView(tv, bean)
                            }
                        })
                        levels.add(tv)
                    }
                }
                layout.addAllViews(levels)
            }
        }
    }

    /**
     * A bean with activityCustomerId 0 gets black text on a gray border; any other value gets
     * white text on the filled background.
     */
    private fun bindTagView(tv: TextView, bean: CustomerTagBean) {
        tv.text = bean.tagName
        if (bean.activityCustomerId == 0) {
            tv.setTextColor(context.resources.getColor(R.color.black))
            tv.background = ContextCompat.getDrawable(context, R.drawable.shape_gray_border_c_max)
        } else {
            tv.setTextColor(context.resources.getColor(com.just.agentweb.R.color.white))
            tv.background =
                ContextCompat.getDrawable(context, R.drawable.shape_secondary_giant_corner_max)
        }
    }

    class TagItem(val title: String? = null, val tags: List<CustomerTagBean>? = null) :
        MultiItemEntity {
        /**
         * Type 0 whenever title is set, so an item with both title and tags shows only the title,
         * and an item with neither becomes an empty tag row.
         */
        override val itemType: Int
            get() = if (this.title != null) 0 else 1
    }
}
