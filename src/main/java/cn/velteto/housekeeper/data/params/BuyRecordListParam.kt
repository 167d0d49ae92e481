/*
 * Holds paging and filter values for a list query; only noPaging is non-null, and it defaults to
 * false.
 */
package cn.velteto.housekeeper.data.params

class BuyRecordListParam(
    // 页码
    val page: Int? = null,
    // 每页的数据量
    val pageSize: Int? = null,
    // 不分页，需要
    val noPaging: Boolean = false,
    // 仓库名称
    val warehouse: String? = null,
    // 名称，查询
    val housekeepMaterialName: String? = null
)
