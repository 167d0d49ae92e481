/*
 * Holds one leave record as nullable strings and formats its two dates for display through
 * DateUtils.formatMillis. It implements Parcelable so it can be passed between Android components.
 * The nested LeaveDiff callback lets a RecyclerView list adapter match items by id and redraw an
 * item only when any constructor field changes.
 */
package cn.velteto.housekeeper.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil
import app.util.DateUtils

data class LeaveModel(
    val id: String? = null,
    val housekeeperId: String? = null,
    val housekeeperName: String? = null,
    val fromDate: String? = null,
    val endDate: String? = null,
    val days: String? = null,
    val type: String? = null,
    val reason: String? = null

) : Parcelable {
    /**
     * A null or empty fromDate gives an empty string without calling the formatter, so the !! is
     * only reached after that check.
     */
    val startDateShow: String
        get() = if (this.fromDate.isNullOrEmpty()) "" else DateUtils.formatMillis(this.fromDate!!, "yyyy-MM-dd")

    val endDateShow: String
        get() = if (this.endDate.isNullOrEmpty()) "" else DateUtils.formatMillis(this.endDate!!, "yyyy-MM-dd")

    /**
     * Same check as startDateShow, but the pattern appends the full weekday name (EEEE) after
     * three spaces.
     */
    val startDateShowWithWeek: String
        get() = if (this.fromDate.isNullOrEmpty()) "" else DateUtils.formatMillis(this.fromDate!!, "yyyy-MM-dd   EEEE")

    val endDateShowWithWeek: String
        get() = if (this.endDate.isNullOrEmpty()) "" else DateUtils.formatMillis(this.endDate!!, "yyyy-MM-dd   EEEE")

    companion object CREATOR : Parcelable.Creator<LeaveModel>{
        override fun createFromParcel(parcel: Parcel): LeaveModel {
            // Reads the eight strings in the exact order writeToParcel writes them. Reordering
            // either side would put values into the wrong fields.
            return LeaveModel(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<LeaveModel?> {
            return arrayOfNulls(size)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the fields in constructor order. Parcel.writeString accepts null, so null fields come
     * back as null after reading.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(housekeeperId)
        parcel.writeString(housekeeperName)
        parcel.writeString(fromDate)
        parcel.writeString(endDate)
        parcel.writeString(days)
        parcel.writeString(type)
        parcel.writeString(reason)
    }

    class LeaveDiff : DiffUtil.ItemCallback<LeaveModel>() {
        override fun areItemsTheSame(old: LeaveModel, new: LeaveModel): Boolean {
             // Two items with null ids count as the same item.
             return old.id == new.id
        }

        override fun areContentsTheSame(old: LeaveModel, new: LeaveModel): Boolean {
            // Data class equality compares only the eight constructor fields; the derived display
            // properties are not part of it.
            return old == new
        }

    }

}
