/*
 * Holds the selected date, housekeeper id and name that a screen receives, and rebuilds them from
 * a navigation Bundle. fromBundle reads selectDate, housekeeperId and housekeeperName in that
 * order. It throws IllegalArgumentException on the first one that is missing or null, so a built
 * instance always has three non-null strings.
 */
package app.statistics.rest

import android.os.Bundle
import androidx.navigation.NavArgs

data class RestFragmentArgs(
  val selectDate: String,
  val housekeeperId: String,
  val housekeeperName: String
) : NavArgs {
  companion object {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun fromBundle(bundle: Bundle): RestFragmentArgs {
      // The class loader is set before any read so the bundle can unparcel its contents with this
      // app's classes.
      bundle.classLoader = RestFragmentArgs::class.java.classLoader
      val __selectDate : String?
      if (bundle.containsKey("selectDate")) {
        __selectDate = bundle.getString("selectDate")
        // A key that is present but maps to null gets its own message, so the caller can tell a
        // null value from a missing key.
        if (__selectDate == null) {
          throw IllegalArgumentException("Argument \"selectDate\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selectDate\" is missing and does not have an android:defaultValue")
      }
      val __housekeeperId : String?
      if (bundle.containsKey("housekeeperId")) {
        __housekeeperId = bundle.getString("housekeeperId")
        if (__housekeeperId == null) {
          throw IllegalArgumentException("Argument \"housekeeperId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"housekeeperId\" is missing and does not have an android:defaultValue")
      }
      val __housekeeperName : String?
      if (bundle.containsKey("housekeeperName")) {
        __housekeeperName = bundle.getString("housekeeperName")
        if (__housekeeperName == null) {
          throw IllegalArgumentException("Argument \"housekeeperName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"housekeeperName\" is missing and does not have an android:defaultValue")
      }
      // Only reached when all three reads passed; e.g. a bundle without housekeeperId throws
      // before housekeeperName is even read.
      return RestFragmentArgs(__selectDate, __housekeeperId, __housekeeperName)
    }
  }
}
