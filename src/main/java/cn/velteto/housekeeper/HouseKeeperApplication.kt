/*
 * Application entry point that stores itself in a global instance and initialises libraries on
 * each process start. onCreate sets instance before calling initLibraries. initLibraries first
 * gives non-main processes their own WebView data directory. It then runs the time receiver,
 * startup, SDK and analytics pre-initialisation only in the main process, or when the process name
 * cannot be found. Request headers are set up only once privacy consent has been stored, and any
 * throwable during setup is printed and swallowed so the app still starts.
 */
package cn.velteto.housekeeper

import android.app.ActivityManager
import android.app.Application
import android.content.Context
import android.os.Build
import android.text.TextUtils
import android.webkit.WebView

import androidx.multidex.MultiDexApplication

import cn.velteto.housekeeper.data.retrofit.HeaderInterceptorHelper
import cn.velteto.housekeeper.data.source.PreferenceManager
import cn.velteto.housekeeper.receiver.TimeTickReceiver

import com.umeng.commonsdk.UMConfigure

import sdk.common.core.SdkInitializer
import startup.tasks.StartupInitializer

class HouseKeeperApplication : MultiDexApplication() {
    companion object {
        lateinit var instance: Application
    }

    /**
     * Matches this process's pid against the running app processes and returns null when none
     * matches.
     */
    fun getCurrentProcessName(context: Context): String? {
        val pid = android.os.Process.myPid()
        val mActivityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (appProcess in mActivityManager.runningAppProcesses) {
            if (appProcess.pid == pid) {
                return appProcess.processName
            }
        }
        return null
    }

    fun initLibraries() = try {
        //设置两个进程的主webview不冲突
        setWebViewDirectorySuffix()
        val pName = getCurrentProcessName(this)
        val mainProcess = this.packageName == pName
        //只在app主进程（或取不到进程名时）初始化
        if (TextUtils.isEmpty(pName) || (!TextUtils.isEmpty(pName) && mainProcess)) {
            // 接受系统时间变化的广播
            TimeTickReceiver.register(this)
            StartupInitializer.init(this)
            SdkInitializer.init(this)
            UMConfigure.preInit(this, null, null)
            if (PreferenceManager.hasAgreedPrivacy(this)) {
                //初始化app的网络请求Header
                HeaderInterceptorHelper.initHeader(this)
            }
        }
        Unit
    } catch (e: Throwable) {
        e.printStackTrace()
    }

    /**
     * 设置web view suffix
     */
    fun setWebViewDirectorySuffix() {
        // setDataDirectorySuffix exists from API 28; the main process keeps the default directory,
        // and any other process uses its own name as the suffix.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val processName = getCurrentProcessName(this) ?: ""
            if ("cn.velteto.housekeeper" != processName) {
                WebView.setDataDirectorySuffix(processName)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before initLibraries, so it is already set when library initialisation runs.
        instance = this
        initLibraries()
    }
}
