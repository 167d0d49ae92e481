/*
 * Shows the worker search screen: it binds WorkerSearchViewModel to the layout, lists results in a
 * RecyclerView and navigates when the view model emits events. Provider lists from the shared
 * AppointViewModel are copied into the view model's providersData, which drives
 * providerSwitchEnabled. Selecting a worker opens the detail screen with that worker's id, and a
 * filter request opens the create-or-update screen.
 */
package cn.velteto.housekeeper.ui.worker.search

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import cn.velteto.housekeeper.R

class WorkerSearchFragment : cn.velteto.housekeeper.ui.BaseFragment() {
    private lateinit var binding: app.databinding.WorkerSearchBinding
    override val viewModel: WorkerSearchViewModel by lazy {
        ViewModelProviders.of(this, WorkerSearchViewModelFactory())
            .get(WorkerSearchViewModel::class.java)
    }
    private lateinit var adapter: app.shared.base.core.worker.search.WorkerSearchAdapter
    private lateinit var sharedModel: app.core.AppointViewModel

    override fun onAttach(context: Context) {
        super.onAttach(context)
        sharedModel = sharedViewModel
        // Observed with the fragment as owner rather than the view, so providers keep reaching the
        // view model across view recreation.
        sharedModel.providerList.observe(this, Observer {
            viewModel.providersData.value = it
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = app.databinding.WorkerSearchBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Needed so LiveData expressions in the layout update with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        setupRecyclerView()
        observeViewModel()
    }


    private fun observeViewModel() {
        // providerSwitchEnabled comes from Transformations.map, which only maps while it has an
        // active observer; this empty observer keeps it mapped.
        viewModel.providerSwitchEnabled.observe(viewLifecycleOwner, NoOpBooleanObserver)
        viewModel.workerSelect.observe(viewLifecycleOwner, app.res.EventObserver { worker ->
            val args = bundleOf("housekeeper_id" to worker.id)
            findNavController().navigate(R.id.action_workerSearchFragment_to_workerDetailFragment, args)
        })
        viewModel.filterEvent.observe(viewLifecycleOwner, app.res.EventObserver {
            findNavController().navigate(R.id.action_workerSearchFragment_to_createOrUpdateWorkerFragment)
        })
    }

    private fun setupRecyclerView() {
        val vm = viewModel
        adapter = app.shared.base.core.worker.search.WorkerSearchAdapter(vm)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                val itemPosition = parent.getChildAdapterPosition(view)
                // Index of the last item, so three items give 2.
                val itemCount = parent.adapter!!.itemCount - 1
                // The first item gets 16dp on top and sides, the last 8dp on top and 16dp below,
                // and others 8dp on top; a single item takes only the first case and gets no
                // bottom gap.
                if (itemPosition == 0) {
                    outRect.set(dp2px(16f), dp2px(16f), dp2px(16f), 0)
                } else if (itemPosition == itemCount) {
                    outRect.set(dp2px(16f), dp2px(8f), dp2px(16f), dp2px(16f))
                } else {
                    outRect.set(dp2px(16f), dp2px(8f), dp2px(16f), 0)
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
