/*
 * Answers which maker the device reports by lowercasing Build.BRAND and comparing it with fixed
 * lowercase names; each property reads the brand again on every access.
 */
package app.util

import android.os.Build
import java.util.Locale

object DeviceBrand {
    private fun brand(): String? {
        return Build.BRAND?.toLowerCase(Locale.CHINA)
    }

    val isSamsung: Boolean get() = brand() == "samsung"
    val isLetv: Boolean get() = brand() == "letv"
    val isMeizu: Boolean get() = brand() == "meizu"
    val isHuaweiOrHonor: Boolean
        get() {
            val brand = brand()
            // Huawei and Honor are treated as one group, so either brand string returns true.
            return brand == "huawei" || brand == "honor"
        }
    val isXiaomi: Boolean get() = brand() == "xiaomi"
    val isSmartisan: Boolean get() = brand() == "smartisan"
    val isVivo: Boolean get() = brand() == "vivo"
    val isOppo: Boolean get() = brand() == "oppo"
}
