/*
 * Screen for creating or editing an out record. It builds its view model from the out-record edit
 * repository, inflates a data-bound layout and sets the toolbar from the optional outId navigation
 * argument. In initData it wires the picker, time and spinner views to view-model setters,
 * observes the view model's lists and selection events to refresh those views, and then asks for
 * warehouses. A user's choice goes into a view-model setter, and the chosen value comes back
 * through the selection LiveData to the view.
 */
package cn.velteto.housekeeper.ui.task.things.out.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.res.EventObserver
import app.core.RepositoryProvider
import outrecord.edit.EditOutRecordFragmentArgs
import app.databinding.FragmentEditOutRecordBinding
import app.res.singleClick
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.ui.BaseFragment
import cn.velteto.housekeeper.ui.dialog.EditSelectDialog

class EditOutRecordFragment : BaseFragment() {
    /**
     * The factory passes the edit repository to the view model. ViewModelProvider keeps one
     * instance per fragment, so create runs only when no view model is stored yet.
     */
    override val viewModel by lazy {
        ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                @Suppress("UNCHECKED_CAST")
                return EditOutRecordViewModel(RepositoryProvider.outRecordEditRepository) as T
            }
        }).get(EditOutRecordViewModel::class.java)
    }
    private val navArgs: EditOutRecordFragmentArgs by navArgs()
    private lateinit var binding: FragmentEditOutRecordBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditOutRecordBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    /**
     * lifecycleOwner is set first so binding expressions follow the view's lifecycle. The record
     * id reaches the view model in updateToolbar before observers are added and warehouses are
     * requested.
     */
    override fun initData(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        updateToolbar()
        initViews()
        addObservers()
        viewModel.refreshWarehouses()
    }

    private fun addObservers() {
        with(viewModel) {
            thingsSelection.observe(viewLifecycleOwner) {
                binding.remarkTextView.data = it?.name
            }
            getGroups().observe(viewLifecycleOwner) {
                // Each new list re-runs setup, which attaches the picker to its list view and
                // sends the picked item to the matching setter.
                binding.typeSelectView.setup(viewLifecycleOwner, it, binding.typeList) {
                    setGroup(it)
                }
            }
            getLocations().observe(viewLifecycleOwner) {
                binding.customerSelectView.setup(viewLifecycleOwner, it, binding.itemList) {
                    setSite(it)
                }
            }
            getReceivers().observe(viewLifecycleOwner) {
                binding.warehouseSelectView.setup(viewLifecycleOwner, it, binding.attachmentList) {
                    setReceiver(it)
                }
            }

            // These selections are observed through EventObserver, and each one is written back
            // into its view.
            getGroupSelection().observe(viewLifecycleOwner, EventObserver {
                binding.typeSelectView.setEditValue(it)
            })
            getLocationSelection().observe(viewLifecycleOwner, EventObserver {
                binding.customerSelectView.setEditValue(it)
            })
            getDateSelection().observe(viewLifecycleOwner, EventObserver {
                binding.timeSelectView.time = it
            })
            getReceiverSelection().observe(viewLifecycleOwner, EventObserver {
                binding.warehouseSelectView.setEditValue(it)
            })
            getWarehouses().observe(viewLifecycleOwner) {
                with(binding.spinnerView) {
                    setData(it)
                    // The item-selected listener is registered again on every warehouse list
                    // update and forwards the picked warehouse to selectWarehouse.
                    onItemSelected {
                        viewModel.selectWarehouse(it)
                    }
                }
            }
            // Moves the spinner to the index the view model publishes.
            warehouseIndexLiveData.observe(viewLifecycleOwner, EventObserver {
                binding.spinnerView.setSelection(it)
            })
        }
    }

    private fun updateToolbar() {
        viewModel.setRecordId(navArgs.outId)
        // A null outId means a new record: the title is the create title, the right text is hidden
        // and the button reads create. Otherwise the right text deletes the record and the button
        // reads update.
        if (navArgs.outId == null) {
            with(binding.toolBar) {
                setTitle(getString(R.string.create_out_record))
                setRightTextVisibility(false)
            }
            binding.totalTextView.text = getString(R.string.create)
        } else {
            with(binding.toolBar) {
                setTitle(getString(R.string.update_out_record))
                setRightTextVisibility(true)
                setRightTextClick {
                    viewModel.deleteRecord()
                }
            }
            binding.totalTextView.text = getString(R.string.update)
        }
    }

    private fun initViews() {
        binding.timeSelectView.onItemSelected = {
            viewModel.setDate(it)
        }
        // The dialog receives the current things list. Its choice is set on thingsSelection, and
        // that observer shows the choice's name in remarkTextView.
        binding.remarkTextView.singleClick(800L) {
            EditSelectDialog.showThingsInfoDialog(
                childFragmentManager,
                viewModel.getThings().value
            ) {
                viewModel.thingsSelection.value = it
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
