/*
 * Holds optional criteria for narrowing a list of TodayCallbackModel items, and passes them
 * between Android components as a Parcelable. A criterion left null is ignored. doFilter applies
 * every criterion that is set, so an item must pass all of them. writeToParcel and
 * CREATOR.createFromParcel must write and read the fields in the same order. Each nullable Boolean
 * is stored as a presence int followed by its value.
 */
package cn.velteto.housekeeper.data.model

import android.os.Parcel
import android.os.Parcelable

class TodayCallbackFilterModel(
    var name: String? = null,
    var address: String? = null,
    var hasComplaint: Boolean? = null,
    var customerType: String? = null,
    var shouldCallback: Boolean? = null,
    var serviceTypeTitle: String? = null

) : Parcelable {

    /**
     * True once any one criterion is non-null; an empty string still counts as a filter.
     */
    val hasFilter: Boolean
        get() = (name != null || address != null || hasComplaint != null || customerType != null || shouldCallback != null) || serviceTypeTitle != null

    /**
     * name and address match by substring, customerType by exact membership in the item's set, and
     * serviceTypeTitle by equality. hasComplaint true keeps items with at least one complaint;
     * false keeps those whose complaints are empty or null.
     */
    fun doFilter(list: List<TodayCallbackModel>): List<TodayCallbackModel> =
        list.asSequence()
            .filter { name == null || it.name?.contains(name!!) == true }
            .filter { address == null || it.address?.contains(address!!) == true }
            .filter { hasComplaint == null || it.complaints.isNullOrEmpty() != hasComplaint!! }
            .filter { customerType == null || it.customerType?.contains(customerType) == true }
            .filter { shouldCallback == null || it.shouldCallback == shouldCallback!! }
            .filter { serviceTypeTitle == null || serviceTypeTitle == it.serviceTypeTitle }
            .toList()

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(address)
        // A null value writes a single 0, false writes 1 then 0, and true writes 1 then 1.
        hasComplaint?.let {
            parcel.writeInt(1)
            parcel.writeInt(when (it) {
                true -> 1
                else -> 0
            })
        } ?: parcel.writeInt(0)
        parcel.writeString(customerType)
        shouldCallback?.let {
            parcel.writeInt(1)
            parcel.writeInt(when (it) {
                true -> 1
                else -> 0
            })
        } ?: parcel.writeInt(0)
        parcel.writeString(serviceTypeTitle)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TodayCallbackFilterModel> {
        override fun createFromParcel(parcel: Parcel): TodayCallbackFilterModel =
            TodayCallbackFilterModel(
                parcel.readString(),
                parcel.readString(),
                // a presence flag, then the value itself
                parcel.readInt().let {
                    if (it != 0) parcel.readInt() != 0 else null
                },
                parcel.readString(),
                parcel.readInt().let {
                    if (it != 0) parcel.readInt() != 0 else null
                },
                parcel.readString()
            )

        override fun newArray(size: Int): Array<TodayCallbackFilterModel?> = arrayOfNulls(size)
    }
}
