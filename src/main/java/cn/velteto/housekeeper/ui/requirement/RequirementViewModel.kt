/*
 * Backs the requirement list screen, loading cities, then categories, then the first page of
 * requirements in that order, each step started from the previous one's result. The fetch reads
 * the selected city and category through cityIndex and categoryIndex, which the header popups set.
 * The pageNum field carries the paging state between fetchRequirements and handlePage: reload
 * resets it, and each page that arrives advances it. When customerId is set, an unpaged list for
 * that customer is loaded instead. Item and notify taps are published as Event values for the
 * screen to observe.
 */
package cn.velteto.housekeeper.ui.requirement

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.requirement.RequirementApi
import app.res.Event
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.IRequirementController
import cn.velteto.housekeeper.data.model.Page
import cn.velteto.housekeeper.data.model.RequireParam
import cn.velteto.housekeeper.data.model.RequirementBean
import cn.velteto.housekeeper.ui.BaseViewModel

class RequirementViewModel(
    private val repository: RequirementApi
) : BaseViewModel(), IRequirementController {

    var customerId: String? = null
    var cityValue: String? = null
    var cityIndex = 0
    var categoryIndex = 0

    private var pageNum = 1

    val keyword = MutableLiveData<String>()
    val titleKeyword = MutableLiveData<String>()

    private val requirementsData = MutableLiveData<List<RequirementBean>>()
    val requirements: LiveData<List<RequirementBean>> = requirementsData

    private val categoriesData = MutableLiveData<List<CommonCode>>()
    val categories: LiveData<List<CommonCode>> = categoriesData

    private val citiesData = MutableLiveData<List<CommonCode>>()
    val cities: LiveData<List<CommonCode>> = citiesData

    private val itemClickData = MutableLiveData<Event<RequirementBean>>()
    val itemClick: LiveData<Event<RequirementBean>> = itemClickData

    private val hasNextPageData = MutableLiveData<Boolean>()
    val hasNextPage: LiveData<Boolean> = hasNextPageData

    private val notifyData = MutableLiveData<Event<RequirementBean>>()
    val notify: LiveData<Event<RequirementBean>> = notifyData

    private fun loadCategories() {
        doRequestWithLoading({
            repository.getRequirementCatalogs()
        }) {
            val newList = ArrayList<CommonCode>()
            // Puts a catch-all entry at position 0, so categoryIndex 0 means no category filter in
            // fetchRequirements.
            newList.add(
                CommonCode(
                    "-999",
                    "全部",
                    null,
                    "全部",
                    null
                )
            )
            if (null != it) newList.addAll(it)
            categoriesData.value = newList
            // Reloading only after both lists are present lets the first fetch build its filter
            // from them.
            reload()
        }
    }

    fun loadCities() {
        doRequestWithLoading({
            repository.getSiteCities()
        }) { it ->
            it?.forEachIndexed { index, code ->
                if (cityValue == code.codeValue) cityIndex = index
            }
            citiesData.value = it
            // Chains into the category load, so categories are always requested after cities.
            loadCategories()
        }
    }

    fun loadRequirements() {
        if (null == customerId)
            fetchRequirements()
        else fetchRequirementsByCustomerId()
    }

    fun fetchRequirements() {
        // The loading indicator is shown only for the first page, while the request for later
        // pages runs without it.
        doRequestOptionalLoading(pageNum == 1, {
            val cityCode = cities.value?.get(cityIndex)?.code
            val category =
                if (categoryIndex == 0) null else categories.value?.get(categoryIndex)?.code
            //写死菜单
            val param = RequireParam(
                "menuList",
                titleKeyword.value,
                keyword.value,
                cityCode,
                category
            )
            // Requests pages of 50, with the fixed menu key, both keywords, the city code and the
            // optional category.
            repository.getRequirementList(pageNum, 50, param)
        }) {
            handlePage(it)
        }
    }

    fun fetchRequirementsByCustomerId() {
        doRequestWithLoading({
            repository.getRequirementsByCustomerId(customerId!!)
        }) {
            // This path replaces the whole list and changes neither pageNum nor hasNextPage.
            requirementsData.value = it
        }
    }

    // pageNum already points at the next page after a successful load
    fun loadNextPage() {
        loadRequirements()
    }

    private fun handlePage(page: Page<RequirementBean>?) {
        // On a null page pageNum stays the same, so the next call asks for that page again.
        if (null == page) return
        if (pageNum == 1) {
            requirementsData.value = page.list ?: ArrayList()
        } else {
            val newList = ArrayList<RequirementBean>()
            // Expects page 1 to have already set the list. For example, with pageNum 2 and 50
            // items shown, the new items are appended after them and pageNum becomes 3.
            newList.addAll(requirementsData.value!!)
            page.list?.let {
                newList.addAll(it)
            }

            requirementsData.value = newList
        }
        pageNum++
        hasNextPageData.value = page.hasNextPage
    }

    fun reload() {
        pageNum = 1
        loadRequirements()
    }

    fun loadCitiesIfEmpty() {
        // Returns early when the list is already filled, so returning to the screen keeps the
        // loaded pages.
        if (requirements.value?.isNotEmpty() == true) return
        loadCities()
        // Keeps paging off until handlePage reports a real hasNextPage value.
        hasNextPageData.value = false
    }

    override fun onItemClick(item: RequirementBean) {
        itemClickData.value = Event(item)
    }

    override fun onNotifyClick(item: RequirementBean) {
        notifyData.value = Event(item)
    }

    override fun onSubmitClick(item: RequirementBean) {

    }
}
