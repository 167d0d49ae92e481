/*
 * Shows a housekeeper's late records and complaint records in one list, switched by two tabs.
 * Navigation arguments supply the two ids the ViewModel needs before any tab is selected.
 * Selecting a tab swaps the list adapter and sets viewModel.tabIndex, which makes the ViewModel
 * load that list. Each list's LiveData is observed and fed to its own adapter. Tapping a row that
 * has a serviceDetailId opens the task detail screen.
 */
package cn.velteto.housekeeper.ui.complain.late

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentComplainAndLateBinding
import app.late.LateAdapter
import app.util.SpacingItemDecoration
import cn.velteto.housekeeper.dipToPxInt
import cn.velteto.housekeeper.data.model.LateModel
import cn.velteto.housekeeper.data.model.PunishModel
import cn.velteto.housekeeper.data.retrofit.HttpManager
import cn.velteto.housekeeper.ui.BaseFragment
import ui.complain.late.ComplainAndLateFragmentArgs
import ui.complain.late.ComplainAndLateFragmentDirections
import ui.complain.late.LateRepository
import ui.complain.punish.PunishAdapter

class ComplainAndLateFragment : BaseFragment() {

    private val tabTitles = arrayOf("迟到", "违纪")
    private lateinit var punishAdapter: PunishAdapter
    private lateinit var lateAdapter: LateAdapter
    private var binding: FragmentComplainAndLateBinding? = null
    // The binding is kept across view recreation, so arguments and views are set up only once
    private var firstLoad = true


    /**
     * Scoped to this fragment. The anonymous factory ignores modelClass and always builds a
     * ComplainAndLateViewModel with a new LateRepository.
     */
    override val viewModel: ComplainAndLateViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val repository = LateRepository(HttpManager.instance)
                return ComplainAndLateViewModel(repository) as T
            }
        })[ComplainAndLateViewModel::class.java]
    }

    val navArgs: ComplainAndLateFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated only once per fragment instance, so later calls return the same root with its
        // existing views and adapters.
        if (binding == null) {
            binding = FragmentComplainAndLateBinding.inflate(inflater, container, false)
            binding!!.setViewModel(viewModel)
        }
        return binding!!.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Runs on every view creation because each new view has its own viewLifecycleOwner, which
        // is also why the observers are registered again before the early return.
        binding!!.lifecycleOwner = viewLifecycleOwner
        observeData()
        if (!firstLoad) {
            return
        }
        firstLoad = false

        // Both ids must be set before initViews selects a tab, because the tabIndex setter starts
        // a load that dereferences them with !!.
        viewModel.houseId = navArgs.housekeeperId
        viewModel.buildingId = navArgs.month

        binding!!.toolbar.setTitle(navArgs.housekeeperName)
        initViews()

        observeData()
    }

    fun observeData() {
        viewModel.punishLiveData.observe(viewLifecycleOwner) {
            punishAdapter.submitList(it)
        }
        viewModel.lateLiveData.observe(viewLifecycleOwner) {
            lateAdapter.submitList(it)
        }
    }

    fun initViews() {
        lateAdapter = LateAdapter(object : LateAdapter.LateItemListener {
            override fun onItemClick(item: LateModel) {
                // A row without a serviceDetailId has no detail to open, so the click is ignored.
                if (item.serviceDetailId != null) {
                    val action = ComplainAndLateFragmentDirections.toTaskDetail(item.serviceDetailId)
                    findNavController().navigate(action)
                }
            }

        })
        punishAdapter = PunishAdapter(object : PunishAdapter.PunishClickListener {
            override fun onClick(item: PunishModel) {
                if (item.serviceDetailId != null) {
                    val action =
                        ComplainAndLateFragmentDirections.toTaskDetail(item.serviceDetailId)
                    findNavController().navigate(action)
                }
            }
        })
        binding!!.run {
            tabs.items = tabTitles
            // Assigned before setSelect so that any selection it fires reaches this callback.
            // Index 0 shows the late list and 1 shows the complaint list.
            tabs.onTabSelected = {
                if (it == 0) {
                    list.adapter = lateAdapter
                } else {
                    list.adapter = punishAdapter
                }
                viewModel.tabIndex = it
            }
            tabs.setSelect(viewModel.tabIndex)
            list.layoutManager = LinearLayoutManager(list.context)
            // Added only here, and initViews runs once per fragment, so the 16dp spacing on each
            // side does not stack when the view is reused.
            list.addItemDecoration(
                SpacingItemDecoration(
                    dipToPxInt(16),
                    dipToPxInt(16),
                    dipToPxInt(16),
                    dipToPxInt(16)
                )
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
