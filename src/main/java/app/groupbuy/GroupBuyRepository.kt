/*
 * Implements GroupBuyService by forwarding each call to the matching method on httpManager.api,
 * with its arguments in the same order. The BaseModel comes back unchanged, with no caching,
 * checking or mapping added.
 */
package app.groupbuy

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.GroupBuyBean
import cn.velteto.housekeeper.data.retrofit.HttpManager

class GroupBuyRepository(private val httpManager: HttpManager) : GroupBuyService {

    override suspend fun groupBuyCreateOrder(
        groupNo: String?,
        memberId: String,
        userId: String?,
    ): BaseModel<String> {
        // groupNo and userId may be null and are passed through as given; only memberId is
        // non-null.
        return httpManager.api.groupBuyCreateOrder(groupNo, memberId, userId)
    }

    override suspend fun groupBuySendPush(groupNo: String?, memberId: String): BaseModel<String> {
        return httpManager.api.groupBuySendPush(groupNo, memberId)
    }

    override suspend fun getGroupBuyUnPayCount(housekeeperId: String): BaseModel<String> {
        return httpManager.api.getGroupBuyUnPayCount(housekeeperId)
    }

    override suspend fun getGroupAppoints(housekeeperId: String): BaseModel<List<GroupBuyBean>> {
        return httpManager.api.getGroupAppoints(housekeeperId)
    }

}
