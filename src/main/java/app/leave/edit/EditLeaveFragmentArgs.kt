/*
 * Carries the single navigation argument "leave" for the edit-leave screen: fromBundle rebuilds it
 * from a Bundle, and equals, hashCode and toString depend only on that nullable LeaveModel.
 */
package app.leave.edit

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import cn.velteto.housekeeper.data.model.LeaveModel
import java.io.Serializable

class EditLeaveFragmentArgs(val leave: LeaveModel?) : NavArgs {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EditLeaveFragmentArgs) return false

        if (leave != other.leave) return false

        return true
    }

    companion object {
        /*
   * 从Bundle获取数据
   */
        @JvmStatic
        fun fromBundle(bundle: Bundle): EditLeaveFragmentArgs {
            // Setting the class loader first lets the bundle unmarshal LeaveModel, an app class,
            // when the value is read below.
            bundle.classLoader = EditLeaveFragmentArgs::class.java.classLoader
            val __leave: LeaveModel?
            if (bundle.containsKey("leave")) {
                if (Parcelable::class.java.isAssignableFrom(LeaveModel::class.java) ||
                    Serializable::class.java.isAssignableFrom(LeaveModel::class.java)) {
                    __leave = bundle.get("leave") as LeaveModel?
                } else {
                    throw UnsupportedOperationException(
                        LeaveModel::class.java.name +
                                " must implement Parcelable or Serializable or must" +
                                " be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"leave\" is missing and " +
                        "does not have an android:defaultValue")
            }
            return EditLeaveFragmentArgs(__leave)
        }
    }

    override fun hashCode(): Int {
        var result = leave?.hashCode() ?: 0
        return result
    }

    override fun toString(): String {
        return "EditLeaveFragmentArgs(leave=$leave)"
    }
}
