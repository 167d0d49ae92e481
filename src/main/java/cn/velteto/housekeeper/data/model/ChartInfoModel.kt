/*
 * Carries a chart's title, type and list of name/value entries.
 */
package cn.velteto.housekeeper.data.model

class ChartInfoModel (
    val title: String? = null,
    val type: String? = null,
    val nameValuePairDtos: List<ChartModel>? = null
)
