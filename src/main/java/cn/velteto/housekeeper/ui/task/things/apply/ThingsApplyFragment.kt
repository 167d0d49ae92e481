/*
 * Shows a list of material applications filtered by status and warehouse, and lets the user edit
 * pending items or approve them, depending on the menu type passed in through navigation
 * arguments. The ViewModel holds the option and apply lists as LiveData. The fragment binds those
 * lists to two pop-up selectors and a RecyclerView adapter, and sends selections, edits and
 * approval results back to the ViewModel. The view binding is kept across view recreation, so
 * setup runs only on the first creation.
 */
package cn.velteto.housekeeper.ui.task.things.apply

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ThingsApplyBinding
import app.res.EventObserver
import app.task.things.apply.ThingsApplyAdapter
import app.task.things.apply.ThingsApplyFragmentArgs
import app.task.things.apply.ThingsApplyFragmentDirections
import app.task.things.apply.ThingsApplyRepository
import app.util.SpacingItemDecoration
import cn.velteto.housekeeper.data.model.ThingsApplyModel
import cn.velteto.housekeeper.data.retrofit.HttpManager
import cn.velteto.housekeeper.ui.BaseFragment
import cn.velteto.housekeeper.ui.dialog.approve_things_apply.ApproveThingsApplyDialog
import cn.velteto.housekeeper.ui.dialog.edit_apply_things.EditApplyThingsDialog

class ThingsApplyFragment : BaseFragment() {
    /**
     * The factory passes a repository built on HttpManager.instance into the ViewModel;
     * ViewModelProvider calls it only when this fragment has no stored ThingsApplyViewModel yet.
     */
    private val viewModelLazy: ThingsApplyViewModel by lazy {
        val factory: ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val repository = ThingsApplyRepository(HttpManager.instance)
                return ThingsApplyViewModel(repository) as T
            }
        }
        ViewModelProvider(this, factory).get(ThingsApplyViewModel::class.java)
    }
    private val args by navArgs<ThingsApplyFragmentArgs>()

    override val viewModel: ThingsApplyViewModel
        get() = viewModelLazy

    /**
     * This outlives the view, so a fragment coming back from the back stack reuses the same
     * inflated layout instead of inflating it again.
     */
    private var binding: ThingsApplyBinding? = null
    private lateinit var thingsAdapter: ThingsApplyAdapter
    private var shouldLoad = true //是否是新的
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (binding == null) {
            binding = ThingsApplyBinding.inflate(inflater, container, false)
            binding!!.viewModel = viewModelLazy
        }else{
            // A second onCreateView with an existing binding marks the screen as already set up.
            shouldLoad = false
        }
        return binding!!.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // This is set on every call because each new view gets a new viewLifecycleOwner.
        binding!!.lifecycleOwner = viewLifecycleOwner
        // Returning early on reuse avoids adding a second item decoration, registering duplicate
        // observers and reloading options.
        if (!shouldLoad) {
            return
        }
        // The material type is set before loadOptions, so the load runs with the current menu
        // type.
        viewModelLazy.setMaterialType(args.menuType)
        initViews()
        observeData()
        viewModelLazy.loadOptions()
    }

    private fun observeData() {
        with(viewModelLazy) {
            // Observers are tied to the fragment rather than the view lifecycle, which fits them
            // being registered only once.
            getWarehouseNames().observe(this@ThingsApplyFragment) {
                // Each update resets the selector to index 0, labels entries by codeValue and
                // forwards the picked position to the ViewModel.
                binding!!.secondPopWindow.setItems(
                    it,
                    0,
                    { item -> item.codeValue },
                    { position -> viewModelLazy.selectWarehouse(position) })
            }

            getStatusList().observe(this@ThingsApplyFragment) {
                binding!!.firstPopWindow.setItems(
                    it,
                    0,
                    { item -> item.codeValue },
                    { position -> viewModelLazy.selectStatus(position) })
            }
            getApplyList().observe(this@ThingsApplyFragment){
                thingsAdapter.setNewData(it.toMutableList())
            }

            // When the ViewModel signals an approve event, the screen navigates to the
            // add-application destination.
            getApproveEvent().observe(this@ThingsApplyFragment, EventObserver {
                navigateToDirections()
            })
        }
    }

    private fun navigateToDirections() {
        findNavController().navigate(ThingsApplyFragmentDirections.toAddThingsApply())
    }

    private fun initViews() {
        with(binding!!) {
            toolBar.setTitle(args.menuName)
            val recyclerView = recyclerView
            // Approve mode is on only when menuType is exactly "MATERIAL_APPROVE"; the callback
            // receives the tapped item for the approve dialog.
            thingsAdapter = ThingsApplyAdapter(args.menuType == "MATERIAL_APPROVE") { info ->
                //审批
                showApproveDialog(info)
            }
            recyclerView.adapter = thingsAdapter
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            recyclerView.addItemDecoration(SpacingItemDecoration())
            // 监听item的点击事件
            thingsAdapter.setOnItemClickListener { adapter, view, position ->
                showEditDialog(position)
            }
        }
    }

    private fun showEditDialog(position: Int){
        // 处理item点击事件
        val info = viewModelLazy.getApplyList().value?.get(position)
        // Nothing opens if the list has no value yet or the item is not pending.
        if (info?.isPending() == true){
            val dialog = EditApplyThingsDialog()
            dialog.arguments = bundleOf("things_apply" to info)
            dialog.confirmCallback = {
                // 成功更新物料，刷新列表
                viewModelLazy.refresh()
            }
            dialog.show(childFragmentManager,"edit_apply_things")
        }
    }

    private fun showApproveDialog(info: ThingsApplyModel){
        val dialog = ApproveThingsApplyDialog()
        // The warehouses entry is the current LiveData value and is null if the options have not
        // loaded.
        dialog.arguments = bundleOf("apply_info" to info, "warehouses" to viewModelLazy.getWarehouseNames().value)
        dialog.onApplyCallback = {
            // 同意/拒绝
            viewModelLazy.approveOrReject(it)
        }
        dialog.show(childFragmentManager,"approve_things_apply")
    }
}
