/*
 * A site with a required id and optional name, coverScope and type.
 */
package cn.velteto.housekeeper.data.model

class SiteInfo(
        val id: String,
        val name: String? = null,
        val coverScope: String? = null,
        val type: String? = null)
