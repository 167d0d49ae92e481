package cn.velteto.housekeeper.data.params

/**
 * page and pageSize are required. Every filter defaults to null, so callers set only the filters
 * they need. Dates are plain strings and no format is checked here.
 */
class OutRecordParam
/**
 * @param page 页码
 * @param name 商品名称
 * @param location 商品位置
 * @param group 展厅名称
 * @param receiver 出库人
 * @param stockStartDate 开始时间
 * @param stockEndDate  结束时间
 * @param warehouse 仓库名称
 * @param pageSize 每页条数
 */(
  val page: Int,
  val pageSize: Int,
  val name: String? = null,
  val location: String? = null,
  val group: String? = null,
  val receiver: String? = null,
  val stockStartDate: String? = null,
  val stockEndDate: String? = null,
  val warehouse: String? = null
)
