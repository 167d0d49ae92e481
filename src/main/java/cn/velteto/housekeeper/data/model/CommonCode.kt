/*
 * A parcelable code entry: writeToParcel writes its five strings in declaration order, and Creator
 * reads them back in that same order, so the two must change together.
 */
package cn.velteto.housekeeper.data.model

import android.os.Parcel
import android.os.Parcelable

data class CommonCode(val id: String, val code: String, val codeType: String? = null,
                      val codeValue: String, val orderNo: String? = null): Parcelable {

    /**
     * Returns only codeValue, so anything that shows this object as text shows its value rather
     * than its id or code.
     */
    override fun toString(): String {
        return this.codeValue
    }
    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(code)
        parcel.writeString(codeType)
        parcel.writeString(codeValue)
        parcel.writeString(orderNo)
    }

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<CommonCode> = Creator()
    }

    class Creator : Parcelable.Creator<CommonCode> {
        /**
         * id, code and codeValue are asserted non-null, so a parcel holding null for any of them
         * throws here.
         */
        override fun createFromParcel(source: Parcel): CommonCode = CommonCode(
                source.readString()!!, source.readString()!!,
                source.readString(), source.readString()!!,
                source.readString()
        )
        override fun newArray(size: Int): Array<CommonCode?> = arrayOfNulls(size)
    }
}
