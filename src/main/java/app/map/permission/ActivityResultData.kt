package app.map.permission

import android.content.Intent

/**
 * Holds an activity result as delivered to PermissionFragment.onActivityResult.
 */
class ActivityResultData(requestCode: Int, resultCode: Int, data: Intent?) {

    val data: Intent?
    val requestCode: Int

    init {
        this.requestCode = resultCode
        this.data = data
    }
}
