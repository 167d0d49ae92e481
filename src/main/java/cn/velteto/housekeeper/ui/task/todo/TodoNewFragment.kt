/*
 * Shows a to-do screen whose list area holds either to-do items or goods, chosen by two rows of
 * tabs (stages, then items within a stage), and turns view-model events into navigation, dialogs
 * or a calendar insert. The data-binding object is inflated once and kept, so a recreated view
 * reuses it and initData registers its observers only on the first pass. Observers are bound to
 * the fragment itself rather than the view lifecycle, so they outlive view recreation. To-do and
 * goods emissions each replace the RecyclerView adapter, so the last list emitted is the one
 * shown.
 */
package cn.velteto.housekeeper.ui.task.todo

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.core.os.bundleOf
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.res.EventObserver
import app.res.ResourceIds
import app.databinding.FragmentTodoBinding
import app.res.singleClick
import app.core.RepositoryProvider
import app.ui.dialog.AlertDialogFragment
import app.ui.dialog.TodoFilterDialog
import app.ui.todo.GoodsAdapter
import app.ui.todo.TodoAdapter
import app.ui.todo.TodoFragmentDirections
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.dipToPxInt
import cn.velteto.housekeeper.data.events.DeliveryEvent
import cn.velteto.housekeeper.data.model.TodoFilterModel
import cn.velteto.housekeeper.data.model.TodoModel
import cn.velteto.housekeeper.ui.BaseFragment
import cn.velteto.housekeeper.ui.dialog.DryCleanArrangeDialog
import com.jeremyliao.liveeventbus.LiveEventBus

class TodoNewFragment : BaseFragment() {

    /**
     * Starts true and is only ever set false, once onCreateView finds a binding already present;
     * after that, initData skips all setup.
     */
    private var needsInit = true
    /**
     * Nothing here clears this, so the same inflated layout is returned on every onCreateView.
     */
    private var binding: FragmentTodoBinding? = null
    private val viewModelLazy: Lazy<ToDoViewModel> = lazy {
        ViewModelProviders.of(this, ToDoViewModelFactory())[ToDoViewModel::class.java]
    }
    override val viewModel: ToDoViewModel get() = viewModelLazy.value

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Owned by the fragment, not its view, so every DeliveryEvent reloads data while the
        // fragment is active, even without a view.
        LiveEventBus.get(DeliveryEvent::class.java).observe(this, Observer {
            viewModel.reloadData()
        })
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // The first call inflates and wires the view model; any later call keeps the old binding
        // and marks setup as done.
        if (binding == null) {
            val bind = FragmentTodoBinding.inflate(inflater, container, false)
            bind.viewModel = viewModel
            binding = bind
        } else {
            needsInit = false
        }
        return binding!!.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Set before the early return so data binding follows the current view lifecycle even on
        // later passes.
        binding?.lifecycleOwner = viewLifecycleOwner
        // Observers below use the fragment as owner and are still registered, so running this
        // again would add duplicates.
        if (!needsInit) return

        viewModel.refreshMenu()

        binding?.apply {
            (toolBar.findViewById<View>(ResourceIds.bar_right) as AppCompatImageButton).apply {
                singleClick(800) {
                    // The dialog is prefilled with the current filter's name, phone and address
                    // when a filter exists, and its callback hands the chosen filter to setFilter.
                    TodoFilterDialog { viewModel.setFilter(it) }.apply {
                        viewModel.filterLive.value?.let { filter ->
                            arguments = bundleOf(
                                    "name" to filter.name,
                                    "phone" to filter.phone,
                                    "address" to filter.address
                            )
                        }
                    }.show(parentFragmentManager, "todo_filter")
                }
            }
            toolBar.rightText2?.apply {
                setText(getString(R.string.clear))
                // A null filter counts as no filter, so the clear button starts hidden;
                // FilterObserver keeps it in step afterwards.
                isVisible = viewModel.filterLive.value?.hasFilter ?: false
                setOnClickListener { viewModel.resetFilter() }
            }
        }

        viewModel.getMenuInfoLive().observe(this, Observer {
            binding?.apply {
                todoTab.apply {
                    // Stage names fill the first tab row; itemLists must hold one list for each
                    // stage, indexed the same way.
                    items = viewModel.stages.map { it.name }.toTypedArray()
                    // Picking a stage refills doneTab with that stage's items and selects its first
                    // item.
                    onTabSelected = { id ->
                        viewModel.stageIndex = id
                        doneTab.apply {
                            items = viewModel.itemLists[viewModel.stageIndex].map { it.name }
                                .toTypedArray()
                            setSelect(0)
                            // Hidden only when there is at most one item list and the chosen stage
                            // has at most one item; with two lists it shows even for a one-item
                            // stage.
                            isGone = viewModel.itemLists.size <= 1 &&
                                    viewModel.itemLists[viewModel.stageIndex].size <= 1
                        }
                    }
                    // A single stage, or none, hides the stage row.
                    isGone = viewModel.stages.size <= 1
                }
                doneTab.apply {
                    // Fills the item row for the current stageIndex before any stage tab is
                    // picked.
                    items = viewModel.itemLists[viewModel.stageIndex].map { it.name }
                        .toTypedArray()
                    // Picking an item stores its index and reloads the list for that stage and
                    // item.
                    onTabSelected = {
                        viewModel.itemIndex = it
                        viewModel.reloadData()
                    }
                }
                // Done only after both onTabSelected handlers are assigned.
                todoTab.setSelect(0)
                recyclerView.addItemDecoration(TodoItemSpacingDecoration())
            }
        })
        // To-do emissions and filter changes both rebuild the adapter from the view model's
        // filtered list.
        viewModel.getTodoList().observe(this, TodoListObserver(viewModel, this))
        viewModel.filterLive.observe(this, FilterObserver(viewModel, this))
        viewModel.getGoodsList().observe(this, Observer {
            binding?.recyclerView?.apply {
                // Swaps in a goods adapter, replacing whatever to-do adapter was set.
                adapter = GoodsAdapter(viewModel).apply { submitList(it) }
            }
        })
        viewModel.getGoodsDetailEventLive().observe(this, EventObserver { goods ->
            findNavController().navigate(
                R.id.action_todoNewFragment_to_deliveryFragment, bundleOf(
                    "order_id" to goods.orderId.toString(),
                    "order_number" to goods.orderNumber.toString(),
                    "receiver" to goods.nphOrderAddress?.receiver.toString()
                )
            )
        })
        viewModel.getDetailEventLive().observe(this, EventObserver { todo ->
            val bundle = Bundle()
            // The to-do's id is passed under the "customerId" key.
            bundle.putString("customerId", todo.id)
            findNavController().navigate(
                R.id.action_todoNewFragment_to_orderDetailFragment,
                bundle
            )
        })

