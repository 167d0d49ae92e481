/*
 * Navigation directions from the leave management screen to the edit-leave screen. toEditLeave
 * wraps a nullable LeaveModel in an action that puts it in the arguments bundle under "leave". How
 * it is stored depends on which serialisation interface LeaveModel implements.
 */
package ui.leave.manage

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.LeaveModel
import java.io.Serializable

class LeaveManageFragmentDirections private constructor() {
    companion object {
        fun toEditLeave(leave: LeaveModel?): NavDirections =
            ActionLeaveManageToEditLeave(leave)
    }

    private class ActionLeaveManageToEditLeave(
        private val leave: LeaveModel?
    ) : NavDirections {
        override fun getActionId() = R.id.action_leaveManageFragment_to_editLeaveFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The type check runs every time getArguments is called. Parcelable is tried first and
            // wins if LeaveModel implements both interfaces. If it implements neither, the
            // exception surfaces when the navigation reads the arguments, not when toEditLeave is
            // called.
            if (Parcelable::class.java.isAssignableFrom(LeaveModel::class.java)) {
                // A null leave casts to a null Parcelable and is stored as null under the key, so
                // the key is always present.
                result.putParcelable("leave", this.leave as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(LeaveModel::class.java)) {
                result.putSerializable("leave", this.leave as Serializable?)
            } else {
                throw UnsupportedOperationException(LeaveModel::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ActionLeaveManageToEditLeave

            // Equality depends on LeaveModel's own equals, so two actions carrying equal leave
            // records compare equal.
            if (leave != other.leave) return false

            return true
        }

        override fun hashCode(): Int {
            return leave?.hashCode() ?: 0
        }

        override fun toString() =
            "ActionLeaveManageFragmentToEditLeaveFragment(leave=$leave)"
    }
}
