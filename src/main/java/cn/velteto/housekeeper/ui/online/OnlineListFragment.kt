/*
 * Lists the workers named in the fragment arguments with their latest location time, and opens a
 * map route page for a selected worker. The fragment passes the names to the view model, starts
 * the load, and gives the view model to both the layout and the adapter. Selections come back as
 * events on the view model's selected LiveData, which this fragment turns into navigation.
 */
package cn.velteto.housekeeper.ui.online

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import app.databinding.OnlineListBinding
import app.online.AuntsLocationRepository
import app.online.OnlineListAdapter
import app.res.EventObserver
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.retrofit.HttpManager
import cn.velteto.housekeeper.ui.BaseFragment

class OnlineListFragment : BaseFragment() {

    private lateinit var binding: OnlineListBinding
    /**
     * The view model is created on first access and scoped to this fragment. The factory ignores
     * modelClass and always builds OnlineListViewModel with a repository over
     * HttpManager.instance.
     */
    override val viewModel: OnlineListViewModel by lazy {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val repository = AuntsLocationRepository(HttpManager.instance)
                    return OnlineListViewModel(repository) as T
                }
            }
        ).get(OnlineListViewModel::class.java)
    }
    private lateinit var adapter: OnlineListAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = OnlineListBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Lets the layout's LiveData bindings follow the view's lifecycle rather than the
        // fragment's.
        binding.lifecycleOwner = viewLifecycleOwner

        adapter = OnlineListAdapter(viewModel)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(DividerItemDecoration(context, RecyclerView.VERTICAL))

        // This must be set before loadData runs. A missing "worker_names" argument leaves it null,
        // so the loaded list is null too.
        viewModel.workerNames = arguments?.getStringArrayList("worker_names")
        viewModel.loadData()

        viewModel.selected.observe(viewLifecycleOwner, EventObserver { item ->
            val bundle = Bundle().apply {
                putString("name", item.name)
                // The worker's userName is sent to the map route page under the "phone" key.
                putString("phone", item.userName)
            }
            findNavController().navigate(R.id.action_onlineListFragment_to_mapLineFragment, bundle)
        })
    }
}
