package cn.velteto.housekeeper.ui.task.detail.faimly

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.clickWithInterval
import app.databinding.FragmentFamilyInfoBinding
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.FamilyInfoModel
import cn.velteto.housekeeper.ui.BaseFragment

class FamilyInfoFragment : BaseFragment() {
    lateinit var binding: FragmentFamilyInfoBinding

    /**
     * Lazy so the ViewModel is fetched on first use; scoped to this fragment, it outlives
     * configuration changes.
     */
    private val familyViewModel: FamilyViewModel by lazy {
        ViewModelProviders.of(this, ViewModelFactory()).get(FamilyViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // binding is lateinit, so any use of it before this assignment throws.
        return FragmentFamilyInfoBinding.inflate(inflater, container, false).run {
            viewModel = this@FamilyInfoFragment.getViewModel()
            binding = this
            binding.root
        }
    }

    override fun initData(bundle: Bundle?) {
        // Needed so layout expressions bound to LiveData refresh with the view's lifecycle.
        binding.lifecycleOwner = viewLifecycleOwner
        val customerId = arguments?.getString("customerId")
        val appointmentId = arguments?.getString("appointmentId")
        // Either id may still be null and is passed on as is.
        if (arguments != null) {
            getViewModel().start(customerId, appointmentId)
        }
        getViewModel().infoLiveData.observe(this, Observer<FamilyInfoModel> {
            // A missing familyDetail shows zero for every room count.
            binding.roomView.number = it.familyDetail?.room ?: 0
            binding.hallView.number = it.familyDetail?.hall ?: 0
            binding.kitchenView.number = it.familyDetail?.kitchen ?: 0
            binding.toiletView.number = it.familyDetail?.toilet ?: 0
            binding.balconyView.number = it.familyDetail?.balcony ?: 0
        })
        // Debounced click: saves the edited family details
        binding.submitView.clickWithInterval(800L, View.OnClickListener {
            // Does nothing until data has loaded with a familyDetail; edits the loaded object in
            // place without posting a new value.
            getViewModel().infoLiveData.value?.familyDetail?.let { info ->
                info.sex = when (binding.sexView.checked) {
                    1 -> getString(R.string.woman)
                    2 -> getString(R.string.man)
                    else -> ""
                }
                info.age = binding.ageView.editInfo
                info.place = binding.placeView.editInfo
                info.job = binding.jobView.editInfo
                info.spareName1 = binding.spareName1View.editInfo
                info.sparePhone1 = binding.sparePhone1View.editInfo
                info.spareName2 = binding.spareName2View.editInfo
                info.sparePhone2 = binding.sparePhone2View.editInfo
                info.familyNum = binding.familyNumView.editInfo
                info.childNum = binding.childNumView.editInfo
                // -1 means no option chosen; any chosen option counts as true.
                info.hasOld = binding.oldView.checked != -1
                info.oldDetail = binding.oldView.editInfo
                info.hasPet = binding.petView.checked != -1
                info.petDetail = binding.petView.editInfo
                info.cookOften = binding.cookOftenView.checked != -1
                info.furnitureColor = binding.furnitureColorView.editInfo
                info.healthLevel = binding.healthLevelView.editInfo
                info.circumstances = when (binding.circumstancesView.checked) {
                    1 -> getString(R.string.has_money)
                    2 -> getString(R.string.rich)
                    3 -> getString(R.string.normal)
                    else -> ""
                }
                info.other = binding.otherView.editInfo
                info.attentions = binding.attentionsView.editInfo
                info.room = binding.roomView.number
                info.hall = binding.hallView.number
                info.kitchen = binding.kitchenView.number
                info.toilet = binding.toiletView.number
                info.balcony = binding.balconyView.number
                getViewModel().updateFamilyDetail(info)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getViewModel() = familyViewModel
}
