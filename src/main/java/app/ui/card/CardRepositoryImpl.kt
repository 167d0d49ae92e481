/*
 * Implements CardRepository by forwarding every call to HttpManager's api and returning its
 * BaseModel response unchanged. It adds no caching or error handling, so any exception from the
 * api reaches the caller.
 */
package app.ui.card

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.CardClaimModel
import cn.velteto.housekeeper.data.model.CardStatistics
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.CommonCodeType
import cn.velteto.housekeeper.data.params.ClaimServiceCardParam
import cn.velteto.housekeeper.data.retrofit.HttpManager

class CardRepositoryImpl(private val httpManager: HttpManager) : CardRepository {
    override suspend fun getSiteCities(): BaseModel<List<CommonCode>> {
        // Both lookups use the same common-code endpoint, keyed by the enum constant's name.
        // SITE_CITY sends "SITE_CITY", so renaming a constant changes the request.
        return httpManager.api.getCommonCodeValue(CommonCodeType.SITE_CITY.name)
    }

    override suspend fun getCardSourceChannels(): BaseModel<List<CommonCode>> {
        return httpManager.api.getCommonCodeValue(CommonCodeType.CARD_SOURCE_CHANNEL.name)
    }

    override suspend fun getClaimedCardsStatistics(): BaseModel<List<CardStatistics>> {
        return httpManager.api.getMyClaimedCardsStatistics()
    }

    override suspend fun claimServiceCard2(param: ClaimServiceCardParam): BaseModel<String> {
        // The 2 suffix exists only on the repository side; this calls the api's claimServiceCard.
        return httpManager.api.claimServiceCard(param)
    }

    override suspend fun getCardsToClaim(cityCode: String): BaseModel<List<CardClaimModel>> {
        return httpManager.api.getCardsToClaim(cityCode)
    }

    override suspend fun getMyClaimedCards(): BaseModel<List<CardClaimModel>> {
        return httpManager.api.getMyClaimedCards()
    }
}
