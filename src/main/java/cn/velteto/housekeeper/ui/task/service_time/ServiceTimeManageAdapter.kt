/*
 * Renders one card per date, with that date's time slots in a nested grid, and lets the user
 * toggle slots and save the day. The outer convert fills in the date, wires the save button and
 * builds a fresh slot adapter on each bind. A slot click flips the optional flag directly on its
 * ServiceTime object. The save button later reads those changed flags to build the times string
 * passed to the callback.
 */
package cn.velteto.housekeeper.ui.task.service_time

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.util.DateUtils
import app.util.GridSpacingDecoration
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.ServiceTime
import cn.velteto.housekeeper.data.model.ServiceTimeInDate
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ServiceTimeManageAdapter(val callback: (date: String?, times: String?, week: String?) -> Unit)
    : BaseQuickAdapter<ServiceTimeInDate, BaseViewHolder>(R.layout.item_service_time_manage) {

    override fun convert(holder: BaseViewHolder, item: ServiceTimeInDate) {
        holder.setText(R.id.date_tv, item.date)
        holder.getView<TextView>(R.id.save_tv).setOnClickListener {
            // Week comes from the first slot only, and is null when the list is null or empty.
            var week = item.serviceTimeList?.firstOrNull()?.week
            // Only slots whose optional is exactly false are kept, so null counts as available.
            // Example: false slots starting at 09:00 and 14:00 give "09:00, 14:00", which is the
            // default joinToString separator.
            var times = item.serviceTimeList?.filter { it.optional == false }
                ?.joinToString { DateUtils.formatMillis(it.startTime, "HH:mm") }
            callback(item.date, times, week)
        }
        val recyclerView = holder.getView<RecyclerView>(R.id.inner_recycler_view)
        // 每行显示的时间段数量
        val spanCount = item.serviceTimeList?.let {  list ->
            if (list.isNotEmpty()) {
                list[0].endTime?.let {
                    if (it.isNotEmpty()) 2 else 4
                } ?: 4
            } else 4
        } ?: 4
        // The layout manager and inner adapter are rebuilt on each bind because holders are
        // recycled across dates with different span counts and slots.
        val gridLayoutManager = GridLayoutManager(context, spanCount)
        val timeSlotAdapter = TimeSlotAdapter()
        timeSlotAdapter.setList(item.serviceTimeList)
        recyclerView.adapter = timeSlotAdapter
        recyclerView.layoutManager = gridLayoutManager
        // Removing the previous decoration keeps a recycled holder from piling up spacing
        // decorations on every rebind.
        if (recyclerView.itemDecorationCount > 0) {
            recyclerView.removeItemDecorationAt(0)
        }
        recyclerView.addItemDecoration(GridSpacingDecoration(spanCount))
    }

    class TimeSlotAdapter : BaseQuickAdapter<ServiceTime, BaseViewHolder>(R.layout.item_time) {
        class TimeClickListener(
            private val time: ServiceTime,
            private val allAppointedView: TextView,
            private val timeView: TextView
        ) : View.OnClickListener {
            /**
             * Flips the flag and restyles the two views in place without notifying the adapter.
             * The state lives on the ServiceTime, so a later convert draws the same look. A null
             * flag becomes true on the first click.
             */
            override fun onClick(v: View) {
                if (time.optional == true) {
                    time.optional = false
                    allAppointedView.visibility = View.VISIBLE
                    timeView.setBackgroundResource(R.drawable.shape_graycc_c4)
                } else {
                    time.optional = true
                    allAppointedView.visibility = View.GONE
                    timeView.setBackgroundResource(R.drawable.shape_grayee_c4)
                }
            }
        }

        override fun convert(holder: BaseViewHolder, item: ServiceTime) {
            holder.setText(R.id.time_tv, item.getTimeRange())
            val allAppointedView = holder.getView<TextView>(R.id.all_appointed_tv)
            val timeView = holder.getView<TextView>(R.id.time_tv)
            // Only false shows the label and the darker background; true and null both render as
            // available.
            if (item.optional == false) {
                allAppointedView.visibility = View.VISIBLE
                timeView.setBackgroundResource(R.drawable.shape_graycc_c4)
            } else {
                allAppointedView.visibility = View.GONE
                timeView.setBackgroundResource(R.drawable.shape_grayee_c4)
            }
            timeView.setOnClickListener(TimeClickListener(item, allAppointedView, timeView))
        }
    }
}
