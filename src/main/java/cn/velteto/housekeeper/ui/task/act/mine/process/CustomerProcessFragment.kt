/*
 * Shows the process steps for one customer: header rows of codes followed by a process list,
 * backed by a CustomerProcessViewModel built from the process repository. initData copies the
 * three navigation arguments into the view model and builds the combined adapter. It then
 * registers the observers and only afterwards asks the view model for codes and data. The LiveData
 * results of those calls feed the header and process adapters.
 */
package cn.velteto.housekeeper.ui.task.act.mine.process

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentCustomerProcessBinding
import app.core.RepositoryProvider
import app.customer.process.ui.CustomerProcessAdapter
import app.customer.process.ui.CustomerProcessFragmentArgs
import app.util.SpacingItemDecoration
import cn.velteto.housekeeper.dipToPxInt
import cn.velteto.housekeeper.ui.BaseFragment

class CustomerProcessFragment : BaseFragment() {

    private lateinit var binding: FragmentCustomerProcessBinding
    /**
     * Read lazily from the fragment's arguments on first access, which happens in initData.
     */
    private val navArgs: CustomerProcessFragmentArgs by navArgs()

    private lateinit var processAdapter: CustomerProcessAdapter
    private lateinit var headerAdapter: HeaderAdapter

    /**
     * The factory runs only when no stored instance exists for this fragment. The cast holds
     * because only CustomerProcessViewModel is requested.
     */
    override val viewModel: CustomerProcessViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return CustomerProcessViewModel(
                    RepositoryProvider.customerProcessRepository
                ) as T
            }
        }).get(CustomerProcessViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The layout is bound to the view model here, so binding expressions can read its LiveData
        // once a lifecycle owner is set.
        binding = FragmentCustomerProcessBinding.inflate(inflater, container, false).apply {
            viewModel = this@CustomerProcessFragment.viewModel
        }
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner

        // The three argument values are stored under the view model's own field names before
        // getCodes and getData run.
        viewModel.apply {
            actId = navArgs.activityCustomerId
            note = navArgs.activityId
            remark = navArgs.customerId
        }

        setupRecyclerView()
        // Observers are registered after setupRecyclerView because they write into the adapters it
        // creates, and before the loads so the results reach them.
        observeData()

        viewModel.getCodes()
        viewModel.getData()
    }

    private fun observeData() {
        viewModel.apply {
            codes.observe(viewLifecycleOwner, Observer { codes ->
                headerAdapter.setCodes(codes)
            })

            processes.observe(viewLifecycleOwner, Observer { processes ->
                processAdapter.submitList(processes)
            })
        }
    }

    private fun setupRecyclerView() {
        headerAdapter = HeaderAdapter(viewModel)
        processAdapter = CustomerProcessAdapter(viewModel)

        binding.recyclerView.apply {
            // Header rows come before process rows in the combined list.
            adapter = ConcatAdapter(headerAdapter, processAdapter)
            layoutManager = LinearLayoutManager(context)

            // Each item gets 16dp of spacing above and 16dp below, converted to pixels.
            addItemDecoration(
                SpacingItemDecoration(
                    top = dipToPxInt(16),
                    bottom = dipToPxInt(16)
                )
            )
        }
    }

    /**
     * Only calls the base class. The observers are bound to viewLifecycleOwner, so they stop with
     * the view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
