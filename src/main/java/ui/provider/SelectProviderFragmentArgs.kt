/*
 * Reads the providers navigation argument from a Bundle, copying the parcelable array into a typed
 * ProviderModel array.
 */
package ui.provider

import android.os.Bundle

import androidx.navigation.NavArgs

import cn.velteto.housekeeper.data.model.ProviderModel

data class SelectProviderFragmentArgs(
  val providers: Array<ProviderModel>?
) : NavArgs {

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): SelectProviderFragmentArgs {
      bundle.setClassLoader(SelectProviderFragmentArgs::class.java.classLoader)
      val __providers : Array<ProviderModel>?
      if (bundle.containsKey("providers")) {
        val __array = bundle.getParcelableArray("providers")
        __providers = if (__array != null) {
          Array<ProviderModel>(__array.size) {
            // Each element is cast to ProviderModel, so a parcelable of another type throws
            // ClassCastException.
            __array[it] as ProviderModel}
        } else {
          null
        }
      } else {
        throw IllegalArgumentException("Required argument \"providers\" is missing and does not have an android:defaultValue")
      }
      return SelectProviderFragmentArgs(__providers)
    }
  }
}
