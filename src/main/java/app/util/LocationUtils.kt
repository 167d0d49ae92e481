package app.util

import android.content.Context
import android.location.LocationManager

object LocationUtils {
    /** Whether the GPS location provider is switched on; false without a context. */
    fun isGpsEnabled(context: Context?): Boolean {
        val manager = context?.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return false
        return manager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    }
}
