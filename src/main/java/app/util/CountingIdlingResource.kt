/*
 * Keeps an atomic count of pending work for Espresso idling: callers pair increment with
 * decrement, and reaching zero notifies the registered callback.
 */
package app.util

import androidx.test.espresso.IdlingResource
import java.util.concurrent.atomic.AtomicInteger

class CountingIdlingResource(resourceName: String) {

    private val counter = AtomicInteger(0)

    /**
     * Volatile so a callback set on the test thread is seen by whichever thread calls decrement.
     */
    @Volatile
    var callback: IdlingResource.ResourceCallback? = null

    fun increment() {
        counter.getAndIncrement()
    }

    fun decrement() {
        val counterVal = counter.decrementAndGet()

        if (counterVal == 0) {
            callback?.onTransitionToIdle()
        } else if (counterVal < 0) {
            // More decrements than increments throws here.
            throw IllegalStateException("Counter has been corrupted!")
        }
    }

    val isIdle: Boolean
        get() = counter.get() == 0
}
