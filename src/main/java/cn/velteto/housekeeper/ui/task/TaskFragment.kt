/*
 * Hosts the task screen, which sets up provider-dependent tabs, the entry points behind its
 * buttons, and navigation for each menu permission. onAttach wires observers on the shared
 * AppointViewModel, which feed provider and reload requests into TaskViewModel. initData then
 * binds click listeners, registers view-scoped observers, and asks the view model to load the
 * profile. The listener classes in this package call back into showOptionMenuDialog, showPopupMenu
 * and viewModel, and both menus end in handlePermit, which maps a permission resource to a
 * navigation target.
 */
package cn.velteto.housekeeper.ui.task

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.PopupMenu
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import app.res.EventObserver
import app.databinding.FragmentTaskBinding
import app.core.AppointViewModel
import app.core.RepositoryProvider
import app.ui.dialog.OptionMenuDialog
import app.filter.TaskFragmentDirections
import app.filter.TaskTabsAdapter
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.data.model.Permit
import cn.velteto.housekeeper.data.source.PreferenceManager
import cn.velteto.housekeeper.ui.BaseFragment
import cn.velteto.housekeeper.ui.webview.WebViewActivity
import cn.velteto.housekeeper.utils.Logger

class TaskFragment : BaseFragment() {

    var binding: FragmentTaskBinding? = null

