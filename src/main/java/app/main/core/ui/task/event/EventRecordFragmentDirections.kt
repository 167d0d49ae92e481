/*
 * Navigation directions from the event record screen to the edit-event screen. toEditEvent wraps a
 * nullable event id in an action whose arguments bundle stores it under "eventId".
 * EditEventFragmentArgs.fromBundle reads that same key back on the other side.
 */
package app.main.core.ui.task.event

import android.os.Bundle
import androidx.navigation.NavDirections
import cn.velteto.housekeeper.R

class EventRecordFragmentDirections private constructor() {
    companion object {
        fun toEditEvent(eventId: String?): NavDirections =
            ActionEventRecordToEditEvent(eventId)
    }

    private class ActionEventRecordToEditEvent(
        private val eventId: String?
    ) : NavDirections {
        override fun getActionId() = R.id.action_eventRecordFragment_to_editEventFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The key is written even when eventId is null. toEditEvent(null) therefore yields a
            // bundle that contains "eventId" with a null value, which passes fromBundle's
            // containsKey check and gives args.eventId == null.
            result.putString("eventId", this.eventId)
            return result
        }

        /**
         * Two actions are equal exactly when their eventId values are equal, null included. The
         * action id is fixed for this class.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other?.javaClass != javaClass) return false

            other as ActionEventRecordToEditEvent

            if (eventId != other.eventId) return false

            return true
        }

        override fun hashCode(): Int {
            return eventId?.hashCode() ?: 0
        }

        override fun toString() =
            "ActionEventRecordFragmentToEditEventFragment(eventId=$eventId)"
    }
}
