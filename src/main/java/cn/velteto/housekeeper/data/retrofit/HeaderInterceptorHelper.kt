/*
 * Gathers app version and device strings and writes them into HeaderInterceptor's static fields,
 * which hold these values only after initHeader has run. Manufacturer, brand, model and the user
 * agent are escaped to printable ASCII, while the OS release is used unchanged.
 */
package cn.velteto.housekeeper.data.retrofit

import android.content.Context
import android.os.Build
import android.webkit.WebSettings

import app.util.AppUtils

import java.io.File

object HeaderInterceptorHelper {

    private fun initUserAgent(context: Context): String {
        // From API 17 the WebView default user agent is used; if that call throws, the JVM
        // http.agent property is read instead.
        var userAgent: String = if (Build.VERSION.SDK_INT >= 17) {
            try {
                WebSettings.getDefaultUserAgent(context)
            } catch (e: Exception) {
                System.getProperty("http.agent")
            }
        } else {
            System.getProperty("http.agent")
        }

        // 非可打印ASCII字符转为\uXXXX形式
        val sb = StringBuffer()
        val length = userAgent.length
        for (i in 0 until length) {
            val c = userAgent[i]
            if (c.toInt() > 31 && c.toInt() < 127) {
                sb.append(c)
            } else {
                sb.append(String.format("\\u%04x", c.toInt()))
            }
        }
        userAgent = sb.toString()

        return userAgent
    }

    private fun escapeNonAscii(value: String): String {
        val sb = StringBuffer()
        for (c in value) {
            if (c.toInt() > 31 && c.toInt() < 127) {
                sb.append(c)
            } else {
                sb.append(String.format("\\u%04x", c.toInt()))
            }
        }
        return sb.toString()
    }

    // 初始化header
    fun initHeader(context: Context) {
        HeaderInterceptor.VERSION_CODE = AppUtils.getVersionCode(context)
        HeaderInterceptor.VERSION_NAME = AppUtils.getVersionName(context)
        val m = escapeNonAscii(Build.MANUFACTURER)
        val s = File.separator
        val b = escapeNonAscii(Build.BRAND)
        val d = escapeNonAscii(Build.MODEL)
        val v = Build.VERSION.RELEASE
        // With '/' as File.separator, manufacturer A, brand B, model C and release 11 give
        // "android A/B/C 11"; PLATFORM drops the prefix and the release.
        HeaderInterceptor.HTTP_HEADER = "android $m$s$b$s$d $v"
        HeaderInterceptor.PLATFORM = "$m$s$b$s$d"
        HeaderInterceptor.PLATFORM_VERSION = v
        HeaderInterceptor.USER_AGENT = initUserAgent(context)
    }

}
