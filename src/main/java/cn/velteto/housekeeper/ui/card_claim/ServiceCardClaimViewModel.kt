/*
 * Backs a two-tab screen for claiming service cards: tab 0 lists cards claimable in the current
 * city, and tab 1 lists the user's claimed cards with statistics. Every fetch goes through
 * doRequestWithLoading and publishes its result to a LiveData. loadedFlags tracks which tabs need
 * a refetch when switchTab runs. selectCity and claimCard set those flags, while switchTab reads
 * and clears them. Card selection and appointment ids are sent as one-shot Events.
 */
package cn.velteto.housekeeper.ui.card_claim

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.res.Event
import app.ui.card.CardRepository
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.data.model.CardClaimModel
import cn.velteto.housekeeper.data.model.CardStatistics
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.params.ClaimServiceCardParam
import cn.velteto.housekeeper.ui.BaseViewModel

class ServiceCardClaimViewModel(
    private val repository: CardRepository
) : BaseViewModel() {
    /**
     * The last tab passed to switchTab, so selectCity can reload whichever tab is showing.
     */
    private var tabIndex: Int = 0
    /**
     * Cached by loadChannels once it succeeds, so later selectCard calls skip the request.
     */
    var channels: List<CommonCode>? = null
        private set
    /**
     * Each index matches a tab index, and true means that tab must refetch on its next switchTab.
     */
    private val loadedFlags = mutableListOf(false, false)
    /**
     * Filter for getCardsToClaim. It is set by initCityFromProfile or selectCity.
     */
    private var cityCode: String = ""


    // 城市列表
    private val mutableCities = MutableLiveData<List<CommonCode>>()
    val cities: LiveData<List<CommonCode>> = mutableCities

    // 所有可认领的卡
    private val mutableClaimableCards = MutableLiveData<List<CardClaimModel>>()
    val claimableCards: LiveData<List<CardClaimModel>> = mutableClaimableCards

    // 我认领的卡
    private val mutableMyClaimedCards = MutableLiveData<List<CardClaimModel>>()
    val myClaimedCards: LiveData<List<CardClaimModel>> = mutableMyClaimedCards

    // 卡领取统计信息
    private val mutableStatistics = MutableLiveData<List<CardStatistics>>()
    val statistics: LiveData<List<CardStatistics>> = mutableStatistics

    private val mutableSelectedCard = MutableLiveData<Event<CardClaimModel>>()
    val selectedCard: LiveData<Event<CardClaimModel>> = mutableSelectedCard

    private val mutableAppointmentId = MutableLiveData<Event<String>>()
    val appointmentId: LiveData<Event<String>> = mutableAppointmentId

    // 认领服务卡
    fun claimCard(card: CardClaimModel, depositImg: String?, recycleImg: String?) {
        // After success, the claimable list is refetched at once and both tabs are flagged. The
        // claimed tab therefore reloads its statistics and cards the next time it is shown.
        val param = ClaimServiceCardParam(card.appointmentId, card.appointmentInfo, depositImg, recycleImg)
        doRequestWithLoading(
            { repository.claimServiceCard2(param) },
            onSuccess = {
                showToast("认领成功")
                loadClaimableCards()
                markAllLoaded()
            }
        )
    }

    // 标记所有的 tab 都待刷新状态
    private fun markAllLoaded() {
        (0 until loadedFlags.size).forEach { i ->
            loadedFlags[i] = true
        }
    }

    // 获取可认领的卡
    private fun loadClaimableCards() {
        doRequestWithLoading(
            { repository.getCardsToClaim(cityCode) },
            onSuccess = {
                this@ServiceCardClaimViewModel.mutableClaimableCards.value = it
            }
        )
    }

    // 获取渠道列表后选中该卡
    private fun loadChannels(card: CardClaimModel) {
        doRequestWithLoading(
            { repository.getCardSourceChannels() },
            onSuccess = {
                channels = it
                this.mutableSelectedCard.value = Event(card)
            }
        )
    }

    // 加载城市
    private fun loadCities() {
        doRequestWithLoading(
            { repository.getSiteCities() },
            onSuccess = {
                mutableCities.value = it
            }
        )
    }

    /**
     * Statistics get their colours from initColor before they are published. The claimed cards are
     * requested only after statistics succeed, so a failure leaves the claimed list unchanged.
     */
    private fun loadClaimedStatistics() {
        doRequestWithLoading(
            { repository.getClaimedCardsStatistics() },
            onSuccess = {
                CardStatistics.initColor(it)
                mutableStatistics.value = it
                loadMyClaimedCards()
            }
        )
    }

    private fun loadMyClaimedCards() {
        doRequestWithLoading(
            { repository.getMyClaimedCards() },
            onSuccess = { data ->
                data?.forEach {
                    // Flags each returned card as the user's own before publishing. A null result
                    // is published as null.
                    it.isMine = true
                }
                mutableMyClaimedCards.value = data
            }
        )
    }

    fun emitAppointmentId(card: CardClaimModel) {
        // Throws if the card has no appointment id.
        mutableAppointmentId.value = Event(card.appointmentId!!)
    }

    fun selectCity(i: Int) {
        // The index must be valid for the loaded city list. If no list is loaded, the code falls
        // back to an empty string.
        cityCode = cities.value?.get(i)?.codeValue ?: ""
        markAllLoaded()
        // For example, with tabIndex 1, this refetches the statistics and then the claimed cards
        // for the new city.
        switchTab(tabIndex)
    }

    fun selectCard(card: CardClaimModel) {
        if (!channels.isNullOrEmpty()) {
            mutableSelectedCard.value = Event(card)
        } else {
            // The card is emitted only after the channel request succeeds.
            loadChannels(card)
        }
    }

    /**
     * Tab values other than 0 or 1 are only stored and trigger no request.
     */
    fun switchTab(tab: Int) {
        tabIndex = tab
        when (tabIndex) {
            0 -> {
                // 待领取的卡
                if (!loadedFlags[tab] && !claimableCards.value.isNullOrEmpty()) {
                    // Re-emits a new list instance holding the same cards, so observers get
                    // notified again without a fetch.
                    this.mutableClaimableCards.value = claimableCards.value?.map { it }
                } else {
                    loadClaimableCards()
                    // The flag clears as soon as the request is sent, not when it succeeds, so a
                    // failed fetch is not retried on the next switch.
                    loadedFlags[tab] = false
                }
            }
            1 -> {
                // 我认领的卡
                if (loadedFlags[tab] || myClaimedCards.value.isNullOrEmpty()) {
                    loadClaimedStatistics()
                    loadedFlags[tab] = false
                } else {
                    this.mutableMyClaimedCards.value = myClaimedCards.value?.map { it }
                }
            }
        }
    }

    /**
     * A profile city skips the city list entirely; without one, the cities are loaded so the user
     * can pick a city through selectCity.
     */
    fun initCityFromProfile() {
        if (TokenStorage.profile?.city.isNullOrEmpty()) {
            loadCities()
        } else {
            cityCode = TokenStorage.profile?.city!!
            loadClaimableCards()
        }
    }
}
