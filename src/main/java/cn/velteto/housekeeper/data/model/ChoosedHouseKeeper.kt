/*
 * Carries one housekeeper assignment on an order, plus a checked flag for selection, and can be
 * passed between Android components as a Parcelable. writeToParcel writes the twelve strings and
 * then the flag as an int. Creator reads them back in exactly that order through the positional
 * constructor, so the two lists must change together. CREATOR exposes the Creator to the Android
 * framework.
 */
package cn.velteto.housekeeper.data.model

import android.os.Parcel
import android.os.Parcelable

data class ChoosedHouseKeeper(
    var createdBy: String? = null,
    var dateCreated: String? = null,
    var dateUpdated: String? = null,
    var housekeeperId: String? = null,
    var housekeeperName: String? = null,
    var id: String? = null,
    var orderId: String? = null,
    var serviceDetailId: String? = null,
    var specialEndTime: String? = null,
    var specialOrderCounts: String? = null,
    var status: String? = null,
    var updatedBy: String? = null,
    var checked : Boolean = false

) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdBy)
        parcel.writeString(dateCreated)
        parcel.writeString(dateUpdated)
        parcel.writeString(housekeeperId)
        parcel.writeString(housekeeperName)
        parcel.writeString(id)
        parcel.writeString(orderId)
        parcel.writeString(serviceDetailId)
        parcel.writeString(specialEndTime)
        parcel.writeString(specialOrderCounts)
        parcel.writeString(status)
        parcel.writeString(updatedBy)
        // The Boolean is stored as 1 or 0, and it is read back as true for any non-zero value.
        parcel.writeInt(if (checked) 1 else 0)
    }

    class Creator : Parcelable.Creator<ChoosedHouseKeeper> {
        override fun createFromParcel(`in`: Parcel): ChoosedHouseKeeper {
            return ChoosedHouseKeeper(
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readString(),
                `in`.readInt()!=0

            )
        }

        override fun newArray(size: Int): Array<ChoosedHouseKeeper?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ChoosedHouseKeeper> = Creator()
    }

}
