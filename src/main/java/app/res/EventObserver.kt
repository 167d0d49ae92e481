package app.res

import androidx.lifecycle.Observer

/**
 * Calls [onEventUnhandledContent] with an [Event]'s content only the first time that Event is
 * delivered.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<T>> {
    override fun onChanged(event: Event<T>?) {
        event?.getContentIfNotHandled()?.let { onEventUnhandledContent(it) }
    }
}
