/*
 * Lists requirements, either all of them with a query header and paged load-more, or only those of
 * one customer given in the navigation args. initData first copies the args into the view model,
 * then builds the views, then subscribes, and only after that asks for the cities. With no
 * customer id the recycler view joins a header adapter and a data adapter; with one it shows the
 * data adapter alone. The header is redrawn only once both cities and categories hold data. Item
 * clicks open the detail screen, the toolbar's right text opens the add screen with the same args,
 * and notify events open the calendar's new-event screen.
 */
package cn.velteto.housekeeper.ui.requirement

import android.content.Intent
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentRequirementBinding
import app.requirement.RequirementAdapter
import app.requirement.RequirementFragmentArgs
import app.requirement.RequirementFragmentDirections
import app.core.RepositoryProvider
import app.res.EventObserver
import app.util.SpacingItemDecoration
import cn.velteto.housekeeper.dipToPxInt
import cn.velteto.housekeeper.ui.BaseFragment

class RequirementFragment : BaseFragment() {
    private val args: RequirementFragmentArgs by navArgs()

    /**
     * The factory ignores modelClass and always builds a RequirementViewModel from the shared
     * RepositoryProvider repository.
     */
    override val viewModel: RequirementViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                RequirementViewModel(RepositoryProvider.requirementRepository) as T
        }).get(RequirementViewModel::class.java)
    }

    lateinit var binding: FragmentRequirementBinding
    private lateinit var dataAdapter: RequirementAdapter
    private lateinit var headerAdapter: RequirementHeaderAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRequirementBinding.inflate(inflater, container, false).also {
            it.setViewModel(viewModel)
        }

        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner

        // Runs first so customerId and cityValue are already set in the view model when
        // loadCitiesIfEmpty runs.
        applyArgs()
        setupViews()
        observeViewModel()

        viewModel.loadCitiesIfEmpty()
    }

    private fun applyArgs() {
        viewModel.customerId = args.customerId
        viewModel.cityValue = args.city
    }

    private fun setupViews() {
        binding.toolBar.setRightTextClick {
            // The args are read when the toolbar is clicked and passed unchanged to the
            // add-requirement screen.
            val action = RequirementFragmentDirections.actions.toAddRequirement(
                args.name, 
                args.phone, 
                args.customerId, 
                args.address, 
                args.city
            )
            findNavController().navigate(action)
        }

        binding.refreshLayout.apply {
            // Pull-to-refresh is always off; new data arrives only through load-more or the view
            // model's own loads.
            setEnableRefresh(false)
            // With a customer id, no load-more listener is set, so loadNextPage is never triggered from
            // here. Without one, the load-more listener loads the next page.
            if (args.customerId != null) {
                setEnableAutoLoadMore(false)
            } else {
                setEnableAutoLoadMore(true)
                setOnLoadMoreListener {
                    viewModel.loadNextPage()
                }
            }
        }

        // Both adapters share the view model, so header and rows read and write the same state.
        dataAdapter = RequirementAdapter(viewModel)
        headerAdapter = RequirementHeaderAdapter(viewModel)

        binding.recyclerView.apply {
            // 指定客户时不显示查询头部
            adapter = if (args.customerId == null) {
                ConcatAdapter(headerAdapter, dataAdapter)
            } else {
                ConcatAdapter(dataAdapter)
            }
            layoutManager = LinearLayoutManager(context)
            // Adds 16dp of spacing above and below each item.
            addItemDecoration(SpacingItemDecoration(bottom = dipToPxInt(16), top = dipToPxInt(16)))
        }
    }

    private fun refreshHeaderIfReady() {
        // cities 和 categories 都有数据后才刷新头部
        if (!viewModel.cities.value.isNullOrEmpty() && !viewModel.categories.value.isNullOrEmpty()) {
            // Redraws the whole header; when a customer id is given the header adapter is built
            // but never attached, so this has no visible effect.
            headerAdapter.notifyDataSetChanged()
        }
    }

    private fun observeViewModel() {
        viewModel.requirements.observe(viewLifecycleOwner) { list ->
            dataAdapter.submitList(list)
            // Hands the new list to the data adapter and ends any refresh animation that may be
            // running.
            binding.refreshLayout.finishRefresh()
        }

        viewModel.itemClick.observe(viewLifecycleOwner, EventObserver { item ->
            val action = RequirementFragmentDirections.actions.toRequirementDetail(item.id!!)
            findNavController().navigate(action)
        })

        viewModel.hasNextPage.observe(viewLifecycleOwner) { status ->
            binding.refreshLayout.finishLoadMore()
            // Ends the pending load-more and turns further loading on or off, so after the last
            // page, when status is false, loadNextPage is no longer triggered.
            binding.refreshLayout.setEnableLoadMore(status)
        }

        viewModel.notify.observe(viewLifecycleOwner, EventObserver {
            // Opens the calendar's insert screen with the title set to name and catalogValue
            // separated by two spaces, and the location set to the address.
            val intent = Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.Events.TITLE, "${it.name}  ${it.catalogValue}")
                .putExtra(CalendarContract.Events.EVENT_LOCATION, it.address)
            startActivity(intent)
        })

        // cities/categories 任一更新后尝试刷新头部
        viewModel.cities.observe(viewLifecycleOwner) { refreshHeaderIfReady() }
        // Both observers run the same check, so whichever list arrives second is the one that
        // causes the redraw.
        viewModel.categories.observe(viewLifecycleOwner) { refreshHeaderIfReady() }
    }

    /**
     * Adds nothing beyond the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
}
