/*
 * Holds the request code, result code and optional Intent that PermissionFragment receives in
 * onActivityResult, as one published value.
 */
package app.map.permission

import android.content.Intent

class ActivityResultData(requestCode: Int, resultCode: Int, data: Intent?) {

    val data: Intent?
    val requestCode: Int
    val resultCode: Int

    init {
        this.requestCode = requestCode
        this.resultCode = resultCode
        this.data = data
    }
}
