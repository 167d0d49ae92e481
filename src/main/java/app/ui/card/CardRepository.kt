/*
 * Declares the suspending data calls for service cards, each returning its result wrapped in
 * BaseModel. They cover lookup codes for cities and source channels, claimed-card statistics, the
 * cards that can be claimed in a city, the claimed cards, and claiming a card.
 */
package app.ui.card

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.CardClaimModel
import cn.velteto.housekeeper.data.model.CardStatistics
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.params.ClaimServiceCardParam

interface CardRepository {
    suspend fun getSiteCities(): BaseModel<List<CommonCode>>

    suspend fun getCardSourceChannels(): BaseModel<List<CommonCode>>

    /**
     * 获取已领取的卡统计
     */
    suspend fun getClaimedCardsStatistics(): BaseModel<List<CardStatistics>>

    /**
     * 领取服务卡
     */
    suspend fun claimServiceCard2(param: ClaimServiceCardParam): BaseModel<String>

    /**
     * 获取可领取的服务卡
     */
    suspend fun getCardsToClaim(cityCode: String): BaseModel<List<CardClaimModel>>

    suspend fun getMyClaimedCards(): BaseModel<List<CardClaimModel>>
}
