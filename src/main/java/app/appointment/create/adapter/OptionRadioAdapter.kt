/*
 * Shows a fixed list of Option objects as radio buttons and writes each state change onto its
 * Option. When one option becomes checked, every other checked option in the list is set to false
 * and its row is notified, so its holder rebinds.
 */
package app.appointment.create.adapter

import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.AppointCreateModel.Option

class OptionRadioAdapter(
    val list: List<Option>,
) : RecyclerView.Adapter<OptionRadioAdapter.RadioViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RadioViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_radio, parent, false)
        return RadioViewHolder(view)
    }

    override fun onBindViewHolder(holder: RadioViewHolder, position: Int) {
        holder.bind(position)
    }

    override fun getItemCount(): Int {
        return list.size
    }

    inner class RadioViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val radioButton: RadioButton = itemView.findViewById(R.id.radio)!!
        private val handler = Handler()

        fun bind(position: Int) {
            val option = list[position]

            // The listener is cleared before the state is restored, so a recycled view's old
            // listener does not fire for the previous option.
            radioButton.setOnCheckedChangeListener(null)
            radioButton.isChecked = option.checked
            radioButton.text = option.option

            radioButton.setOnCheckedChangeListener { buttonView, isChecked ->
                option.checked = isChecked

                if (!isChecked) return@setOnCheckedChangeListener

                // 如果选中当前的 radioButton，取消其他 radioButton 的选中状态
                list.forEachIndexed { index, item ->
                    if (item.checked && item.option != option.option) {
                        // Options are compared by their option text, not by id. For example, with
                        // A checked, tapping B sets A to false and rebinds row 0. That bind clears
                        // row 0's listener before unchecking it, so unchecking A does not re-enter
                        // this loop.
                        item.checked = false
                        notifyItemChanged(index)
                    }
                }
            }
        }
    }
}
