/*
 * Supplies the single header row of the service-time list. The header binds the shared view model
 * into its layout and turns typing in its text field into a delayed reload of the service time
 * list. The adapter passes the same view model and lifecycle owner to its only holder on every
 * bind. The holder attaches the text listener once, guarded by a flag, and then pulls focus onto
 * the container.
 */
package cn.velteto.housekeeper.ui.task.service_time

import android.annotation.SuppressLint
import android.os.Handler
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import app.databinding.ServiceTimeManageHeaderBinding
import cn.velteto.housekeeper.afterTextChange

class HeaderAdapter(
    val viewModel: ServiceTimeManageViewModel,
    val lifecycleOwner: LifecycleOwner
) : RecyclerView.Adapter<HeaderAdapter.HeaderViewHolder>() {
    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        holder.bindData(viewModel, lifecycleOwner)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HeaderViewHolder =
        HeaderViewHolder.create(parent)

    /**
     * Always exactly one row, so onBindViewHolder never needs the position.
     */
    override fun getItemCount(): Int = 1

    class HeaderViewHolder(private val binding: ServiceTimeManageHeaderBinding) :
        RecyclerView.ViewHolder(binding.root) {

        private val handler = Handler()
        /**
         * Time of the most recent text change; every delayed check compares against it, so only
         * the last edit in a burst reloads.
         */
        private var lastClickTime: Long = 0
        /**
         * Set on first bind so that rebinds do not stack extra text listeners, each of which would
         * post its own reload.
         */
        private var bound = false

        companion object {
            fun create(parent: ViewGroup): HeaderViewHolder {
                val binding = ServiceTimeManageHeaderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                return HeaderViewHolder(binding)
            }
        }

        @SuppressLint("ClickableViewAccessibility")
        fun bindData(viewModel: ServiceTimeManageViewModel, lifecycleOwner: LifecycleOwner) {
            binding.lifecycleOwner = lifecycleOwner
            binding.viewModel = viewModel
            binding.executePendingBindings()
            if (!bound) {
                bound = true
                val textView = binding.editText
                // 输入停止约 1.2 秒后才重新加载，避免每次输入都请求
                textView.afterTextChange {
                    lastClickTime = System.currentTimeMillis()
                    // Example: edits at 0 ms and 500 ms post checks at 1210 ms and 1710 ms. The
                    // first check sees 710 ms since the last edit and skips, and the second sees
                    // 1210 ms and reloads. The listener keeps the view model from the first bind.
                    handler.postDelayed({
                        if (System.currentTimeMillis() - lastClickTime > 1200) {
                            viewModel.getServiceTimeList()
                        }
                    }, 1210)
                }
            }

            // Runs on every bind, moving focus to the container rather than leaving it on the text
            // field.
            val focusLayout = binding.container
            focusLayout.isFocusable = true
            focusLayout.isFocusableInTouchMode = true
            focusLayout.requestFocus()
        }

    }
}
