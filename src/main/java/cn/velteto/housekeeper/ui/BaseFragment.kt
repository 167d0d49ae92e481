/*
 * Base fragment that checks login before running the subclass's initData, and links viewModel
 * events to toasts, a loading dialog, back navigation and the expired-token flow. In
 * onActivityCreated, a non-null RepositoryProvider.cachedFlag replaces shouldCheckLogin.
 * TokenStorage is then loaded, and a missing token or profile sends the user to login with nothing
 * else set up. showLoading and dismissLoading share one LoadingDialog reference, both running on
 * the main thread.
 */
package cn.velteto.housekeeper.ui

import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import app.res.EventObserver
import app.core.AppointViewModel
import app.core.RepositoryProvider
import app.ui.dialog.LoadingDialog
import app.util.AppUtils
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.ui.login.LoginActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

abstract class BaseFragment: Fragment() {
    /**
     * Once set, this stays true for the fragment instance, so repeated certificate failures give
     * one toast and one login launch.
     */
    private var isHandlingTokenExpiry = false

    private var viewCache: HashMap<Int, View>? = null

    private var loadingDialog: LoadingDialog? = null

    open var shouldCheckLogin: Boolean = true

    /**
     * onActivityCreated reads this function, so subclasses may override either it or the property.
     */
    open fun shouldCheckLogin(): Boolean = shouldCheckLogin

    open fun setCheckLogin(shouldCheckLogin: Boolean) {
        this.shouldCheckLogin = shouldCheckLogin
    }

    open val viewModel: BaseViewModel = BaseViewModel()

    /**
     * Scoped to the host activity, so every fragment of one activity gets the same instance;
     * throws while detached.
     */
    val sharedViewModel: AppointViewModel
        get() {
            getActivity()?.let {
                return ViewModelProviders.of(it)[AppointViewModel::class.java]
            }
            throw Exception("Invalid Activity")
        }

    abstract fun initData(bundle: Bundle?)

    fun showToast(msg: String) {
        AppUtils.showToast(context, msg)
    }

    /**
     * Truncates toward zero: 16 dp at density 2.0 gives 32, and 1.5 dp at density 1.5 gives 2.25,
     * which becomes 2.
     */
    fun dp2px(dp: Float): Int {
        val r = resources
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp,
                r.displayMetrics).toInt()
    }

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        RepositoryProvider.cachedFlag?.let {
            setCheckLogin(it)
        }
        context?.let {
            // Must run before the token and profile check so it sees stored values.
            TokenStorage.loadData(requireContext())
            if (this.shouldCheckLogin()) {
                if (TokenStorage.token == null || TokenStorage.profile == null) {
                    handleTokenExpired()
                    // Skips the observers and initData, since the host activity is being finished.
                    return
                }
            }
        }

        // viewLifecycleOwner drops these observers at onDestroyView, so a recreated view does not
        // register duplicates.
        viewModel.certFailLive.observe(viewLifecycleOwner, EventObserver<Boolean> {
            handleTokenExpired()
        })

        viewModel.toastLive.observe(viewLifecycleOwner, EventObserver<String> {
            showToast(it)
        })

        viewModel.loadingManager.observe(viewLifecycleOwner, EventObserver<Boolean> {
            if (it) {
                showLoading()
            } else {
                dismissLoading()
            }
        })
        // Navigates one step back in the navigation graph
        viewModel.loadingLive.observe(viewLifecycleOwner, EventObserver<Boolean> {
            NavHostFragment.findNavController(this).navigateUp()
        })

        // Runs after the observers are attached, so events raised while loading data are handled.
        initData(bundle)
    }

    open fun showLoading() {
        // Reuses the current dialog if one exists, otherwise creates a fresh one.
        GlobalScope.launch(Dispatchers.Main) {
            loadingDialog = loadingDialog ?: LoadingDialog()
            if (activity != null && activity?.isFinishing?.not() == true) {
                // A null fragmentManager means the dialog is not added yet, which stops a second
                // show while one is visible.
                if (loadingDialog?.fragmentManager == null) {
                    loadingDialog?.setMessage(this@BaseFragment.javaClass.simpleName)
                    loadingDialog?.show(childFragmentManager, "loading")
                }
            }
        }
    }

    fun dismissLoading() {
        GlobalScope.launch(Dispatchers.Main) {
            if (activity != null && activity?.isFinishing?.not() == true) {
                // Only dismisses a dialog that is added; clearing the field makes the next
                // showLoading build a new one.
                if (loadingDialog?.fragmentManager != null) {
                    loadingDialog?.dismissAllowingStateLoss()
                    loadingDialog = null
                }
            }
        }
    }

    fun handleTokenExpired() {
        if (isHandlingTokenExpiry) {
            return
        }
        isHandlingTokenExpiry = true

        showToast("用户信息失效，请重新登录")
        context?.let {
            // Stored login data is cleared only while attached to a context.
            TokenStorage.exitLogin(requireContext())
        }
        startActivity(Intent(context, LoginActivity::class.java))
        // Finishing the host activity removes it from the back stack behind LoginActivity.
        getActivity()?.finish()
    }

    open fun clearViewCache() {
        viewCache?.clear()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }
}
