/*
 * Shows the goods list on the task screen, using a TaskViewModel taken from the parent fragment so
 * that the parent and the other tabs share its state. initData wires up the list, the refresh
 * layout and the observers. Pull-to-refresh and load-more call getGoodsData, and
 * goodsPageStateLive then tells the layout which loading animation to end. A delivery event from
 * LiveEventBus also reloads the first page. Picking the DELIVER option in the permit dialog runs a
 * group-buy check and then opens the delivery screen with the current goods' order fields.
 */
package cn.velteto.housekeeper.ui.task.tab

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.res.EventObserver
import app.databinding.FragmentTabGoodsBinding
import app.ui.dialog.LogisticsDialogFragment
import app.ui.dialog.OptionsDialog
import app.task.goods.GoodsAdapter
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.events.DeliveryEvent
import cn.velteto.housekeeper.data.model.Permit
import cn.velteto.housekeeper.ui.BaseFragment
import cn.velteto.housekeeper.ui.task.TaskViewModel
import com.jeremyliao.liveeventbus.LiveEventBus

class TabGoodsFragment : BaseFragment() {

    private lateinit var binding: FragmentTabGoodsBinding
    private lateinit var adapter: GoodsAdapter
    private var searchHelper: LogisticsDialogFragment? = null

    override val viewModel: TaskViewModel
            by lazy {
                // Scoped to the parent fragment, so the view model outlives this tab's view and is
                // shared with it; if the fragment is not nested, first access throws.
                parentFragment?.run { ViewModelProviders.of(this).get(TaskViewModel::class.java) }
                        ?: throw Exception("no parent fragment")
            }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        //配送事件
        LiveEventBus.get(DeliveryEvent::class.java).observe(this, Observer {
            viewModel.getGoodsData(true)
        })
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        binding = FragmentTabGoodsBinding.inflate(inflater, container, false).apply {
            viewModel = this@TabGoodsFragment.viewModel
        }

        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        setupViews()
        viewModel.run {
            // Reloads only when the parent's current provider differs from the one the data was
            // loaded for, so recreating the view for the same provider keeps the existing list.
            if (taskProvider != currentProviderLive.value) {
                taskProvider = currentProviderLive.value
                getGoodsData(true)
            }
            goodsPageStateLive.observe(viewLifecycleOwner, EventObserver {
                // 0 ends a refresh, 1 ends a load-more, 2 ends a load-more and marks that no more
                // data exists; any other value is ignored.
                when (it) {
                    0 -> binding.refreshLayout.finishRefresh()
                    1 -> binding.refreshLayout.finishLoadMore()
                    2 -> binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            })

            // The service tab shares this view model and its menu event; only the tab on screen takes it.
            permitsTriggerLive.observe(viewLifecycleOwner, Observer {
                // isVisible is checked before getContentIfNotHandled, so a hidden tab never
                // touches the event and leaves it for the tab on screen.
                if (isVisible) it.getContentIfNotHandled()?.let { permits -> showPermitDialog(permits) }
            })

            signUrlTrigger.observe(viewLifecycleOwner, EventObserver {
                searchHelper?.apply {
                    setLogisticsNo(it)
                }
            })
        }
    }

    private fun setupViews() {

        binding.run {
            adapter = GoodsAdapter(viewModel)
            list.adapter = adapter
            list.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Every item gets 16dp left and right and 24dp top; only the last item
                    // (itemCount holds the last index) also gets 24dp bottom. For a one-item list,
                    // position 0 equals itemCount 0, so that item gets 24dp at both top and
                    // bottom.
                    val position = parent.getChildAdapterPosition(view)
                    val itemCount = parent.adapter!!.itemCount - 1
                    if (position == 0) {
                        if (position == itemCount) {
                            outRect.set(dp2px(16f), dp2px(24f), dp2px(16f), dp2px(24f))
                        } else {
                            outRect.set(dp2px(16f), dp2px(24f), dp2px(16f), 0)
                        }
                    } else {
                        if (position == itemCount) {
                            outRect.set(dp2px(16f), dp2px(24f), dp2px(16f), dp2px(24f))
                        } else {
                            outRect.set(dp2px(16f), dp2px(24f), dp2px(16f), 0)
                        }
                    }
                }
            })

            refreshLayout.let { layout ->
                layout.setOnRefreshListener { viewModel.getGoodsData(true) }
                layout.setOnLoadMoreListener { viewModel.getGoodsData(false) }
            }
        }
    }

    private fun showPermitDialog(permits: List<Permit>) {
        val dialog = OptionsDialog()
        val arg = Bundle()
        // The dialog gets only the names, and the choice is matched back by permitName, so every
        // permit with that name runs its action.
        arg.putStringArrayList("items", ArrayList(permits.map { it.permitName }))
        dialog.arguments = arg
        dialog.show(childFragmentManager, "permit_dialog")
        dialog.listener = object : OptionsDialog.OptionSelectListener {
            override fun onOptionSelected(value: String) {
                permits.forEach {
                    if (it.permitName == value) {
                        // Only the "DELIVER" resource leads anywhere; any other resource shows a
                        // toast saying the feature is not open.
                        when (it.permitResource) {
                            "DELIVER" -> {//配送
                                checkGroupOnStatus()
                            }
                            else -> {
                                showToast("功能未开放")
                            }
                        }
                    }
                }
            }

        }
    }

    /**
     * 团购状态判断
     */
    private fun checkGroupOnStatus() {
        // A confirmation is shown only when the current goods is a group-buy whose status is
        // "pending"; a null currentGoods or any other status goes straight to delivery.
        if (viewModel.currentGoods?.isGroupOn == true
            && viewModel.currentGoods?.grouponStatus == "pending"
        ) {
            AlertDialog.Builder(requireContext())
                    .setTitle(getString(R.string.tip))
                    .setMessage(getString(R.string.group_on_tip))
                    .setNegativeButton(R.string.cancel, null)
                    .setPositiveButton(R.string.ensure) { _, _ ->
                        navigateToDelivery()
                    }
                    .create()
                    .show()
        } else {
            navigateToDelivery()
        }
    }

    /**
     * 跳转配送页面
     *
     */
    private fun navigateToDelivery() {
        // toString on a null chain gives the text "null", so with no current goods each key still
        // exists and holds "null".
        val args = bundleOf(
            "order_id" to viewModel.currentGoods?.orderId.toString()
            , "order_number" to viewModel.currentGoods?.orderNumber.toString()
            , "receiver" to viewModel.currentGoods?.namePhone.toString()
        )
        findNavController().navigate(R.id.action_taskFragment_to_deliveryFragment, args)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
