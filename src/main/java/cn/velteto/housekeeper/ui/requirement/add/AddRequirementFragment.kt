/*
 * Screen for adding a customer requirement: it creates its view model through a factory that
 * injects the requirement repository, and inflates a data-bound layout. In initData, the time
 * picker is wired and the observers are attached before the view model is initialized from the
 * navigation arguments. Requirement types appear as checkboxes that act as a single choice.
 * Picking HOUSE_RENEW opens the problems screen. Account data prefills the name and address
 * fields, each save event opens a menu of the customer's addresses, and the city list fills the
 * pop-up city picker.
 */
package cn.velteto.housekeeper.ui.requirement.add

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.PopupMenu
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.res.EventObserver
import app.core.RepositoryProvider
import app.requirement.add.AddRequirementFragmentArgs
import app.requirement.add.AddRequirementFragmentDirections
import app.databinding.AddRequirementBinding
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.ui.BaseFragment

class AddRequirementFragment : BaseFragment() {

    /**
     * The factory ignores modelClass and always builds AddRequirementViewModel, so the unchecked
     * cast holds only because this class is the one requested.
     */
    override val viewModel: AddRequirementViewModel by lazy {
        ViewModelProvider(
            this, object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T = AddRequirementViewModel(
                    RepositoryProvider.addRequirementRepository
                ) as T
            }).get(AddRequirementViewModel::class.java)
    }
    private val navArgs: AddRequirementFragmentArgs by navArgs()
    /**
     * This is set in onCreateView; initData and every observer read it, so they must not run
     * before the view exists.
     */
    private lateinit var binding: AddRequirementBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = AddRequirementBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Using the view's lifecycle stops binding updates when the view is destroyed, even if the
        // fragment itself lives on.
        binding.lifecycleOwner = this.viewLifecycleOwner
        initViews()
        addObservers()

        viewModel.initialize(
            navArgs.customerName,
            navArgs.customerPhone,
            navArgs.address,
            navArgs.customerId
        )
    }

    private fun addObservers() {
        // Each emission builds a fresh set of checkboxes and pre-checks the one equal to the
        // currently stored requirementType.
        viewModel.requirementTypeList.observe(viewLifecycleOwner, Observer { codes ->
            val cbs = arrayListOf<CheckBox>()
            codes.forEach {
                val c = CheckBox(context)
                c.text = it.codeValue
                c.textSize = 15f
                if (viewModel.requirementType.value == it) {
                    c.isChecked = true
                }
                cbs.add(c)
            }
            cbs.forEachIndexed { index, checkBox ->
                checkBox.setOnClickListener {
                    // Unchecking stores null. Every other box is then cleared, so at most one
                    // stays checked. For example, if box 0 is checked and the user taps box 1, box
                    // 0 clears and codes[1] is stored.
                    viewModel.requirementType.value = if (checkBox.isChecked) codes[index] else null
                    cbs.forEach { item ->
                        if (item != checkBox) {
                            item.isChecked = false
                        }
                    }
                    // Navigation happens only when HOUSE_RENEW becomes checked, not when it is
                    // unchecked.
                    if (checkBox.isChecked
                        && codes[index].code == "HOUSE_RENEW"
                    ) {
                        val action =
                            AddRequirementFragmentDirections.actionToProblemsFragment()
                        findNavController().navigate(action)
                    }
                }
            }
            binding.tagLayout.addAllViews(cbs)
        })
        viewModel.userAccount.observe(viewLifecycleOwner, Observer {
            // The first emission only sets the flag; later ones prefill name and address
            if (viewModel.phoneEmpty) {
                // Only the first address is used. A null account clears both fields and shows the
                // not-found toast.
                val ua = it?.addressList?.getOrNull(0)
                viewModel.nameData.value = ua?.receiver
                viewModel.addressData.value = ua?.getAddressWithDetail()
                if (it == null) {
                    viewModel.showToast(getString(R.string.not_find_customer_info))
                }
            } else {
                viewModel.phoneEmpty = true
            }
        })
        viewModel.saveEvent.observe(viewLifecycleOwner, EventObserver { showAddressPopupMenu() })
        viewModel.cityList.observe(viewLifecycleOwner, Observer {
            val popWindow = binding.popWindow
            // The city from the arguments is selected before setItems, so cityIndex already points
            // at it. Picking a city writes the new index back.
            viewModel.selectCityByValue(navArgs.city)
            popWindow.setItems(
                it,
                viewModel.cityIndex,
                {
                    it.codeValue
                }, {
                    viewModel.cityIndex = it
                })
        })
    }

    private fun initViews() {
        binding.timeSelect.onItemSelected = { viewModel.followUpTime = it }
        binding.timeSelect.time = viewModel.followUpTime ?: ""
    }

    private fun showAddressPopupMenu() {
        // Item id and order are both the address index, which lets the click handler look up the
        // chosen address by order. If the account or its address list is null, no menu is shown.
        val popup = PopupMenu(context, binding.nameInput, Gravity.END)
        val us = viewModel.userAccount.value
        us?.let {
            it.addressList?.let { l ->
                l.forEachIndexed { index, u ->
                    popup.menu.add(1, index, index, "${u.receiver}:${u.getAddressWithDetail()}")
                }
                popup.setOnMenuItemClickListener { it2 ->
                    val a = viewModel.userAccount.value?.addressList?.get(it2.order)
                    // The picker is moved to the address's city before the view model copies the
                    // rest of the address.
                    binding.popWindow.setValue(a?.city)
                    viewModel.fillFromAddress(a)
                    return@setOnMenuItemClickListener true
                }
                popup.show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
