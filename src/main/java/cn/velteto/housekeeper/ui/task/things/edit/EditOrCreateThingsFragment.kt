/*
 * Screen for creating or editing a purchase record, chosen by whether the thingsId navigation
 * argument is null. onCreateView inflates the binding and attaches the view model to it. initData
 * then does the wiring in two directions: widget callbacks push the user's choices into the view
 * model, and LiveData observers push lists and event values back into the widgets. initData relies
 * on binding already being set, and it calls viewModel.initialize() only after every observer is
 * registered.
 */
package cn.velteto.housekeeper.ui.task.things.edit

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import app.res.EventObserver
import app.databinding.EditOrCreateThingsFragmentBinding
import app.res.singleClick
import app.core.RepositoryProvider
import app.ui.things.buyrecord.edit.EditOrCreateThingsFragmentArgs
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.ui.BaseFragment
import cn.velteto.housekeeper.ui.dialog.EditSelectDialog

class EditOrCreateThingsFragment : BaseFragment() {
    private val args: EditOrCreateThingsFragmentArgs by navArgs()

    /**
     * The provider is scoped to this fragment, so later reads reuse the stored instance; the
     * factory ignores modelClass, so the unchecked cast holds only for
     * EditOrCreateThingsViewModel.
     */
    override val viewModel: EditOrCreateThingsViewModel by lazy {
        val viewModelFactory = object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return EditOrCreateThingsViewModel(RepositoryProvider.buyRecordEditRepository) as T
            }
        }
        ViewModelProvider(this, viewModelFactory).get(EditOrCreateThingsViewModel::class.java)
    }

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: EditOrCreateThingsFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = EditOrCreateThingsFragmentBinding.inflate(inflater, container, false).apply {
            viewModel = this@EditOrCreateThingsFragment.viewModel
        }
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.apply {
            // Ties data-binding LiveData observation to the view's lifecycle rather than the
            // fragment's.
            lifecycleOwner = viewLifecycleOwner

            contentLayout.requestFocus()

            timeEdit.onItemSelected = {
                this@EditOrCreateThingsFragment.viewModel.setBuyDate(it)
            }

            // Passed before initialize() so the view model knows which record, if any, to load;
            // null means a new record.
            this@EditOrCreateThingsFragment.viewModel.setBuyRecordId(args.thingsId)  // 保存id

            // Create mode hides the toolbar's right text, while edit mode shows it as a delete
            // action.
            if (args.thingsId == null) {
                toolbar.setTitle(getString(R.string.create_buy_record))
                toolbar.setRightTextVisibility(false)
                saveButton.setText(getString(R.string.create))
            } else {
                toolbar.setTitle(getString(R.string.update_buy_record))
                toolbar.setRightTextVisibility(true)
                toolbar.setRightTextClick(View.OnClickListener {
                    this@EditOrCreateThingsFragment.viewModel.delete()
                })
                saveButton.setText(getString(R.string.update))
            }

            // 800ms 内的重复点击不处理
            titleView.singleClick(800L) {
                // The dialog gets the list's current value, which is null if it has not loaded
                // yet.
                EditSelectDialog.showThingsInfoDialog(
                    childFragmentManager,
                    this@EditOrCreateThingsFragment.viewModel.thingsListLiveData.value
                ) {
                    this@EditOrCreateThingsFragment.viewModel.setThings(it)
                    // Shows the name of whatever the view model now holds, or null if nothing was
                    // set.
                    binding.titleView.data = this@EditOrCreateThingsFragment.viewModel.things?.name
                }
            }
        }

        viewModel.apply {
            // setup runs again on each new list, so the widget is rebuilt with the latest values.
            buyWaysLiveData.observe(viewLifecycleOwner) { list ->  // 购买方式
                binding.locationView.setup(viewLifecycleOwner, list, binding.imageRecycler) {
                    viewModel.setBuyWay(it)
                }
            }

            buyersLiveData.observe(viewLifecycleOwner) { list ->  // 购买人
                binding.categoryView.setup(viewLifecycleOwner, list, binding.categoryRecycler) {
                    viewModel.setBuyer(it)
                }
            }

            // 事件
            thingsNameEventLiveData.observe(viewLifecycleOwner, EventObserver { // 名称
                binding.titleView.data = it
            })

            wayEventLiveData.observe(viewLifecycleOwner, EventObserver {
                binding.locationView.setEditValue(it)
            })

            buyerEventLiveData.observe(viewLifecycleOwner, EventObserver {
                binding.categoryView.setEditValue(it)
            })

            buyDateEventLiveData.observe(viewLifecycleOwner, EventObserver {  // 购买时间
                binding.timeEdit.time = it
            })

            // Each emission replaces the options and registers the selection callback again.
            warehousesLiveData.observe(viewLifecycleOwner) {
                binding.typeView.setData(it)
                binding.typeView.onItemSelected {
                    viewModel.selectWarehouse(it)
                }
            }

            warehousePositionEventLiveData.observe(viewLifecycleOwner, EventObserver {
                binding.typeView.setSelection(it)
            })
        }

        // Called last so that data the view model loads reaches observers that are already
        // attached.
        viewModel.initialize()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
