/*
 * Reads the single required string argument id from a navigation Bundle. It throws
 * IllegalArgumentException when the key is missing or maps to null.
 */
package app.taskdetail

import android.os.Bundle
import androidx.navigation.NavArgs

data class TaskDetailFragmentArgs(
  val id: String
) : NavArgs {

  companion object {

    @JvmStatic
    fun fromBundle(bundle: Bundle): TaskDetailFragmentArgs {
      // Sets the class loader before reading so values are unparceled with this app's classes.
      bundle.classLoader = TaskDetailFragmentArgs::class.java.classLoader
      val id : String?
      if (bundle.containsKey("id")) {
        id = bundle.getString("id")
        if(id == null) {
          throw IllegalArgumentException("Argument \"id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"id\" is missing and does not have an android:defaultValue")
      }
      return TaskDetailFragmentArgs(id)
    }
  }
}
