/*
 * Runs the app's main screen: it binds MainViewModel to the layout and passes any data URI from
 * the launching or new intent to the shared AppointViewModel as a JumpEvent. For accounts other
 * than managers, it also asks for location permissions to start LiveService, asks to skip battery
 * optimization and prompts for GPS on each resume. It asks MainViewModel for an update; when one
 * is announced, it offers either a download or an install of an APK already on the device.
 * Permission results are routed through EasyPermissions, whose @AfterPermissionGranted codes 24,
 * 1211 and 1212 rerun the matching method once the grant arrives. Touches outside a focused
 * EditText and all activity results are broadcast on LiveEventBus.
 */
package cn.velteto.housekeeper.ui.main

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.PowerManager
import android.provider.Settings
import android.text.TextUtils
import android.view.MotionEvent
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.Navigation
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.data.events.FocusChangeEvent
import cn.velteto.housekeeper.data.events.JumpEvent
import cn.velteto.housekeeper.data.events.ScanResultEvent
import cn.velteto.housekeeper.data.retrofit.HttpManager
import cn.velteto.housekeeper.service.LiveService
import cn.velteto.housekeeper.service.UpdateService
import cn.velteto.housekeeper.ui.BaseActivity
import cn.velteto.housekeeper.utils.Authority
import cn.velteto.housekeeper.utils.Logger
import com.google.zxing.integration.android.IntentIntegrator
import com.jeremyliao.liveeventbus.LiveEventBus
import com.mob.pushsdk.MobPush
import com.umeng.analytics.MobclickAgent
import app.core.AppointViewModel
import app.databinding.MainBinding
import app.ui.dialog.AlertDialogFragment
import app.ui.dialog.DownloadDialog
import app.ui.dialog.UpdateDialog
import app.util.AlarmScheduler
import app.util.ApkInstaller
import app.util.LocationLog
import app.util.LocationUtils
import app.util.NetworkUtil
import app.util.PermissionChecker
import app.util.PermissionDialog
import app.util.AppUtils
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

class MainActivity : BaseActivity(), EasyPermissions.PermissionCallbacks {
    private lateinit var binding: MainBinding

    /**
     * Needed before an update download can start, and requested under code 24.
     */
    private val storagePermissions = arrayOf(
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    )

