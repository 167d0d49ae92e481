/*
 * Hosts the login flow: inflates its layout, switches the status bar to light mode and reports
 * white as its theme color.
 */
package cn.velteto.housekeeper.ui.login

import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.ui.BaseActivity
import app.common.core.util.statusbar.StatusBarHelper
import androidx.navigation.findNavController

class LoginActivity : BaseActivity() {

    private var statusBarColor: Int = R.color.white

    override fun initView() {
        setContentView(R.layout.activity_login)
        StatusBarHelper.setLightStatusBar(this, true)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up pops the back stack of the navigation host whose id is fragment.
        return findNavController(R.id.fragment).navigateUp()
    }

    override fun getThemeColor(): Int {
        return statusBarColor
    }
}
