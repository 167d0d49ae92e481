/*
 * Event type for LiveEventBus with no fields, so it carries no data.
 */
package cn.velteto.housekeeper.data.events

import com.jeremyliao.liveeventbus.core.LiveEvent

class DeliveryEvent : LiveEvent
