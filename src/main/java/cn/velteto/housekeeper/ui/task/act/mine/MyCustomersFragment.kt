/*
 * Shows the user's customers in one scrolling list. Header rows are fed tag and process codes, and
 * the customer rows below them load page by page. onCreateView inflates the data-bound layout and
 * gives it the view model. initData then sets up the refresh layout and RecyclerView and registers
 * the LiveData observers. Only after that does it ask the view model to reload customers and fetch
 * both code lists. Results come back through the observers into the adapters, and one-off events
 * become navigation to the process, related order, tag and requirement screens.
 */
package cn.velteto.housekeeper.ui.task.act.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.EventObserver
import app.databinding.MyCustomerFragmentBinding
import app.core.RepositoryProvider
import app.ui.task.act.mine.MyCustomerAdapter
import app.ui.task.act.mine.MyCustomerHeaderAdapter
import app.ui.task.act.mine.MyCustomerActions
import app.util.SpacingItemDecoration
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.dipToPxInt
import cn.velteto.housekeeper.ui.BaseFragment

class MyCustomersFragment : BaseFragment() {

    /**
     * The factory runs only when the provider holds no instance for this fragment, so the
     * repository is read once per view model lifetime. The unchecked cast holds because only
     * MyCustomerViewModel is requested.
     */
    override val viewModel: MyCustomerViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return MyCustomerViewModel(
                    RepositoryProvider.myCustomerRepository
                ) as T
            }
        }).get(MyCustomerViewModel::class.java)
    }

    /**
     * Assigned in onCreateView. initData and every observer use it, so they rely on the view
     * having been created first.
     */
    private lateinit var binding: MyCustomerFragmentBinding
    private lateinit var myAdapter: MyCustomerAdapter
    private lateinit var headerAdapter: MyCustomerHeaderAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = MyCustomerFragmentBinding.inflate(inflater, container, false).apply {
            viewModel = this@MyCustomersFragment.viewModel
        }
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.apply {
            lifecycleOwner = viewLifecycleOwner
            refreshLayout.apply {
                // Pull-to-refresh stays off. Load-more starts off and is turned on only by the
                // hasNextPageLive observer.
                setEnableRefresh(false)
                setEnableLoadMore(false)
                setOnLoadMoreListener {
                    this@MyCustomersFragment.viewModel.requestCustomerPage()
                }
            }
        }

        // Both adapters must exist before addObservers runs, because the observer lambdas push
        // data straight into them.
        headerAdapter = MyCustomerHeaderAdapter(viewModel, viewLifecycleOwner)
        myAdapter = MyCustomerAdapter(viewModel)

        // ConcatAdapter places all header rows before the customer rows in a single list.
        val concatAdapter = ConcatAdapter(headerAdapter, myAdapter)
        binding.recyclerView.apply {
            adapter = concatAdapter
            layoutManager = LinearLayoutManager(context)
            // Each item gets 16dp of spacing above and 16dp below, converted to pixels.
            val horizontal = dipToPxInt(16)
            val vertical = dipToPxInt(16)
            addItemDecoration(SpacingItemDecoration(top = horizontal, bottom = vertical))
        }

        addObservers()

        // Loading starts only after the observers are registered, so the first results reach the
        // adapters through them.
        viewModel.reloadCustomers(true)
        viewModel.loadProcessCodes()
        viewModel.loadTagCodes()
    }

    private fun addObservers() {
        viewModel.apply {

            reloadEventLive.observe(viewLifecycleOwner, EventObserver {
                // Rebinds every customer row from the adapter's current list without submitting a
                // new one.
                myAdapter.notifyDataSetChanged()
            })

            tagCodesLive.observe(viewLifecycleOwner, Observer { codes ->
                headerAdapter.setTypeCodes(codes)
            })

            processCodesLive.observe(viewLifecycleOwner, Observer { codes ->
                headerAdapter.setStatusCodes(codes)
            })

            customersLive.observe(viewLifecycleOwner, Observer { customers ->
                myAdapter.submitList(customers)
            })

            hasNextPageLive.observe(viewLifecycleOwner, Observer {
                binding.refreshLayout.apply {
                    // Stops any running load-more indicator first, then allows further loads only
                    // when another page exists. With false, the load-more listener can no longer
                    // fire.
                    finishLoadMore()
                    setEnableLoadMore(it)
                }
            })

            openCustomerEventLive.observe(
                viewLifecycleOwner,
                EventObserver { customer ->
                    findNavController().navigate(
                        MyCustomerActions.toCustomerProcessAction(
                            customer.id,
                            customer.activityId,
                            customer.customerId
                        )
                    )
                }
            )

            // The id is passed under the "appointment_id" bundle key, so the destination has to
            // read that key.
            messageEventLive.observe(viewLifecycleOwner, EventObserver { id ->
                findNavController().navigate(
                    R.id.action_myCustomersFragment_to_relativeOrderFragment,
                    bundleOf("appointment_id" to id)
                )
            })

            customerIdEventLive.observe(viewLifecycleOwner, EventObserver { id ->
                findNavController().navigate(MyCustomerActions.toCustomerTagAction(id))
            })

            editCustomerEventLive.observe(viewLifecycleOwner, EventObserver { customer ->
                findNavController().navigate(
                    MyCustomerActions.toRequirementAction(
                        customer.name,
                        customer.phone,
                        customer.customerId,
                        customer.address,
                        customer.city
                    )
                )
            })
        }
    }

    /**
     * Only calls the base class. The observers need no removal here because each is bound to
     * viewLifecycleOwner.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
