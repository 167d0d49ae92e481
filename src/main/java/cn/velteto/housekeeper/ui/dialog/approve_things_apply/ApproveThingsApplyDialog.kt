/*
 * Shows a material request for approval: the request and a warehouse list come from the arguments,
 * the request is bound to the layout, and a spinner picks the source warehouse. Each pick stores
 * the warehouse code on the request and asks the view model for that warehouse's stock of the
 * material. The resulting text appears in the hint. Two clickable views set a status, pass the
 * request to onApplyCallback and close the dialog; the third only closes it.
 */
package cn.velteto.housekeeper.ui.dialog.approve_things_apply

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.databinding.ThingsApplyDialogBinding
import app.ui.dialog.BaseDialog
import app.ui.stock.StockRepository
import cn.velteto.housekeeper.data.model.CommonCode
import cn.velteto.housekeeper.data.model.ThingsApplyModel
import cn.velteto.housekeeper.data.retrofit.HttpManager

class ApproveThingsApplyDialog : BaseDialog() {
    lateinit var binding: ThingsApplyDialogBinding

    private var thingsApplyModel: ThingsApplyModel? = null
    private var warehouses: List<CommonCode>? = null

    /**
     * Receives the request when the user approves or rejects, just before the dialog closes; if it
     * is left null, the decision is not delivered anywhere.
     */
    var onApplyCallback: ((ThingsApplyModel) -> Unit)? = null

    private val viewModel: ApproveThingsApplyViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : androidx.lifecycle.ViewModel> create(modelClass: Class<T>): T {
                // The factory runs only when this dialog has no stored view model yet; later
                // lookups reuse the existing one and its repository.
                val repository = StockRepository(HttpManager.instance)
                return ApproveThingsApplyViewModel(repository) as T
            }
        }).get(ApproveThingsApplyViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = ThingsApplyDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Dialog takes 90% of the screen width
        dialog?.apply {
            window?.setLayout((resources.displayMetrics.widthPixels * 0.9).toInt(),
                WindowManager.LayoutParams.WRAP_CONTENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner

        thingsApplyModel = arguments?.getParcelable<ThingsApplyModel>("apply_info")
        // approveCount starts as a copy of count, so unless something else changes it, the
        // approval covers the full requested amount.
        thingsApplyModel?.approveCount = thingsApplyModel?.count
        warehouses = arguments?.getParcelableArrayList("warehouses")
        binding.setThingsApplyModel(thingsApplyModel)
        binding.spinnerView.setData(warehouses!!)
        // The position indexes the same list passed to setData, so the warehouse stored on the
        // request and the one queried for stock are the same entry.
        binding.spinnerView.onItemSelected { position ->
            thingsApplyModel?.fromWarehouse = warehouses!![position].codeValue
            viewModel.fetchStockCount(warehouses!![position].codeValue,
                thingsApplyModel?.housekeepMaterialName)
        }
        // Closes without changing the request or calling onApplyCallback.
        binding.contentText.setOnClickListener {
            this.dismissAllowingStateLoss()
        }

        binding.remarkText.setOnClickListener {
            // The status is set on the same object that is bound to the layout, so the callback
            // also receives the chosen fromWarehouse and approveCount.
            thingsApplyModel!!.status = "REJECT"
            onApplyCallback?.invoke(thingsApplyModel!!)
            this.dismissAllowingStateLoss()
        }

        binding.titleText.setOnClickListener {
            thingsApplyModel!!.status = "APP"
            onApplyCallback?.invoke(thingsApplyModel!!)
            this.dismissAllowingStateLoss()
        }
        viewModel.stockCount.observe(viewLifecycleOwner) {
            binding.hintText.text = it
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
