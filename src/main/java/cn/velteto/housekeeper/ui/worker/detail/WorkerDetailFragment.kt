/*
 * Shows one worker's details and comments, loading them through a WorkerDetailViewModel built from
 * RepositoryProvider.workerRepository. initData reads the worker id from the arguments and starts
 * loading. It then sets up the list, the event observers and the toolbar edit action, in that
 * order, because the observers use the adapter. A shared toast event carrying this worker's id
 * forces a reload, and picture taps open the image viewer with the tapped list and index.
 */
package cn.velteto.housekeeper.ui.worker.detail

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import app.res.EventObserver
import app.core.AppointViewModel
import app.core.RepositoryProvider
import app.databinding.WorkerDetailFragmentBinding

import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.ui.BaseFragment

/**
 * 家政工详情
 */
class WorkerDetailFragment : BaseFragment()  {
    private lateinit var binding:WorkerDetailFragmentBinding
    private lateinit var adapter: CommentAdapter
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Registered in onAttach with the fragment, not its view, as owner, so it is not tied to
        // view recreation. Only an event equal to the shown worker's id forces a fresh load.
        sharedViewModel.toastMessage.observe(this, EventObserver {
            if (it == viewModel.workerInfo?.id) {
                viewModel.forceRefresh = true
                viewModel.loadData()
            }
       })
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View
    {
        binding = WorkerDetailFragmentBinding.inflate(inflater,container,false).apply {
            setViewModel(this@WorkerDetailFragment.viewModel)
        }
        return binding.root
    }
    override fun initData(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        // Without arguments, no id is set and no load starts.
        arguments?.apply {
            viewModel.workerId = getString("housekeeper_id")
            viewModel.loadData()
        }
        // setupRecyclerView must run before addObservers, because the account toggle observer
        // calls the lateinit adapter.
        setupRecyclerView()
        addObservers()
        setupRightClick()
    }

    private fun setupRightClick() {
        binding.toolbar.setRightTextClick {
            // 创建保存参数
            val bundle = Bundle().apply {
                // workerInfo is passed as it stands and may still be null if loading has not
                // finished.
                putParcelable("worker_info",viewModel.workerInfo)
            }
            // 跳转到传入编辑模块
            findNavController().navigate(R.id.action_workerDetailFragment_to_createOrUpdateWorkerFragment,bundle)
        }
    }

    private fun addObservers() {
        viewModel.pictureEvent.observe(viewLifecycleOwner, EventObserver {
            val bundle = Bundle()
            // The viewer reads the keys list and pos, and this cast requires pictures to be an
            // ArrayList at runtime.
            bundle.putStringArrayList("list",it.pictures as ArrayList<String>)
            bundle.putInt("pos",it.index)
            findNavController().navigate(R.id.showImagesFragment,bundle)
        })
        viewModel.accountToggleEvent.observe(viewLifecycleOwner, EventObserver {
            // A toggle redraws every row, header included, instead of diffing.
            adapter.notifyDataSetChanged()
        })
    }

    private fun setupRecyclerView() {
        adapter = CommentAdapter(viewModel)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                // Every row gets 16dp left and right. The first row gets 16dp top, the last row
                // 8dp top and 16dp bottom, and the rows between 8dp top. With three rows: row 0 is
                // (16,16,16,0), row 1 is (16,8,16,0) and row 2 is (16,8,16,16).
                val count = parent.adapter!!.itemCount
                when (position) {
                    // A single row is both first and last, and when takes the first matching
                    // branch, so this case must set the 16dp bottom gap itself.
                    0 -> if (count == 1) {
                        outRect.set(dp2px(16f),dp2px(16f),dp2px(16f),dp2px(16f))
                    }else {
                        outRect.set(dp2px(16f),dp2px(16f),dp2px(16f),0)
                    }
                    count - 1 -> {
                        outRect.set(dp2px(16f), dp2px(8f),dp2px(16f),dp2px(16f))
                    }
                    else ->{
                        outRect.set(dp2px(16f), dp2px(8f),dp2px(16f),0)
                    }
                }
            }
        })
    }
    /**
     * The factory is needed because the view model takes a repository. ViewModelProviders keeps
     * the same instance for this fragment across configuration changes.
     */
    override val viewModel by lazy {
        ViewModelProviders.of(this,object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return WorkerDetailViewModel(RepositoryProvider.workerRepository) as T
            }
        }).get(WorkerDetailViewModel::class.java)
    }
}
