/*
 * Shows one housekeeper's orders for one date and opens a task's detail when an order is selected.
 * The view model loads the list using the navigation arguments, and the layout and adapter are
 * bound to it. The fragment watches selectedItem to decide whether to navigate.
 */
package cn.velteto.housekeeper.ui.task.statistics.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.res.EventObserver
import app.core.RepositoryProvider
import app.statistics.order.OrderListAdapter
import app.statistics.order.OrderListFragmentArgs
import app.statistics.order.OrderListFragmentDirections
import app.databinding.FragmentOrderListBinding
import app.util.PermissionChecker
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.ui.BaseFragment
import cn.velteto.housekeeper.utils.Authority

class OrderListFragment : BaseFragment() {
    /**
     * The factory ignores modelClass and always builds an OrderListViewModel, so it only suits the
     * OrderListViewModel lookup below.
     */
    override val viewModel: OrderListViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return OrderListViewModel(RepositoryProvider.orderListRepository) as T
            }
        })[OrderListViewModel::class.java]
    }

    /**
     * Set in onCreateView; initData and bindViews read it, so they must run after onCreateView or
     * the lateinit access throws.
     */
    private lateinit var binding: FragmentOrderListBinding

    private val navArgs by navArgs<OrderListFragmentArgs>()

    private lateinit var adapter: OrderListAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        this.binding = FragmentOrderListBinding.inflate(inflater, container, false)
        this.binding.viewModel = viewModel
        return this.binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        this.binding.lifecycleOwner = viewLifecycleOwner
        bindViews()
        viewModel.selectedItem.observe(viewLifecycleOwner, EventObserver { item ->
            if (PermissionChecker.hasAuthority(Authority.SHOW_DETAIL) && navArgs.canShowDetail) {
                // A missing serviceDetailId is passed on as an empty string rather than stopping
                // navigation.
                val action = OrderListFragmentDirections.actionToTaskDetail(item.serviceDetailId ?: "")
                findNavController().navigate(action)
            }
        })
        // The view model is scoped to the fragment and can outlive its view, so a list that is
        // already loaded is reused instead of fetched again.
        if (viewModel.orderList.value == null) {
            viewModel.getData(navArgs.date, navArgs.housekeeperId)
        }
    }

    private fun bindViews() {
        this.binding.countText.text = navArgs.date
        this.binding.toolBar.setTitle("${navArgs.housekeeperName} ${getString(R.string.order_detail2)}")
        this.adapter = OrderListAdapter(viewModel)
        this.binding.recyclerView.adapter = this.adapter
    }
}
