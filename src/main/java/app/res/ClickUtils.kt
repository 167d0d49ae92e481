package app.res

import android.view.View
import android.widget.Checkable
import java.util.WeakHashMap

/**
 * Keeps the time of the last accepted click per view, for the debounced click listeners.
 */
object ClickUtils {
    private val lastClickTimes = WeakHashMap<View, Long>()

    fun getLastClickTime(view: View): Long = lastClickTimes[view] ?: 0L

    fun setLastClickTime(view: View, time: Long) {
        lastClickTimes[view] = time
    }

    /**
     * Clicks within [interval] ms of the last accepted one on the same view are dropped;
     * checkable views take every click.
     */
    fun setOnSingleClickListener(view: View, interval: Long, l: View.OnClickListener) {
        view.setOnClickListener {
            val currentTime = System.currentTimeMillis()
            if (currentTime - getLastClickTime(it) > interval || it is Checkable) {
                setLastClickTime(it, currentTime)
                l.onClick(it)
            }
        }
    }
}

/** The time of the last accepted click on this view, as kept by [ClickUtils]. */
var View.lastClickTime: Long
    get() = ClickUtils.getLastClickTime(this)
    set(value) = ClickUtils.setLastClickTime(this, value)

/** A click listener that drops repeated clicks within [interval] ms. */
fun View.singleClick(interval: Long = 800L, block: (View) -> Unit) {
    ClickUtils.setOnSingleClickListener(this, interval, View.OnClickListener { block(it) })
}

/** The same as [singleClick], for a listener object. */
fun View.onClick(interval: Long, l: View.OnClickListener) {
    ClickUtils.setOnSingleClickListener(this, interval, l)
}
