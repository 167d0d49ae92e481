/*
 * Shows a list of problems in a RecyclerView fed by a ProblemsViewModel. onCreateView inflates the
 * binding and hands it the view model. initData then sets the binding's lifecycle owner, creates
 * the adapter and only afterwards subscribes to the problems LiveData. Each list it emits is
 * passed to submitList. The order matters because the observer uses dataAdapter, which must
 * already be initialised.
 */
package cn.velteto.housekeeper.ui.requirement.problem

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.ProblemsBinding
import app.core.RepositoryProvider
import app.requirement.problems.ProblemsAdapter
import app.requirement.problems.ProblemsViewModel
import app.util.SpacingItemDecoration
import cn.velteto.housekeeper.dipToPxInt
import cn.velteto.housekeeper.ui.BaseFragment

class ProblemsFragment : BaseFragment() {
    override val viewModel: ProblemsViewModel by lazy {
        // The factory ignores modelClass and always builds a ProblemsViewModel backed by the
        // shared problems repository, with an unchecked cast to T. ViewModelProvider returns an
        // already stored instance, so create only runs when none exists for this fragment.
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return ProblemsViewModel(RepositoryProvider.problemsRepository) as T
            }
        }).get(ProblemsViewModel::class.java)
    }
    private lateinit var binding: ProblemsBinding
    private lateinit var dataAdapter: ProblemsAdapter

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = ProblemsBinding.inflate(inflater, container, false)
        binding.setProblemItem(viewModel)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Tying the binding to the view's lifecycle rather than the fragment's stops its LiveData
        // updates when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        setupRecyclerView()
        observeProblems()
    }

    fun observeProblems() {
        viewModel.problems.observe(viewLifecycleOwner, Observer { problems ->
            dataAdapter.submitList(problems)
        })
    }

    fun setupRecyclerView() {
        dataAdapter = ProblemsAdapter(viewModel)
        binding.recyclerView.adapter = dataAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
        // The spacing values come from dipToPxInt(16), so the gap scales with screen density
        // instead of being fixed pixels.
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                top = dipToPxInt(16), bottom = dipToPxInt(16)
            )
        )
    }


    override fun onDestroyView() {
        super.onDestroyView()

    }
}
