package app.res

/**
 * A value sent once through LiveData (a toast, a navigation, a dialog). [EventObserver] hands it
 * on only the first time it is delivered, so a re-subscribing view doesn't act on it again.
 */
open class Event<out T>(private val content: T) {
    var hasBeenHandled = false
        private set

    fun getContentIfNotHandled(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
