/*
 * Decides whether provider switching is offered: true only when the user holds PROVIDER_SWITCH and
 * the provider list is non-empty.
 */
package cn.velteto.housekeeper.ui.task

import androidx.arch.core.util.Function
import app.util.PermissionChecker
import cn.velteto.housekeeper.data.model.ProviderModel
import cn.velteto.housekeeper.utils.Authority

/**
 * 是否有切换工作商权限
 */
object HasProviderSwitch : Function<List<ProviderModel>, Boolean> {
    override fun apply(input: List<ProviderModel>?): Boolean {
        return if (PermissionChecker.hasAuthority(Authority.PROVIDER_SWITCH)) {
            // Without the authority the list is never read; with it, a null list throws.
            input!!.isNotEmpty()
        } else false
    }

}
