/*
 * Shows a list of customers that can be claimed, with a filter header above the customer rows in
 * one RecyclerView. The view model is built with the act-customer repository. initData sets up the
 * adapters, paging and toolbar, subscribes to the view model, and only then asks it to load.
 * Status and city lists go to the header adapter and customer pages go to the data adapter.
 * One-shot events drive the claim confirmation and navigation to the related-order, tag and
 * requirement screens.
 */
package cn.velteto.housekeeper.ui.task.act

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import app.res.EventObserver
import app.databinding.ActCustomerFragmentBinding
import app.core.RepositoryProvider
import app.ui.task.act.customer.ActCustomerAdapter
import app.ui.task.act.customer.ActCustomerDirections
import app.util.SpacingItemDecoration

import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.dipToPxInt
import cn.velteto.housekeeper.ui.BaseFragment

class ActCustomerFragment : BaseFragment() {

    /**
     * A custom factory is needed because ActCustomerViewModel takes a repository in its
     * constructor. lazy means the provider is only queried on first access, which returns the
     * instance already held for this fragment if one exists.
     */
    override val viewModel: ActCustomerViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ActCustomerViewModel(RepositoryProvider.actCustomerRepository) as T
            }
        })[ActCustomerViewModel::class.java]
    }

    private lateinit var binding: ActCustomerFragmentBinding
    private lateinit var headerAdapter: HeaderAdapter
    private lateinit var dataAdapter: ActCustomerAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // initData reads binding, so it relies on onCreateView having run first.
        binding = ActCustomerFragmentBinding.inflate(layoutInflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun initData(bundle: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        headerAdapter = HeaderAdapter(viewModel, viewLifecycleOwner)
        // The header adapter gets a one-element list so it has exactly one item ahead of the
        // customer rows in the ConcatAdapter.
        headerAdapter.submitList(listOf(""))
        dataAdapter = ActCustomerAdapter(viewModel)
        val concatAdapter = ConcatAdapter(headerAdapter, dataAdapter)
        binding.recyclerView.apply {
            adapter = concatAdapter
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(
                SpacingItemDecoration(
                    top = dipToPxInt(16),
                    bottom = dipToPxInt(16)
                )
            )
        }

        binding.refreshLayout.apply {
            // Pull-to-refresh stays off. Load-more starts disabled and is switched on only when
            // hasNextPage emits true.
            setEnableRefresh(false)
            setEnableLoadMore(false)
            setOnLoadMoreListener {
                viewModel.loadMore()
            }
        }

        binding.toolbar.setRightTextClick {
            findNavController().navigate(R.id.action_actCustomerFragment_to_myCustomersFragment)
        }
        observeData()
        // Observers are registered first and the load is started last, so the adapters and paging
        // state receive its results.
        viewModel.initData()
    }

    private fun observeData() {
        viewModel.userStatuses.observe(viewLifecycleOwner) {
            // Assigning only on change skips the setter when LiveData re-delivers an equal list,
            // for example after the view is recreated.
            if (headerAdapter.types != it)
                headerAdapter.types = it
        }
        viewModel.cities.observe(viewLifecycleOwner) {
            if (headerAdapter.cities != it)
                headerAdapter.cities = it
        }
        viewModel.customers.observe(viewLifecycleOwner) {
            dataAdapter.submitList(it)
        }
        viewModel.hasNextPage.observe(viewLifecycleOwner) {
            with(binding.refreshLayout) {
                // This ends the load-more indicator started by the last loadMore, then allows
                // further loading only if another page exists.
                finishLoadMore()
                setEnableLoadMore(it)
            }
        }
        viewModel.customerDetailEvent.observe(viewLifecycleOwner, EventObserver {
            // A customer already assigned to a promoter needs confirmation before claiming
            if (!it.promotorUserId.isNullOrEmpty() && it.promotorUserId != "0") {
                AlertDialog.Builder(requireContext())
                    .setTitle(getString(R.string.tip))
                    .setMessage(getString(R.string.order_fetched_ensure_fetch))
                    .setNegativeButton(getString(R.string.cancel), null)
                    .setPositiveButton(getString(R.string.ensure)
                    ) { _, _ ->
                        viewModel.claimCustomer(it)
                    }.create().show()
            }else{
                viewModel.claimCustomer(it)
            }
        })

        viewModel.appointmentEvent.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(
                R.id.action_actCustomerFragment_to_relativeOrderFragment,
                bundleOf("appointment_id" to it)
            )
        })
        viewModel.customerIdEvent.observe(viewLifecycleOwner,EventObserver{
            val direction=ActCustomerDirections.toCustomerTagAction(it)
            findNavController().navigate(direction)
        })
        viewModel.customerItemEvent.observe(viewLifecycleOwner, EventObserver {
            // The tapped item's name, phone, id, address and city are passed as navigation
            // arguments.
            val direction =ActCustomerDirections.toRequirementAction(it.name,it.phone,it.customerId,it.address,it.city)
            findNavController().navigate(direction)
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
