/*
 * Edits an item application: it reads a ThingsApplyModel from the arguments, prefills count and
 * remark, and lets the user pick a warehouse and an item before submitting. onViewCreated hands
 * the model to the view model before it attaches observers and loads warehouses. The observers
 * push the warehouse list, the chosen warehouse index and the chosen item into the views. A
 * successful edit runs confirmCallback and closes the dialog.
 */
package cn.velteto.housekeeper.ui.dialog.edit_apply_things

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import app.res.ClickUtils
import app.res.EventObserver
import app.databinding.DialogEditApplyThingsBinding
import app.ui.dialog.BaseDialog
import app.ui.things.ThingsRepository

import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.ThingsApplyModel
import cn.velteto.housekeeper.data.retrofit.HttpManager
import cn.velteto.housekeeper.ui.dialog.EditSelectDialog

/*
    修改物品申请单
 */
class EditApplyThingsDialog : BaseDialog() {
    private lateinit var binding: DialogEditApplyThingsBinding

    // 修改成功后的回调
    var confirmCallback: (() -> Unit)? = null

    /**
     * Created lazily on first use. The factory ignores modelClass and always builds an
     * EditApplyThingsViewModel backed by a ThingsRepository over HttpManager.instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, ViewModelFactory()).get(EditApplyThingsViewModel::class.java)
    }

    class ViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return EditApplyThingsViewModel(ThingsRepository(HttpManager.instance)) as T
        }
    }

    private fun addObservers() {
        // 仓库列表发生变化，更新界面
        with(viewModel) {
            // On every list change, the spinner data is replaced and the selection listener is
            // registered again, forwarding the position to selectWarehouse.
            warehouses.observe(viewLifecycleOwner, Observer<List<CommonCode>> { codes ->
                binding.spinnerView.setData(codes)
                binding.spinnerView.onItemSelected { position ->
                    selectWarehouse(position)
                }
            })

            // 仓库选择发生改变，更新界面
            warehouseIndex.observe(viewLifecycleOwner, EventObserver { index ->
                binding.spinnerView.setSelection(index)
            })

            // 物品选择发生改变，更新界面
            thingsSelection.observe(viewLifecycleOwner, EventObserver { things ->
                binding.textView.data = things.name
            })

            // 更新事件
            editResult.observe(viewLifecycleOwner, EventObserver {
                // The callback runs before the dismiss. dismissAllowingStateLoss lets the dismiss
                // go through even after the fragment state has been saved.
                confirmCallback?.invoke()
                dismissAllowingStateLoss()
            })
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DialogEditApplyThingsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // take 85% of the screen width
        val window = dialog?.window ?: return
        // Runs on every resume. For example, a 1080 px wide screen gives 918 px, while the height
        // wraps the content.
        window.setLayout((resources.displayMetrics.widthPixels * 0.85).toInt(), ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets binding expressions observe LiveData for the lifetime of the view.
        binding.lifecycleOwner = viewLifecycleOwner
        initArguments()
        initViews()
        addObservers()
        viewModel.refreshWarehouses()
    }

    private fun initArguments() {
        // 初始化数据
        val arguments = arguments
        val applyModel = arguments?.getParcelable<ThingsApplyModel>("things_apply")
        // Called even when the argument is null, before the early return, so the view model always
        // receives what was passed. Only the prefill is skipped.
        viewModel.setApplyModel(applyModel)
        applyModel ?: return

        // 初始化一些已有的值
        binding.run {
            editView.data = applyModel.count
            multiLineEdit.data = applyModel.remark
        }
    }

    private fun initViews() {
        binding.run {
            // 取消按钮
            subtitleText.setOnClickListener {
                dismissAllowingStateLoss()
            }

            // 确认按钮
            titleText.setOnClickListener {
                // Passes the current text of both fields. The outcome comes back through
                // editResult.
                viewModel.submitEdit(editView.data, multiLineEdit.data)
            }

            // 物品选择
            textView.setOnClickListener {
                // 800ms 内的重复点击忽略
                val currentTimeMillis = System.currentTimeMillis()
                // A click passes only when more than 800 ms have elapsed since the last accepted
                // one. For example, clicks at 1000 ms and 1500 ms differ by 500 ms, so the second
                // is ignored. Checkable views skip this check, and the timestamp is updated only
                // on accepted clicks.
                if (currentTimeMillis - ClickUtils.getLastClickTime(textView) > 800L || (textView as View) is Checkable) {
                    ClickUtils.setLastClickTime(textView, currentTimeMillis)
                    // The current thingsList value is handed over as is, so it is null if nothing
                    // has loaded yet. The picked item is stored and shown directly, without
                    // waiting for thingsSelection.
                    EditSelectDialog.showThingsInfoDialog(
                        childFragmentManager, viewModel.thingsList.value
                    ) {
                        viewModel.setSelectedThings(it)
                        textView.data = it.name
                    }
                }
            }
        }
    }
}
