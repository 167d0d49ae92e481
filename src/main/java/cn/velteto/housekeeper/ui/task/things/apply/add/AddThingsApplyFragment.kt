package cn.velteto.housekeeper.ui.task.things.apply.add

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.databinding.FragmentAddThingsApplyBinding
import app.res.EventObserver
import app.util.SpacingItemDecoration
import cn.velteto.housekeeper.dipToPxInt
import cn.velteto.housekeeper.ui.BaseFragment

class AddThingsApplyFragment : BaseFragment() {

    /**
     * Lazy, so the ViewModel is obtained on first use with the factory that supplies its data
     * source.
     */
    override val viewModel: AddThingsApplyViewModel by lazy {
        ViewModelProvider(this, ViewModelFactory())
                .get(AddThingsApplyViewModel::class.java)
    }


    private lateinit var binding: FragmentAddThingsApplyBinding

    private lateinit var addAdapter: AddAdapter

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        binding = FragmentAddThingsApplyBinding.inflate(inflater, container, false).apply {
            viewModel = this@AddThingsApplyFragment.viewModel
        }

        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {

        // Without a lifecycle owner, LiveData bound in the layout would not update the views.
        binding.lifecycleOwner = viewLifecycleOwner

        // Must precede addObservers: the thingsModels observer uses the lateinit addAdapter.
        initView()
        addObservers()

        // Runs after the observers are registered, so the loaded names reach the spinner.
        viewModel.refreshWarehouseNames()

    }

    private fun addObservers() {

        viewModel.warehouseNameList.observe(viewLifecycleOwner, Observer {
            binding.spinnerView.setData(it)
            // The listener is set again on every emission of new names.
            binding.spinnerView.onItemSelected { position ->
                viewModel.selectWarehouse(position)
            }
        })

        viewModel.thingsModels.observe(viewLifecycleOwner, Observer {
            addAdapter.submitList(it)
        })

        viewModel.applyResult.observe(viewLifecycleOwner, EventObserver {
            findNavController().navigateUp()
        })

    }

    private fun initView() {
        binding.toolBar.setRightTextClick { viewModel.doApply() }
        binding.recyclerView.let {
            // childFragmentManager ties the selection dialog to this fragment.
            addAdapter = AddAdapter(viewModel, childFragmentManager)
            it.adapter = addAdapter
            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(SpacingItemDecoration(dipToPxInt(16), dipToPxInt(16), dipToPxInt(16), dipToPxInt(16)))
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
