/*
 * Keeps the name of a downloaded APK in preferences and installs that file from the app's external
 * cache directory through a view intent. saveApkName records the name, hasLocalApk checks both the
 * recorded name and the file on disk, and installLocalApk launches the intent built by
 * createInstallIntent, which picks a content or file Uri by API level.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import cn.velteto.housekeeper.data.source.PreferenceManager
import java.io.File

/**
 * APK 安装辅助
 */
object ApkInstaller {

    /**
     * Must match the authority of a FileProvider declared for the app, or getUriForFile fails on
     * API 24 and up.
     */
    private const val FILE_PROVIDER_AUTHORITY = "cn.velteto.housekeeper.fileProvider"

    /**
     * 保存本地 APK 文件名到偏好设置
     */
    fun saveApkName(context: Context, apkName: String) {
        PreferenceManager.saveLocalApkName(context, apkName)
    }

    /**
     * 安装本地 APK
     */
    fun installLocalApk(context: Context) {
        val apkName = PreferenceManager.getLocalApkName(context)
        // If no name is saved or the file is gone, nothing is launched.
        if (apkName != null) {
            val apkFile = File(context.externalCacheDir, apkName)
            if (!apkFile.exists()) {
                // 本地无 APK
                return
            }
            context.startActivity(createInstallIntent(context, apkFile))
        }
    }

    /**
     * 创建安装 Intent
     */
    fun createInstallIntent(context: Context, apkFile: File): Intent {
        val action = Intent.ACTION_VIEW
        val intent = Intent(action)
        if (Build.VERSION.SDK_INT >= 24) {
            // Assigning flags first replaces any existing flags. NEW_TASK is then added so the
            // intent can also start from a non-Activity context.
            intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            val uri = FileProvider.getUriForFile(context, FILE_PROVIDER_AUTHORITY, apkFile)
            intent.setDataAndType(uri, "application/vnd.android.package-archive")
        } else {
            intent.setDataAndType(Uri.fromFile(apkFile), "application/vnd.android.package-archive")
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        return intent
    }

    /**
     * 检查本地是否存在指定版本的 APK
     */
    fun hasLocalApk(context: Context, apkName: String): Boolean {
        val saved = PreferenceManager.getLocalApkName(context)
        return saved != null && saved == apkName && File(context.externalCacheDir, apkName).exists()
    }
}
