package cn.velteto.housekeeper.data.events

import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * 扫码结果数据
 */
class ScanResultEvent(val code: String) : LiveEvent
