package cn.velteto.housekeeper.ui.main

import android.Manifest
import android.content.ComponentName
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.util.ApkInstaller
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.service.LiveService
import cn.velteto.housekeeper.service.UpdateService
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.login.LoginActivity
import cn.velteto.housekeeper.ui.map.task.MapTaskFragment
import cn.velteto.housekeeper.ui.profile.manager.ProfileManagerFragment
import cn.velteto.housekeeper.ui.task.TaskFragment
import com.liulishuo.filedownloader.services.FileDownloadService
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowActivity
import org.robolectric.shadows.ShadowNetworkInfo

/** The main shell's start: permissions and LiveService, the update, the log upload, deep links, an expired session. */
class MainActivityTest : AppTest() {

    @Test
    fun onlyNonManagersAreAskedForLocationThenBackgroundLocationAndGetLiveService() {
        signIn(MANAGER)
        val manager = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertNull(shadowOf(manager).lastRequestedPermission)
        assertNull(startedService(LiveService::class.java))

        signIn(HOUSEKEEPER)
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val battery = shadowOf(app).nextStartedActivity
        assertEquals(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS, battery.action)
        assertEquals("package:cn.velteto.housekeeper", battery.dataString)
        val location = shadowOf(main).lastRequestedPermission
        assertEquals(1211, location.requestCode)
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
            location.requestedPermissions.toList())
        grant(main, location)
        val background = shadowOf(main).lastRequestedPermission
        assertEquals(1212, background.requestCode)
        assertEquals(listOf(Manifest.permission.ACCESS_BACKGROUND_LOCATION), background.requestedPermissions.toList())
        assertNull(startedService(LiveService::class.java))
        grant(main, background)
        assertNotNull(startedService(LiveService::class.java))
    }

    @Test
    fun updatesAreSkippedDownloadedOnWifiOrOnRequestAndHandedToTheInstaller() {
        signIn(MANAGER)
        updateDialog(Robolectric.buildActivity(MainActivity::class.java).setup().get())
            .getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(startedService(UpdateService::class.java))

        // Closing on Wi-Fi downloads the APK under its own name without asking; the next start offers it.
        shadowOf(app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(
            ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true,
                NetworkInfo.State.CONNECTED))
        updateDialog(Robolectric.buildActivity(MainActivity::class.java).setup().get())
            .getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val silent = startedService(UpdateService::class.java)!!
        assertEquals(listOf(apkUrl(), "housekeeper-2.apk"), listOf(silent.getStringExtra("update_url"), silent.getStringExtra("apk_name")))
        runUpdateService(silent)
        waitUntil(what = "downloaded APK") { ApkInstaller.hasLocalApk(app, "housekeeper-2.apk") }
        assertNull(shadowOf(app).nextStartedActivity)
        installPrompt(Robolectric.buildActivity(MainActivity::class.java).setup().get()).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertInstallsTheStandInsApk(shadowOf(app).nextStartedActivity, "housekeeper-2.apk")

        // Downloading again goes through the update dialog, the storage permission and the installer.
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        installPrompt(main).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        updateDialog(main).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val storage = shadowOf(main).lastRequestedPermission
        assertEquals(24, storage.requestCode)
        grant(main, storage)
        val download = startedService(UpdateService::class.java)!!
        assertEquals(listOf(apkUrl(), null), listOf(download.getStringExtra("update_url"), download.getStringExtra("apk_name")))
        runUpdateService(download)
        assertInstallsTheStandInsApk(waitForInstaller(), "tempApkFile")
    }

    @Test
    fun earlierDaysLocationLogsAreUploadedAndRemoved() {
        signIn(MANAGER)
        val old = File(app.externalCacheDir, "location_log_2020-01-01_王经理.txt").apply { writeText("09:30:00:KILLED\n") }
        Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil(what = "log upload") { !old.exists() }
        assertTrue(uploadedFiles().values.any { String(it) == "09:30:00:KILLED\n" })
        val logs = app.externalCacheDir!!.listFiles()!!.filter { it.name.startsWith("location_log") }
        assertEquals(1, logs.size)
        assertTrue(logs.single().readText().contains("/35/1"))
    }

    @Test
    fun deepLinksOpenTheManagerCentreAndTheTaskMap() {
        signIn(MANAGER)
        val profile = Intent(Intent.ACTION_VIEW, Uri.parse("profile://profile_temp"))
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(profile, 0)!!.activityInfo.name)
        val linked = Robolectric.buildActivity(MainActivity::class.java, profile).setup().get()
        waitUntil(what = "manager centre") { currentFragment(linked) is ProfileManagerFragment }

        val running = Robolectric.buildActivity(MainActivity::class.java).setup()
        waitUntil(what = "task board") { currentFragment(running.get()) is TaskFragment }
        val map = Intent(Intent.ACTION_VIEW, Uri.parse("map://maptask/605/39.9087,116.3975"))
        assertEquals(MainActivity::class.java.name, app.packageManager.resolveActivity(map, 0)!!.activityInfo.name)
        running.newIntent(map)
        waitUntil(what = "task map") { currentFragment(running.get()) is MapTaskFragment }
        val args = currentFragment(running.get()).requireArguments()
        assertEquals(listOf("605", "39.9087,116.3975"), listOf(args.getString("taskId"), args.getString("location")))
    }

    @Test
    fun anExpiredSessionSendsTheUserToLoginWithTheMessage() {
        signIn(MANAGER)
        // The stand-in forgets its sessions, so the stored token is unknown to it (code 401).
        server.reset()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitForToast("用户信息失效，请重新登录")
        assertTrue(main.isFinishing)
        assertEquals(LoginActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
        TokenStorage.loadData(app)
        assertNull(TokenStorage.token)
    }

    private fun grant(main: MainActivity, request: ShadowActivity.PermissionsRequest) {
        shadowOf(app).grantPermissions(*request.requestedPermissions)
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions,
            IntArray(request.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun startedService(type: Class<*>): Intent? {
        while (true) {
            val started = shadowOf(app).nextStartedService ?: return null
            if (started.component?.className == type.name) return started
        }
    }

    private fun updateDialog(main: MainActivity): AlertDialog {
        waitUntil(what = "update dialog") { main.supportFragmentManager.findFragmentByTag("MainUpdate") != null }
        shadowOf(Looper.getMainLooper()).idle()
        return (main.supportFragmentManager.findFragmentByTag("MainUpdate") as DialogFragment).dialog as AlertDialog
    }

    private fun installPrompt(main: MainActivity): AlertDialog {
        waitUntil(what = "install prompt") { (latestDialog() as? AlertDialog)?.isShowing == true }
        assertNull(main.supportFragmentManager.findFragmentByTag("MainUpdate"))
        return latestDialog() as AlertDialog
    }

    private fun apkUrl() = server.url() + "files/housekeeper-2.apk"

    private var downloads: IBinder? = null

    /**
     * Runs UpdateService as Android would; Android binds FileDownloader's download service for it, here by hand, once:
     * FileDownloader keeps that connection in statics, past the test, so one test does all the downloads.
     */
    private fun runUpdateService(intent: Intent) {
        if (downloads == null) {
            downloads = Robolectric.buildService(FileDownloadService.SeparateProcessService::class.java).create().get().onBind(Intent())
            shadowOf(app).setComponentNameAndServiceForBindService(
                ComponentName(app, FileDownloadService.SeparateProcessService::class.java), downloads)
        }
        Robolectric.buildService(UpdateService::class.java, intent).create().startCommand(0, 1)
    }

    private fun waitForInstaller(): Intent {
        var started: Intent? = null
        waitUntil(what = "installer") {
            generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.action == Intent.ACTION_VIEW }
                ?.also { started = it } != null
        }
        return started!!
    }

    private fun assertInstallsTheStandInsApk(install: Intent, fileName: String) {
        assertEquals(Intent.ACTION_VIEW, install.action)
        assertEquals("application/vnd.android.package-archive", install.type)
        assertEquals("content://cn.velteto.housekeeper.fileProvider/external_cache/$fileName", install.dataString)
        assertArrayEquals(URL(apkUrl()).readBytes(), File(app.externalCacheDir, fileName).readBytes())
    }
}
