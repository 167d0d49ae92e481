/*
 * Sets up the profile screen: logout, a service-standard web page, a settings link, and handlers
 * for the view model's events. Most handlers open the order list, complain or late destinations
 * for a month. Each handler returns early when the id or name it needs is null. Otherwise it
 * builds a "yyyy-MM" string from the current calendar and navigates with generated directions.
 * Some handlers pick the previous month and one picks the current month. openMonthPage covers both
 * cases through its flag.
 */
package cn.velteto.housekeeper.ui.profile

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.findNavController
import app.databinding.FragmentProfileBinding
import app.profile.ProfileFragmentDirections
import app.profile.ProfileRepository
import app.res.EventObserver
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.data.retrofit.HttpManager
import cn.velteto.housekeeper.ui.BaseFragment
import cn.velteto.housekeeper.ui.login.LoginActivity
import cn.velteto.housekeeper.ui.webview.WebViewActivity
import java.util.Calendar

class ProfileFragment : BaseFragment() {

    private lateinit var binding: FragmentProfileBinding

    /**
     * The view model is created lazily and scoped to this fragment. The factory always builds
     * ProfileViewModel with a repository over HttpManager.instance.
     */
    override val viewModel: ProfileViewModel by lazy {
        ViewModelProviders.of(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    val repository = ProfileRepository(HttpManager.instance)
                    return ProfileViewModel(repository) as T
                }
            }).get(ProfileViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding =
            FragmentProfileBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        // Clears the stored login state before starting LoginActivity, then finishes the host
        // activity so Back does not return here.
        binding.logoutButton.setOnClickListener {
            TokenStorage.exitLogin(requireContext())
            startActivity(Intent(context, LoginActivity::class.java))
            activity?.finish()
        }
        binding.updateText.setOnClickListener {
            val intent = Intent(context, WebViewActivity::class.java)
            intent.putExtra(
                "url",
                "https://m.service.example/appointment/serviceStandard?app=app"
            )
            intent.putExtra("title", getString(R.string.server_stand))
            startActivity(intent)
        }

        binding.toolBar.setRightImageClick {
            findNavController().navigate(R.id.action_profileFragment_to_settingFragment)
        }

        viewModel.navigationEvent.observe(viewLifecycleOwner, EventObserver {
            // A null payload is ignored. The literal "video_list" opens the in-app video page, and
            // any other string is loaded as a URL in WebViewActivity.
            if (it == null) return@EventObserver

            if (it == "video_list") {
                findNavController().navigate(R.id.action_profileFragment_to_videoFragment)
            } else {
                startActivity(Intent(context, WebViewActivity::class.java).also { it1 ->
                    it1.putExtra("url", it)
                })
            }
        })

        viewModel.editProfileEvent.observe(viewLifecycleOwner, EventObserver {
            if (it.housekeeperId == null || it.name == null) return@EventObserver
            val calendar = Calendar.getInstance()
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH]
            // Picks the previous month. Calendar.MONTH is zero-based, so in March (2) this gives
            // "-02", and in January (0) it rolls back to December of the prior year.
            val selectedMonth = if (month > 0) {
                "$year-${String.format("%02d", month)}"
            } else {
                "${year - 1}-12"
            }
            val action = ProfileFragmentDirections.actionProfileToOrderList(selectedMonth, it.housekeeperId!!, it.name!!)
            findNavController().navigate(action)
        })

        viewModel.editAvatarEvent.observe(viewLifecycleOwner, EventObserver {
            if (it.housekeeperId == null || it.name == null) return@EventObserver
            val calendar = Calendar.getInstance()
            val year = calendar[Calendar.YEAR]
            // Unlike the handler above, this one adds 1 and so opens the current month, for
            // example "-03" in March.
            val month = String.format("%02d", calendar[Calendar.MONTH] + 1)
            val selectedMonth = "$year-$month"
            val action = ProfileFragmentDirections.actionProfileToOrderList(selectedMonth, it.housekeeperId!!, it.name!!)
            findNavController().navigate(action)
        })

        viewModel.bindPhoneEvent.observe(viewLifecycleOwner, EventObserver {
            if (it.housekeeperId == null) return@EventObserver
            val calendar = Calendar.getInstance()
            val year = calendar[Calendar.YEAR]
            val month = calendar[Calendar.MONTH]
            // Uses the same previous-month rule as the order-list handler above, but navigates to
            // the complain destination with only the id.
            val selectedMonth = if (month > 0) {
                val monthString = String.format("%02d", month)
                "$year-$monthString"
            } else {
                "${year - 1}-12"
            }
            val action = ProfileFragmentDirections.actionProfileToComplain(it.housekeeperId!!, selectedMonth)
            findNavController().navigate(action)
        })

        // false selects the current month and true the previous one, as computed in openMonthPage.
        viewModel.changeLanguageEvent.observe(viewLifecycleOwner, EventObserver {
            openMonthPage(it.housekeeperId, false)
        })

        viewModel.changeEmailEvent.observe(viewLifecycleOwner, EventObserver {
            openMonthPage(it.housekeeperId, true)
        })
    }

    /**
     * Does nothing without an id. Otherwise it navigates to the late destination with the id and a
     * month string chosen by maxPrevious.
     */
    private fun openMonthPage(housekeeperId: String?, maxPrevious: Boolean) {
        if (housekeeperId == null) return
        val calendar = Calendar.getInstance()
        val year = calendar[Calendar.YEAR]
        // Calendar.MONTH is zero-based, so it already stands for the previous month
        val month = calendar[Calendar.MONTH]
        // With maxPrevious set, January (month 0) yields December of the previous year, so the
        // month part is never "00".
        val selectedMonth = if (maxPrevious) {
            if (month > 0) {
                val monthString = String.format("%02d", month)
                "$year-$monthString"
            } else {
                "${year - 1}-12"
            }
        } else {
            // Adding 1 turns the zero-based month into the calendar month, so 11 becomes "12" in
            // December. %02d pads single digits, so 3 becomes "03".
            val monthString = String.format("%02d", month + 1)
            "$year-$monthString"
        }
        val action =
            ProfileFragmentDirections.actionProfileToLate(housekeeperId, selectedMonth)
        findNavController().navigate(action)
    }
}
