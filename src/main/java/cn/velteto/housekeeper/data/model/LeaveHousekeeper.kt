/*
 * Carries a housekeeper's id and name through a Parcel, and its text form is the name alone, empty
 * when null.
 */
package cn.velteto.housekeeper.data.model

import android.os.Parcel
import android.os.Parcelable

data class LeaveHousekeeper(
    val id: String? = null,
    val name: String? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // createFromParcel reads the values back in this same order, id then name, so both sides
        // must change together.
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return (name ?: "")
    }

    companion object CREATOR : Parcelable.Creator<LeaveHousekeeper> {
        override fun createFromParcel(parcel: Parcel): LeaveHousekeeper {
            return LeaveHousekeeper(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<LeaveHousekeeper?> {
            return arrayOfNulls(size)
        }
    }

}
