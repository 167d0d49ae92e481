/*
 * Event carrying a string plus a Jump target for LiveEventBus.
 */
package cn.velteto.housekeeper.data.events

import com.jeremyliao.liveeventbus.core.LiveEvent

class JumpEvent(val data: String) : LiveEvent {
    /**
     * Declared as var so it can be reassigned after construction; otherwise it stays TASK_TODO.
     */
    var jump = Jump.TASK_TODO
}
