/*
 * True only for LoadingState.SUCCESS; null and every other state give false.
 */
package cn.velteto.housekeeper.ui.task

import androidx.arch.core.util.Function
import cn.velteto.housekeeper.data.model.LoadingState

object IsLoadingSuccess : Function<LoadingState, Boolean> {
    override fun apply(input: LoadingState?): Boolean {
        return input == LoadingState.SUCCESS
    }
}
