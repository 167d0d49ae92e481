/*
 * Collects a start time and a set of service workers for either a pickup or a return, then hands
 * them to the host as a DryCleanArrangeParam. The "type" argument picks the button wording and the
 * kind string, and "id" supplies the customer. The time picker fills closeView and the worker
 * search fills confirmView and workerIds. submit validates both before invoking onConfirmListener
 * and dismissing.
 */
package cn.velteto.housekeeper.ui.dialog

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.databinding.DryCleanDialogBinding
import app.res.singleClick
import app.ui.dialog.BaseDialog
import app.util.TimePickerHelper
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.params.DryCleanArrangeParam
import cn.velteto.housekeeper.ui.dialog.work_search.WorkerSearchDialog
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * 干洗安排对话框
 * 提供取件/送回两种模式，采集开始时间与服务人员后通过回调交给宿主
 */
class DryCleanArrangeDialog : BaseDialog() {

    /**
     * Assigned in onCreateView; every other method reads it, so they must run only after the view
     * exists.
     */
    private lateinit var binding: DryCleanDialogBinding
    private var customerId: String? = null
    /**
     * Written only by the worker search callback; it stays null until a pick, and validateInput
     * rejects null or empty.
     */
    private var workerIds: List<String>? = null

    /**
     * Assigned by the host; if it is left null, submit still passes validation and dismisses
     * without delivering anything.
     */
    var onConfirmListener: ((DryCleanArrangeParam) -> Unit)? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return Dialog(context!!, R.style.Theme_HouseKeeper_Dialog_NoTitle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DryCleanDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        setDialogWidth()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 根据类型切换文案
        val type = arguments?.getString("type")
        // Any other value, including a missing "type" argument, gets the return wording.
        binding.cancelView.text = if (type == "ACK") "安排取件" else "安排送回"
        binding.okView.text = if (type == "ACK") "取件时间" else "送回时间"

        // 选择开始时间
        binding.closeView.singleClick {
            openDatePicker()
        }

        // 接收传入的客户ID
        customerId = arguments?.getString("id")

        // 打开人员选择
        binding.confirmView.singleClick {
            openWorkerSearch()
        }

        // 提交安排
        binding.messageView.singleClick {
            submit()
        }

        // 关闭弹窗
        binding.titleView.singleClick {
            dismiss()
        }
    }

    /**
     * 提交安排：生成 DryCleanArrangeParam 并回调
     */
    fun submit() {
        if (!validateInput()) return

        // Built from the customer id, the time exactly as displayed on closeView, the chosen
        // worker ids and a kind string decided by the same "ACK" test as the labels.
        val param = DryCleanArrangeParam(
            customerId!!,
            binding.closeView.text.toString(),
            workerIds,
            if (arguments?.getString("type") == "ACK") "取件" else "送回"
        )
        onConfirmListener?.invoke(param)
        dismiss()
    }

    /**
     * 校验输入
     */
    fun validateInput(): Boolean {
        // closeView's text is the only stored copy of the chosen time, so empty text means no time
        // was picked.
        if (binding.closeView.text.toString().isEmpty()) {
            showToast("请选择开始时间")
            return false
        }

        // A picker result with no ids counts the same as never picking.
        if (workerIds.isNullOrEmpty()) {
            showToast("请选择服务人员")
            return false
        }

        return true
    }

    /**
     * 打开人员选择
     */
    fun openWorkerSearch() {
        val dialog = WorkerSearchDialog()
        val bundle = Bundle().apply {
            putString("customerId", customerId)
            putBoolean("should_arrange", false)
        }
        dialog.arguments = bundle
        // Names and ids are replaced together, so the displayed names and the submitted ids stay
        // in step; picking again overwrites both.
        dialog.callback = { names, ids ->
            binding.confirmView.text = names
            workerIds = ids
        }
        dialog.show(fragmentManager!!, "worker_search")
    }

    /**
     * 打开时间选择
     */
    fun openDatePicker() {
        val timePickerHelper = TimePickerHelper()
        timePickerHelper.showTimePicker(
            context,
            { date, _ ->
                val sdf = SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.getDefault())
                val dateStr = sdf.format(date)
                // The pattern stops at minutes, so ":00" adds a fixed zero-seconds part, giving a
                // value shaped like yyyy-MM-dd HH:mm:00.
                binding.closeView.text = "$dateStr:00"
            },
            null,
            true
        )
    }
}
