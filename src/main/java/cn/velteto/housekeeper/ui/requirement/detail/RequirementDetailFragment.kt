/*
 * Shows one requirement's detail screen: a header row, its activity events and a bottom spacer,
 * stacked in a single RecyclerView, plus a submit button that is hidden once the requirement is
 * closed. initData uses the binding, so it must run after onCreateView. It takes the id from the
 * navigation args, builds the adapters, starts observing and only then triggers the first load, so
 * the adapters exist before the first detail arrives. A result event opens a dialog, and the
 * reason typed there goes to closeRequirement, which reloads the detail.
 */
package cn.velteto.housekeeper.ui.requirement.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.RequirementDetailFragmentBinding
import app.requirement.detail.RequirementDetailAdapter
import app.requirement.detail.RequirementDetailFragmentArgs
import app.core.RepositoryProvider
import app.ui.dialog.InputDialog
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.ui.BaseFragment
import ui.common.adapter.BottomEmptyAdapter

class RequirementDetailFragment : BaseFragment() {
    /**
     * The factory builds the view model with the repository from RepositoryProvider. Because
     * ViewModelProvider scopes it to this fragment, the same instance is returned across
     * configuration changes.
     */
    override val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return RequirementDetailViewModel(RepositoryProvider.requirementDetailRepository) as T
            }
        }).get(RequirementDetailViewModel::class.java)
    }
    private lateinit var binding: RequirementDetailFragmentBinding
    private lateinit var headerAdapter: ReqDetailHeaderAdapter
    private lateinit var dataAdapter: RequirementDetailAdapter
    private lateinit var bottomAdapter: BottomEmptyAdapter
    private val args by navArgs<RequirementDetailFragmentArgs>()


    private fun setupRecyclerView() {

        // Let the layout hold focus on start
        binding.toolbar.apply {
            isFocusable = true
            isFocusableInTouchMode = true
            requestFocus()
        }
        binding.recyclerView.apply {
            headerAdapter = ReqDetailHeaderAdapter(viewModel)
            dataAdapter = RequirementDetailAdapter(viewModel)
            bottomAdapter = BottomEmptyAdapter()
            // The order of the adapters here is the order on screen: header, then events, then the
            // bottom row.
            adapter = ConcatAdapter(headerAdapter, dataAdapter, bottomAdapter)
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun showCloseDialog() {
        InputDialog().also { dialog ->
            dialog.configure(
                getString(R.string.close_require_order),
                listOf(
                    InputDialog.Config(
                        getString(R.string.input_reason_to_close_require_order),
                        required = true
                    )
                )
            ) {
                // it[0] is the answer to the one configured field; the `!!` throws if the dialog
                // hands back null for it.
                viewModel.closeRequirement(it[0]!!)
            }
        }.show(childFragmentManager, "follow_dialog")

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = RequirementDetailFragmentBinding.inflate(inflater, container, false).apply {
            setViewModel(this@RequirementDetailFragment.viewModel)
        }
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Setting the view lifecycle owner lets LiveData used in layout expressions update the
        // views and stop when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // Must be set before refresh, because getDetail returns without making a request while
        // requireId is null.
        viewModel.requireId = args.id
        setupRecyclerView()
        observeData()
        viewModel.refresh()
    }

    private fun observeData() {
        viewModel.apply {
            detail.observe(viewLifecycleOwner) {
                // Every emission replaces all three lists: the header wrapped as a single item,
                // the activity events, and one Unit so that exactly one bottom row stays.
                headerAdapter.submitList(listOf(it))
                dataAdapter.submitList(it.activityEventList)
                bottomAdapter.setList(listOf(Unit))
                binding.submitButton.isGone = it.closed
            }

            result.observe(viewLifecycleOwner) {
                showCloseDialog()
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
