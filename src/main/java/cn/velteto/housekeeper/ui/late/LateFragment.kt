/*
 * Shows a list of late records for a range passed in through navigation arguments. The view model
 * is built with a LateRepository over HttpManager.instance, and its list feeds a LateAdapter.
 * initData runs in a set order: it binds the lifecycle owner, copies the arguments into startDate
 * and endDate, sets up the list, starts observing, then calls reload. The dates must be set before
 * reload, because LateViewModel dereferences both with !!.
 */
package cn.velteto.housekeeper.ui.late

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentLateBinding
import app.late.LateAdapter
import app.late.LateFragmentArgs
import app.late.LateRepository
import app.util.SpacingItemDecoration
import cn.velteto.housekeeper.data.retrofit.HttpManager
import cn.velteto.housekeeper.dipToPxInt
import cn.velteto.housekeeper.ui.BaseFragment

class LateFragment : BaseFragment() {


    private lateinit var binding: FragmentLateBinding

    private lateinit var lateAdapter: LateAdapter
    /**
     * Created lazily and scoped to this fragment. The factory ignores modelClass and always
     * returns a LateViewModel.
     */
    override val viewModel: LateViewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val repository = LateRepository(HttpManager.instance)
                return LateViewModel(repository) as T
            }

        }).get(LateViewModel::class.java)
    }


    private val navArgs: LateFragmentArgs by navArgs()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The root is inflated without attaching it, and the fragment returns it as its view.
        binding = FragmentLateBinding.inflate(inflater, container, false).apply {
            setViewModel(this@LateFragment.viewModel)
        }
        return binding.root

    }

    override fun initData(bundle: Bundle?) {
        binding.apply {
            // Using viewLifecycleOwner ties data-bound updates to the view rather than to the
            // fragment.
            lifecycleOwner = viewLifecycleOwner
        }


        // The housekeeperId argument becomes startDate and the month argument becomes endDate.
        viewModel.apply {
            val date = navArgs.housekeeperId
            val wday = navArgs.month
            this.startDate = date
            this.endDate = wday
        }
        setupRecyclerView()
        observeLateList()
        viewModel.reload()
    }

    private fun observeLateList() {
        this.viewLifecycleOwner.let {
            // Each emitted list replaces the adapter's contents through submitList. The observer
            // is removed when the view is destroyed.
            viewModel.lateListLiveData.observe(it, Observer { list ->
                lateAdapter.submitList(list)
            })
        }
    }

    private fun setupRecyclerView() {
        lateAdapter = LateAdapter()
        binding.recyclerView.apply {
            // set up a LinearLayoutManager
            layoutManager = LinearLayoutManager(this.context)
            adapter = lateAdapter
            // Adds 16dp of spacing, converted to pixels, on each of the four sides.
            addItemDecoration(
                SpacingItemDecoration(
                    dipToPxInt(16),
                    dipToPxInt(16),
                    dipToPxInt(16),
                    dipToPxInt(16)
                )


            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
