/*
 * Runs the customer search step of creating an appointment. onCreateView inflates the binding and
 * hands it the view model; initData then sets the binding's lifecycle owner, builds the result
 * list and subscribes to events, so it relies on the lateinit binding already being inflated. A
 * selection from the view model's selectEvents opens the appointment-create destination with that
 * customer's id. The placeholder entry first opens CreateCustomerDialog and navigates only once
 * the new customer is reported back. A sticky GoAppointDetailEvent on the bus leads to the
 * order-detail destination instead.
 */
package cn.velteto.housekeeper.ui.appointment.search

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView

import app.res.EventObserver
import app.databinding.AppointSearchUserBinding
import app.ui.appointment.search.adapter.AppointSearchUserAdapter

import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.events.GoAppointDetailEvent
import cn.velteto.housekeeper.data.model.CustomerModel
import cn.velteto.housekeeper.ui.BaseFragment
import cn.velteto.housekeeper.ui.dialog.create_customer.CreateCustomerDialog

import com.jeremyliao.liveeventbus.LiveEventBus

class AppointSearchUserFragment : BaseFragment() {

    /**
     * Created lazily through ViewModelFactory and scoped to this fragment, so the same instance
     * survives view recreation.
     */
    override val viewModel: AppointSearchUserViewModel by lazy {
        ViewModelProviders.of(this, ViewModelFactory()).get(AppointSearchUserViewModel::class.java)
    }

    private lateinit var binding: AppointSearchUserBinding

    private lateinit var adapter: AppointSearchUserAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment machinery attaches the returned root itself.
        binding = AppointSearchUserBinding.inflate(inflater, container, false).apply {
            setViewModel(this@AppointSearchUserFragment.viewModel)
        }

        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Without a lifecycle owner the binding would not observe the view model's LiveData; the
        // view's lifecycle stops updates once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner

        setupRecyclerView()

        observeEvents()
    }

    private fun observeEvents() {
        // A sticky observer receives the last event posted even before it subscribed, so a
        // recreated view sees the same event again.
        LiveEventBus.get(GoAppointDetailEvent::class.java).observeSticky(viewLifecycleOwner, object: Observer<GoAppointDetailEvent> {
            override fun onChanged(t: GoAppointDetailEvent) {
                // A null id marks an event already consumed, which stops a repeated delivery from
                // navigating twice.
                val id = t.id ?: return
                findNavController().navigate(
                    R.id.action_appointSearchUserFragment_to_orderDetailFragment,
                    bundleOf("customerId" to id)
                )
                // Clearing the id on the shared event object is what makes later sticky deliveries
                // no-ops.
                t.id = null
            }
        })

        viewModel.selectEvents.observe(viewLifecycleOwner, EventObserver {
            // The fake entry stands for a customer that has yet to be created
            if (it.isFake()) {
                // The dialog never navigates itself; navigation waits for its callback with the
                // newly created customer's id.
                val dialog = CreateCustomerDialog().apply {
                    listener = object: CreateCustomerDialog.CustomerCreatedListener {
                        override fun onCustomerCreated(customer: CustomerModel) {
                            navigateToCreate(customer.customerId)
                        }
                    }
                }

                // The child fragment manager ties the dialog to this fragment rather than to the
                // activity.
                dialog.show(childFragmentManager, "create_customer")
            } else {
                navigateToCreate(it.customerId)
            }
        })
    }

    /**
     * The argument key is customer_id here, while the order-detail route uses customerId; each
     * must match what its destination reads.
     */
    fun navigateToCreate(customerId: String) {
        findNavController().navigate(
            R.id.action_appointSearchUserFragment_to_appointCreateFragment,
            bundleOf(
                "customer_id" to customerId
            )
        )
    }

    private fun setupRecyclerView() {
        adapter = AppointSearchUserAdapter(viewModel).also {
            binding.userList.adapter = it
        }

        // Every row gets 16dp side insets. The first row gets a 16dp top, later rows 8dp, and the
        // last row a 16dp bottom. With three rows, positions 0, 1 and 2 get tops of 16, 8 and 8,
        // and only position 2 gets a bottom inset. A single row takes the first branch, so it has
        // no bottom inset.
        binding.userList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                // During removal animations this can be RecyclerView.NO_POSITION (-1), which falls
                // through to the middle-row branch.
                val position = parent.getChildAdapterPosition(view)
                // The adapter is assigned just above, before the decoration is added, so the
                // assertion holds.
                val itemCount = parent.adapter!!.itemCount

                if (position == 0) {
                    outRect.set(
                        dp2px(16f),
                        dp2px(16f),
                        dp2px(16f),
                        0
                    )
                } else if (position == itemCount - 1) {
                    outRect.set(
                        dp2px(16f),
                        dp2px(8f),
                        dp2px(16f),
                        dp2px(16f)
                    )
                } else {
                    outRect.set(
                        dp2px(16f),
                        dp2px(8f),
                        dp2px(16f),
                        0
                    )
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
