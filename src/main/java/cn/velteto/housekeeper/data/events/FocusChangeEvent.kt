package cn.velteto.housekeeper.data.events

import android.view.View
import com.jeremyliao.liveeventbus.core.LiveEvent

/**
 * A touch while [view] has the focus, at the screen coordinates [x], [y]; a view that shows a list
 * under an input drops the focus when the touch is outside the list.
 */
class FocusChangeEvent(val view: View?, val x: Int, val y: Int) : LiveEvent
