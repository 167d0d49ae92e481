package cn.velteto.housekeeper.data.model

/**
 * One named value of a statistics chart: a bar or a pie slice. The value comes as text so that it
 * can be shown as the server sent it.
 */
data class ChartModel(val name: String?, val value: String)
