/*
 * Runs a task-arranging screen with four parts: a two-page ViewPager2 driven by a custom tab
 * strip, a district TabLayout rebuilt from the view model's type names, a date picker opened from
 * the title, and a locked side drawer holding a three-column filter grid. ArrangeViewModel, built
 * by the nested factory around a TaskRepository, holds the shared state. The fragment observes its
 * LiveData and events, and calls back into it on each user action. initData must follow
 * onCreateView because every step reads binding, and initFilterList comes last because it needs
 * the inflated view.
 */
package cn.velteto.housekeeper.ui.task.arrange

import android.app.DatePickerDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.FilterType
import cn.velteto.housekeeper.data.model.Task
import cn.velteto.housekeeper.data.retrofit.HttpManager
import cn.velteto.housekeeper.ui.BaseFragment
import cn.velteto.housekeeper.ui.dialog.work_search.WorkerSearchDialog
import cn.velteto.housekeeper.ui.task.TaskRepository
import cn.velteto.housekeeper.utils.Authority

import com.google.android.material.tabs.TabLayout

import app.res.ClickUtils
import app.res.EventObserver
import app.res.ResourceIds
import app.databinding.FragmentArrangeTaskBinding
import app.filter.FilterAdapter
import app.arrange.list.ui.ArrangeListAdapter as ViewPagerAdapter
import app.util.PermissionChecker

import java.util.Calendar

class ArrangeTaskFragment : BaseFragment() {

    /**
     * A tab's index is used directly as the page index, so the order here must match the pages of
     * the pager adapter.
     */
    private val tabTitles = arrayOf(
            "未排班",
            "已排班"
    )

    /**
     * Scoped to this fragment through ViewModelProviders.of(this, ...), so the same instance
     * outlives view recreation while the fragment lives.
     */
    override val viewModel: ArrangeViewModel by lazy {
        ViewModelProviders.of(this, ArrangeViewModelFactory()).get(ArrangeViewModel::class.java)
    }
    private lateinit var binding: FragmentArrangeTaskBinding

    private lateinit var filterAdapter: FilterAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        binding = FragmentArrangeTaskBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Ties data-binding updates to the view's lifecycle, so bound expressions stop updating
        // once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        val myTab = binding.myTab
        myTab.items = tabTitles
        // Together with the page callback below, this keeps the tab strip and the pager in two-way
        // sync.
        myTab.onTabSelected = {
            binding.viewPager.currentItem = it
        }

        binding.toolBar.setRightTextClick(object : View.OnClickListener {
            override fun onClick(v: View?) {
                val bundle = Bundle()
                bundle.putString("date", viewModel.getCurrentDateString())
                // The destination receives the view model's current date as a string under the key
                // "date".
                findNavController().navigate(R.id.action_arrangeTaskFragment_to_garneVexFragment, bundle)
            }
        })

        viewModel.initDates()

