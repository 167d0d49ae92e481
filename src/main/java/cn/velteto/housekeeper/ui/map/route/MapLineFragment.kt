/*
 * Shows one person's movement track on a Baidu map. The fragment inflates its binding and binds a
 * MapLineViewModel built by a custom factory. In initData it reads its arguments, attaches a
 * BaiduMapObserver for the map view to the view lifecycle, and asks the view model to load the
 * route by phone number. The observer must be assigned before fetchRouteData, because all drawing
 * goes through mapObserver and is skipped while it is null.
 */
package cn.velteto.housekeeper.ui.map.route

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.map.route.AuntRouteRepository
import app.databinding.MapLineFragmentBinding
import cn.velteto.housekeeper.data.retrofit.HttpManager
import cn.velteto.housekeeper.ui.BaseFragment
import cn.velteto.housekeeper.utils.lifecycle.BaiduMapObserver
import com.baidu.mapapi.model.LatLng

class MapLineFragment : BaseFragment() {
    lateinit var binding: MapLineFragmentBinding

    override val viewModel: MapLineViewModel by lazy {
        // The factory is needed because the view model takes a repository in its constructor; here
        // that repository wraps the shared HttpManager instance.
        ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return MapLineViewModel(AuntRouteRepository(HttpManager.instance)) as T
            }
        }).get(MapLineViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = MapLineFragmentBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        arguments?.let { bundle ->
            // 设置阿姨名称
            binding.toolbar.setTitle(bundle.getString("name") + "的轨迹")

            // 设置目的地
            val destinationStr = bundle.getString("destination")
            if (destinationStr != null) {
                // The destination is expected as "latitude,longitude"; a string with any other
                // number of comma-separated parts is ignored.
                val parts = destinationStr.split(",")
                if (parts.size == 2) {
                    val destination = LatLng(parts[0].toDouble(), parts[1].toDouble())
                    viewModel.setDestination(destination)
                }
            }
        }
        viewModel.mapObserver = BaiduMapObserver(binding.mapView)
        // Registering on viewLifecycleOwner ties the map view's lifecycle to this view rather than
        // to the fragment.
        viewLifecycleOwner.lifecycle.addObserver(viewModel.mapObserver!!)
        viewModel.fetchRouteData(arguments?.getString("phone",""))
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
