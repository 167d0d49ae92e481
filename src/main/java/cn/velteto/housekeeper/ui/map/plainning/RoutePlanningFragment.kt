/*
 * Hosts the route planning screen: it inflates a data-binding layout, binds it to a
 * RoutePlanningViewModel built by a local factory, and makes the view lifecycle the binding's
 * owner.
 */
package cn.velteto.housekeeper.ui.map.plainning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentRoutePlanningBinding
import app.map.viewmodel.RoutePlanningViewModel
import cn.velteto.housekeeper.ui.BaseFragment

class RoutePlanningFragment : BaseFragment() {

    /**
     * The factory ignores modelClass and always builds RoutePlanningViewModel, so the unchecked cast holds
     * only for that class. The instance survives configuration changes.
     */
    override val viewModel: RoutePlanningViewModel by lazy {
        ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return RoutePlanningViewModel() as T
                }
            }
        ).get(RoutePlanningViewModel::class.java)
    }
    /**
     * Assigned in onCreateView; reading it earlier, as initData would, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentRoutePlanningBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentRoutePlanningBinding.inflate(inflater, container, false)
        // Lets layout expressions read the view model's properties directly.
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Using the view lifecycle rather than the fragment's means bound LiveData updates stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

}