        binding.viewPager.also {
            it.adapter = ViewPagerAdapter(viewModel)
            // Swiping is turned off, so pages change only through the tab strip.
            it.isUserInputEnabled = false
            it.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    binding.myTab.currentChoosed = position
                }
            })
        }

        viewModel.typeNames.observe(viewLifecycleOwner, object : androidx.lifecycle.Observer<List<String?>?> {
            override fun onChanged(t: List<String?>?) {
                val tabLayout = binding.tabLayout.also {
                    // Tabs are rebuilt from scratch on every emission, and a null list leaves the
                    // TabLayout empty.
                    it.removeAllTabs()
                }
                t?.forEach {
                    tabLayout.newTab().also { nt ->
                        nt.text = it
                        tabLayout.addTab(nt)
                    }
                }

                // Reselects the previously chosen district by name. If two entries share that
                // name, the later index wins, because select() runs once for each match.
                if (viewModel.districtName != null) {
                    t?.forEachIndexed { index, s ->
                        if (s == viewModel.districtName) {
                            tabLayout.getTabAt(index)?.select()
                        }
                    }
                }

                // Clearing before adding keeps exactly one listener attached, no matter how many
                // times the list is emitted.
                tabLayout.clearOnTabSelectedListeners()
                tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        // A null tab or null text turns into the string "null" before it reaches
                        // the filter.
                        viewModel.filterByDistrict(tab?.text.toString())
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {
                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {
                    }
                })
            }
        })

        viewModel.tasks.observe(viewLifecycleOwner, TaskListObserver)

        viewModel.loading.observe(viewLifecycleOwner, object : androidx.lifecycle.Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                (binding.viewPager.adapter as ViewPagerAdapter).notifyDataSetChanged()
            }
        })

        viewModel.message.observe(viewLifecycleOwner, EventObserver { customerId ->
            val searchDialog = WorkerSearchDialog()
            searchDialog.arguments = Bundle().also {
                it.putString("customerId", customerId)
            }

            searchDialog.listener = object : WorkerSearchDialog.WorkerSelectListener {
                override fun onWorkerSelected(workerId: String) {
                    // The chosen workerId is not passed on; the whole list is simply reloaded.
                    viewModel.loadData()
                }
            }

            // Showing through childFragmentManager ties the dialog to this fragment rather than to
            // the activity.
            searchDialog.show(childFragmentManager, "worker_search")
        })

        // Locked closed, the drawer cannot be swiped open and opens only through the emptyLayout
        // click handler.
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        val mDrawerToggle: ActionBarDrawerToggle = object : ActionBarDrawerToggle(
                activity,
                binding.drawerLayout,
                R.string.open,
                R.string.close
        ) {
            // drawer callback: refresh the list
            override fun onDrawerClosed(drawerView: View) {
                super.onDrawerClosed(drawerView)
                // Refreshing after the drawer closes applies any filters chosen inside it.
                viewModel.refresh()
            }
        }
        binding.drawerLayout.addDrawerListener(mDrawerToggle)

        // Both listeners ignore a second click that comes within 800 ms of the last accepted one.
        binding.emptyLayout.setOnClickListener(DrawerOpenClickListener(binding.emptyLayout,800,this))
        binding.titleTextView.setOnClickListener(CalendarClickListener(binding.titleTextView,800,this))

        viewModel.clearEvents.observe(viewLifecycleOwner, EventObserver {
            // If the drawer is open, closing it here also fires onDrawerClosed, which refreshes
            // the data.
            binding.drawerLayout.closeDrawer(binding.headerLayout)
        })

        viewModel.filterChangedEvents.observe(viewLifecycleOwner, EventObserver {
            filterAdapter.notifyDataSetChanged()
        })

        initFilterList()
    }

    // ignores repeated clicks within the interval
    class DrawerOpenClickListener(val target: View, val interval: Long, val fragment: ArrangeTaskFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            val current = System.currentTimeMillis()
            // For example, with the last accepted click at 1000 and an interval of 800, a click at
            // 1500 is dropped (500 is not > 800) and one at 1900 passes. Checkable targets bypass
            // the throttle.
            if (current - ClickUtils.getLastClickTime(target) > interval || target is Checkable) {
                ClickUtils.setLastClickTime(target, current)
                // The cast requires target to be a RelativeLayout; any other view type throws
                // ClassCastException.
                doClick((target as RelativeLayout))
            }
        }

        private fun doClick(v: RelativeLayout) {
            fragment.binding.drawerLayout.openDrawer(fragment.binding.headerLayout)
        }
    }

    // ignores repeated clicks within the interval
    class CalendarClickListener(val target: View, val interval: Long, val fragment: ArrangeTaskFragment) : View.OnClickListener {
        override fun onClick(v: View?) {
            val current = System.currentTimeMillis()
            if (current - ClickUtils.getLastClickTime(target) > interval || target is Checkable) {
                ClickUtils.setLastClickTime(target, current)
                doClick((target as TextView))
            }
        }

        private fun doClick(v: TextView) {
            // Without the CALENDAR_SWITCH authority the click does nothing.
            if (PermissionChecker.hasAuthority(Authority.CALENDAR_SWITCH)) {
                fragment.showDatePicker()
            }
        }
    }

    // title, search and line items span all three columns
    inner class FilterSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {
        /**
         * With three columns, title, search and line rows fill a whole row, and other items take
         * one cell each. A null list or an out-of-range position falls back to one cell.
         */
        override fun getSpanSize(position: Int): Int {
            val filterModels = viewModel.filterModels.value
            if (filterModels != null && position >= 0 && position < filterModels.size) {
                val shouldSpan = FilterType.isTitle(filterModels[position].type)
                        || filterModels[position].type == FilterType.SEARCH_HOUSE_KEEPER
                        || filterModels[position].type == FilterType.LINE
                return if (shouldSpan) {
                    3
                } else {
                    1
                }
            } else {
                return 1
            }
        }

    }

    private fun initFilterList() {
        filterAdapter = FilterAdapter(viewModel)
        // requireView throws if called before the view exists, which is why this runs at the end
        // of initData.
        requireView().findViewById<RecyclerView>(ResourceIds.filter_recycler)!!.also {
            it.adapter = filterAdapter

            it.layoutManager = GridLayoutManager(context, 3).also { p->
                p.setSpanSizeLookup(FilterSpanSizeLookup())
            }

            // With no animator, the full notifyDataSetChanged calls redraw the grid without change
            // animations.
            it.itemAnimator = null
        }
    }

    private fun showDatePicker() {
        // The dialog opens on the date currently held by the view model's calendar.
        val calendar = viewModel.calendar
        val listener = DatePickerDialog.OnDateSetListener { view, year, month, day ->
            val selectedCal = Calendar.getInstance().also {
                it.set(Calendar.YEAR, year)
                it.set(Calendar.MONTH, month)
                it.set(Calendar.DAY_OF_MONTH, day)
            }
            viewModel.selectDate(selectedCal.time)
        }

        val datePicker = DatePickerDialog(
                requireContext(),
                listener,
                calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH),
                calendar.get(Calendar.DAY_OF_MONTH)
        )
        datePicker.show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class ArrangeViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            // modelClass is ignored, so the cast holds only when the requested class is
            // ArrangeViewModel.
            return ArrangeViewModel(TaskRepository(HttpManager.instance)) as T
        }
    }

    object TaskListObserver : androidx.lifecycle.Observer<List<Task>> {
        override fun onChanged(t: List<Task>?) {
        }
    }
}
