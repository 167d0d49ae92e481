/*
 * Loads a customer's tags, flattens them into header and row items for CustomerTagAdapter, and
 * sends tag ids back on update. customerId must be set before refresh. A loaded activityCustomerId
 * replaces it and is then the id that updateTags sends. buildUpdateParam reads tags from the
 * current tagGroups value rather than from the server.
 */
package cn.velteto.housekeeper.ui.customer_tag

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.customer.tag.CustomerTagAdapter
import app.customer.tag.CustomerTagRemote
import cn.velteto.housekeeper.data.model.CustomerTagModel
import cn.velteto.housekeeper.data.params.UpdateCustomerTagParam
import cn.velteto.housekeeper.ui.BaseViewModel

class CustomerTagViewModel(private val repository: CustomerTagRemote) : BaseViewModel() {
    private val _tagGroups = MutableLiveData<List<CustomerTagAdapter.TagItem>>()
    val tagGroups: LiveData<List<CustomerTagAdapter.TagItem>>
        get() = _tagGroups

    var customerId: String? = null

    fun refresh() {
        customerId?.run {
            loadCustomerTags()
        }
    }

    fun loadCustomerTags() {
        // customerId!! throws if this is called directly while customerId is null. Only refresh
        // guards against that.
        doRequestWithLoading(
            { repository.getCustomerTags2(customerId!!) },
            {
                buildTagGroups(it)
            }
        )
    }

    private fun buildTagGroups(data: CustomerTagModel?) {
        val items = mutableListOf<CustomerTagAdapter.TagItem>()
        // Replaces the id passed in, so later updates use the id from the loaded model.
        data?.activityCustomerId?.run { customerId = this }
        val tagMap = data?.tagsList?.groupBy { it.tagCategory }
        // groupBy keeps first-seen order, so categories A, A, B with group ids 1, 2, 1 give header
        // A, row [1], row [2], header B, row [1].
        tagMap?.forEach { (category, categorys) ->
            items.add(CustomerTagAdapter.TagItem(title = category))
            val categoryMap = categorys.groupBy { it.tagGroupId }
            categoryMap.forEach { (_, tags) ->
                items.add(CustomerTagAdapter.TagItem(tags = tags))
            }
        }
        // Null data or a null tag list publishes an empty list.
        _tagGroups.value = items
    }

    fun updateTags() {
        doRequestWithLoading(
            { repository.updateCustomerTags(buildUpdateParam()) },
            {
                showToast("更新成功")
            }
        )
    }

    // Ids of all tags that carry a non-zero activityCustomerId
    private fun buildUpdateParam(): UpdateCustomerTagParam {
        val tags = mutableListOf<Int>()
        // Header items have null tags and are skipped. Tags from every row are merged into one
        // list.
        tags.addAll(tagGroups.value?.filter { it.tags != null }?.flatMap {
            it.tags!!.filter { tag -> tag.activityCustomerId != 0 }
        }?.map { it.id!! } ?: emptyList())
        // customerId must parse as an Int. A non-numeric value throws NumberFormatException and
        // null throws a NullPointerException.
        return UpdateCustomerTagParam(customerId?.toInt()!!, tags)
    }
}
