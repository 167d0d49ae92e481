/*
 * Maps a provider list to whether the provider switch is enabled: true only for a non-empty list
 * while the PROVIDER_SWITCH authority is held.
 */
package cn.velteto.housekeeper.ui.worker.search

object ProviderSwitchFunction : androidx.arch.core.util.Function<List<cn.velteto.housekeeper.data.model.ProviderModel>, Boolean> {
    override fun apply(input: List<cn.velteto.housekeeper.data.model.ProviderModel>?): Boolean {
        // Elvis binds tighter than &&, so a null list gives false, and an empty list gives false
        // without checking the authority.
        return input?.isNotEmpty() ?: false
                && app.util.PermissionChecker.hasAuthority(cn.velteto.housekeeper.utils.Authority.PROVIDER_SWITCH)
    }
}
