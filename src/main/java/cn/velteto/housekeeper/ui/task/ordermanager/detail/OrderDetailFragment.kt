/*
 * Shows the detail screen for one appointment. It binds an OrderDetailViewModel to the inflated
 * layout, fills three lists (customer components, records and orders) and turns one-shot
 * view-model events into dialogs, screen changes or a phone dial. Control flows from a view-model
 * event to a dialog or destination, and the dialog callbacks call back into the view model, often
 * with loadData. An activity-scoped AppointViewModel, fetched in onAttach, feeds provider lists
 * and save results into the same view model. The binding survives view recreation, so adapters,
 * observers and the toolbar are set up only on the first view; later returns only reload orders
 * when the view model reports modified.
 */
package cn.velteto.housekeeper.ui.task.ordermanager.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.EventObserver
import app.databinding.FragmentOrderDetailBinding
import app.core.AppointViewModel
import app.core.RepositoryProvider
import app.ui.dialog.AlertDialogFragment
import app.ui.dialog.OptionsDialog
import app.ui.dialog.OrderInfoDialogFragment
import app.ui.dialog.ParentOrderDialog
import app.ui.dialog.QrCodeDialog
import app.ui.dialog.ServerRecordDialog
import app.ui.dialog.TransferDialog
import app.order.manager.detail.AppointOrderAdapter
import app.order.manager.detail.AppointRecordAdapter
import app.order.manager.detail.CustomerInfoAdapter
import app.order.manager.detail.OrderDetailFragmentDirections
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.AppointCustomerModel
import cn.velteto.housekeeper.data.model.AppointOrderModel
import cn.velteto.housekeeper.ui.BaseFragment
import cn.velteto.housekeeper.ui.dialog.dispatch_appoint.DispatchAppointDialog
import cn.velteto.housekeeper.ui.dialog.update_rate.UpdateServiceRateDialog

class OrderDetailFragment : BaseFragment() {

    /**
     * Entries for an order's option menu. The dialog hands back the chosen text, and
     * showMoreOptions matches on these text values, so each text must stay distinct.
     */
    enum class MoreOptions(val text: String) {
        CANCEL("取消"), TRANSFER("移交"), LINK("关联父订单"),ENSURE_PAY("确认支付")
    }

