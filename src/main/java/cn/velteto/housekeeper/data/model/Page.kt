/*
 * Paged result: one page's items plus position and next-page information.
 */
package cn.velteto.housekeeper.data.model

class Page<T>(
    val hasNextPage: Boolean = false,
    val list: List<T>? = null,
    val pages: Int,
    val pageNum: Int,
    val nextPage: Int
)
