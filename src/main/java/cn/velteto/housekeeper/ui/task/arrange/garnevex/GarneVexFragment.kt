/*
 * Shows, for the date passed in its arguments, a vertical list of aunts built from
 * GarneVexViewModel.list through GarneVexAdapter, and opens AuntTaskFragment for a tapped aunt.
 * initData must run in this order: the date goes into the view model, the list and the observer
 * are wired up, and only then does loadData request data. A tapped item reaches this fragment as
 * an Event from selectedItem, and its fields become the next screen's arguments.
 */
package cn.velteto.housekeeper.ui.task.arrange.garnevex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.EventObserver
import app.databinding.FragmentGarneVexBinding
import app.garnevex.adapter.GarneVexAdapter
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.ui.BaseFragment

class GarneVexFragment : BaseFragment() {
    private lateinit var binding: FragmentGarneVexBinding

    override val viewModel: GarneVexViewModel by lazy {
        ViewModelProviders.of(this, GarneVexModelFactory()).get(GarneVexViewModel::class.java)
    }
    private lateinit var adapter: GarneVexAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentGarneVexBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            binding = it
        }.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Must be set before loadData, because the request reads date with !!; a missing "date"
        // argument leaves it null.
        viewModel.date = arguments?.getString("date")

        binding.lifecycleOwner = viewLifecycleOwner

        adapter = GarneVexAdapter(viewModel)
        binding.recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.recyclerView.adapter = adapter

        viewModel.selectedItem.observe(viewLifecycleOwner, EventObserver {
            val bundle = Bundle().apply {
                // AuntTaskFragment reads the aunt's houseKeeperId under the key customerId.
                putString("customerId", it.houseKeeperId)
                putString("name", it.houseKeeperName)
                putString("date", viewModel.date)
            }
            findNavController().navigate(R.id.action_garneVexFragment_to_auntTaskFragment, bundle)
        })

        viewModel.loadData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
