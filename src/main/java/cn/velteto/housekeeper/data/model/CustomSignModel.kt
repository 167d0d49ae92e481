/*
 * Data class bundling a download path with its key and token.
 */
package cn.velteto.housekeeper.data.model

data class CustomSignModel(
    val downloadFilePath: String,
    val key: String,
    val token: String
)
