/*
 * Shows staff positions for one task on a map and lets the user open either an arrival-time list
 * or a route screen for one staff member. The view model is built lazily through a custom factory
 * that gives it a ServerLocationRepository over HttpManager.instance. The binding is created once
 * and reused when the view is recreated. initData sets up the click handlers, the map observer and
 * the navigation arguments before it calls loadLocations, because loadLocations draws through
 * mapObserver.
 */
package cn.velteto.housekeeper.ui.map.task

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.retrofit.HttpManager
import cn.velteto.housekeeper.ui.BaseFragment
import cn.velteto.housekeeper.utils.lifecycle.BaiduMapObserver
import app.databinding.FragmentMapTaskBinding
import app.ui.dialog.ArriveTimeDialog
import app.map.task.MapTaskFragmentArgs
import app.map.task.ServerLocationRepository

class MapTaskFragment : BaseFragment() {

    private val navArgs: MapTaskFragmentArgs by navArgs()
    /**
     * Stays true only until onCreateView finds an existing binding; after that, initData skips its
     * setup so the handlers and the lifecycle observer are not registered a second time.
     */
    private var firstCreate = true

    private var binding: FragmentMapTaskBinding? = null

    private var viewCache: HashMap<*, *>? = null

    override val viewModel: MapTaskViewModel by lazy {
        ViewModelProviders.of(
            this,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val repository = ServerLocationRepository(HttpManager.instance)
                    return MapTaskViewModel(repository) as T
                }
            }).get(MapTaskViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        if (binding == null) {
            val b = FragmentMapTaskBinding.inflate(inflater, container, false)
            b.viewModel = viewModel
            binding = b
        } else {
            // The binding outlives onDestroyView, so a later onCreateView returns the same root
            // view and marks this fragment as already set up.
            firstCreate = false
        }
        return binding!!.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        if (!firstCreate) {
            return
        }
        binding?.toolBar?.setRightImageClick(View.OnClickListener {
            val arriveTimeDialog = ArriveTimeDialog()
            // Passes the list the view model has filled so far; route results that arrive later
            // are not in this bundle.
            val bundle = bundleOf("list" to viewModel.arriveTimes)
            arriveTimeDialog.arguments = bundle
            arriveTimeDialog.show(childFragmentManager, "arrive_time")
        })
        // 初始化地图及覆盖物调度器
        viewModel.mapObserver = BaiduMapObserver(binding!!.mapView) { marker ->
            // 点击员工，查看当前员工前往客户地址的线路和距离
            if (marker.title.isNotEmpty()) {
                val bundle = bundleOf(
                )
                // Marker titles are built by the view model as "name,username", so the part before
                // the comma is sent as name and the part after it as phone.
                bundle.putString("name", marker.title.split(",")[0])
                bundle.putString("phone", marker.title.split(",")[1])
                bundle.putString("destination", navArgs.location)
                findNavController().navigate(R.id.action_mapTaskFragment_to_mapLineFragment, bundle)
            }
        }
        // The observer has to be both assigned and added to the lifecycle before loadLocations
        // below, or no markers are drawn.
        lifecycle.addObserver(viewModel.mapObserver!!) // 开启覆盖物调度器
        viewModel.taskId = navArgs.taskId
        viewModel.destinationLocation = navArgs.location
        viewModel.loadLocations()
    }

    override fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
