package cn.velteto.housekeeper.ui.task.detail

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.core.RepositoryProvider
import app.databinding.TaskDetailFragmentBinding
import app.res.EventObserver
import app.taskdetail.ComplainAdapter
import app.taskdetail.TaskDetailFragmentArgs
import app.taskdetail.TaskDetailFragmentDirections
import app.ui.dialog.OptionsDialog
import app.ui.dialog.SignImageDialog
import app.util.TimePickerHelper
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.ComplainModel
import cn.velteto.housekeeper.ui.BaseFragment
import cn.velteto.housekeeper.ui.dialog.SpecialOrderDialog
import cn.velteto.housekeeper.ui.dialog.address.SelectAddressDialog
import cn.velteto.housekeeper.ui.dialog.complain.GenerateComplainDialog
import cn.velteto.housekeeper.ui.dialog.work_search.WorkerSearchDialog
import cn.velteto.housekeeper.widgets.PropertyItemView
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 任务详情: shows one service (argument id) and lets the manager edit its times, status and
 * remarks, confirm it, change its housekeepers and address, sign in on site and raise complaints.
 */
class TaskDetailFragment : BaseFragment() {

    private val args: TaskDetailFragmentArgs by navArgs()

    override val viewModel: TaskDetailViewModel by lazy {
        ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return TaskDetailViewModel(RepositoryProvider.taskRepository) as T
            }
        }).get(TaskDetailViewModel::class.java)
    }

    private lateinit var binding: TaskDetailFragmentBinding
    private lateinit var complainAdapter: ComplainAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = TaskDetailFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        viewModel.taskId = args.id
        complainAdapter = ComplainAdapter(viewModel)
        binding.recyclerView.adapter = complainAdapter
        initClicks()
        addObservers()
        viewModel.getData()
    }

    private fun initClicks() {
        binding.run {
            // Expected start, expected end, actual start and actual end are edit types 1 to 4.
            propertyItem10.setContentClick(View.OnClickListener { pickDate(propertyItem10, 1) })
            propertyItem8.setContentClick(View.OnClickListener { pickDate(propertyItem8, 2) })
            propertyItem2.setContentClick(View.OnClickListener { pickDate(propertyItem2, 3) })
            propertyItem1.setContentClick(View.OnClickListener { pickDate(propertyItem1, 4) })
            propertyItem14.setContentClick(View.OnClickListener { showStatusOptions() })
            propertyItem15.setContentClick(View.OnClickListener { showWorkerSearch() })
            propertyItem4.onTitleNearClick(View.OnClickListener { viewModel.getHousekeeperServiceTimes() })
            propertyItem5.setContentClick(View.OnClickListener { showSelectAddress() })
            propertyItem9.setContentClick(View.OnClickListener { openOrderDetail() })
            propertyItem11.setContentClick(View.OnClickListener {
                viewModel.taskDetail.value?.appointment?.customerId?.let {
                    findNavController().navigate(TaskDetailFragmentDirections.actionToCustomerTag(it))
                } ?: showToast(getString(R.string.customer_id_is_null))
            })
            propertyItem12.setContentClick(View.OnClickListener {
                val intent = Intent(Intent.ACTION_DIAL)
                intent.data = Uri.parse("tel:" + viewModel.taskDetail.value?.serviceDetail?.customerPhone)
                activity?.startActivity(intent)
            })
            propertyItem16.setContentClick(View.OnClickListener { showSign() })
            // A complaint is built from the callback remark as it is typed now.
            propertyItem4.onTitleEndClick(View.OnClickListener {
                viewModel.buildComplain(propertyItem4.getEditInfo())?.let { showGenerateComplain(it) }
            })
            root.findViewById<PropertyItemView>(R.id.manager_visit_way)?.onTitleEndClick(
                View.OnClickListener { viewModel.getLocationAndUploadSupervisorSign() })
            // The three ways are exclusive. The checked box's text is the callback way.
            val wayChecks = listOf(firstCheckBox, secondCheckBox, thirdCheckBox)
            wayChecks.forEach { check ->
                check.setOnCheckedChangeListener { button, isChecked ->
                    if (isChecked) {
                        wayChecks.filter { it != button }.forEach { it.isChecked = false }
                        viewModel.supervisorCallbackWay = button.text.toString()
                    } else if (viewModel.supervisorCallbackWay == button.text.toString()) {
                        viewModel.supervisorCallbackWay = null
                    }
                }
            }
            picturesView.listener = { list, pos ->
                findNavController().navigate(
                    R.id.showImagesFragment,
                    bundleOf("list" to ArrayList(list), "pos" to pos)
                )
            }
            toolbar.setRightTextClick(View.OnClickListener {
                val detail = viewModel.taskDetail.value
                findNavController().navigate(
                    R.id.action_taskDetailFragment_to_familyInfoFragment,
                    bundleOf(
                        "customerId" to detail?.appointment?.customerId,
                        "appointmentId" to detail?.appointment?.id
                    )
                )
            })
            toolbar.setRightImageClick(View.OnClickListener {
                val dialog = SpecialOrderDialog()
                dialog.arguments = bundleOf("customerId" to viewModel.taskId)
                dialog.show(childFragmentManager, "special_order")
            })
            secondButton.setOnClickListener {
                viewModel.updateData(
                    propertyItem13.getChecked(),
                    propertyItem6.getEditInfo(),
                    propertyItem4.getEditInfo(),
                    propertyItem7.getEditInfo(),
                    propertyItem3.getEditInfo(),
                    true
                )
            }
        }
    }

    private fun addObservers() {
        viewModel.taskDetail.observe(viewLifecycleOwner, Observer { detail ->
            complainAdapter.submitList(detail.serviceDetail?.complaints)
            binding.picturesView.setImages(detail.serviceDetail?.serviceDetailImgs?.mapNotNull { it.imageUrl })
            listOf(binding.firstCheckBox, binding.secondCheckBox, binding.thirdCheckBox).forEach {
                it.isChecked = it.text.toString() == detail.serviceDetail?.supervisorCallbackWay
            }
            binding.toolbar.setRightTextVisibility(detail.familyShow)
            binding.toolbar.setRightImageVisibility(detail.served)
        })
        // A deleted signature leaves the field showing the name alone.
        viewModel.signed.observe(viewLifecycleOwner, Observer {
            viewModel.taskDetail.value?.let { binding.propertyItem16.setContentInfo(it.getNameSign()) }
        })
        viewModel.supervisorSigned.observe(viewLifecycleOwner, Observer {
            binding.root.findViewById<PropertyItemView>(R.id.manager_visit_way)?.setTitleBtnEnabled(it != true)
        })
        // A reload after a change is handed to the shared model, so the task list refreshes too.
        viewModel.taskDetailResult.observe(viewLifecycleOwner, EventObserver {
            sharedViewModel.taskDetail.value = it
        })
        // An actual end date on a service that is not yet served marks it as rework.
        viewModel.reworkResult.observe(viewLifecycleOwner, EventObserver {
            binding.propertyItem13.setBoxCheck(1)
        })
        viewModel.serviceTimesResult.observe(viewLifecycleOwner, EventObserver { times ->
            val dialog = OptionsDialog()
            dialog.arguments = bundleOf("items" to ArrayList(times.map { it.getDateAll() }))
            dialog.show(childFragmentManager, "service_times")
        })
        viewModel.complainResult.observe(viewLifecycleOwner, EventObserver {
            showGenerateComplain(it)
        })
    }

    private fun pickDate(item: PropertyItemView, dateEditType: Int) {
        TimePickerHelper().showTimePicker(context, OnTimeSelectListener { date, _ ->
            // The picker gives minute precision; ":00" completes "yyyy-MM-dd HH:mm:ss".
            val text = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault()).format(date) + ":00"
            viewModel.updateDate(text, dateEditType)
        }, item.getContentInfo())
    }

    private fun showStatusOptions() {
        val dialog = OptionsDialog()
        dialog.arguments = bundleOf("items" to arrayListOf("已服务", "未服务"))
        dialog.listener = object : OptionsDialog.OptionSelectListener {
            override fun onOptionSelected(item: String) {
                viewModel.updateStatus(item)
            }
        }
        dialog.show(childFragmentManager, "status")
    }

    private fun showWorkerSearch() {
        val dialog = WorkerSearchDialog()
        dialog.arguments = bundleOf("customerId" to viewModel.taskId, "should_arrange" to true)
        dialog.listener = object : WorkerSearchDialog.WorkerSelectListener {
            override fun onWorkerSelected(houseKeeperId: String) {
                viewModel.getData()
            }
        }
        dialog.show(childFragmentManager, "worker_search")
    }

    private fun showSelectAddress() {
        val dialog = SelectAddressDialog()
        dialog.arguments = bundleOf(
            "customer_id" to viewModel.taskDetail.value?.appointment?.customerId,
            "service_detail_id" to viewModel.taskId
        )
        dialog.onAddressSelected = { viewModel.getData() }
        // The dialog's "add" entry opens the address form for this customer.
        dialog.onConfirm = {
            findNavController().navigate(
                R.id.action_taskDetailFragment_to_editAddressFragment,
                bundleOf("customer_id" to viewModel.taskDetail.value?.appointment?.customerId)
            )
        }
        dialog.show(childFragmentManager, "select_address")
    }

    private fun openOrderDetail() {
        val detail = viewModel.taskDetail.value ?: return
        // The appointment opens only when it belongs to the same provider as the service.
        if (detail.canGoAppointment) {
            findNavController().navigate(
                R.id.action_taskDetailFragment_to_orderDetailFragment,
                bundleOf("customerId" to detail.appointment?.id)
            )
        }
    }

    private fun showSign() {
        val sign = viewModel.taskDetail.value?.serviceDetail?.customerSign
        if (sign.isNullOrEmpty()) return
        val dialog = SignImageDialog()
        dialog.arguments = bundleOf("url" to sign)
        // Confirming the shown signature deletes it.
        dialog.setOnConfirmClickListener(object : SignImageDialog.OnConfirmListener {
            override fun onConfirm() {
                viewModel.deleteSign()
            }
        })
        dialog.show(childFragmentManager, "sign_image")
    }

    private fun showGenerateComplain(complain: ComplainModel) {
        val dialog = GenerateComplainDialog()
        dialog.arguments = bundleOf("complain" to complain)
        dialog.onCloseCallback = { viewModel.getData() }
        dialog.show(childFragmentManager, "generate_complain")
    }
}
