/*
 * Observer that ignores every Boolean; observing with it keeps a mapped LiveData computing.
 */
package cn.velteto.housekeeper.ui.worker.search

object NoOpBooleanObserver : androidx.lifecycle.Observer<Boolean> {
    override fun onChanged(t: Boolean?) {
        // no op
    }
}
