/*
 * Holds the three string arguments a screen receives and rebuilds them from a navigation Bundle.
 * fromBundle reads date, housekeeperId and housekeeperName in that order. It throws
 * IllegalArgumentException on the first one that is absent or null, so a built instance always
 * carries three non-null strings.
 */
package app.statistics.integral

import android.os.Bundle
import androidx.navigation.NavArgs

data class IntegralFragmentArgs(
  val date: String,
  val housekeeperId: String,
  val housekeeperName: String
) : NavArgs {
  companion object {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    fun fromBundle(bundle: Bundle): IntegralFragmentArgs {
      // The class loader is set before any read so the bundle can unparcel its contents with this
      // app's classes.
      bundle.classLoader = IntegralFragmentArgs::class.java.classLoader
      val __date : String?
      if (bundle.containsKey("date")) {
        __date = bundle.getString("date")
        // A key that is present but maps to null gets its own message, so the caller can tell a
        // null value from a missing key.
        if (__date == null) {
          throw IllegalArgumentException("Argument \"date\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"date\" is missing and does not have an android:defaultValue")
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
      // Only reached when all three reads passed; e.g. a bundle holding just date and
      // housekeeperId throws at the housekeeperName check instead.
      return IntegralFragmentArgs(__date, __housekeeperId, __housekeeperName)
    }
  }
}
