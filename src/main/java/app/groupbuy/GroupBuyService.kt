/*
 * Declares the suspend calls for group-buy work: creating an order, sending a push, reading the
 * unpaid count and listing appointments. Each call is keyed by a group number, a member id or a
 * housekeeper id.
 */
package app.groupbuy

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.GroupBuyBean

interface GroupBuyService {

    suspend fun groupBuyCreateOrder(
        groupNo: String?,
        memberId: String,
        userId: String?
    ): BaseModel<String>

    suspend fun groupBuySendPush(groupNo: String?, memberId: String): BaseModel<String>

    suspend fun getGroupBuyUnPayCount(housekeeperId: String): BaseModel<String>

    suspend fun getGroupAppoints(housekeeperId: String): BaseModel<List<GroupBuyBean>>
}
