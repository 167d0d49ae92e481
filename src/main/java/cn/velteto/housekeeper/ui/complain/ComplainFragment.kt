/*
 * Shows a housekeeper's complaint records in a padded vertical list. A custom factory builds the
 * view model with a PunishRepository over HttpManager.instance. initData sets the binding's
 * lifecycle owner and copies housekeeperId into keyword and month into type. It then builds the
 * recycler, starts observing and calls refresh, and each list the view model publishes is
 * submitted to the adapter.
 */
package cn.velteto.housekeeper.ui.complain

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import cn.velteto.housekeeper.data.retrofit.HttpManager
import cn.velteto.housekeeper.dipToPxInt
import app.databinding.ComplainFragmentBinding
import app.util.SpacingItemDecoration
import cn.velteto.housekeeper.ui.BaseFragment
import ui.complain.punish.ComplainFragmentArgs
import ui.complain.punish.PunishAdapter
import ui.complain.punish.PunishRepository

class ComplainFragment : BaseFragment() {
    private lateinit var binding: ComplainFragmentBinding
    private lateinit var punishAdapter: PunishAdapter
    /**
     * The factory ignores modelClass and always builds ComplainViewModel with an unchecked cast;
     * ViewModelProvider reuses the stored instance, so the factory runs only when none exists yet.
     */
    override val viewModel: ComplainViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ComplainViewModel(
                    PunishRepository(HttpManager.instance)
                ) as T
            }
        }).get(ComplainViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = ComplainFragmentBinding.inflate(inflater, container, false)
        // The binding gets the view model here but reacts to LiveData only once initData sets a
        // lifecycle owner.
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Use the fragment's view lifecycle as the lifecycle owner of the binding.
        // This is necessary so that the binding can observe LiveData updates.
        binding.lifecycleOwner = viewLifecycleOwner
        // Both fields must be set before refresh, because getList reads keyword with !!.
        viewModel.keyword = args.housekeeperId
        viewModel.type = args.month

        // The recycler must be set up before observeData, since the observer uses the lateinit
        // punishAdapter.
        setupRecycler()
        observeData()
        viewModel.refresh()
    }

    private fun observeData() {
        // Tied to the view lifecycle, so a recreated view re-subscribes and LiveData redelivers
        // the last list.
        viewModel.punishList.observe(viewLifecycleOwner, Observer {
            punishAdapter.submitList(it)
        })
    }


    private fun setupRecycler() {
        punishAdapter = PunishAdapter()
        binding.complainList.layoutManager =
            LinearLayoutManager(binding.complainList.context)
        binding.complainList.adapter = punishAdapter

        // SpacingItemDecoration gets 16 dp, converted to pixels, for each of its four arguments.
        binding.complainList.addItemDecoration(
            SpacingItemDecoration(
                dipToPxInt(16),
                dipToPxInt(16),
                dipToPxInt(16),
                dipToPxInt(16)
            )
        )
    }

    /**
     * navArgs reads the fragment arguments when args is first accessed.
     */
    private val argsDelegate = navArgs<ComplainFragmentArgs>()
    private val args: ComplainFragmentArgs
        get() = argsDelegate.value
}
