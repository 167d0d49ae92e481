/*
 * Shows purchase records with pull-to-refresh, paged loading, filtering by material and a
 * warehouse selector, and opens the edit/create screen for records. The ViewModel comes from a
 * lazy factory delegate that both the viewModel property and the binding read, so they share one
 * instance. The binding is built only once and reused when the view is recreated. For that reason,
 * initData registers listeners and observers only on the first bind.
 */
package cn.velteto.housekeeper.ui.task.things.buy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController

import app.res.EventObserver
import app.databinding.BuyRecordFragmentBinding
import app.res.singleClick
import app.core.RepositoryProvider
import app.ui.things.buyrecord.BuyRecordAdapter
import app.ui.things.buyrecord.BuyRecordFragmentDirections
import app.util.SpacingItemDecoration

import cn.velteto.housekeeper.ui.BaseFragment
import cn.velteto.housekeeper.ui.dialog.EditSelectDialog

class BuyRecordFragment : BaseFragment() {

    /**
     * Builds BuyRecordViewModel with the buy-record repository through a custom factory, because
     * the ViewModel takes a constructor argument.
     */
    private val viewModelDelegate = lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return BuyRecordViewModel(RepositoryProvider.buyRecordRepository) as T
            }
        }).get(BuyRecordViewModel::class.java)
    }
    override val viewModel: BuyRecordViewModel by viewModelDelegate

    override fun initData(bundle: Bundle?) {
        binding!!.lifecycleOwner = viewLifecycleOwner

        // Observers below are bound to the fragment itself, not the view, so they outlive view
        // recreation; registering again would duplicate them.
        if (!isFirstBind) return

        // 记录列表
        binding!!.typeList.run {
            buyRecordAdapter = BuyRecordAdapter(viewModel)
            adapter = buyRecordAdapter

            addItemDecoration(SpacingItemDecoration())
        }

        // 刷新
        binding!!.refreshLayout.run {
            // Load-more stays off until hasNextPage reports another page.
            setEnableLoadMore(false)

            // 加载更多
            setOnLoadMoreListener {
                viewModel.loadMoreRecords()
            }

            //刷新
            setOnRefreshListener {
                viewModel.reload()
            }
        }

        // 筛选
        binding!!.titleView.singleClick(800) {
            // The dialog lists the ViewModel's current thingsInfos. The chosen item filters the
            // records, and the filter is shown in the title view.
            EditSelectDialog.showThingsInfoDialog(childFragmentManager, viewModel.thingsInfos.value) {
                viewModel.filterByThings(it)
                binding!!.titleView.data = viewModel.thingsFilter
            }
        }

        // 记录列表
        viewModel.buyRecords.observe(this, {
            buyRecordAdapter.submitList(it)
        })

        // 是否有下一页
        viewModel.hasNextPage.observe(this, {
            binding!!.run {
                // Every emission ends both the refresh and the load-more animation, whatever the
                // value.
                refreshLayout.setEnableLoadMore(it)
                refreshLayout.finishRefresh()
                refreshLayout.finishLoadMore()
            }
        })

        // 新增物资
        viewModel.refreshTrigger.observe(this, EventObserver {
            // Passes null as the id, whereas the selected-record path below passes the record's
            // id.
            findNavController().navigate(BuyRecordFragmentDirections.toEditOrCreateThings(null))
        })

        // 编辑物资
        viewModel.selectedRecord.observe(this, EventObserver {
            findNavController().navigate(
                BuyRecordFragmentDirections.toEditOrCreateThings(it.id)
            )
        })

        // 仓库列表
        viewModel.warehouses.observe(this, {
            binding!!.typeView.run {
                // The selection listener and the data are set again on every emission of the
                // warehouse list.
                onItemSelected {
                    viewModel.selectWarehouse(it)
                }
                setData(it)
            }
        })
        viewModel.ensureWarehouses()
    }

    private lateinit var buyRecordAdapter: BuyRecordAdapter
    private var isFirstBind: Boolean = true
    private var binding: BuyRecordFragmentBinding? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = BuyRecordFragmentBinding.inflate(inflater, container, false).run {
                // Reading the delegate's value creates the ViewModel if needed, so the binding and
                // the viewModel property share one instance.
                viewModel = viewModelDelegate.value
                this
            }
        } else {
            // 已经初始化过 binding
            isFirstBind = false
        }
        return binding!!.root
    }

    /**
     * The binding is not cleared here, so onCreateView can reuse the retained view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