        viewModel.getSubmitEventLive().observe(this, EventObserver { todo ->
            showDryCleanArrangeDialog(todo)
        })
        viewModel.getPreAckEventLive().observe(this, EventObserver { todo ->
            AlertDialogFragment.Builder(context).apply {
                setTitle(getString(R.string.tip))
                setMessage(getString(R.string.ensure_acknowledge))
                setNegativeButton(getString(R.string.cancel), null)
                setPositiveButton(getString(R.string.ensure)) { _, _ ->
                    viewModel.ensureAcknowledge(todo)
                }
            }.build().show(childFragmentManager, "ensure_ack")
        })

        viewModel.getAcknowledgeEventLive().observe(this, EventObserver { todo ->
            findNavController().navigate(
                TodoFragmentDirections.actionToFollowFragment(
                    todo.id
                )
            )
        })

        viewModel.getContactEventLive().observe(this, EventObserver { todo ->
            startActivity(
                Intent(Intent.ACTION_INSERT)
                    .setData(CalendarContract.Events.CONTENT_URI)
                    .putExtra(CalendarContract.Events.TITLE, "${todo.name}  ${todo.serviceType}")
                    .putExtra(CalendarContract.Events.EVENT_LOCATION, todo.address)
            )
        })
    }

    /**
     * Every item gets 16dp side margins; the first gets 16dp on top, later ones 10dp, and only the
     * last gets 16dp below. For three items the gaps are 16 top, then 10, 10, and 16 at the
     * bottom. A single item takes the first branch, so it gets no bottom margin.
     */
    class TodoItemSpacingDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
        ) {
            super.getItemOffsets(outRect, view, parent, state)
            // A view without an adapter position yields RecyclerView.NO_POSITION (-1), which falls
            // to the middle case.
            val position = parent.getChildAdapterPosition(view)
            // Assumes an adapter is attached whenever items are laid out.
            val total = parent.adapter!!.itemCount

            if (position == 0) outRect.set(
                    dipToPxInt(16),
                    dipToPxInt(16),
                    dipToPxInt(16),
                    dipToPxInt(0)
            ) else if (position == total - 1) outRect.set(
                    dipToPxInt(16),
                    dipToPxInt(10),
                    dipToPxInt(16),
                    dipToPxInt(16)
            ) else outRect.set(
                    dipToPxInt(16),
                    dipToPxInt(10),
                    dipToPxInt(16),
                    0
            )
        }
    }

    private class ToDoViewModelFactory : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ToDoViewModel(
                    RepositoryProvider.taskRepository
            ) as T
        }
    }

    private class TodoListObserver(
            private val viewModel: ToDoViewModel, private val fragment: TodoNewFragment
    ) : Observer<List<TodoModel>> {
        /**
         * The emitted list is not used; the filtered list is read from the view model so the
         * current filter always applies.
         */
        override fun onChanged(it: List<TodoModel>?) {
            fragment.binding?.recyclerView?.apply {
                adapter = TodoAdapter(fragment.viewModel).apply {
                    submitList(viewModel.getFilteredTodoList())
                }
            }
        }
    }

    private class FilterObserver(
            private val viewModel: ToDoViewModel, private val fragment: TodoNewFragment
    ) : Observer<TodoFilterModel?> {
        /**
         * Re-reads the filter from filterLive instead of the argument, then refreshes both the
         * clear button and the list.
         */
        override fun onChanged(it: TodoFilterModel?) {
            fragment.binding?.toolBar?.rightText2?.apply {
                isVisible = fragment.viewModel.filterLive.value?.hasFilter ?: false
            }
            fragment.binding?.recyclerView?.apply {
                adapter = TodoAdapter(fragment.viewModel).apply {
                    submitList(viewModel.getFilteredTodoList())
                }
            }
        }
    }

    private fun showDryCleanArrangeDialog(todo: TodoModel) {
        DryCleanArrangeDialog().apply {
            // The dialog gets the to-do's status as "type" and its id; confirming passes the
            // dialog's result to uploadArrange.
            arguments = bundleOf(
                "type" to todo.status,
                "id" to todo.id
            )
            onConfirmListener = { viewModel.uploadArrange(it) }
        }.show(childFragmentManager, "dry_clean")
    }
}
