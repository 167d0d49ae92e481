/*
 * Wraps a PermissionFragment attached to an activity or parent fragment, so callers can request
 * runtime permissions or activity results and observe the outcome as LiveData. Each constructor
 * finds the fragment by tag or adds it, so several managers on one host share a single fragment,
 * and a request made through any of them replaces the LiveData returned earlier. Each request
 * method starts the request before reading the getter, because starting it is what creates the new
 * LiveData.
 */
package app.map.permission

import android.content.Intent
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.LiveData

@Suppress("UNCHECKED_CAST")
class PermissionManager {

    private var fragment: PermissionFragment? = null

    constructor(activity: AppCompatActivity) {
        fragment = getOrCreateFragment(activity.supportFragmentManager)
    }

    constructor(hostFragment: Fragment) {
        fragment = getOrCreateFragment(hostFragment.childFragmentManager)
    }

    fun getOrCreateFragment(fragmentManager: FragmentManager): PermissionFragment {
        // In the constructors the field is still null at this point, so the tag lookup below
        // always runs.
        fragment?.let { return it as PermissionFragment }

        synchronized(this) {
            fragment?.let {
                return it
            }

            // This local shadows the field; the field is only set by the constructors from this
            // method's return value.
            var fragment = fragmentManager.findFragmentByTag("PermissionManager")
            if (fragment == null) {
                fragment = PermissionFragment()
                // commitNow() runs the transaction at once, so the fragment is attached before
                // any request is made.
                fragmentManager.beginTransaction().add(fragment, "PermissionManager").commitNow()
            }
            return fragment as PermissionFragment
        }
    }


    fun hasPermissions(context: Context, vararg perms: String): Boolean {
        // Below API 23 permissions are granted at install time, so no check is made; an empty
        // perms list also returns true.
        if (Build.VERSION.SDK_INT < 23) {
            return true
        } else {
            perms.forEach {
                if (ContextCompat.checkSelfPermission(
                                context,
                                it
                        ) != PackageManager.PERMISSION_GRANTED
                ) {
                    return false
                }
            }
            return true
        }
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun requestPermissions(vararg permissions: String): LiveData<PermissionState> {
        return requestPermissionArray(arrayOf(*permissions))
    }

    @RequiresApi(Build.VERSION_CODES.M)
    fun requestPermissionArray(permissions: Array<String>): LiveData<PermissionState> {
        fragment!!.requestRuntimePermissions(permissions)
        return fragment!!.getPermissionResult()
    }


    /**
     * Starts [intent] and returns its result.
     */
    fun requestActivityResult(
            intent: Intent,
            requestCode: Int
    ): LiveData<ActivityResultData> {
        fragment!!.startActivityForResult(intent, requestCode)
        return fragment!!.getActivityResult()
    }
}
