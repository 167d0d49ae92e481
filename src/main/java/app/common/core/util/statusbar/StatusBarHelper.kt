package app.common.core.util.statusbar

import android.app.Activity
import android.os.Build
import android.view.View

object StatusBarHelper {
    /**
     * Dark status bar icons (for a light bar) when [light], light icons otherwise. Before Android M
     * the icons can't change.
     */
    fun setLightStatusBar(activity: Activity, light: Boolean) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            val decorView = activity.window.decorView
            val flags = decorView.systemUiVisibility
            decorView.systemUiVisibility = if (light) {
                flags or View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
            } else {
                flags and View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR.inv()
            }
        }
    }
}
