/*
 * Maps a loading state to empty-view text: ERROR gives the network message, and every other state,
 * including null, gives the no-data message.
 */
package cn.velteto.housekeeper.ui.task

import androidx.arch.core.util.Function
import cn.velteto.housekeeper.data.model.LoadingState

object ErrorMessageMapper : Function<LoadingState, String> {

    override fun apply(input: LoadingState?): String {
        return if (input == LoadingState.ERROR) {
            "网络异常~"
        } else {
            "没有数据~"
        }
    }
}
