/*
 * Shows worker locations on a map, filters them by worker through a spinner and opens related
 * screens. The binding outlives view recreation, and firstCreate makes initData wire the map
 * observer, listeners and spinner only on the first creation. Tapping a marker whose title holds
 * "name,phone" opens the line screen with those two values. Tapping the address text opens the
 * online list with the worker names, minus the filter placeholder.
 */
package cn.velteto.housekeeper.ui.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentMapBinding
import app.map.AuntLocationRepository
import app.map.MapFragmentArgs
import app.res.ResourceIds
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.retrofit.HttpManager
import cn.velteto.housekeeper.itemSelected
import cn.velteto.housekeeper.ui.BaseFragment
import cn.velteto.housekeeper.utils.lifecycle.BaiduMapObserver

class MapFragment: BaseFragment() {

    private val navArgs: MapFragmentArgs by navArgs()

    private var binding: FragmentMapBinding? = null

    /**
     * The lazy factory builds MapViewModel over an AuntLocationRepository on HttpManager.instance;
     * it is first created in onCreateView when the binding receives it.
     */
    override val viewModel by lazy {
        ViewModelProviders.of(this, object: ViewModelProvider.Factory {
            override fun <T: ViewModel> create(modelClass: Class<T>): T {
                val service = HttpManager.instance
                val repository = AuntLocationRepository(service)
                return MapViewModel(repository) as T
            }
        }).get(MapViewModel::class.java)
    }

    /*绑定在视图重建时复用, 只有首次创建时才初始化数据*/
    private var firstCreate = true


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A non-null binding means the view is being recreated, so the old root is reused and
        // firstCreate becomes false, which makes initData return early.
        if (binding == null) {
            binding = FragmentMapBinding.inflate(inflater, container, false).also {
                it.setViewModel(viewModel)
            }
        } else {
            firstCreate = false
        }

        return binding!!.root
    }

    override fun initData(bundle: Bundle?) {
        if (!firstCreate) {
            return
        }
        viewModel.updateWorkerNames(navArgs.workerName.toList())
        // Registered on the fragment lifecycle so the map observer receives the fragment's
        // lifecycle events.
        viewModel.mapObserver = BaiduMapObserver(binding!!.mapView, markerClickListener = {
            if (it.title.isNotEmpty()) {
                // The title is split on commas, with the name at index 0 and the phone at index 1;
                // e.g. "A,123" gives name "A" and phone "123".
                val parts = it.title.split(",")
                val args = Bundle().apply {
                    putString("name", parts[0])
                    putString("phone", parts[1])
                }
                findNavController().navigate(R.id.action_mapFragment_to_mapLineFragment, args)
            }
        }).also {
            lifecycle.addObserver(it)
        }
        requireView().findViewById<AppCompatImageButton>(ResourceIds.bar_back)!!.setOnClickListener {
            findNavController().navigateUp()
        }
        requireView().findViewById<TextView>(ResourceIds.bar_title)!!.text = "当前位置"
        binding!!.citySpinner.itemSelected(block = viewModel::onWorkerSelected)
        binding!!.addressText.setOnClickListener {
            val args = Bundle().apply {
                // The "筛选员工" placeholder is dropped, and the as? cast passes null when the
                // filtered list is not an ArrayList.
                val names = viewModel.workerNamesView.value?.filter { it != "筛选员工" }
                putStringArrayList("worker_names", names as? ArrayList<String>)
            }
            findNavController().navigate(R.id.action_mapFragment_to_onlineListFragment, args)
        }
        // Each new name list replaces the spinner's adapter with a fresh one.
        viewModel.workerNamesView.observe(this@MapFragment) {
            val adapter = ArrayAdapter(requireContext(), R.layout.spinner_member, it)
            binding!!.citySpinner.adapter = adapter
            adapter.setDropDownViewResource(R.layout.spinner_member_dropdown)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
