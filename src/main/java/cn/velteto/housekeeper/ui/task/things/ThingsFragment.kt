/*
 * Lists things kept in warehouses, filtered by a keyword, through a ThingsViewModel built by a
 * private factory that supplies the things repository. initData sets up the list, registers the
 * observers and then asks the view model to refresh the warehouses. Choosing a warehouse in the
 * spinner calls selectWarehouse. Changes to things or to keyword resubmit the filtered list to the
 * adapter. Tapping the title opens a dialog over thingsWithAll, and the chosen entry becomes the
 * keyword.
 */
package cn.velteto.housekeeper.ui.task.things

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.databinding.FragmentThingsBinding
import app.res.singleClick
import app.core.RepositoryProvider
import app.task.things.ThingsAdapter
import app.util.SpacingItemDecoration
import cn.velteto.housekeeper.data.model.ThingsInfo
import cn.velteto.housekeeper.ui.BaseFragment
import cn.velteto.housekeeper.ui.dialog.EditSelectDialog

class ThingsFragment : BaseFragment() {

    private lateinit var binding: FragmentThingsBinding
    private lateinit var adapter: ThingsAdapter

    override val viewModel: ThingsViewModel
            by lazy {
                // Scoped to this fragment alone, so unlike the goods tab this view model is not
                // shared with a parent.
                ViewModelProvider(this, ThingsViewModelFactory()).get(ThingsViewModel::class.java)
            }

    private class ThingsViewModelFactory : ViewModelProvider.Factory {

        /**
         * Ignores modelClass and always builds a ThingsViewModel; the unchecked cast holds only
         * because this factory is used for that class alone.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            @Suppress("UNCHECKED_CAST")
            return ThingsViewModel(RepositoryProvider.thingsRepository) as T
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {

        binding = FragmentThingsBinding.inflate(inflater, container, false).apply {
            viewModel = this@ThingsFragment.viewModel
        }

        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        initViews()
        observeData()
        viewModel.refreshWarehouses()
    }

    private fun observeData() {
        viewModel.run {
            // The observer does nothing; it only keeps thingsWithAll observed while the view
            // lives, since the title dialog reads its value directly.
            thingsWithAll.observe(viewLifecycleOwner, EmptyThingsObserver)
            warehouses.observe(viewLifecycleOwner, Observer {
                binding.spinnerView.run {
                    setData(it)
                    // The selection callback is set again each time the warehouse list changes.
                    onItemSelected {
                        viewModel.selectWarehouse(it)
                    }
                }
            })

            // Both a keyword change and a things change resubmit getFilteredThings, so the shown
            // list always reflects the latest of the two.
            keyword.observe(viewLifecycleOwner, Observer {
                binding.titleView.data = it
                adapter.submitList(getFilteredThings())
            })
            things.observe(viewLifecycleOwner, Observer {
                adapter.submitList(getFilteredThings())
            })
        }
    }

    private fun initViews() {
        adapter = ThingsAdapter(viewModel)
        binding.run {
            itemList.adapter = adapter
            itemList.addItemDecoration(SpacingItemDecoration())
            titleView.singleClick(800L) {
                // Selecting an entry writes its name into keyword, which re-filters the list
                // through the keyword observer above.
                EditSelectDialog.showThingsInfoDialog(
                        childFragmentManager,
                        viewModel.thingsWithAll.value,
                        onItemSelected = {
                            viewModel.keyword.value = it.name
                        }
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * An object, so one no-op instance is shared by every view this fragment creates.
     */
    private object EmptyThingsObserver : Observer<ArrayList<ThingsInfo>> {
        override fun onChanged(things: ArrayList<ThingsInfo>?) {

        }
    }
}
