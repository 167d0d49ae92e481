/*
 * Holds the goods search filters set by the screen, turns them into a SearchGoodsParam, and loads
 * paged results into goodsList. It reports through loadStateLive whether more pages may follow. A
 * refresh rebuilds the parameter and restarts paging, while a non-refresh search reuses the stored
 * parameter and appends the next page. exportReport rebuilds the parameter from the same filters,
 * so later page loads use it too, and shares the returned URL.
 */
package cn.velteto.housekeeper.ui.goods

import android.graphics.BitmapFactory
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.res.Event
import app.goods.network.GoodsOrderRepository
import cn.velteto.housekeeper.HouseKeeperApplication
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.GoodsModel
import cn.velteto.housekeeper.data.model.ProviderModel
import cn.velteto.housekeeper.data.params.SearchGoodsParam
import cn.velteto.housekeeper.ui.BaseViewModel
import cn.sharesdk.onekeyshare.OnekeyShare
import com.mob.MobSDK

class SearchGoodsViewModel(private val repository: GoodsOrderRepository) : BaseViewModel() {

    // 终端
    var providers: List<ProviderModel>? = null
    // 状态
    var orderStatus: Int? = null
    // 配送方式
    var deliveryType: Int? = null
    // 上下架状态
    var availableFlag: Int? = null
    // 编号
    var goodsCode: String? = null
    // 商品名称
    var goodsName: String? = null
    // 品牌
    var brand: String? = null

    private val _goodsListData = MutableLiveData<List<GoodsModel>>()
    val goodsList: LiveData<List<GoodsModel>> = _goodsListData
    private val _loadState = MutableLiveData<Event<Int>>()
    val loadStateLive: LiveData<Event<Int>> = _loadState

    private var page: Int = 0

    // 筛选条件
    val startDate = MutableLiveData<String>()
    val endDate = MutableLiveData<String>()
    val category = MutableLiveData<String>()

    init {
        // Seeds the list with one placeholder model; each refresh keeps whatever sits at index 0,
        // so this element stays at the top.
        _goodsListData.value = listOf(GoodsModel.createFake())
    }

    /**
     * Example: a refresh moves page from 0 to 1 at once; a later load-more asks for page 2 and
     * stores 2 only on success, so after a failure it asks for page 2 again.
     */
    fun search(isRefresh: Boolean) {
        if (isRefresh) {
            page = 0
            buildParam()
        }
        // Pages are 1-based: a refresh resets to 0, so the first request asks for page 1. A further
        // page counts as loaded only when its request succeeds.
        val nextPage = page + 1
        if (isRefresh) page = nextPage
        doRequestWithLoading({
            repository.searchGoods(param, nextPage.toString())
        }, { list ->
            page = nextPage
            val newList = ArrayList<GoodsModel>()
            // On refresh only the old first element survives: [fake, a..j] plus a 3-item result
            // becomes [fake, x, y, z], reported as no more data.
            if (isRefresh) {
                goodsList.value?.let {
                    if (it.isNotEmpty()) {
                        newList.add(it[0])
                    }
                }
                if (list != null) {
                    newList.addAll(list)
                }
            } else {
                // Load-more appends to the current list; a null result leaves it unchanged but
                // still reports no more data.
                goodsList.value?.let {
                    newList.addAll(it)
                }
                if (list != null) {
                    newList.addAll(list)
                }
            }
            // a full page (10 items) means more may follow: 1 = can load more, 2 = no more data
            if (list != null && list.size >= 10) {
                _loadState.value = Event(1)
            } else {
                _loadState.value = Event(2)
            }
            _goodsListData.value = newList
        })
    }

    fun onGoodsClick(item: GoodsModel) {

    }

    /**
     * Non-refresh searches reuse this, so it holds what the last refresh or export built, or a
     * default SearchGoodsParam before either runs.
     */
    private var param = SearchGoodsParam()

    fun buildParam() {
        // orderStatus 1 or 2 picks a status string, availableFlag 1/2 gives true/false, and
        // deliveryType 1/2 gives 1/0; any other value, null included, leaves that field null.
        val statusP = when (orderStatus) {
            1 -> {
                "CONFIRMED,SUBORDER"
            }
            2 -> {
                "COMPLETED"
            }
            else -> {
                null
            }
        }

        val selfSelectedB = when (availableFlag) {
            1 -> {
                true
            }
            2 -> {
                false
            }
            else -> {
                null
            }
        }

        val carryP = when (deliveryType) {
            1 -> {
                1
            }
            2 -> {
                0
            }
            else -> {
                null
            }
        }

        // The boolean and integer choices are sent as strings.
        param = SearchGoodsParam(
            isShipped = carryP?.toString(),
            name = startDate.value,
            phone = endDate.value,
            address = category.value,
            statusStr = statusP,
            hasRefund = selfSelectedB?.toString(),
            providerId = brand,
            startDate = goodsCode,
            endDate = goodsName
        )
    }

    fun exportReport() {
        buildParam()
        doRequestWithLoading({
            repository.exportGoodsOrders(param)
        }, { url ->
            val oks = OnekeyShare()
            oks.setTitle("报表下载")
            oks.setText("报表下载")
            val app = getApplication<HouseKeeperApplication>()
            oks.setImageData(
                BitmapFactory.decodeResource(
                    app.resources,
                    R.mipmap.ic_launcher
                )
            )
            oks.setUrl(url)

            // 启动分享GUI
            oks.show(MobSDK.getContext())
        })
    }

}