    /**
     * Held for the fragment's whole lifetime rather than per view, so onCreateView reuses the same
     * view tree when the fragment comes back from the back stack.
     */
    private var binding: FragmentOrderDetailBinding? = null
    /**
     * Set to false once onCreateView finds an existing binding. initData then skips argument
     * loading and all one-time setup, which is still attached to the reused view.
     */
    private var firstLoad = true
    private lateinit var adapter: CustomerInfoAdapter
    private lateinit var orderAdapter: AppointOrderAdapter
    private lateinit var recordAdapter: AppointRecordAdapter
    /**
     * Created lazily through a factory that passes the task repository, because the view model
     * needs a constructor argument. The unchecked cast holds since only OrderDetailViewModel is
     * ever requested.
     */
    override val viewModel by lazy {
        ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return OrderDetailViewModel(RepositoryProvider.taskRepository) as T
            }
        }).get(OrderDetailViewModel::class.java)
    }
    private lateinit var sharedModel: AppointViewModel

    /**
     * Called when the fragment is attached to its context.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws when there is no activity. The shared model is scoped to the activity, so other
        // screens in the same activity can feed it values.
        sharedModel = activity?.run {
            ViewModelProviders.of(this).get(AppointViewModel::class.java)
        } ?: throw Exception("Invalid Activity")
        // Observers here use the fragment as owner, so they stay registered until detach, across
        // any number of view recreations.
        sharedModel.providerList.observe(this, Observer {
            viewModel.updateDispatchAllowed(it)
        })
        // A save result published on the shared model triggers a full reload of this screen.
        sharedModel.saveResult.observe(this, EventObserver {
            viewModel.loadData()
        })
        sharedModel.mediaListEvent.observe(this, EventObserver {
            viewModel
        })
    }

    /**
     * Called to have the fragment instantiate its user interface view.
     */
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        if (binding == null) {
            // Giving the binding the view model lets layout expressions read its data and route
            // clicks to it directly.
            binding = FragmentOrderDetailBinding.inflate(inflater, container, false).apply {
                viewModel = this@OrderDetailFragment.viewModel
            }
        } else {
            firstLoad = false
        }

        // Safe to assert here, since both branches leave the binding set.
        return binding!!.root
    }

    /**
     * Init values from bundle and other initializations.
     */
    override fun initData(savedInstanceState: Bundle?) {
        // Set on every call because viewLifecycleOwner is new for each view, even when the binding
        // is reused.
        binding!!.lifecycleOwner = viewLifecycleOwner

        // Runs before the firstLoad check, so returning to an existing view still refreshes the
        // orders when the view model is marked modified.
        if (viewModel.modified){
            viewModel.reloadOrders()
        }

        if (!firstLoad) return

        // The appointment id is read from the "customerId" argument. Without arguments nothing
        // loads, but the adapters and observers are still set up.
        arguments?.let {
            viewModel.appointId = it.getString("customerId")
            viewModel.loadData()
        }

        // Must come before addObservers, because the customerComponents observer writes to the
        // lateinit adapter.
        initAdapters()
        addObservers()

        // init toolbar
        initToolbar()
    }

    private fun initAdapters(){
        adapter = CustomerInfoAdapter()
        adapter.listener = object : CustomerInfoAdapter.CustomerInfoListener{
            override fun onImageClick(images: List<String>, pos: Int) {
                val bundle = Bundle()
                // The cast needs the images list to be an ArrayList at runtime.
                bundle.putStringArrayList("list", images as ArrayList<String>)
                bundle.putInt("pos", pos)
                findNavController().navigate(R.id.showImagesFragment, bundle)
            }

            override fun onDataClick(component: AppointCustomerModel.Component) {
                // Only the component labelled "联系方式" reacts. Its data becomes a tel: URI for
                // ACTION_DIAL, which opens the dialer without placing the call. Every other label
                // is ignored.
                when(component.label){
                    "联系方式" -> {
                        val intent = Intent(Intent.ACTION_DIAL)
                        intent.data = Uri.parse("tel:" + component.data)
                        activity?.startActivity(intent)
                    }
                }
            }

        }

        binding?.let {
            it.extraList.layoutManager = LinearLayoutManager(context)
            it.extraList.adapter = adapter

            // The record and order adapters receive the view model itself, so their item actions
            // reach it without a listener in this fragment.
            recordAdapter = AppointRecordAdapter(viewModel)
            it.logisticList.layoutManager = LinearLayoutManager(context)
            it.logisticList.adapter = recordAdapter

            orderAdapter = AppointOrderAdapter(viewModel)
            it.goodsList.layoutManager = LinearLayoutManager(context)
            it.goodsList.adapter = orderAdapter
        }
    }

    private fun initToolbar(){
        // The right toolbar image opens the dispatch dialog with the current provider id and
        // appointId. The provider id is null while the customer has not loaded.
        binding?.toolBar?.let {toolBar ->
            toolBar.setRightImageClick(View.OnClickListener {
                val dialog = DispatchAppointDialog()
                val args = Bundle()
                args.putString("provider_id", viewModel.customer.value?.providerId)
                args.putString("appoint_id", viewModel.appointId)
                dialog.arguments = args

                dialog.listener = object : DispatchAppointDialog.ProviderSelectListener {
                    // Any selection reloads the whole detail; the selected id is not used here.
                    override fun onProviderSelected(id: String) {
                        // loading data again
                        viewModel.loadData()
                    }
                }

                dialog.show(childFragmentManager, "DISPATCH")
            })
        }
    }

    private fun addObservers(){
        // Registered with the fragment as owner and only on first load, so a recreated view does
        // not add duplicate observers.
        viewModel.customerComponents.observe(this, Observer {
            adapter.components = it
        })

        viewModel.selectedOrder.observe(this, EventObserver {
            showMoreOptions(it)
        })

        // Opens the order-info dialog; the name and price the user confirms go to addOrderInfo.
        viewModel.loadingEvent.observe(this, EventObserver {
            val dialog = OrderInfoDialogFragment()
            dialog.listener = object : OrderInfoDialogFragment.OrderInfoListener {
                override fun onConfirm(name: String, price: String) {
                    viewModel.addOrderInfo(name, price)
                }
            }
            dialog.show(childFragmentManager, "ADD_ORDER")
        })

        // Opens the time-range dialog, seeded with the loaded customer's order duration; the
        // chosen range goes to addServerRecord.
        viewModel.alert.observe(this, EventObserver {
            val dialog = ServerRecordDialog()
            dialog.listener = object : ServerRecordDialog.TimeRangeListener {
                override fun onRangeSelected(startTime: String, endTime: String) {
                    if (startTime != null) {
                        viewModel.addServerRecord(startTime, endTime)
                    } else {
                        showToast("未选择开始时间")
                    }
                }
            }
            val bundle = Bundle()
            bundle.putString("duration", viewModel.customer.value?.orderDuration)
            dialog.arguments = bundle
            dialog.show(childFragmentManager, "ADD_RECORD")
        })

        // Asks for confirmation before ensureDeleteRecord receives the event's record; the
        // negative button only dismisses.
        viewModel.selectedRecord.observe(this, EventObserver {
            AlertDialog.Builder(requireContext())
                    .setTitle(getString(R.string.tip))
                    .setMessage(getString(R.string.ensure_delete_record))
                    .setNegativeButton("取消", null)
                    .setPositiveButton("删除"
                    ){ _, _ ->
                        viewModel.ensureDeleteRecord(it)
                    }.create().show()
        })

        // Opens the same image viewer as customer images, but without a "pos", with the event's
        // URL list.
        viewModel.payUrl.observe(this, EventObserver {
            // show images
            val bundle = Bundle().apply {
                putStringArrayList("list", it as ArrayList<String>)
            }
            findNavController().navigate(R.id.showImagesFragment, bundle)
        })

        // The event's string is passed as "url" to the QR code dialog.
        viewModel.payment.observe(this, EventObserver {
            val qrDialog = QrCodeDialog()
            val bundle = Bundle().apply {
                putString("url", it)
            }
            qrDialog.arguments = bundle
            qrDialog.show(childFragmentManager, "QRCode")
        })

        // Navigates to task detail through the generated direction, carrying the event's value.
        viewModel.recordId.observe(this, EventObserver {
            val direction = OrderDetailFragmentDirections.toTaskDetail(it)
            findNavController().navigate(direction)
        })

        // The event string is split on commas into appointment_id and customer_id, so "a1,c9"
        // yields a1 and c9. The string needs at least one comma, or list[1] throws.
        viewModel.toast.observe(this, EventObserver {
            val bundle = Bundle()
            val list = it.split(",")
            bundle.putString("appointment_id", list[0])
            bundle.putString("customer_id", list[1])
            findNavController().navigate(R.id.action_orderDetailFragment_to_appointCreateFragment, bundle)
        })

        // After a successful rate update, the detail reloads.
        viewModel.dispatchDialog.observe(this, EventObserver {
            val dialog = UpdateServiceRateDialog()
            val bundle = Bundle()
            bundle.putString("appointment_id", viewModel.appointId)
            dialog.arguments = bundle
            dialog.completionListener = object : UpdateServiceRateDialog.RateUpdateListener {
                override fun onSuccess() {
                    viewModel.loadData()
                }

            }
            dialog.show(childFragmentManager, "update_service_rate")
        })

        viewModel.statusList.observe(this, EventObserver {
            val dialog = OptionsDialog()
            val bundle = Bundle()
            // Items go in through arguments here, while the pay-way and more-options dialogs set
            // dialog.options directly.
            bundle.putStringArrayList("items", ArrayList(it.map { item -> item.codeValue }))
            dialog.arguments = bundle
            dialog.show(childFragmentManager, "status_list")

            dialog.listener = object : OptionsDialog.OptionSelectListener{
                override fun onOptionSelected(text: String) {
                    // Text maps back to a model by the first equal codeValue, so duplicate labels
                    // resolve to the earliest item. After confirmation, the model's code is sent
                    // to updateStatus.
                    val selectedModel = it.firstOrNull { item -> item.codeValue == text }
                    if (selectedModel != null) {
                        AlertDialogFragment.Builder(context)
                            .setTitle("修改状态")
                            .setMessage("确定要将预约状态改为${selectedModel.codeValue}吗")
                            .setNegativeButton("取消", null)
                            .setPositiveButton("确定") { _, _ ->
                                viewModel.updateStatus(selectedModel.code)
                            }.build().show(childFragmentManager, "ensure_alter_status")
                    }
                }
            }
        })

        // Opens the related-order screen for the current appointment.
        viewModel.refresh.observe(this, EventObserver {
            val bundle = Bundle()
            bundle.putString("appointment_id", viewModel.appointId)
            findNavController().navigate(R.id.action_orderDetailFragment_to_relativeOrderFragment, bundle)
        })

        viewModel.editOrder.observe(this, EventObserver {
            val bundle = Bundle()
            bundle.putString("order_id", it.orderId)
            // The safe cast yields null instead of throwing when the media list is null or not an
            // ArrayList, so "remote_urls" may be absent.
            bundle.putStringArrayList("remote_urls", it.orderMediaList?.map { mediaModel -> mediaModel.mediaUrl } as? ArrayList<String>)
            findNavController().navigate(R.id.action_orderDetailFragment_to_extraFileFragment, bundle)
        })

        viewModel.confirmPay.observe(this, EventObserver {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.tip)
                .setMessage(R.string.ensure_cancel_order)
                .setNegativeButton(R.string.give_up, null)
                .setPositiveButton(R.string.ensure){ _, _ ->
                    val orderId = it.orderId
                    // On confirmation, the order id goes to ensureCancelOrder; a null id only
                    // shows a toast.
                    if (orderId != null){
                        viewModel.ensureCancelOrder(orderId)
                    }else{
                        showToast(getString(R.string.id_is_null))
                    }
                }.create().show()
        })

        // The event carries an order id and its pay ways. The chosen label maps back to a pay-way
        // code for confirmPayWithPayWay, and a missing match or null code shows a toast.
        viewModel.copyText.observe(this, EventObserver {
            val orderId = it.orderId
            val payWays = it.payWays
            val dialog = OptionsDialog()
            dialog.options = payWays.map { item -> item.codeValue }
            dialog.show(childFragmentManager, "pay_ways")
            dialog.listener = object : OptionsDialog.OptionSelectListener {
                override fun onOptionSelected(text: String) {
                    val model = payWays.firstOrNull { item -> item.codeValue==text }
                    val code = model?.code
                    if (code != null){
                        viewModel.confirmPayWithPayWay(code, orderId)
                    }else{
                        showToast("数据异常")
                    }
                }
            }
        })
    }

    private fun showMoreOptions(order: AppointOrderModel){
        // All four options are offered for every order, whatever its state.
        val options = listOf(MoreOptions.CANCEL,MoreOptions.TRANSFER,MoreOptions.LINK,MoreOptions.ENSURE_PAY)
        val dialog = OptionsDialog()
        dialog.options = options.map { it.text }
        dialog.listener = object : OptionsDialog.OptionSelectListener{
            override fun onOptionSelected(text: String) {
                // Matching is by display text. CANCEL and ENSURE_PAY go to the view model, while
                // TRANSFER and LINK open further dialogs here.
                when(text){
                    MoreOptions.CANCEL.text -> {
                        viewModel.selectOrder(order)
                    }
                    MoreOptions.TRANSFER.text -> {
                        showTransferDialog(order)
                    }
                    MoreOptions.LINK.text -> {
                        showLinkParentOrderDialog(order)
                    }
                    MoreOptions.ENSURE_PAY.text -> {
                        viewModel.confirmPay(order)
                    }
                }
            }
        }
        dialog.show(childFragmentManager, "more_option")
    }

    private fun showLinkParentOrderDialog(order: AppointOrderModel) {
        val dialog = ParentOrderDialog()
        // The order must have an orderNumber; the non-null assertion throws inside the callback
        // otherwise.
        dialog.setCallback { parentOrderNo ->
            viewModel.bindParentOrder(order.orderNumber!!, parentOrderNo)
        }
        dialog.show(childFragmentManager, "separate_order")
    }


    private fun showTransferDialog(order: AppointOrderModel){
        val dialog = TransferDialog()
        // The order must have an orderId; the dialog's result is passed with it to transformOrder.
        dialog.resultCallback = {
            viewModel.transformOrder(order.orderId!!, it)
        }
        dialog.show(childFragmentManager, "transfer_dialog")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
