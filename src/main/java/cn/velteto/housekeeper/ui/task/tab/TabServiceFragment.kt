/*
 * Drives the service-task tab of a task screen: a scrollable task list, a filter drawer, district
 * tabs and a date picker, all feeding a TaskViewModel shared through the parent fragment. Data
 * moves one way: the view model publishes LiveData values and one-shot events, registerObservers
 * routes each one to a dialog, a navigation or a view update, and the user's answers in those
 * dialogs call back into the view model. Picking a task's action opens a permit list, and the
 * chosen entry is dispatched by the path of its resource URI to one of the private handlers.
 * initData must run its setup steps before registering observers, because some observers use
 * adapters that those steps assign.
 */
package cn.velteto.housekeeper.ui.task.tab

import android.app.Activity
import android.app.DatePickerDialog
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.TextView
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.ClickUtils
import app.res.EventObserver
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.ComplainModel
import cn.velteto.housekeeper.data.model.FilterType
import cn.velteto.housekeeper.data.model.Permit
import cn.velteto.housekeeper.data.source.PreferenceManager
import app.databinding.TabServiceFragmentBinding
import cn.velteto.housekeeper.ui.BaseFragment
import cn.velteto.housekeeper.ui.dialog.BindWechatDialog
import cn.velteto.housekeeper.ui.dialog.MultiInputDialog
import app.ui.dialog.OptionsDialog
import app.ui.dialog.OrderInfoDialogFragment
import app.ui.dialog.SignDialog
import cn.velteto.housekeeper.ui.dialog.health_code.HealthCodeDialog
import app.ui.complainlist.StartServiceDialog
import app.filter.FilterAdapter
import cn.velteto.housekeeper.ui.task.TaskAdapter
import app.filter.TaskFragmentDirections
import cn.velteto.housekeeper.ui.task.TaskViewModel
import cn.velteto.housekeeper.utils.Authority
import app.util.ClipboardUtil
import app.util.LocationLog
import cn.velteto.housekeeper.utils.Logger
import app.util.MapNavigator
import app.util.PermissionChecker
import cn.sharesdk.onekeyshare.OnekeyShare
import com.google.android.material.tabs.TabLayout
import com.mob.MobSDK
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.util.Calendar

class TabServiceFragment : BaseFragment() {


    init {
        // Logs the instance identity under TAG at construction.
        Logger.log(TAG, this.toString())
    }

    /**
     * Scoped to the parent fragment rather than this one, so the instance and its state (current
     * provider, current task, filters) outlive this tab's view and are shared with any other child
     * that asks the same parent for TaskViewModel. Reading it before this fragment has a parent
     * throws.
     */
    private val _viewModel: TaskViewModel by lazy {
        parentFragment?.run { ViewModelProviders.of(this).get(TaskViewModel::class.java) } ?: throw Exception("parent fragment error")
    }

