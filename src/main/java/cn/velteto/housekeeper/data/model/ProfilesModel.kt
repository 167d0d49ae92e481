/*
 * Holds a list of Profile entries as one data object.
 */
package cn.velteto.housekeeper.data.model

data class ProfilesModel(
        var profiles: List<Profile>
)
