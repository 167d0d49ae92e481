/*
 * A fragment hosts the goods search screen and shows its results through SearchGoodAdapter, which
 * it builds around SearchGoodsViewModel. From onAttach it copies the shared provider list into the
 * view model, where the header later reads it to fill its spinner. initData needs the binding
 * inflated in onCreateView. It wires load-more to search(false), wires the toolbar's right text to
 * the report export, and maps loadStateLive events to the state of the refresh layout.
 */
package cn.velteto.housekeeper.ui.goods

import android.content.Context
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.res.EventObserver
import app.core.AppointViewModel
import app.databinding.FragmentSearchGoodsBinding
import cn.velteto.housekeeper.ui.BaseFragment

class SearchGoodsFragment : BaseFragment() {

    /**
     * The view model is created on first access, is scoped to this fragment, and goes through the
     * factory because its constructor needs a repository.
     */
    override val viewModel: SearchGoodsViewModel by lazy {
        ViewModelProvider(
            this,
            SearchGoodsViewModelFactory()
        ).get(SearchGoodsViewModel::class.java)
    }


    private lateinit var binding: FragmentSearchGoodsBinding

    private lateinit var goodsAdapter: SearchGoodAdapter
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The fragment itself is the lifecycle owner here, because no view exists yet during
        // onAttach. The observer only updates the field, and the header picks up the change on its
        // next bind.
        sharedViewModel.providerList.observe(this, Observer {
            viewModel.providers = it
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentSearchGoodsBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // This lets LiveData expressions in the layout refresh on their own while the view is
        // alive.
        binding.lifecycleOwner = viewLifecycleOwner
        goodsAdapter = SearchGoodAdapter(viewModel)
        val recyclerView = binding.recyclerView
        recyclerView.adapter = goodsAdapter
        // Every row gets 16dp on the left and right. Position 0 gets 16dp on top and none below,
        // the last row gets 8dp on top and 16dp below, and the rows between get 8dp on top. With a
        // single item, the first branch wins and no bottom inset is added.
        recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                val childAdapterPosition = parent.getChildAdapterPosition(view)
                val itemCount = parent.adapter!!.itemCount
                when (childAdapterPosition) {
                    0 -> {
                        outRect.set(dp2px(16f), dp2px(16f), dp2px(16f), 0)
                    }
                    itemCount - 1 -> {
                        outRect.set(dp2px(16f), dp2px(8f), dp2px(16f), dp2px(16f))
                    }
                    else -> {
                        outRect.set(dp2px(16f), dp2px(8f), dp2px(16f), 0)
                    }
                }

            }
        })
        binding.refreshLayout.setOnLoadMoreListener {
            viewModel.search(false)
        }
        // Only load-more is active. Marking no more data at the start keeps the footer inactive
        // until a state 1 event turns it back on.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setNoMoreData(true)
        binding.toolBar.setRightTextClick(View.OnClickListener {
            viewModel.exportReport()
        })
        // State 0 ends a refresh, state 1 ends a load-more and allows further loads, and state 2
        // ends with no more data; any other value is ignored.
        viewModel.loadStateLive.observe(viewLifecycleOwner, EventObserver {
            when (it) {
                0 -> {
                    binding.refreshLayout.finishRefresh()
                }
                1 -> {
                    binding.refreshLayout.finishLoadMore()
                    binding.refreshLayout.setNoMoreData(false)
                }
                2 -> {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
        })
    }
}
