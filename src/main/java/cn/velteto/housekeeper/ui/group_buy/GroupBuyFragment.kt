/*
 * Shows group-buy entries in a list and opens input dialogs when the view model reports a result.
 * The view model is created lazily through GroupBuyViewModelFactory and bound to the layout in
 * onCreateView. initData then attaches the view lifecycle, the adapter and the observers.
 * groupBuys feeds the adapter. A createOrderResult event opens the order-info dialog, whose
 * confirm calls createOrder, and a pushResult event opens the push dialog, whose callback calls
 * push.
 */
package cn.velteto.housekeeper.ui.group_buy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.res.EventObserver
import app.databinding.FragmentGroupBuyBinding
import app.ui.dialog.GroupBuyPushDialog
import app.ui.dialog.OrderInfoDialogFragment
import app.groupbuy.GroupBuyAdapter
import app.util.SpacingItemDecoration
import cn.velteto.housekeeper.dipToPxInt
import cn.velteto.housekeeper.ui.BaseFragment

class GroupBuyFragment : BaseFragment() {

    /**
     * Created on first access with this fragment as owner, so the instance is scoped to the
     * fragment and survives configuration changes.
     */
    private val viewModelLazy: Lazy<GroupBuyViewModel> =
        lazy {
            ViewModelProvider(
                this,
                GroupBuyViewModelFactory()
            ).get(GroupBuyViewModel::class.java)
        }

    override val viewModel: GroupBuyViewModel
        get() = viewModelLazy.value

    lateinit var binding: FragmentGroupBuyBinding

    private fun showPushDialog() {
        val pushDialog = GroupBuyPushDialog()
        pushDialog.setCallback {
            viewModel.push(it)
        }
        pushDialog.show(childFragmentManager, "group_buy")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentGroupBuyBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        // The adapter must exist before observing, because groupBuys can deliver a value at once
        // and its observer uses dataAdapter, a lateinit that throws if unset.
        setupRecyclerView()
        observeViewModel()
    }

    private fun observeViewModel() {
        viewModel.apply {
            groupBuys.observe(viewLifecycleOwner, Observer {
                dataAdapter.submitList(it)
            })
            createOrderResult.observe(viewLifecycleOwner, EventObserver {
                showBatchAddDialog()
            })
            pushResult.observe(viewLifecycleOwner, EventObserver {
                showPushDialog()
            })
        }
    }

    private fun setupRecyclerView() {

        dataAdapter = GroupBuyAdapter(viewModel)
        binding.itemList.apply {
            adapter = dataAdapter
            layoutManager = LinearLayoutManager(context)
            // 16 dp of spacing above and below each item, converted to pixels for the decoration.
            val top = dipToPxInt(16)
            val bottom = dipToPxInt(16)
            addItemDecoration(
                SpacingItemDecoration(
                top = top,
                bottom = bottom
            ))
        }
    }

    private lateinit var dataAdapter: GroupBuyAdapter

    private fun showBatchAddDialog() {
        val batchAddDialog = OrderInfoDialogFragment().apply {
            listener = object : OrderInfoDialogFragment.OrderInfoListener{
                // The entered name and amount go straight to the view model with no checks here.
                override fun onConfirm(name: String, money: String) {
                    viewModel.createOrder(name, money)
                }

            }
        }
        batchAddDialog.show(childFragmentManager, "batch_add_order")
    }
}
