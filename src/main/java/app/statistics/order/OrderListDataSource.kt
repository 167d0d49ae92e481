/*
 * Declares the suspend call that returns a staff member's simple order list for a date string.
 */
package app.statistics.order

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.OrderSimple

interface OrderListDataSource {

    suspend fun getOrderList(dateStr: String, staffId: String): BaseModel<List<OrderSimple>>

}
