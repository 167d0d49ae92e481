package cn.velteto.housekeeper.data.events

import cn.velteto.housekeeper.R

/**
 * Jump targets; [data] is the navigation action id.
 */
enum class Jump(val data: Int) {
    TASK_TODO(R.id.action_taskFragment_to_todoNewFragment)
}
