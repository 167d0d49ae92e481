package cn.velteto.housekeeper.data.events

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * Asks the appointment search to open the detail of the customer [id]; the receiver clears [id]
 * once it has gone there.
 */
class GoAppointDetailEvent(var id: String?) : LiveEvent