    /**
     * Scoped to this activity, so it survives configuration changes. The factory ignores
     * modelClass and always builds an AppointViewModel, so it only fits the get call below.
     */
    private val sharedViewModel: AppointViewModel by lazy {
        ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val viewModel = AppointViewModel()
                return viewModel as T
            }
        }).get(AppointViewModel::class.java)
    }

    /**
     * Built on a MainRepository that wraps the shared HttpManager instance; the same single-class
     * factory caveat applies.
     */
    private val viewModel: MainViewModel by lazy {
        ViewModelProviders.of(this, object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val repository = MainRepository(HttpManager.instance)
                return MainViewModel(repository) as T
            }
        }).get(MainViewModel::class.java)
    }

    override fun initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        binding.setViewModel(viewModel)
        // Without a lifecycle owner, LiveData bound in the layout would not refresh the views.
        binding.lifecycleOwner = this

        handleIntentData()

        startLiveService()
        // A push alias is set only when a stored profile with a username exists.
        TokenStorage.profile?.username?.also { MobPush.setAlias(it) }
        AlarmScheduler.restoreAlarms(this)

        viewModel.checkUpdateAndLog(AppUtils.getVersionCode(this), 1)
        viewModel.updateAvailable.observe(this, Observer {
            val fileName = viewModel.updateData.value!!.appurl!!.split("/").last()
            if (!ApkInstaller.hasLocalApk(self, fileName)) {
                showUpdateDialog()
            } else {
                showInstallDialog()
            }
        })

        checkBatteryOptimization()
        logDeviceInfo()
        Logger.log("dpi_info", this.resources.displayMetrics.density.toString())
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Logger.log("PHMain", "onSave")
    }

    private fun checkBatteryOptimization() {
        // Manager accounts are never asked to whitelist the app.
        if (TokenStorage.isManager()) return

        try {
            // The battery optimization whitelist exists only from Android M.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (!isIgnoringBatteryOptimizations())
                    requestIgnoreBatteryOptimizations()
            }
        } catch (e: Exception) {
            MobclickAgent.reportError(this, "电池优化异常：${e.message}")
        }
    }

    private fun isIgnoringBatteryOptimizations(): Boolean {
        val powerManager = getSystemService(Context.POWER_SERVICE) as? PowerManager
        // A missing PowerManager counts as not ignoring, which leads to the request being shown.
        return powerManager?.isIgnoringBatteryOptimizations(packageName) ?: false
    }

    /**
     * Not cancelable, and tagged "GPS" so onResume can see it is already showing. Returning from
     * settings reaches onActivityResult, which posts a ScanResultEvent for every result.
     */
    fun showGpsDialog() {
        val builder = AlertDialogFragment.Builder(self)
        builder.setTitle("提示")
        builder.setMessage("请打开GPS以获取精确位置信息")
        builder.setPositiveButton("去打开") { _, _ ->
            val intent = Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            startActivityForResult(intent, 0)
        }
        builder.setCancelable(false)
        builder.build().show(supportFragmentManager, "GPS")
    }

    @SuppressLint("BatteryLife")
    private fun requestIgnoreBatteryOptimizations() {
        try {
            val intent = Intent().apply {
                action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                // The package URI tells the system dialog which app to whitelist.
                data = Uri.parse("package:${packageName}")
            }
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 应用更新
     */
    private var downloadUrl: String? = null

    /**
     * Once storage is granted, EasyPermissions calls this again under code 24. downloadUrl must
     * therefore be set before the first call, because the field carries it across the permission
     * round trip.
     */
    @AfterPermissionGranted(24)
    private fun downLoadUpdate() {
        if (EasyPermissions.hasPermissions(this, *storagePermissions)) {
            UpdateService.startUpdate(self, downloadUrl)
            DownloadDialog().show(supportFragmentManager, "download")
        } else {
            val tip = getString(R.string.permission_update)
            EasyPermissions.requestPermissions(this, tip, 24, *storagePermissions)
        }
    }

    private fun showUpdateDialog() {
        val dialog = UpdateDialog()
        val bundle = Bundle()
        bundle.putParcelable("update", viewModel.updateData.value)
        dialog.arguments = bundle
        dialog.setListener(object : UpdateDialog.UpdateListener {

            override fun onSkip() {

            }

            override fun onEnsure() {
                downloadUrl = viewModel.updateData.value!!.appurl
                downLoadUpdate()
            }

            // Closing the dialog still fetches the APK silently, but only on Wi-Fi and only if it
            // is not already stored, using the same file-name rule as the observer.
            override fun onClose() {
                downloadUrl = viewModel.updateData.value!!.appurl
                val fileName = downloadUrl!!.split("/").last()
                if (NetworkUtil.isWifi(this@MainActivity)) {
                    if (!ApkInstaller
                            .hasLocalApk(this@MainActivity, fileName)
                    ) {
                        UpdateService.startUpdateNamed(self, downloadUrl, fileName)
                    }
                }
            }
        })
        dialog.show(supportFragmentManager, "MainUpdate")
    }

    /**
     * "重新下载" reopens the update dialog rather than downloading directly, so the user chooses
     * again.
     */
    private fun showInstallDialog() {
        AlertDialog.Builder(self)
            .setTitle(getString(R.string.app_update))
            .setMessage(getString(R.string.app_downloaded_introduce))
            .setNegativeButton("重新下载") { _, _ -> showUpdateDialog() }
            .setPositiveButton("安装") { _, _ ->
                ApkInstaller.installLocalApk(self)
            }
            .setCancelable(false)
            .create()
            .show()
    }

    /**
     * Runs from both initView and onNewIntent. An intent without a data URI leaves the jump event
     * untouched.
     */
    private fun handleIntentData() {
        val dataString = intent.dataString
        if (dataString != null) {
            sharedViewModel.jumpEvent.value = JumpEvent(dataString)
        }
    }

    private fun logDeviceInfo() {
        try {
            // Produces e.g. "brand/model/incremental/29/120", i.e. brand, model, build increment,
            // SDK level and app version code.
            val deviceInfo = Build.BRAND + "/" + Build.MODEL + "/" + Build.VERSION.INCREMENTAL +
                    "/" + Build.VERSION.SDK_INT + "/" + AppUtils.getVersionCode(this)
            LocationLog.writeLog(applicationContext, deviceInfo)
        } catch (e: Exception) {
            MobclickAgent.reportError(this, "写入日志异常：${e.message}")
        }
    }

    @AfterPermissionGranted(1211)
    private fun startLiveService() {
        // Foreground location is requested first under code 1211. On Q and later, background
        // location is requested separately under code 1212. Either grant reruns the annotated
        // method, so the chain continues without explicit callbacks.
        if (TokenStorage.isManager()) return

        if (EasyPermissions.hasPermissions(this, *locationPermissions)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                if (EasyPermissions.hasPermissions(this, *backgroundLocationPermissions)) {
                    startLiveServiceCheckBackgroundLocationPermission()
                } else {
                    ActivityCompat.requestPermissions(this, backgroundLocationPermissions, 1212)
                }
            } else {
                startLiveServiceCheckBackgroundLocationPermission()
            }
        } else {
            ActivityCompat.requestPermissions(this, locationPermissions, 1211)
        }
    }

    /**
     * Runs directly or, after code 1212 is granted, through EasyPermissions.
     */
    @AfterPermissionGranted(1212)
    private fun startLiveServiceCheckBackgroundLocationPermission() {
        startService(Intent(this, LiveService::class.java))
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // When permanently denied, code 1212 still starts LiveService with foreground location
        // only. Codes 1211 and 24 show an explanation dialog instead, and other codes show
        // nothing.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            if (requestCode == 1212) startService(Intent(this, LiveService::class.java))

            val content = when (requestCode) {
                1211 -> R.string.allocation
                24 -> R.string.storage
                else -> null
            }
            if (content != null) {
                PermissionDialog.getInstance().showPermissionDialog(this, content)
            }
        } else if (requestCode == 1211 && PermissionChecker.hasAuthority(Authority.FORCE_LOCATION)) {
            startService(Intent(this, LiveService::class.java))
        }
    }

    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        // Only a press that begins outside the focused EditText posts a FocusChangeEvent. The
        // event is still dispatched normally at the end.
        if (ev?.action == MotionEvent.ACTION_DOWN && currentFocus is EditText) {
            val focusView = currentFocus as EditText
            val r = Rect()
            focusView.getGlobalVisibleRect(r)
            // The global visible rect and the raw coordinates are both in screen space, so they
            // can be compared directly.
            if (!r.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                LiveEventBus.get(FocusChangeEvent::class.java)
                    .post(FocusChangeEvent(focusView, ev.rawX.toInt(), ev.rawY.toInt()))
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val result = IntentIntegrator.parseActivityResult(requestCode, resultCode, data)
        // The zxing result is preferred. If it has no contents, a non-empty "result" extra is
        // used, and otherwise the text stays null.
        val text = if (result != null) {
            if (result.contents != null) {
                result.contents
            } else {
                if (data != null && !TextUtils.isEmpty(data.getStringExtra("result")))
                    data.getStringExtra("result") else null
            }
        } else null
        // Posted for every activity result, with an empty string when no text was found.
        LiveEventBus.get(ScanResultEvent::class.java).post(ScanResultEvent(text ?: ""))
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Up date intent.
        setIntent(intent)
        handleIntentData()
    }

    override fun onResume() {
        super.onResume()
        if (!TokenStorage.isManager()) {
            // The tag check keeps repeated resumes from stacking GPS dialogs.
            if (!LocationUtils.isGpsEnabled(self) && supportFragmentManager.findFragmentByTag("GPS") == null) {
                showGpsDialog()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.log("PHMain", "onDestroy")
    }

    /**
     * Up navigation is delegated to the NavController of the R.id.fragment host.
     */
    override fun onSupportNavigateUp() = Navigation.findNavController(this, R.id.fragment).navigateUp()

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This forwarding is what makes EasyPermissions invoke the callbacks and
        // @AfterPermissionGranted methods for requests made through ActivityCompat.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // Ignore.
    }

    /**
     * Declared after their use but set during construction, so they are ready before any lifecycle
     * callback runs.
     */
    private val locationPermissions = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION
    )

    /**
     * This permission is separate only from Android Q, which matches the version check in
     * startLiveService.
     */
    private val backgroundLocationPermissions = arrayOf(
        Manifest.permission.ACCESS_BACKGROUND_LOCATION
    )
}
