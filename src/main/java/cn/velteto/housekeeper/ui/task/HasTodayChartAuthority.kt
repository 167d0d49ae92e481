/*
 * Answers whether today's data chart is shown from the TODAY_DATA_CHART authority alone. The
 * provider passed in only triggers re-evaluation and never changes the result.
 */
package cn.velteto.housekeeper.ui.task

import androidx.arch.core.util.Function
import app.util.PermissionChecker
import cn.velteto.housekeeper.data.model.ProviderModel
import cn.velteto.housekeeper.utils.Authority

/**
 * 是否有今日看板权限
 */
object HasTodayChartAuthority : Function<ProviderModel, Boolean> {
    override fun apply(input: ProviderModel?): Boolean {
        return PermissionChecker.hasAuthority(Authority.TODAY_DATA_CHART)
    }
}
