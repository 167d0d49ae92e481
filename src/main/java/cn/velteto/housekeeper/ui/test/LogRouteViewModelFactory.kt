/*
 * Builds LogRouteViewModel for ViewModelProvider, returning a new instance whatever model class is
 * requested.
 */
package cn.velteto.housekeeper.ui.test

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * 日志路线预览ViewModel工厂类
 * @description 负责创建日志路线预览ViewModel实例
 */
class LogRouteViewModelFactory : ViewModelProvider.Factory {

    override fun <T : ViewModel> create(modelClass: Class<T>): T {

        return LogRouteViewModel()  as T
    }
}
