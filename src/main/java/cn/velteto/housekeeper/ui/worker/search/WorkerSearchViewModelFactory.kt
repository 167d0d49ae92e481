/*
 * Builds WorkerSearchViewModel with the shared worker repository and returns it for whatever class
 * is requested.
 */
package cn.velteto.housekeeper.ui.worker.search

class WorkerSearchViewModelFactory : androidx.lifecycle.ViewModelProvider.Factory {
    override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return WorkerSearchViewModel(
            app.core.RepositoryProvider.workerRepository
        ) as T
    }
}
