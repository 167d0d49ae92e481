/*
 * Lists one aunt's tasks for one date in a RecyclerView, with the aunt's id, name and date coming
 * from the arguments GarneVexFragment passes. initData wires the adapter to AuntTaskViewModel,
 * adds spacing around items, then starts the request and titles the toolbar, and the view model's
 * list feeds the adapter. If there are no arguments, no request is made and the title is left as
 * it is.
 */
package cn.velteto.housekeeper.ui.task.arrange.garnevex.aunt_task

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentAuntTaskBinding
import app.garnevex.tasks.AuntTaskAdapter
import cn.velteto.housekeeper.ui.BaseFragment

class AuntTaskFragment : BaseFragment() {
    private lateinit var binding: FragmentAuntTaskBinding

    override val viewModel: AuntTaskViewModel by lazy {
        // Scoped to this fragment, so the factory is only called when no stored AuntTaskViewModel
        // exists.
        ViewModelProviders.of(this, AuntTaskViewModelFactory()).get(AuntTaskViewModel::class.java)
    }
    private lateinit var adapter: AuntTaskAdapter

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return FragmentAuntTaskBinding.inflate(inflater, container, false).also {
            it.viewModel = viewModel
            binding = it
        }.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner

        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = AuntTaskAdapter(viewModel)
        binding.recyclerView.adapter = adapter

        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {

            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)

                val p = parent.getChildAdapterPosition(view)
                val count = parent.adapter!!.itemCount

                // Every item gets 16 on the sides and 24 on top, and only the last item also gets
                // 24 at the bottom, so a single item is padded on all four edges and the gap
                // between items stays 24.
                if (p == 0) {
                    if (p == count - 1) {
                        outRect.set(dp2px(16f), dp2px(24f), dp2px(16f), dp2px(24f))
                    } else {
                        outRect.set(dp2px(16f), dp2px(24f), dp2px(16f), 0)
                    }
                } else {
                    if (p == count - 1) {
                        outRect.set(dp2px(16f), dp2px(24f), dp2px(16f), dp2px(24f))
                    } else {
                        outRect.set(dp2px(16f), dp2px(24f), dp2px(16f), 0)
                    }
                }
            }
        })

        arguments?.apply {
            viewModel.start(getString("date"), getString("customerId"))
            // A missing name makes the template print null before the suffix.
            binding.toolbar.setTitle("${getString("name")}的任务")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
