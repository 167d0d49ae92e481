/*
 * Shows statistics for one month, using the text in countText ("Y年MM月") as the only record of the
 * selected month. That text seeds the date picker and, converted to "Y-MM", is both the query
 * passed to getData and the month argument for navigation. The picker, the last-month shortcut
 * (hintText) and the current-month shortcut (titleText) all pass through setDate, which rewrites
 * the label, highlights whichever shortcut matches and queries again. Item events from the view
 * model lead to the order list, rest, integral and complaint screens for the chosen housekeeper.
 */
package cn.velteto.housekeeper.ui.task.statistics

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.res.EventObserver
import app.core.RepositoryProvider
import app.statistics.StatisticsAdapter
import app.statistics.StatisticsFragmentDirections
import app.databinding.FragmentStatisticsBinding
import app.util.TimePickerHelper
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.ui.BaseFragment
import java.util.Calendar
import java.util.Date

class StatisticsFragment : BaseFragment() {

    private var binding: FragmentStatisticsBinding? = null

    override val viewModel: StatisticsViewModel by lazy {
        ViewModelProvider(this,
            StatisticsViewModelFactory()
        )[StatisticsViewModel::class.java]
    }

    private lateinit var adapter: StatisticsAdapter

    private var firstCreate = true

    /**
     * Computed once in initMonths, so they keep the months from when setup ran.
     */
    private lateinit var lastMonthStr: String
    private lateinit var currentMonthStr: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (binding == null) {
            binding = FragmentStatisticsBinding.inflate(inflater, container, false)
            binding!!.viewModel = viewModel
        } else {
            firstCreate = false
        }
        return binding!!.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding?.lifecycleOwner = viewLifecycleOwner

        // Runs on every view creation, before the first-pass check, because these observers end
        // with each view lifecycle; a recreated view would otherwise get no navigation handlers.
        observeData()

        if (!firstCreate) return

        initMonths()

        initViews()

