/*
 * Acts as a UI-less fragment that receives permission and activity results for its host and
 * publishes each as a LiveData value. A caller first starts a request through
 * requestRuntimePermissions or startActivityForResult, each of which swaps in a fresh LiveData,
 * and only then reads it through the matching getter; the system callback later sets its value.
 */
package app.map.permission

import android.content.Intent
import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData

@Suppress("UNCHECKED_CAST")
class PermissionFragment : Fragment() {

    /**
     * Uninitialized until the first requestRuntimePermissions call, so calling getPermissionResult
     * before that throws UninitializedPropertyAccessException.
     */
    private lateinit var permissionResult: MutableLiveData<PermissionState>     //请求权限结果
    private var activityResult = MutableLiveData<ActivityResultData>()   //startActivityForResult 结果

    fun getActivityResult(): MutableLiveData<ActivityResultData> {
        return activityResult
    }

    fun getPermissionResult(): MutableLiveData<PermissionState> {
        return permissionResult
    }


    fun requestRuntimePermissions(permissions: Array<String>) {
        permissionResult = MutableLiveData()
        requestPermissions(permissions, 100)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results for any request code are published; no filtering happens here.
        activityResult.setValue(ActivityResultData(requestCode, resultCode, data))
    }

    override fun onRequestPermissionsResult(
            requestCode: Int,
            permissions: Array<String>,
            grantResults: IntArray
    ) {
        // Only the fixed code 100 sent by requestRuntimePermissions is handled; other codes leave
        // the LiveData unchanged.
        if (requestCode == 100) {
            val denyPermissions = java.util.ArrayList<String>()

            // grantResults is read at the same index as permissions; an empty array leaves
            // denyPermissions empty and yields Granted.
            for (i in permissions.indices) {
                val permission = permissions[i]
                val grantResult = grantResults[i]
                if (grantResult == PackageManager.PERMISSION_DENIED) {
                    denyPermissions.add(permission)
                }
            }

            if (denyPermissions.isEmpty()) {
                permissionResult.setValue(PermissionState.Granted)
            } else {
                permissionResult.setValue(PermissionState.Denied(denyPermissions.toTypedArray()))
            }
        }
    }

    override fun startActivityForResult(intent: Intent, requestCode: Int) {
        // Replacing the LiveData before starting means observers of an earlier request get nothing
        // from this one, and a new observer is not replayed a stale result.
        activityResult = MutableLiveData()
        super.startActivityForResult(intent, requestCode)
    }
}
