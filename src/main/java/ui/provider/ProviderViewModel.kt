/*
 * Turns the provider list into tab groups for the selection screen. buildGroups reads
 * allProviders, which must be set first, and publishes an all-providers group followed by up to
 * four type groups. keywordLiveData carries the search text that each page filters on.
 */
package ui.provider

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import cn.velteto.housekeeper.data.model.ProviderModel
import cn.velteto.housekeeper.ui.BaseViewModel

class ProviderViewModel(repository: ProviderRepository) : BaseViewModel() {

    var selectedIndex: Int = 0
    var allProviders: List<ProviderModel>? = null
    var tabNames: Array<String> = emptyArray()

    private val _groups: MutableLiveData<ArrayList<List<ProviderModel>>> = MutableLiveData()
    val groups: LiveData<ArrayList<List<ProviderModel>>> = _groups

    private val _hasMultipleTypes: MutableLiveData<Boolean> = MutableLiveData()
    val hasMultipleTypes: LiveData<Boolean> = _hasMultipleTypes

    /**
     * Appends the provider to the list under key, creating that list on first use; a null key adds
     * nothing.
     */
    private fun addToGroup(groupMap: HashMap<String, MutableList<ProviderModel>>, key: String?, provider: ProviderModel) {
        key ?: return
        if (groupMap[key] == null) {
            groupMap[key] = ArrayList()
        }
        groupMap[key]!!.add(provider)
    }

    fun buildGroups() {
        val list = allProviders ?: return

        val set = HashSet<String>()
        for (provider in list) {
            val type = provider.type
            if (type != null) {
                set.add(type)
            }
        }
        // Counts distinct raw type strings before splitting, so a lone "HELPER,MALL" gives false.
        _hasMultipleTypes.value = set.size > 1

        val dataList = ArrayList<List<ProviderModel>>()
        val allList = ArrayList<ProviderModel>(list)
        dataList.add(allList)

        val groupMap = HashMap<String, MutableList<ProviderModel>>()

        val names = ArrayList<String>()
        names.add("全部")

        for (provider in allList) {
            val treeModel = provider.type ?: continue
            // A comma-separated type puts one provider in several groups, e.g. "HELPER,MALL" lands
            // in both HELPER and MALL; pieces are matched exactly as split.
            val split = treeModel.split(",")
            for (s in split) {
                addToGroup(groupMap, s, provider)
            }
        }

        // Groups are appended in this fixed order, each only when present, and other types get no
        // tab; names stays aligned index for index with dataList.
        if (groupMap["HOUSEKEEPING"] != null) {
            dataList.add(groupMap["HOUSEKEEPING"]!!)
            names.add("家政")
        }

        if (groupMap["HELPER"] != null) {
            dataList.add(groupMap["HELPER"]!!)
            names.add("帮手")
        }

        if (groupMap["DRYCLEAN"] != null) {
            dataList.add(groupMap["DRYCLEAN"]!!)
            names.add("干洗")
        }

        if (groupMap["MALL"] != null) {
            dataList.add(groupMap["MALL"]!!)
            names.add("商城")
        }

        // Labels are kept from the first call only, so later rebuilds that add or drop a group
        // leave tabNames unchanged.
        if (tabNames.isEmpty()) {
            tabNames = names.toTypedArray()
        }

        _groups.value = dataList
    }

    var keywordLiveData = MutableLiveData<String>()
}
