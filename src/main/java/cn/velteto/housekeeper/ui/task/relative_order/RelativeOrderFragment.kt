/*
 * Shows the orders related to one appointment in a spaced vertical list and opens an order's
 * detail screen when one is clicked. The appointment id comes from the fragment arguments and is
 * handed to RelativeOrderViewModel, which loads the list. RelativeOrderAdapter reads from the same
 * view model. Item clicks travel from the view model as events, and this fragment turns each one
 * into a navigation carrying the item's id.
 */
package cn.velteto.housekeeper.ui.task.relative_order

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.res.EventObserver
import app.databinding.FragmentRelativeOrderBinding
import app.core.RepositoryProvider
import app.relativeorder.RelativeOrderAdapter
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.ui.BaseFragment

class RelativeOrderFragment : BaseFragment() {

    private lateinit var binding: FragmentRelativeOrderBinding
    override val viewModel: RelativeOrderViewModel by lazy {
        ViewModelProviders.of(this, ViewModelFactory())[RelativeOrderViewModel::class.java]
    }
    private lateinit var adapter: RelativeOrderAdapter


    /**
     * The factory always builds a RelativeOrderViewModel with the task repository from
     * RepositoryProvider, whatever class is asked for.
     */
    private class ViewModelFactory : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            return RelativeOrderViewModel(RepositoryProvider.taskRepository) as T
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentRelativeOrderBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The lifecycle owner is set before loading starts, so the binding follows LiveData only
        // while this view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        val arguments = arguments
        // Without arguments nothing is loaded, but the adapter and decoration are still installed,
        // which leaves the list empty.
        if (arguments != null) {
            viewModel.appointmentId = arguments.getString("appointment_id")
            viewModel.loadData()
        }
        adapter = RelativeOrderAdapter(viewModel)

        binding.orderList.adapter = adapter
        // First item gets a top margin, the last one a bottom margin
        binding.orderList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val position = parent.getChildAdapterPosition(view)
                val adapter = parent.adapter!!
                val itemCount = adapter.itemCount
                // Offsets are set as left, top, right and bottom, with every value passed through
                // dp2px. The first item gets 16 on the left, top and right and no bottom. The last
                // item gets 16 on the sides, 8 on top and 16 below. Every other item gets 16 on
                // the sides and 8 on top. With a single item, position 0 matches first, so that
                // item gets no bottom margin.
                when (position) {
                    0 -> {
                        val margin = dp2px(16f)
                        outRect[margin, margin, margin] = 0
                    }
                    itemCount - 1 -> {
                        val margin = dp2px(16f)
                        val bottomMargin = dp2px(16f)
                        outRect[margin, dp2px(8f), margin] = bottomMargin
                    }
                    else -> {
                        val margin = dp2px(16f)
                        val bottomMargin = dp2px(8f)
                        outRect[margin, bottomMargin, margin] = 0
                    }
                }
            }
        })
        viewModel.itemClick.observe(viewLifecycleOwner, EventObserver {
            val bundle = Bundle()
            // The clicked item's id is passed under the key customerId.
            bundle.putString("customerId", it.id)
            findNavController().navigate(
                R.id.action_relativeOrderFragment_to_orderDetailFragment,
                bundle
            )
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