    /**
     * A custom factory is needed because TaskViewModel takes the task repository as a constructor
     * argument; the provider keeps one instance per fragment.
     */
    override val viewModel: TaskViewModel by lazy {
        val vm = ViewModelProviders.of(
            this, object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    return TaskViewModel(
                        RepositoryProvider.taskRepository
                    ) as T
                }
            }
        )[TaskViewModel::class.java]
        vm
    }

    lateinit var sharedModel: AppointViewModel

    /**
     * These observers use the fragment itself as lifecycle owner because no view exists yet at
     * attach time.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        sharedModel = sharedViewModel
        // A change to either taskDetail or loading makes the view model fetch service data again.
        sharedModel.taskDetail.observe(this, Observer {
            viewModel.getServiceData()
        })
        sharedModel.loading.observe(this, Observer {
            viewModel.getServiceData()
        })

        // The chosen provider is first written into the stored profile, id converted to Int, so
        // code that reads TokenStorage sees it before the view model switches.
        sharedModel.selectedProvider.observe(this, Observer {
            TokenStorage.profile?.let { profile ->
                profile.provider = it.name
                profile.providerid = it.id.toInt()
            }
            viewModel.selectProvider(it)
        })

        // The event data is treated as a deep-link URI for the nav graph.
        sharedModel.jumpEvent.observe(this, Observer {
            findNavController().navigate(Uri.parse(it.data))
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentTaskBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        this.binding = binding
        return binding.root
    }

    /**
     * Playback is stopped only when the fragment itself is destroyed, not when just its view is
     * torn down.
     */
    override fun onDestroy() {
        super.onDestroy()
        viewModel.stopPlayback()
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Data binding needs a lifecycle owner to observe the view model's LiveData in the layout.
        binding?.lifecycleOwner = viewLifecycleOwner
        bindClickListeners()
        // Observers are registered before onProfileLoaded so they are in place when the view model
        // starts producing data.
        registerObserver()
        viewModel.onProfileLoaded()
    }

    fun registerObserver() {
        // Opens any emitted url in WebViewActivity under the "url" extra.
        viewModel.searchUrlEventLive.observe(viewLifecycleOwner, EventObserver {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra("url", it)
            activity?.startActivity(intent)
        })

        viewModel.providerList2.observeForever {
            sharedModel.providerList.value = it
        }

        viewModel.startNoticeLive.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(
                TaskFragmentDirections.actionToTodayBoard()
            )
        })

        viewModel.goodsCountLive.observe(viewLifecycleOwner, EventObserver {
            // Saving null clears both stored alarm values.
            PreferenceManager.saveAlarmDataEnd(requireContext(), null)
            PreferenceManager.saveAlarmData(requireContext(), null)
        })

        // Rebuilds the tabs each time the current provider changes; for example containsService
        // and containsGoods both true give two visible tabs, while only one of them gives a single
        // tab and hides the tab bar.
        viewModel.currentProviderLive.observe(viewLifecycleOwner, Observer {
            val items = ArrayList<String>()
            if (it.containsService) {
                items.add("上门服务")
            }
            if (it.containsGoods) {
                items.add("商城订单")
            }
            binding?.let { binding ->
                binding.tabLayout.items = items.toTypedArray()
                binding.tabLayout.onTabSelected = {
                    binding.viewPager.currentItem = it
                }
                binding.tabLayout.visibility =
                    if (items.size > 1) View.VISIBLE else View.GONE
                // The existing child pages are captured before the new adapter is attached, so
                // only pages from the previous adapter are removed below.
                val list: MutableList<Fragment> = childFragmentManager.fragments
                pagerAdapter = TaskTabsAdapter(this, items)
                binding.viewPager.adapter = pagerAdapter
                // Swiping is off, so only tab taps change the page.
                binding.viewPager.isUserInputEnabled = false
                // remove the child fragments that were attached before the new adapter
                for (f in list) {
                    childFragmentManager.beginTransaction().remove(f).commit()
                }

                // The previous callback is dropped first so that repeated provider changes leave
                // exactly one callback keeping the tab selection in step with the pager.
                pageChangeCallback?.let { binding.viewPager.unregisterOnPageChangeCallback(it) }
                val callback = object :
                    ViewPager2.OnPageChangeCallback() {
                    override fun onPageSelected(position: Int) {
                        binding.tabLayout.setSelect(position)
                    }
                }
                pageChangeCallback = callback
                binding.viewPager.registerOnPageChangeCallback(callback)
            }
        })
    }

    /**
     * Assigned only inside the currentProviderLive observer, so it is unset until a provider
     * arrives.
     */
    lateinit var pagerAdapter: TaskTabsAdapter

    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    fun bindClickListeners() {
        binding?.let { binding ->
            binding.nextButton.setOnClickListener(
                MenuButtonClickListener(
                    binding,
                    this
                )
            )
            // Both throttled listeners ignore taps closer than 800 ms apart on the same view.
            binding.prevButton.setOnClickListener(
                ThrottledCalendarClickListener(
                    binding.prevButton, 800L, this
                )
            )
            binding.container.setOnClickListener(
                ThrottledProviderClickListener(
                    binding.container, 800L, this
                )
            )
        }
    }

    /**
     * margin_top is the anchor's bottom edge in its parent's coordinates, e.g. y 120.5 and height
     * 48 give 168; a null selection from the dialog is ignored.
     */
    fun showOptionMenuDialog(view: View) {
        val dialog = OptionMenuDialog()
        dialog.arguments = bundleOf("margin_top" to (view.y + view.height).toInt())
        dialog.setCallback {
            it?.let { permit ->
                handlePermit(permit)
            }
        }
        dialog.show(childFragmentManager, "option_menu")
    }

    /**
     * Menu entries missing an id or permitOrder are skipped; the rest go into group 2, sorted by
     * permitOrder.
     */
    fun showPopupMenu(view: View) {
        context?.let {
            val popup = PopupMenu(requireContext(), view)
            TokenStorage.profile?.menus?.forEach {
                if (it.id != null && it.permitOrder != null) {
                    popup.menu.add(2, it.id!!, it.permitOrder!!, it.permitName)
                }
            }

            popup.show()
            // Clicks are mapped back to a permission by title, so when names repeat the first
            // matching entry wins; returning true consumes the click.
            popup.setOnMenuItemClickListener {
                TokenStorage.profile?.menus?.firstOrNull { m -> m.permitName == it.title }
                    ?.let {
                        handlePermit(it)
                    }
                true
            }
        }

    }


    /**
     * Navigates only while the current destination is taskFragment, since the actions used here
     * start from it and Navigation rejects actions the current destination does not define;
     * otherwise it just logs the destination id.
     */
    fun handlePermit(permit: Permit) {
        val currentFragmentId = findNavController().currentDestination
        if (currentFragmentId != null && currentFragmentId.id == R.id.taskFragment) {
            Logger.log("currentFragIdNormal", findNavController().currentDestination?.id.toString())
            when (permit.permitResource) {
                "TODAY_CALLBACK" -> {
                    findNavController().navigate(
                        R.id.action_taskFragment_to_todayCallbackFragment
                    )
                }
                "HEALTH_CODE" -> {
                    findNavController().navigate(TaskFragmentDirections.actionToHealthCodeManager())
                }
                "MATERIAL_IN" -> {
                    findNavController().navigate(R.id.action_taskFragment_to_buyRecordFragment)
                }

                "MATERIAL_OUT" -> {
                    findNavController().navigate(R.id.action_taskFragment_to_outRecordFragment)
                }

                "MATERIAL_APPROVE", "MATERIAL_APPLY" -> {
                    // These resources share one destination that receives the resource and the
                    // display name.
                    findNavController().navigate(
                        TaskFragmentDirections.actionToThingsApply(
                            permit.permitResource!!, permit.permitName
                        ))
                }
                "MATERIAL" -> {
                    findNavController().navigate(R.id.action_taskFragment_to_thingsFragment)
                }
                "CARD_CLAIM" -> {
                    findNavController().navigate(TaskFragmentDirections.actionToServiceCardClaim())
                }
                "APPOINTMENT" -> {
                    findNavController().navigate(R.id.action_taskFragment_to_appointSearchUserFragment)
                }

                "APPOINTMENT_QUERY" -> {
                    findNavController().navigate(R.id.action_taskFragment_to_orderManagerFragment)
                }

                "HOUSEKEEPER" -> {
                    findNavController().navigate(R.id.action_taskFragment_to_workerSearchFragment)
                }

                "REQ_MARK" -> {
                    // The requirement screen gets four null arguments plus the profile's city.
                    findNavController().navigate(
                        TaskFragmentDirections.actionToRequirement(
                            null, null, null, null, TokenStorage.profile?.city
                        )
                    )
                }

                "DATA_STAT", "DATA-STAT" -> {
                    findNavController().navigate(R.id.action_taskFragment_to_statisticsFragment)
                }


                "GROUPON_APPOINTMENT" -> {
                    findNavController().navigate(
                        TaskFragmentDirections.actionToGroupBuy()
                    )
                }

                "SCHEDULE" -> {
                    findNavController().navigate(R.id.action_taskFragment_to_arrangeTaskFragment)
                }

                "SERVICETIME_MANAGEMENT" -> {
                    findNavController().navigate(R.id.action_taskFragment_to_serviceTimeArrangeFragment)
                }

                "LEAVE_MANAGEMENT" -> {
                    findNavController().navigate(R.id.action_taskFragment_to_leaveManageFragment)
                }

                "COMPLAINT", "TEST_ONLY" -> {
                    findNavController().navigate(
                        TaskFragmentDirections.actionToComplainManage()
                    )
                }

                "HOUSEKEEPER_EVENT" -> {
                    findNavController().navigate(R.id.action_taskFragment_to_eventRecordFragment)
                }

                "SERVER_CENTER" -> {
                    findNavController().navigate(R.id.action_taskFragment_to_profileFragment)
                }

                "HK_POSITION" -> {
                    // A missing district set becomes an empty array, so the map always gets a
                    // non-null argument.
                    val urls = viewModel.districtSet.value?.toTypedArray() ?: arrayOf()
                    val direction = TaskFragmentDirections.actionToMap(urls)
                    findNavController().navigate(direction)
                }

                "MANAGER_CENTER" -> {
                    findNavController().navigate(Uri.parse("profile://profile_temp"))
                }
                "CRM_PROMOTION" -> {
                    findNavController().navigate(R.id.action_taskFragment_to_actCustomerFragment)
                }

                "SEARCH_MALL_ORDER" -> {
                    // 商城订单
                    findNavController().navigate(R.id.action_taskFragment_to_searchGoodsFragment)
                }
                else -> {
                    // Any unlisted resource falls back to a URL lookup by permission id, which
                    // must be non-null here.
                    viewModel.searchUrl(permit.id!!, permit.permitName)
                }
            }
        } else {
            Logger.log("currentFragId", findNavController().currentDestination?.id.toString())
        }
    }

    /**
     * Clearing binding makes the binding?.let blocks no-ops after the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        pageChangeCallback = null
        binding = null
    }
}
