/*
 * One app-wide counting idling resource that background work acquires and releases around itself.
 */
package app.util

object GlobalIdling {
    val idlingResource = CountingIdlingResource("GLOBAL")


    fun acquire() {
        idlingResource.increment()
    }

    fun release() {
        // Releasing when the count is already zero is ignored instead of letting decrement throw.
        if (!idlingResource.isIdle) {
            idlingResource.decrement()
        }
    }


}
