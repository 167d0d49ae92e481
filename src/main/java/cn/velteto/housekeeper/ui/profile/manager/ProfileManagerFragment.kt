/*
 * Hosts the manager profile screen: builds its view model through a nested factory, keeps the
 * inflated binding across view re-creation, and sends share-link events either to the video
 * destination or to a web page. A nested listener logs the user out with click debouncing. Data
 * loads only on the first view creation, so coming back from the back stack reuses the binding and
 * its data.
 */
package cn.velteto.housekeeper.ui.profile.manager

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import app.res.ClickUtils
import app.res.EventObserver
import app.core.RepositoryProvider
import app.profile.nav.ProfileDirections
import app.databinding.ProfileFragmentBinding
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.ui.BaseFragment
import cn.velteto.housekeeper.ui.login.LoginActivity
import cn.velteto.housekeeper.ui.webview.WebViewActivity
import com.google.android.material.button.MaterialButton

class ProfileManagerFragment : BaseFragment() {
    override val viewModel: ProfileManagerViewModel by lazy {
        ViewModelProvider(
            this,
            ProfileManagerViewModelFactory()
        ).get(ProfileManagerViewModel::class.java)
    }
    /**
     * Kept after the view is destroyed, so onCreateView returns the same inflated root instead of
     * inflating again.
     */
    var binding: ProfileFragmentBinding? = null
    /**
     * Set to false once onCreateView finds an existing binding, which makes initData skip
     * reloading.
     */
    var isFirstView: Boolean = true
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        if (this.binding == null) {
            val binding = ProfileFragmentBinding.inflate(inflater, container, false)
            binding.setViewModel(viewModel)
            this.binding = binding
        } else {
            isFirstView = false
        }
        return this.binding!!.root
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding?.let {
            it.lifecycleOwner = viewLifecycleOwner
            // Clicks within 800 ms of the last accepted one are ignored.
            it.appointButton.setOnClickListener(LogoutClickListener(it.appointButton, 800, this))
            it.topBar.setRightImageClick {
                findNavController().navigate(R.id.action_profileTempFragment_to_settingFragment)
            }
        }
        viewModel.shareLink.observe(viewLifecycleOwner, EventObserver {
            // A null link is ignored; "video_list" opens the in-app video destination, and any
            // other string goes to WebViewActivity under the url extra.
            if (it == null) {
                return@EventObserver
            }
            if (it == "video_list") {
                findNavController().navigate(ProfileDirections.actions.toVideoFragment(true))
            } else {
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("url", it)
                startActivity(intent)
            }
        })
        if (isFirstView) {
            viewModel.loadData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    class LogoutClickListener(
        private val view: View,
        private val interval: Long,
        private val fragment: ProfileManagerFragment
    ) :
        View.OnClickListener {
        override fun onClick(p0: View?) {
            val current = System.currentTimeMillis()
            // The last click time is stored per view.
            if (current - ClickUtils.getLastClickTime(view) > interval) {
                ClickUtils.setLastClickTime(view, current)
                val check = view as MaterialButton
                // Clears the stored login, opens LoginActivity and finishes the host activity, so
                // this screen is not left behind the login page.
                fragment.requireContext().let {
                    TokenStorage.exitLogin(it)
                    fragment.startActivity(Intent(fragment.context, LoginActivity::class.java))
                    fragment.activity?.finish()
                }
            }
        }
    }

    class ProfileManagerViewModelFactory : ViewModelProvider.Factory {
        /**
         * Ignores modelClass and always builds a ProfileManagerViewModel over
         * RepositoryProvider.profileRepository, cast unchecked to T.
         */
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            ProfileManagerViewModel(
                RepositoryProvider.profileRepository
            ) as T
    }
}
