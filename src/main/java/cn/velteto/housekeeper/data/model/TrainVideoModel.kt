/*
 * Holds one training video's text and link fields, all optional and mutable with null defaults.
 */
package cn.velteto.housekeeper.data.model

data class TrainVideoModel(
        var altText: String? = null,
        var display: String? = null,
        var mediaId: String? = null,
        var tags: String? = null,
        var targetUrl: String? = null,
        var title: String? = null,
        var url: String? = null
)
