/*
 * Carries a complaint's appointment, service detail and customer ids and its chosen housekeepers
 * through a Parcel. writeToParcel writes the three ids, a count, then each housekeeper through its
 * own writeToParcel. Creator reads them back in that order and rebuilds each housekeeper with
 * ChoosedHouseKeeper.CREATOR.
 */
package cn.velteto.housekeeper.data.model

import android.os.Parcel
import android.os.Parcelable

class ComplainInfo(val appointmentId: String,val serviceDetailId: String,val customerId: String,
                   val choosedHouseKeepers: MutableList<ChoosedHouseKeeper>): Parcelable {
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(appointmentId)
        parcel.writeString(serviceDetailId)
        parcel.writeString(customerId)
        // The count tells the reader how many housekeeper records follow, and an empty list writes
        // just 0.
        parcel.writeInt(choosedHouseKeepers.size)
        choosedHouseKeepers.forEach { it.writeToParcel(parcel, 0) }
    }

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<ComplainInfo> = Creator()
    }

    class Creator : Parcelable.Creator<ComplainInfo> {
        override fun createFromParcel(source: Parcel): ComplainInfo {
            val appointmentId = source.readString()
            val serviceDetailId = source.readString()
            val customerId = source.readString()
            val size = source.readInt()
            val housekeepers =  ArrayList<ChoosedHouseKeeper>(size)
            repeat(size) { housekeepers.add(ChoosedHouseKeeper.CREATOR.createFromParcel(source)) }

            // A null in any of the three id slots of the parcel throws here.
            return ComplainInfo(appointmentId!!, serviceDetailId!!, customerId!!, housekeepers)
        }
        override fun newArray(size: Int): Array<ComplainInfo?> = arrayOfNulls(size)
    }
}
