/*
 * Entry screen that gates the app on privacy consent and then routes onward. With consent already
 * stored, it posts launchRunnable after 1000 ms. Otherwise it shows PrivacyDialog: confirming
 * stores consent, initialises headers and launches at once, while cancelling reports refusal and
 * closes. Launching reports the grant to MobSDK, registers the push receiver, starts crash
 * statistics and the map SDK, and loads the stored token. It then opens the login or main screen,
 * and the splash screen finishes either way.
 */
package cn.velteto.housekeeper.ui.splash

import android.content.Intent
import android.os.Handler
import app.common.core.push.PushReceiver
import app.ui.dialog.PrivacyDialog
import app.common.core.util.statusbar.StatusBarHelper
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.data.retrofit.HeaderInterceptorHelper
import cn.velteto.housekeeper.data.source.PreferenceManager
import cn.velteto.housekeeper.ui.BaseActivity
import cn.velteto.housekeeper.ui.login.LoginActivity
import cn.velteto.housekeeper.ui.main.MainActivity
import cn.velteto.housekeeper.utils.Logger
import com.baidu.mapapi.SDKInitializer
import com.mob.MobSDK
import com.mob.OperationCallback
import com.mob.pushsdk.MobPush
import com.umeng.commonsdk.UMConfigure

class SplashActivity : BaseActivity() {

    /**
     * Returns a colour resource id (R.color.white), not a resolved colour value.
     */
    override fun getThemeColor(): Int = backgroundColor
    private var backgroundColor = R.color.white
    /**
     * The no-argument Handler posts to the looper of the thread that creates the activity.
     */
    private val handler = Handler()
    /**
     * Finishing after starting the next screen keeps the splash out of the back stack.
     */
    private val launchRunnable = Runnable {
        launchNext()
        finish()
    }
    override fun initView() {
        setContentView(R.layout.activity_splash)
        StatusBarHelper.setLightStatusBar(this, true)
        Logger.log("SplashActivity", intent?.dataString.toString())
        val privacy = isPrivacyAgreed()
        if (privacy) {
            handler.postDelayed(launchRunnable, 1000)
        } else {
            showPrivacyDialog()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
    }

    override fun onDestroy() {
        // Dropping the pending runnable prevents a screen from being opened after the splash is
        // destroyed within the 1000 ms delay.
        handler.removeCallbacks(launchRunnable)
        super.onDestroy()
    }

    private fun isPrivacyAgreed(): Boolean {
        return PreferenceManager.hasAgreedPrivacy(this)
    }

    private fun initSdks() {
        MobPush.addPushReceiver(PushReceiver())
        //友盟崩溃统计
        UMConfigure.init(applicationContext, UMConfigure.DEVICE_TYPE_PHONE, null)
        //地图
        SDKInitializer.initialize(applicationContext)
    }

    private fun routeAfterLogin() {
        // This is reached only after consent is stored or just given, so the grant is reported
        // before any SDK is initialised.
        sendPolicyResult(true)
        initSdks()
        TokenStorage.loadData(this)
        // A missing token or a missing profile is each enough to send the user to login.
        if (TokenStorage.token == null || TokenStorage.profile == null) {
            //跳转到登录页
            startActivity(Intent(this, LoginActivity::class.java))
        } else {
            //直接跳转到主页面
            startActivity(Intent(this, MainActivity::class.java))
        }
    }

    private fun launchNext() {
        routeAfterLogin()
    }

    private fun showPrivacyDialog() {
        val privacyDialog = PrivacyDialog()
        privacyDialog.setListener(object : PrivacyDialog.PrivacyListener {
            override fun onCancel() {
                sendPolicyResult(false)
                finish()
            }

            override fun onEnsure() {
                // Consent is saved before launching, so the next start takes the delayed path
                // instead of showing the dialog again.
                PreferenceManager.setAgreedPrivacy(this@SplashActivity, true)
                HeaderInterceptorHelper.initHeader(this@SplashActivity)
                launchNext()
                finish()
            }

        })
        privacyDialog.show(supportFragmentManager, "privacy")
    }

    private fun sendPolicyResult(allow: Boolean) {
        MobSDK.submitPolicyGrantResult(allow, PolicyResultCallback())
    }

    /**
     * Both outcomes of the policy submission are ignored, so a failed report does not change the
     * flow.
     */
    private class PolicyResultCallback : OperationCallback<Void>() {
        override fun onComplete(t: Void?) {
        }

        override fun onFailure(t: Throwable?) {
        }
    }
}