    /**
     * Exposes the lazily created view model through the BaseFragment property; the first read
     * creates it.
     */
    override val viewModel: TaskViewModel
        get() = _viewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated without attaching to the container, since the fragment returns the root itself.
        // The binding is kept in a field because observers and nested classes reach views through
        // it.
        binding =
            TabServiceFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Binding to the view lifecycle lets data-bound layout expressions follow LiveData only
        // while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        setupDrawer()
        setupRecyclerView()
        setupFilterList()
        // Observers come last: needUpdateTriggerLive and filterChangedEvents call
        // notifyDataSetChanged on adapter and filterAdapter, lateinit fields that the two setup
        // calls above assign.
        registerObservers()
        viewModel.run {
            // Reloads only when the provider has changed since the last load. The view model keeps
            // currentProvider across view recreation, so coming back with the same provider reuses
            // the loaded data. Example: stored null and a new value in currentProviderLive trigger
            // one getServiceData; a second pass with that value does nothing.
            if (currentProvider != currentProviderLive.value) {
                currentProvider = currentProviderLive.value
                getServiceData()
            }
        }
    }

    private fun registerObservers() {
        viewModel.run {
            couponTriggerLive.observe(viewLifecycleOwner, EventObserver {
                // A null url is passed on as an empty string.
                showWechatQrCode(it ?: "")
            })
            phoneTriggerLive.observe(viewLifecycleOwner, EventObserver {
                // The non-null assertion makes a null phone number in this event throw.
                dialPhone(it!!)
            })
            complaintsLive.observe(viewLifecycleOwner, EventObserver {
                // Second half of starting a housekeeping service: startServiceType calls
                // getServiceDetail instead of opening the dialog, and the complaints published
                // here open it with the housekeeping type.
                showStartOrEndDialog(false, "SERVICE_MENU_HOUSEKEEPING", it)
            })
            supervisorPhonesLive.observe(viewLifecycleOwner, EventObserver {
                val supervisorList = it
                val dialog =
                    OptionsDialog()
                dialog.arguments = Bundle().apply {
                    // Null supervisor names are listed as empty strings.
                    putStringArrayList("items", ArrayList(it.map {
                        it.name ?: ""
                    }))
                }
                dialog.show(childFragmentManager, "contact_manager_dialog")
                // The chosen text is matched back by name, so every supervisor with that name gets
                // a dial intent; an entry shown for a null name matches nobody. The listener is
                // set after show, which only commits a fragment transaction, so it is in place
                // before the user can choose.
                dialog.listener = object : OptionsDialog.OptionSelectListener {
                    override fun onOptionSelected(item: String) {
                        for (phone in supervisorList) {
                            if (phone.name == item) {
                                dialPhone(phone.username!!)
                            }
                        }
                    }
                }
            })
            // Tabs are rebuilt by TabTitlesObserver each time typeNames changes.
            typeNames.observe(viewLifecycleOwner, TabTitlesObserver(viewModel, this@TabServiceFragment))
            clearEvents.observe(viewLifecycleOwner, EventObserver {
                // A clear event closes the filter drawer.
                binding.drawerLayout.closeDrawer(binding.headerLayout)
            })
            filterChangedEvents.observe(viewLifecycleOwner, EventObserver {
                filterAdapter.notifyDataSetChanged()
            })
            showDetailEvent.observe(viewLifecycleOwner, EventObserver {
                navigateToDetail()
            })
            // The goods tab observes the same permits behind this page; only the tab on screen takes
            // them (this page stays started, not resumed, after a screen opened from it is closed).
            permitsTriggerLive.observe(viewLifecycleOwner, Observer {
                if (isVisible) it.getContentIfNotHandled()?.let { permits -> showPermitList(permits) }
            })
            // Each state string switches the list between data, empty and error views (see
            // showDataState).
            emptyStateLive.observe(viewLifecycleOwner, Observer<String> {
                showDataState(it)
            })
            chooseStepLive.observe(viewLifecycleOwner, EventObserver {
                // Step 1 opens the check-in screen and step 2 the signature dialog; any other
                // value is ignored.
                if (it == 1) {
                    openCheckCard()
                } else if (it == 2) {
                    showSignatureDialog()
                }
            })
            serviceLoadedLive.observe(viewLifecycleOwner, EventObserver {
                // Ends the pull-to-refresh animation that RefreshListener left running.
                binding.refreshLayout.finishRefresh()
            })
            rawStatusLive.observe(viewLifecycleOwner, EventObserver {
                // The first space-separated token is read as an integer and picks the store:
                // "100001 ..." goes to saveAlarmDataEnd, "100000 ..." or less to saveAlarmData. A
                // first token that is not an integer makes toInt throw.
                if (it.split(" ")[0].toInt() > 100_000) {
                    PreferenceManager.saveAlarmDataEnd(requireContext(), it)
                } else {
                    PreferenceManager.saveAlarmData(requireContext(), it)
                }
            })
            needUpdateTriggerLive.observe(viewLifecycleOwner, EventObserver {
                // Redraws every row of the task list.
                adapter.notifyDataSetChanged()
            })
            boolTriggerLive.observe(viewLifecycleOwner, EventObserver {
                // Scrolls the task list back to its first row.
                binding.taskList.scrollToPosition(0)
            })
            // Only logs on each change of districtSet.
            districtSet.observe(viewLifecycleOwner, ModelLogObserver(viewModel))
        }
    }

    private fun setupFilterList() {
        filterAdapter = FilterAdapter(viewModel)
        // Looked up through the fragment's view, which must already exist; this runs from
        // initData, after onCreateView.
        view!!.findViewById<RecyclerView>(R.id.filter_recycler)!!.run {
            adapter = filterAdapter
            // Three columns; FilterSpanSizeLookup lets some items fill a whole row.
            layoutManager = GridLayoutManager(this@TabServiceFragment.context, 3).apply {
                spanSizeLookup = FilterSpanSizeLookup()
            }
            // With no item animator, the notifyDataSetChanged calls from filterChangedEvents
            // redraw without change animations.
            itemAnimator = null
        }
    }

    /**抽屉**/
    private fun setupDrawer() {
        binding.run {
            // Title clicks are debounced to 800 ms and open the date picker only for users holding
            // CALENDAR_SWITCH.
            titleView.setOnClickListener(DebouncedClickListener(titleView, 800L) {
                if (PermissionChecker.hasAuthority(Authority.CALENDAR_SWITCH)) {
                    showDatePicker()
                }
            })
            // Locked closed, the drawer cannot be swiped open; the openDrawer call below still
            // opens it from code.
            drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            // Each time the drawer closes, the tasks are filtered again through the toggle callback.
            val toggle = ServiceDrawerToggle(activity, drawerLayout, R.string.open, R.string.close) {
                viewModel.refreshTasks()
            }
            drawerLayout.addDrawerListener(toggle)
            // Tapping the content area opens the filter drawer, with the same 800 ms debounce.
            contentLayout.setOnClickListener(
                DrawerOpenClickListener(
                    contentLayout, 800L
                ) { drawerLayout.openDrawer(headerLayout) })
        }
    }

    private fun setupRecyclerView() {
        binding.run {
            // TaskAdapter gets the view model itself, so row actions reach it without passing
            // through this fragment.
            adapter = TaskAdapter(viewModel)
            // Rows with images hand over the image list and the tapped index, which open the image
            // viewer.
            adapter.listener = { list, pos ->
                findNavController().navigate(
                    R.id.showImagesFragment,
                    bundleOf("list" to list, "pos" to pos)
                )
            }
            taskList.adapter = adapter
            // Row spacing depends on adapter position; see TaskItemDecoration.
            taskList.addItemDecoration(TaskItemDecoration(this))
            taskList.addOnScrollListener(
                TaskScrollListener(
                    this
                )
            )
            // A pull reloads service data; the spinner is stopped later by serviceLoadedLive, not
            // here.
            refreshLayout.setOnRefreshListener(
                RefreshListener(
                    this
                ) { viewModel.getServiceData() }
            )
        }
    }

    /**切换列表、空数据和网络异常的显示状态*/
    private fun showDataState(state: String) {
        binding.run {
            // Any string other than the two known states, including unexpected ones, shows the
            // network-error view with its retry button.
            when (state) {
                "data_empty" -> {
                    taskList.visibility = View.GONE
                    menuIcon.visibility = View.VISIBLE
                    menuIcon.setBackgroundResource(R.drawable.ic_empty_common)
                    messageView.visibility = View.VISIBLE
                    messageView.text = "没有发现排班~"
                    retryButton.visibility = View.GONE
                }
                "data_show" -> {
                    taskList.visibility = View.VISIBLE
                    menuIcon.visibility = View.GONE
                    menuIcon.setBackgroundResource(R.drawable.ic_empty_common)
                    messageView.visibility = View.GONE
                    messageView.text = "没有发现排班~"
                    retryButton.visibility = View.GONE
                }
                else -> {
                    taskList.visibility = View.GONE
                    menuIcon.visibility = View.VISIBLE
                    menuIcon.setBackgroundResource(R.drawable.ic_error_network)
                    messageView.visibility = View.VISIBLE
                    messageView.text = "网络异常~"
                    retryButton.visibility = View.VISIBLE
                }
            }
        }
    }

    private fun showDatePicker() {
        // Preselects the date held in the view model's calendar.
        viewModel.calendar.let {
            DatePickerDialog(
                requireContext(),
                { _, year, month, dayOfMonth ->
                    val c = Calendar.getInstance()
                    // The fresh Calendar keeps the current time of day; only year, month and day
                    // come from the picker, and the month is zero-based on both sides, so it
                    // passes through unchanged.
                    c.set(Calendar.YEAR, year)
                    c.set(Calendar.MONTH, month)
                    c.set(Calendar.DAY_OF_MONTH, dayOfMonth)
                    viewModel.setDate(c.time)
                },
                it.get(Calendar.YEAR),
                it.get(Calendar.MONTH),
                it.get(Calendar.DAY_OF_MONTH)
            ).show()
        }
    }

    private fun showPermitList(permits: List<Permit>) {
        val dialog = OptionsDialog()
        // One entry per permit, in permit order.
        val items = ArrayList(permits.map { it.permitName })
        val task = viewModel.currentTask
        // Removes the first "确认" entry unless the task's ack is exactly false, so a null ack
        // removes it too. With no current task, every entry stays.
        if (task != null && task.ack != false) items.remove("确认")
        dialog.arguments = Bundle().apply {
            putStringArrayList("items", items)
        }
        dialog.show(childFragmentManager, "permit_dialog")
        dialog.listener = object : OptionsDialog.OptionSelectListener {
          override fun onOptionSelected(it: String) {
            val dest = findNavController().currentDestination
            // A choice made after navigation has left taskFragment is ignored, so nothing
            // navigates from a screen this page no longer shows.
            if (dest?.id != R.id.taskFragment) {
                return
            }

            // Every permit whose name equals the chosen text is dispatched, so two permits sharing
            // a name both run.
            for (permit in permits) {
                if (permit.permitName == it) {
                    // The handler is picked by the path of permitResource alone. Example:
                    // "CHECK_CARD?x=1" gives path CHECK_CARD. Query parameters are left to the
                    // handler, as handleStage reads stage_name. Paths not listed fall to the
                    // toast.
                    when (Uri.parse(permit.permitResource).path) {
                        // 显示服务详情
                        "SHOW_SERVICE_DETAIL" -> navigateToDetail()
                        // 导航
                        "NAVIGATION" -> navigateToRoute()
                        // 确认
                        "CONFIRM" -> ensureService()
                        "LIVE_PROBLEM_REPORT" -> openReport()
                        // 开始服务
                        "START_SERVICE" -> startServiceType(permit.permitType ?: "")
                        // 服务打卡
                        "CHECK_CARD" -> openCheckCard()
                        // 客户签名
                        "SIGNATURE" -> {
                            // Dry cleaning has its own signature screen; other types go through
                            // the view model.
                            if (permit.permitType == "SERVICE_MENU_DRYCLEAN") {
                                navigateToCustomerSign()
                            } else requestTaskSignature()
                        }
                        // 结束服务
                        "COMPLETE_SERVICE" -> completeServiceType(permit.permitType ?: "")
                        // 商品补货
                        "REPLENISHMENT" -> showAddOrderDialog()
                        "COPY_SERVICE_DETAIL" -> shareTaskInfo()
                        // 礼品券
                        "LIMIT_COUPON" -> showCouponDialog()
                        // 联系客户
                        "CONTACT_CUSTOMER" -> notifyCustomerContact()
                        "FAIXIN_STAGE" -> handleStage(permit)
                        "CERTIFICATE_UPLOAD" -> showCertificateUpload()
                        // 客户标签
                        "CUSTOMER_TAG" -> navigateToCustomerTag()
                        // 员工定位
                        "SHOW_STAFF_LOCATION" -> navigateToMap()
                        // 填写备注
                        "REQ_MARK" -> navigateToReqMark()
                        "POST_MSG_TO_STAFF" -> postMessageToStaff()
                        // 上传健康码
                        "DEBUG_TEST_PERMIT" -> openHealthCode()
                        // 联系管理
                        "CONTACT_SUPERVISOR" -> callSupervisor()
                        "FANXIN_COMPLETE_SERVICE" -> completeFanxinStage()
                        else -> showToast("功能未开放")
                    }
                }
            }
          }
        }
    }

    private fun navigateToMap() {
        // Also stops when there is no current task, since a null location counts as empty.
        if (viewModel.currentTask?.location.isNullOrEmpty()) {
            showToast("此单无客户位置信息")
            return
        }
        findNavController().navigate(
            Uri.parse("map://maptask/${viewModel.currentTask?.id}/${viewModel.currentTask?.location}")
        )
    }

    private fun startServiceType(type: String) {
        if (type == "SERVICE_MENU_DRYCLEAN") {
            // For dry cleaning, start requires isAcknowledge to be true; false or null stops with
            // a toast.
            if (viewModel.currentTask?.isAcknowledge != true) {
                showToast("本订单是送回，无法取件")
                return
            }
        }
        // Housekeeping does not open the dialog here. It goes through getServiceDetail, and the dialog
        // is opened later from complaintsLive with the housekeeping type and its complaints.
        if (type == "SERVICE_MENU_HOUSEKEEPING") {
            viewModel.getServiceDetail()
        } else showStartOrEndDialog(false, type)
    }

    private fun navigateToCustomerTag() {
        // Navigates only with a customer id; a missing task or id shows the null-id message.
        viewModel.currentTask?.customerId?.apply {
            findNavController().navigate(
                TaskFragmentDirections.actionToCustomerTag(this)
            )
        } ?: run { showToast(getString(R.string.customer_id_is_null)) }
    }

    /**
     * With no current task the expression is null and nothing navigates.
     */
    private fun navigateToReqMark() = viewModel.currentTask?.run {
        findNavController().navigate(
            TaskFragmentDirections.actionToRequirement(
                name,
                phone,
                customerId,
                address,
                city
            )
        )
    }

    private fun navigateToDetail() {
        // Without a current task, an empty id is passed to the detail screen.
        findNavController().navigate(
            TaskFragmentDirections.actionToTaskDetail(viewModel.currentTask?.id ?: "")
        )
    }

    private fun navigateToCustomerSign() {
        // Opens customer signing only when isSendBack is true; otherwise the toast is shown
        // instead.
        if (viewModel.currentTask?.isSendBack == true) {
            findNavController().navigate(
                R.id.action_taskFragment_to_customerSignFragment,
                bundleOf("id" to viewModel.currentTask!!.id)
            )
        } else showToast("本订单是送回，无法取件")
    }

    private fun navigateToRoute() {
        val task = viewModel.currentTask
        if (task?.location.isNullOrEmpty()) {
            showToast("此单无客户位置信息，无法导航")
            return
        }
        // MapNavigator gets the task's longitude, latitude and address plus an empty string, and
        // shows its map choices on the child fragment manager.
        if (task != null && fragmentManager != null && context != null) {
            MapNavigator.showMapChooser(
                childFragmentManager,
                requireContext(),
                task.lng,
                task.lat,
                task.address,
                ""
            )
        }
    }

    private fun showAddOrderDialog() {
        val dialog =
            OrderInfoDialogFragment()
        // Name and amount typed in the dialog go to addOrderInfo on confirm.
        dialog.listener = object : OrderInfoDialogFragment.OrderInfoListener {
            override fun onConfirm(name: String, money: String) {
                viewModel.addOrderInfo(name, money)
            }

        }
        dialog.show(childFragmentManager, "ADD_ORDER")
    }

    private fun openHealthCode() {
        showHealthCodeDialog()
    }

    private fun requestTaskSignature() {
        // Only asks the view model; this fragment opens SignDialog only when chooseStepLive
        // delivers step 2.
        viewModel.checkSignDialogShow()
    }

    private fun callSupervisor() {
        // The result is not used here; the choice dialog is opened when supervisorPhonesLive
        // fires.
        viewModel.getSupervisorPhones()
    }

    private fun dialPhone(phone: String) {
        // ACTION_DIAL fills in the dialer without placing the call. Nothing starts when the
        // fragment has no activity.
        val intent = Intent(Intent.ACTION_DIAL)
        intent.data = Uri.parse("tel:$phone")
        activity?.startActivity(intent)
    }

    /**显示开始服务窗口, 判断工单类型
     * @param isFinish 结束服务/开始服务
     * @param type 服务类型
     * @param complaintList 投诉列表
     * */
    private fun showStartOrEndDialog(
        isFinish: Boolean,
        type: String,
        complaintList: ArrayList<ComplainModel>? = null
    ) {

        // With no current task the bundle stays empty and no callback is set on the dialog.
        val dialog = StartServiceDialog()
        val bundle = Bundle().apply {
            viewModel.currentTask?.run {
                putString("area", area)
                putString("name", name)
                putString("actual_start_date", actual_start_date)
                // The date shown is the view model's selected date, formatted by it, not a date
                // read from the task.
                putString("date", viewModel.formatSelectedDate())
                putString("address", address)
                putString("type", type)
                putBoolean("is_finish", isFinish)
                putParcelableArrayList("complains", complaintList)
                // isFinish is checked first, so finishing a dry-clean order goes to endService,
                // not dryCleanCollect. The file from the dialog is used only for dry-clean
                // collection, and starting any other type first writes a "startService" location
                // log entry.
                dialog.callback = { file, complaints ->
                    when {
                        isFinish -> viewModel.endService(complaints)
                        type == "SERVICE_MENU_DRYCLEAN" -> viewModel.dryCleanCollect(file, complaints)
                        else -> {
                            LocationLog.writeLog(requireContext(), "startService")
                            viewModel.startService(requireContext(), complaints)
                        }
                    }
                }
            }
        }
        dialog.arguments = bundle
        dialog.show(childFragmentManager, "start_server")
    }

    /**显示微信群二维码窗口*/
    private fun showWechatQrCode(url: String) {
        val dialog =
            BindWechatDialog()
        dialog.arguments = bundleOf("url" to url)
        dialog.show(childFragmentManager, "qr_code")
    }

    /**打开健康码上传窗口*/
    private fun showHealthCodeDialog() {
        val dialog =
            HealthCodeDialog()
        // Needs a current task; its id goes under "id".
        dialog.arguments = bundleOf("id" to viewModel.currentTask!!.id)
        dialog.show(childFragmentManager, "health_code")
    }

    /**打开分享面板*/
    private fun shareTaskInfo() {
        viewModel.currentTask?.apply {
            // Shares shareInfo through the OnekeyShare panel and also copies the same text to the
            // clipboard.
            val shareSdk = OnekeyShare()
            shareSdk.setText(shareInfo)
            shareSdk.show(MobSDK.getContext())
            ClipboardUtil.getInstance(context).copyText(shareInfo)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**发放优惠券*/
    private fun showCouponDialog() {
        val dialog =
            MultiInputDialog()
        // Two decimal number fields, coupon value then limit value; fields[0] and fields[1] follow
        // that order.
        dialog.setup(
            getString(R.string.coupon),
            listOf(
                MultiInputDialog.Field(
                    getString(R.string.coupon_value),
                    inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                ),
                MultiInputDialog.Field(
                    getString(R.string.limit_value),
                    inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
                )
            )
        ) { fields ->
            val phone = viewModel.currentTask?.phone!!
            // The task's phone and both field values must be non-null here.
            viewModel.sendCoupon(phone, fields[0]!!, fields[1]!!)
        }
        dialog.show(childFragmentManager, "send_coupon")
    }

    private fun notifyCustomerContact() {
        viewModel.getBindPhoneByTaskId()
    }

    private fun showCertificateUpload() {
        // Certificate upload reuses the health-code dialog.
        showHealthCodeDialog()
    }

    /**给家政员推送新订单提醒*/
    private fun postMessageToStaff() {
        // Only the positive button sends. The message names the task's housekeeper, so a current
        // task is required.
        AlertDialog.Builder(requireContext())
            .setTitle(getString(R.string.tip))
            .setMessage("确定要给 ${viewModel.currentTask!!.housekeeper} 推送新订单提醒吗")
            .setNegativeButton(getString(R.string.cancel), null)
            .setPositiveButton(getString(R.string.ensure)) { _, _ ->
                viewModel.sendTmpMsg()
            }.create().show()
    }

    /**客户签名*/
    private fun showSignatureDialog() {
        val dialog =
            SignDialog()
        dialog.callback = SignDialog.SignCallback {
            // The signature from the dialog is passed with the context to getCustomSignToken.
            viewModel.getCustomSignToken(context!!, it)
        }
        dialog.show(childFragmentManager, "user_sign")
    }

    private fun ensureService() {
        // Confirmation is handled wholly by workerEnsure.
        viewModel.workerEnsure()
    }

    private fun openReport() {
        viewModel.currentTask?.also {
            // Sends the task's id under the customerId key; nothing happens without a current
            // task.
            val bundle = Bundle().apply { putString("customerId", it.id) }
            findNavController().navigate(
                R.id.action_taskFragment_to_reportFragment,
                bundle
            )
        }
    }

    /**结束服务*/
    private fun completeServiceType(type: String) {
        if (type == "SERVICE_MENU_HOUSEKEEPING") {
            // Housekeeping ends at once with no complaint list; other types open the start/end
            // dialog in finish mode.
            viewModel.endService(null)
        } else showStartOrEndDialog(true, type)
    }

    private fun openCheckCard() {
        with(viewModel.currentTask!!) {
            // Check-in needs the service to have started, shown by a non-empty actual_start_date.
            // A missing current task throws on the assertion above.
            if (actual_start_date.isNullOrEmpty()) {
                showToast("请先开始服务!")
                return
            }
            val bundle = Bundle().apply {
                putString("customerId", id)
                putString("attentions", attentions)
            }
            findNavController().run {
                // Navigates only from taskFragment, so a repeated step event after leaving does
                // not push a second screen.
                if (currentDestination?.id == R.id.taskFragment) {
                    navigate(
                        R.id.action_taskFragment_to_checkCardFragment, bundle
                    )
                }
            }
        }
    }

    private fun completeFanxinStage() {
        // Opens the work-process screen for the current task's id.
        val command = TaskFragmentDirections.actionToWorkProcess(viewModel.currentTask!!.id)
        findNavController().navigate(command)
    }

    private fun handleStage(permit: Permit) {
        // The stage comes from the stage_name query parameter and is empty when absent;
        // "FAIXIN_STAGE?stage_name=x" gives x. Both the current task and its appointmentId must be
        // non-null.
        val stage = Uri.parse(permit.permitResource).getQueryParameter("stage_name")
        val id = viewModel.currentTask!!.appointmentId!!
        val action = TaskFragmentDirections.actionToRenovate(id, stage ?: "", permit.permitName)
        findNavController().navigate(action)
    }

    /**
     * Runs action only when more than interval ms have passed since the last accepted click on
     * target, as recorded in ClickUtils; a Checkable target passes every time. Example with 800:
     * accepted at 1000, a click at 1700 is ignored and not recorded, and one at 1801 is accepted.
     */
    class DrawerOpenClickListener(private val target: View, private val interval: Long, private val action: () -> Unit) : View.OnClickListener {
        override fun onClick(p0: View?) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ClickUtils.getLastClickTime(target) > interval || target is Checkable) {
                ClickUtils.setLastClickTime(target, currentTime)
                action.invoke()
            }
        }
    }

    class RefreshListener(private val binding: TabServiceFragmentBinding, private val action: () -> Unit) : OnRefreshListener {
        /**
         * Forwards each pull to action.
         */
        override fun onRefresh(it: RefreshLayout) {
            action.invoke()
        }
    }

    inner class TaskScrollListener(private val binding: TabServiceFragmentBinding) :
        RecyclerView.OnScrollListener() {

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            super.onScrollStateChanged(recyclerView, newState)
            // Passes each scroll state change to the view model.
            viewModel.updateScrollState(newState)
        }
    }

    inner class TaskItemDecoration(private val binding: TabServiceFragmentBinding) :
        RecyclerView.ItemDecoration() {

        override fun getItemOffsets(
            outRect: Rect,
            view: View,
            parent: RecyclerView,
            state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // Every row gets 16 dp sides and a 24 dp top, and only the last row also gets a 24 dp
            // bottom. With three rows, rows 0 and 1 get bottom 0 and row 2 gets 24; a single row
            // is both first and last and gets 24.
            val pos = parent.getChildAdapterPosition(view)
            // Assumes an adapter; setupRecyclerView sets it before adding this decoration.
            val count = parent.adapter!!.itemCount
            if (pos == 0) {
                if (pos == count - 1) {
                    outRect.set(
                        dp2px(16F).toInt(),
                        dp2px(24F).toInt(),
                        dp2px(16F).toInt(),
                        dp2px(24F).toInt()
                    )
                } else {
                    outRect.set(
                        dp2px(16F).toInt(),
                        dp2px(24F).toInt(),
                        dp2px(16F).toInt(),
                        0
                    )
                }
            } else if (pos == count - 1) {
                outRect.set(
                    dp2px(16F).toInt(),
                    dp2px(24F).toInt(),
                    dp2px(16F).toInt(),
                    dp2px(24F).toInt()
                )
            } else {
                outRect.set(dp2px(16F).toInt(), dp2px(24F).toInt(), dp2px(16F).toInt(), 0)
            }
        }


    }


    /**
     * Same rule as DrawerOpenClickListener, with i as the interval in milliseconds.
     */
    class DebouncedClickListener(private val target: View, private val i: Long, private val action: () -> Unit) : View.OnClickListener  {

        override fun onClick(p0: View?) {
            val currentTime = System.currentTimeMillis()
            if (currentTime - ClickUtils.getLastClickTime(target) > i || target is Checkable) {
                ClickUtils.setLastClickTime(target, currentTime)
                (target as TextView)
                action.invoke()
            }
        }

    }

    /**
     * Rebuilds every tab from the title list whenever it changes, then reselects the tab whose
     * title equals districtName. A null list leaves no tabs.
     */
    class TabTitlesObserver(private val viewModel: TaskViewModel, private val fragment: TabServiceFragment): Observer<List<String>?> {
        override fun onChanged(it: List<String>?) {
            with(fragment.binding.tabLayout) {
                removeAllTabs()
                it?.forEach {
                    val tab = newTab()
                    tab.text = it
                    addTab(tab)
                }
                // Reselects by exact text; if several titles match, each is selected in turn and
                // the last one stays selected.
                if (viewModel.districtName != null && it!= null) {
                    it.forEachIndexed { index, s ->
                        if (s== viewModel.districtName) {
                            getTabAt(index)?.select()
                        }
                    }
                }
                // Selecting a tab filters tasks by its title; a null title is passed as the string
                // "null".
                addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(tab: TabLayout.Tab?) {
                        viewModel.filterByDistrict(tab?.text.toString())
                    }

                    override fun onTabUnselected(tab: TabLayout.Tab?) {

                    }

                    override fun onTabReselected(tab: TabLayout.Tab?) {

                    }
                })
            }
        }
    }

    class ModelLogObserver(private val viewModel: TaskViewModel) : Observer<HashSet<String>> {
        override fun onChanged(it: HashSet<String>?) {
            // Logs only the view model's identity; the set itself is not read.
            Logger.log("observer", viewModel.toString())
        }
    }


    /**过滤器列表*/
    private lateinit var filterAdapter : FilterAdapter
    private lateinit var adapter : TaskAdapter
    /**
     * Public because TabTitlesObserver, a nested class holding the fragment, reaches the tab
     * layout through it.
     */
    lateinit var binding: TabServiceFragmentBinding

    inner class FilterSpanSizeLookup : GridLayoutManager.SpanSizeLookup() {

        /**
         * Reads the view model's current filter list. Titles, SEARCH_HOUSE_KEEPER items and LINE
         * items span all 3 columns; other items take 1, so three share a row. Positions outside
         * the list, or no list yet, get 1.
         */
        override fun getSpanSize(p0: Int): Int {
            val filterList = viewModel.filterModelsData.value
            return if (filterList != null && p0 >= 0 && p0 < filterList.size) {
                return if (FilterType.isTitle(filterList[p0].type)
                    || filterList[p0].type == FilterType.SEARCH_HOUSE_KEEPER
                    || filterList[p0].type == FilterType.LINE) {
                    3
                } else 1
            } else {
                1
            }
        }

    }

    class ServiceDrawerToggle(activity: Activity?, drawerLayout: DrawerLayout, openId: Int, closeId: Int,
                              private val onOpen: () -> Unit) : ActionBarDrawerToggle(activity, drawerLayout, openId, closeId) {

        /**
         * Runs onOpen after the toggle's own handling, each time the drawer finishes closing.
         */
        override fun onDrawerClosed(drawerView: View) {
            super.onDrawerClosed(drawerView)
            onOpen.invoke()
        }
    }

    companion object {
        /**
         * Log tag used by the init block.
         */
        private const val TAG = "TabServiceFragment"
    }

}