        // Skips the request when the view model already holds statistics.
        if (viewModel.getStatistics().value == null) {
            refreshQueryMonth()
        }

    }


    /**
     * Builds both shortcut labels in the same format as countText, so setDate can compare plain
     * strings.
     */
    private fun initMonths() {
        val calendar = Calendar.getInstance()
        currentMonthStr = formatMonth(calendar)
        // Calendar.add clamps the day to the target month and rolls the year, so going back from
        // January (0) gives December of the previous year.
        calendar.add(Calendar.MONTH, -1)
        lastMonthStr = formatMonth(calendar)
    }

    private fun initViews() {
        adapter = StatisticsAdapter(viewModel)
        binding!!.recyclerView.adapter = adapter

        binding?.let {

            // The label starts at the current month, so the first refresh queries that month.
            it.countText.text = currentMonthStr

            it.countText.setOnClickListener { _ ->
                val helper = TimePickerHelper()
                // The picker opens at the first day of the month currently shown.
                helper.showTimePicker(this.context, { date, _ ->
                    setDate(date)
                }, getMonthStartTime(), true, 2, false)
            }

            // hintText jumps to the previous month and titleText to the current one; both go
            // through setDate so the styling and the query stay in step.
            it.hintText.setOnClickListener {
                val lastTime = Calendar.getInstance()
                lastTime.add(Calendar.MONTH, -1)
                setDate(lastTime.time)
            }

            it.titleText.setOnClickListener {
                val curTime = Calendar.getInstance()
                setDate(curTime.time)
            }
        }
    }

    private fun getMonthStartTime(): String {
        val curTime = binding!!.countText.text.toString()
        // countText holds "Y年MM月", so the result reads "Y年MM月01 00:00:00".
        return "${curTime}01 00:00:00"
    }

    /**
     * Formats the picked date, writes it to countText and compares it with the two shortcut
     * strings. For example, a date in the previous month turns hintText red and titleText gray,
     * and a month two back leaves both gray.
     */
    private fun setDate(date: Date) {

        binding?.let {
            val time = Calendar.getInstance()
            time.time = date
            val month = formatMonth(time)
            it.countText.text = month
            if (month == currentMonthStr) {
                it.titleText.setBackgroundResource(R.drawable.shape_red_border_right_c_2)
                it.titleText.setTextColor(resources.getColor(R.color.red_FF5728))
            } else {
                it.titleText.setBackgroundResource(R.drawable.shape_gray_border_right_c_2)
                it.titleText.setTextColor(resources.getColor(R.color.gray_33))
            }

            if (month == lastMonthStr) {
                it.hintText.setBackgroundResource(R.drawable.shape_red_border_left_c_2)
                it.hintText.setTextColor(resources.getColor(R.color.red_FF5728))
            } else {
                it.hintText.setBackgroundResource(R.drawable.shape_gray_border_left_c_2)
                it.hintText.setTextColor(resources.getColor(R.color.gray_33))
            }
        }


        // Reads the label written just above, so the query matches what is shown.
        refreshQueryMonth()
    }

    /**
     * 注册列表项点击事件，跳转到对应页面
     */
    private fun observeData() {
        viewModel.apply {

            /**
             * 响应editItem点击事件
             * 打开OrderList页面
             */
            getEditItemEvent().observe(
                viewLifecycleOwner,
                EventObserver({
                    // Events without a housekeeper id are dropped, and a missing name is passed as
                    // an empty string; the three handlers below follow the same rule.
                    it.houseKeeperId ?: return@EventObserver
                    // Unlike the other three actions, the order list action also receives a
                    // trailing true.
                    findNavController().navigate(
                        StatisticsFragmentDirections.actionToOrderListFragment(
                            getMonthParam(),
                            it.houseKeeperId,
                            it.houseKeeperName ?: "", true
                        )
                    )
                })
            )


            /**
             * 响应addItem点击事件
             * 打开休息页面rest
             */
            getAddItemEvent().observe(
                viewLifecycleOwner,
                EventObserver({
                    it.houseKeeperId ?: return@EventObserver
                    findNavController().navigate(
                        StatisticsFragmentDirections.actionToRestFragment(
                            getMonthParam(),
                            it.houseKeeperId,
                            it.houseKeeperName ?: ""
                        )
                    )
                })
            )


            /**
             * 响应deleteItem点击事件
             * 打开积分指标页面Integral
             */
            getDeleteItemEvent().observe(viewLifecycleOwner, EventObserver({
                it.houseKeeperId ?: return@EventObserver
                findNavController().navigate(
                    StatisticsFragmentDirections.actionToIntegralFragment(
                        getMonthParam(),
                        it.houseKeeperId,
                        it.houseKeeperName ?: ""
                    )
                )

            }))

            /**
             *响应 viewItem点击事件
             * 打开投诉和迟到早退页面ComplainAndLate
             */
            getViewItemEvent().observe(
                viewLifecycleOwner,
                EventObserver({
                    it.houseKeeperId ?: return@EventObserver
                    findNavController().navigate(
                        StatisticsFragmentDirections.actionToComplainAndLateFragment(
                            getMonthParam(),
                            it.houseKeeperId,
                            it.houseKeeperName ?: ""
                        )
                    )
                })
            )
        }
    }


    /**
     * Calendar.MONTH is zero-based, so it is incremented before padding: MONTH 2 becomes "03",
     * giving the year followed by 年03月.
     */
    private fun formatMonth(calendar: Calendar): String {
        val year = calendar[Calendar.YEAR]
        var month = calendar[Calendar.MONTH]
        ++month
        val monthStr: String = String.format("%02d", month)
        return "${year}年${monthStr}月"
    }

    /**
     * Turns the label into the query form, for example "Y年03月" into "Y-03".
     */
    private fun refreshQueryMonth() {
        val month = binding!!.countText.text.toString()
            .replace("年", "-")
            .replace("月", "")
        viewModel.getData(month)
    }

    private fun getMonthParam(): String {
        // Applies the same conversion, so each destination screen gets the month currently
        // displayed.
        return binding!!.countText.text.toString()
            .replace("年", "-")
            .replace("月", "")
    }

    /**
     * Always builds a StatisticsViewModel on the statistics repository, whatever modelClass is
     * requested.
     */
    class StatisticsViewModelFactory() : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return StatisticsViewModel(repository = RepositoryProvider.statisticsRepository) as T
        }
    }
}
