/*
 * Verification-code login screen. It binds LoginWithCodeViewModel into the layout and lets the
 * user switch to the password screen. When a login event arrives it opens MainActivity and
 * finishes the host activity. Once its observer is attached, it asks the view model to run device
 * setup.
 */
package cn.velteto.housekeeper.ui.login.code

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.ViewModelProviders
import app.databinding.FragmentLoginWithCodeBinding
import app.res.EventObserver
import app.res.ResourceIds
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.ui.BaseFragment
import cn.velteto.housekeeper.ui.main.MainActivity
import androidx.navigation.fragment.findNavController

class LoginWithCodeFragment : BaseFragment() {

    private var lazyLoaded = false
    private lateinit var binding: FragmentLoginWithCodeBinding
    /**
     * Uses the factory from this code package, not the identically named one in the parent login
     * package.
     */
    override val viewModel by lazy {
        ViewModelProviders.of(this, ViewModelFactory()).get(LoginWithCodeViewModel::class.java)
    }

    override fun shouldCheckLogin(): Boolean {
        return lazyLoaded
    }

    override fun setCheckLogin(shouldCheckLogin: Boolean) {
        this.lazyLoaded = shouldCheckLogin
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentLoginWithCodeBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }


    override fun initData(savedInstanceState: Bundle?) {
        binding.lifecycleOwner = viewLifecycleOwner
        // The !! throws at once if the layout has no sign_with_pass view.
        val passwordLogin = requireView().findViewById<TextView>(ResourceIds.sign_with_pass)!!
        passwordLogin.setOnClickListener {
            // Follows the graph action to the password LoginFragment.
            findNavController().navigate(R.id.action_loginWithCodeFragment_to_loginFragment)
        }
        // The handler ignores the event's content, so any event on loginResultView leads to
        // MainActivity.
        viewModel.loginResultView.observe(viewLifecycleOwner, EventObserver {
            startActivity(Intent(context, MainActivity::class.java))
            activity?.finish()
        })
        viewModel.initDeviceSetup()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
