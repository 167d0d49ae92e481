/*
 * Shows and edits a customer's family details. initData asks the view model to load them by the
 * customerId and appointmentId arguments, then fills five number widgets from the loaded
 * FamilyDetail. On save, it copies every form item back into that same FamilyDetail object and
 * sends it through updateFamilyDetail. The view model is created lazily through ViewModelFactory
 * and exposed via the viewModel override, which onCreateView hands to the binding. initData must
 * run after onCreateView because it reads the lateinit binding.
 */
package cn.velteto.housekeeper.ui.task.detail.faimly

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.res.onClick
import app.databinding.FragmentFamilyInfoBinding
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.FamilyInfoModel
import cn.velteto.housekeeper.ui.BaseFragment

class FamilyInfoFragment : BaseFragment() {
    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentFamilyInfoBinding

    /**
     * Created on first access and scoped to this fragment through ViewModelFactory.
     */
    private val familyViewModel: FamilyViewModel by lazy {
        ViewModelProviders.of(this, ViewModelFactory()).get(FamilyViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentFamilyInfoBinding.inflate(inflater, container, false).run {
            // Reading viewModel here is what first triggers the lazy creation of familyViewModel.
            viewModel = this@FamilyInfoFragment.viewModel
            binding = this
            binding.root
        }
    }

    override fun initData(bundle: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        val customerId = arguments?.getString("customerId")
        val appointmentId = arguments?.getString("appointmentId")
        // Loading starts only when arguments exist, and both ids must also be present because
        // start dereferences them with !!.
        if (arguments != null) {
            viewModel.start(customerId, appointmentId)
        }
        viewModel.infoLiveData.observe(viewLifecycleOwner, Observer<FamilyInfoModel> {
            // A missing familyDetail shows zeros; the elderCount through adultCount widgets hold
            // the room, hall, kitchen, toilet and balcony counts, matching the write-back below.
            binding.elderCount.number = it.familyDetail?.room ?: 0
            binding.totalCount.number = it.familyDetail?.hall ?: 0
            binding.roomCount.number = it.familyDetail?.kitchen ?: 0
            binding.childCount.number = it.familyDetail?.toilet ?: 0
            binding.adultCount.number = it.familyDetail?.balcony ?: 0
        })
        // Debounced click: saves the edited family details
        binding.saveButton.onClick(800L, View.OnClickListener {
            // Does nothing until a FamilyDetail has loaded; edits go into the object held by
            // infoLiveData itself, so they stay there even if the update request fails.
            viewModel.infoLiveData.value?.familyDetail?.let { info ->
                info.sex = when (binding.contactItem.getChecked()) {
                    1 -> getString(R.string.woman)
                    2 -> getString(R.string.man)
                    else -> ""
                }
                info.age = binding.nameItem.getEditInfo()
                info.place = binding.remarkItem.getEditInfo()
                info.job = binding.relationItem.getEditInfo()
                info.spareName1 = binding.ageItem.getEditInfo()
                info.sparePhone1 = binding.idItem.getEditInfo()
                info.spareName2 = binding.occupationItem.getEditInfo()
                info.sparePhone2 = binding.workItem.getEditInfo()
                info.familyNum = binding.maritalItem.getEditInfo()
                info.childNum = binding.addressItem.getEditInfo()
                // Each has-flag is true whenever the item reports any choice other than -1.
                info.hasOld = binding.incomeItem.getChecked() != -1
                info.oldDetail = binding.incomeItem.getEditInfo()
                info.hasPet = binding.healthItem.getChecked() != -1
                info.petDetail = binding.healthItem.getEditInfo()
                info.cookOften = binding.educationItem.getChecked() != -1
                info.furnitureColor = binding.genderItem.getEditInfo()
                info.healthLevel = binding.hobbyItem.getEditInfo()
                // For example, choice 2 stores the rich string and any choice outside 1 to 3
                // stores an empty string.
                info.circumstances = when (binding.birthdayItem.getChecked()) {
                    1 -> getString(R.string.has_money)
                    2 -> getString(R.string.rich)
                    3 -> getString(R.string.normal)
                    else -> ""
                }
                info.other = binding.emailItem.getEditInfo()
                info.attentions = binding.phoneItem.getEditInfo()
                info.room = binding.elderCount.number
                info.hall = binding.totalCount.number
                info.kitchen = binding.roomCount.number
                info.toilet = binding.childCount.number
                info.balcony = binding.adultCount.number
                viewModel.updateFamilyDetail(info)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override val viewModel get() = familyViewModel
}
