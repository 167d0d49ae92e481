/*
 * Builds CheckCardViewModel with a CheckCardRepository over the shared HttpManager instance.
 */
package cn.velteto.housekeeper.ui.task.check

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.checkcard.data.CheckCardRepository

import cn.velteto.housekeeper.data.retrofit.HttpManager

class CheckCardViewModelFactory : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Every requested class gets a CheckCardViewModel, and the cast is not checked.
        @Suppress("UNCHECKED_CAST")
        return CheckCardViewModel(repository = CheckCardRepository(HttpManager.instance)) as T
    }
}
