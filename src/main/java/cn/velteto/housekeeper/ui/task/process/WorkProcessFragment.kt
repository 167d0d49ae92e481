/*
 * Shows a four-column grid of work photos that ends in an add tile, and lets the user pick new
 * photos, delete photos or open them in a full-screen viewer. The view model's processes list is
 * the single data source: the picker callback and the delete listener change it in place, then
 * pass it to the adapter again with setList.
 */
package cn.velteto.housekeeper.ui.task.process

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.GridLayoutManager
import app.databinding.FragmentWorkProcessBinding
import app.util.GridSpacingDecoration
import app.util.PhotoPicker
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.WorkProcess
import cn.velteto.housekeeper.ui.BaseFragment
import ui.workprocess.WorkProcessAdapter
import ui.workprocess.WorkProcessFragmentArgs

class WorkProcessFragment : BaseFragment() {
    private val navArgs: WorkProcessFragmentArgs by navArgs()
    private lateinit var binding: FragmentWorkProcessBinding
    override val viewModel by lazy {
        ViewModelProvider(
            this,
            WorkProcessViewModelFactory()
        )[WorkProcessViewModel::class.java]
    }
    private lateinit var adapter: WorkProcessAdapter
    private lateinit var addPhotoManager: PhotoPicker

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWorkProcessBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {

        binding.lifecycleOwner = viewLifecycleOwner
        // The id must be set here because the view model's submit dereferences processId with !!.
        viewModel.processId = navArgs.serviceDetailId
        addPhotoManager = PhotoPicker(this) { path ->
            viewModel.processes.add(viewModel.processes.size - 1, WorkProcess(false, path))
            adapter.setList(viewModel.processes)
        }

        adapter = WorkProcessAdapter()
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.addItemDecoration(GridSpacingDecoration(4))
        adapter.setList(viewModel.processes)
        adapter.imageClickListener = { process ->
            if (process.isAddImg) {
                addPhotoManager.showPickDialog()
            } else {
                // Finds the index of the last entry whose path matches. Because the add tile is
                // always last, this index is also the photo's position in the filtered list passed
                // to the viewer: in [a, b, add], tapping b gives pos 1 in [a, b].
                var i = 0
                viewModel.processes.forEachIndexed { index, item ->
                    if (item.path == process.path) {
                        i = index
                    }
                }
                val list = viewModel.processes.filterNot { it.isAddImg }.map { it.path }
                findNavController().navigate(
                    R.id.showImagesFragment,
                    bundleOf("list" to list, "pos" to i)
                )
            }
        }
        adapter.deleteListener = { process ->

            for ((index, item) in viewModel.processes.withIndex()) {
                if (item.path == process.path) {
                    // Only the first matching entry is removed, and the break stops the loop
                    // before it iterates over the list it has just changed.
                    viewModel.processes.removeAt(index)
                    break
                }
            }
            adapter.setList(viewModel.processes)
        }
    }
}
