/*
 * Groups optional requirement fields, each defaulting to null, into one parameter object.
 */
package cn.velteto.housekeeper.data.model

class RequireParam(
    val showType: String? = null,
    val name: String? = null,
    val phone: String? = null,
    val city: String? = null,
    val requirementCatalog: String? = null,
)
