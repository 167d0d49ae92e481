/*
 * Shows a full-width dialog anchored at the bottom of the screen that lists arrival estimates, one
 * row per ArriveTime with its name, distance and arrival time. The caller passes a parcelable
 * ArrayList under the "list" argument. onCreateView inflates the layout, wires the close icon and
 * attaches ArriveTimeAdapter to the list read from the arguments. onResume then sizes and
 * positions the window, which only exists once the dialog is created.
 */
package app.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.ArriveTime
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

class ArriveTimeDialog : BaseDialog() {

    /**
     * Holds the list read from the arguments and stays null when there are no arguments or no
     * "list" key; in that case no adapter is attached and the list stays empty.
     */
    var arriveTimes: MutableList<ArriveTime>? = null
    lateinit var recyclerView: RecyclerView
    lateinit var closeImage: ImageView

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(context!!, R.style.Dialog_NoTitle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        var inflate = LayoutInflater.from(context).inflate(R.layout.dialog_arrive_time, container, false)
        this.recyclerView = inflate.findViewById<View>(R.id.arrive_recycler_view) as RecyclerView

        closeImage = inflate.findViewById<View>(R.id.close_image) as ImageView

        closeImage.setOnClickListener(object: View.OnClickListener {
            override fun onClick(v: View?) {
                // The state-loss variant lets the close icon work even after the host has saved
                // its state, where a plain dismiss would throw.
                dismissAllowingStateLoss()
            }
        })

        arguments?.apply {
            arriveTimes = getParcelableArrayList<ArriveTime>("list")
            arriveTimes?.let {
                recyclerView.adapter = ArriveTimeAdapter(it)
            }
        }

        return inflate
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.apply {
            // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the window spans the screen width
            // and fits its content in height.
            setLayout(-1, -2)

            setGravity(Gravity.BOTTOM)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Receives the same list instance that the dialog stores in arriveTimes.
     */
    class ArriveTimeAdapter(val items: MutableList<ArriveTime>) : BaseQuickAdapter<ArriveTime, BaseViewHolder>(R.layout.item_arrive_time, items) {

        override fun convert(holder: BaseViewHolder, item: ArriveTime) {
            // The name and the distance share one TextView, separated by spaces and a label.
            holder.setText(R.id.name_distance_tv, item.name + "    距离：" + item.distance)
            holder.setText(R.id.arrive_time_tv, "预计到达：" + item.arriveTime)
        }
    }
}
