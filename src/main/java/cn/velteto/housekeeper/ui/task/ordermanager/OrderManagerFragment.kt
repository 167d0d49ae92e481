/*
 * Shows the order list screen. The layout is bound to a view model from
 * OrderManagerViewModelFactory, and initData then sets up a vertical list with spacing and listens
 * for item selection. The adapter shares that view model, and each selection event navigates to
 * the order detail screen with the chosen item's id. initData relies on the lateinit binding
 * already being assigned in onCreateView.
 */
package cn.velteto.housekeeper.ui.task.ordermanager

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.res.EventObserver
import app.databinding.FragmentOrderManagerBinding
import app.order.manager.OrderManagerAdapter
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.ui.BaseFragment

class OrderManagerFragment : BaseFragment() {

    /**
     * Lazy, so the view model is first created when onCreateView hands it to the binding.
     */
    override val viewModel: OrderManagerViewModel by lazy {
        ViewModelProviders.of(this, OrderManagerViewModelFactory())[OrderManagerViewModel::class.java]
    }
    private lateinit var binding: FragmentOrderManagerBinding
    private lateinit var adapter: OrderManagerAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentOrderManagerBinding.inflate(inflater, container, false).apply {
            viewModel = this@OrderManagerFragment.viewModel
        }
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Ties the layout's LiveData bindings to the view lifecycle, so updates stop when the view
        // is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        with (binding) {
            setupRecyclerView()
            observeEvents()
        }
    }

    private fun setupRecyclerView() {
        adapter = OrderManagerAdapter(viewModel)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                // A view being removed may report NO_POSITION (-1), which falls to the else
                // branch.
                val pos = parent.getChildAdapterPosition(view)
                val count = parent.adapter!!.itemCount
                // The first item gets a 16dp top, the last a 16dp bottom, and the rest an 8dp top,
                // so items sit 8dp apart. With one item (count 1), pos 0 matches the first branch
                // and gets no bottom margin.
                when (pos) {
                    0 -> {
                        // The indexed assignment calls Rect.set(left, top, right, bottom), so the
                        // value after "=" is the bottom offset.
                        outRect[dp2px(16f), dp2px(16f), dp2px(16f)] = 0
                    }
                    count - 1 -> {
                        outRect[dp2px(16f), dp2px(8f), dp2px(16f)] = dp2px(16f)
                    }
                    else -> {
                        outRect[dp2px(16f), dp2px(8f), dp2px(16f)] = 0
                    }
                }
            }
        })
    }

    private fun observeEvents() {
        // Each selection from selectItem opens the detail destination, passing the item's id under
        // the customerId key.
        viewModel.itemSelect.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigate(R.id.action_orderManagerFragment_to_orderDetailFragment, Bundle().apply {
                putString("customerId", it.id)  //跳转详情
            })
        })
    }

}
