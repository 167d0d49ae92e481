/*
 * Holds page number, page size, a noPaging switch defaulting to false, and optional warehouse and
 * name filters.
 */
package cn.velteto.housekeeper.data.params

class ThingsParam(
        page: Int? = null,
        pageSize: Int? = null,
        noPaging: Boolean = false,
        warehouse: String? = null,
        name: String? = null) {

    val page = page
    val pageSize = pageSize
    val noPaging = noPaging // 是否分页，为false时表示分页
    val warehouse = warehouse
    val name = name
}
