/*
 * Password login screen. It binds LoginViewModel into the inflated layout and makes the back
 * button pop navigation. Once the view model reports a successful login, it opens MainActivity and
 * closes the host activity.
 */
package cn.velteto.housekeeper.ui.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageButton
import androidx.lifecycle.ViewModelProviders
import app.databinding.LoginFragmentBinding
import app.res.ResourceIds
import cn.velteto.housekeeper.ui.BaseFragment
import cn.velteto.housekeeper.ui.main.MainActivity
import androidx.navigation.fragment.findNavController

class LoginFragment : BaseFragment() {
    private lateinit var binding: LoginFragmentBinding
    /**
     * The view model is built lazily through this package's ViewModelFactory and scoped to this
     * fragment, so it survives configuration changes.
     */
    override val viewModel by lazy {
        ViewModelProviders.of(this, ViewModelFactory()).get(LoginViewModel::class.java)
    }

    private var lazyLoaded = false

    /**
     * Returns the flag last stored by setCheckLogin, which starts false.
     */
    override fun shouldCheckLogin(): Boolean {
        return lazyLoaded
    }

    override fun setCheckLogin(shouldCheckLogin: Boolean) {
        this.lazyLoaded = shouldCheckLogin
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState:
    Bundle?): View {
        binding = LoginFragmentBinding.inflate(inflater, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }


    override fun initData(savedInstanceState: Bundle?) {
        // With the view lifecycle as owner, LiveData used in binding expressions updates the views
        // and stops when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        // The !! throws at once if the layout has no bar_back view.
        val topBar = requireView().findViewById<AppCompatImageButton>(ResourceIds.bar_back)!!
        topBar.setOnClickListener {
            findNavController().navigateUp()
        }

        viewModel.loginResult.observe(viewLifecycleOwner) {
            // A false result, posted on a failed login, does nothing here because the view model
            // posts its error message separately.
            if (it) {

                //跳转主界面
                startActivity(Intent(activity, MainActivity::class.java))
                activity?.finish()

            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
