/*
 * ThingsInfo describes one item and implements Parcelable so it can travel in Android bundles.
 * writeToParcel and the Parcel constructor must use the same field order. Each nullable Int or
 * Boolean goes as a presence flag followed by its value only when present. toString exposes just
 * the name. ThingsDiff pairs list entries by id.
 */
package cn.velteto.housekeeper.data.model

import android.os.Parcel
import android.os.Parcelable
import androidx.recyclerview.widget.DiffUtil

data class ThingsInfo(
        val id: String,
        val city: String? = null,
        val barcode: String? = null,
        val count: Int? = null,
        val deleted: Boolean? = false,
        val name: String? = null,
        val remark: String? = null,
        val type: String? = null,
        val unit: String? = null,
        val unitPrice: String? = null,
        val url: String? = null,
        val warningCount: Int? = null,
        val warehouse: String? = null
) : Parcelable {
        /**
         * unitPrice is parsed with toFloat, so "12.5" shows as "12.50" and non-numeric text throws
         * NumberFormatException.
         */
        val unitPrice2F:String
                get() = "%.2f".format(unitPrice?.toFloat())

        override fun describeContents(): Int {
                return 0
        }

        /**
         * Reads fields in exactly the order writeToParcel writes them; reordering either side
         * shifts every later read onto the wrong field.
         */
        constructor(parcel: Parcel) : this(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) { parcel.readInt() } else { null },
                if (parcel.readInt() != 0) {
                        // The flag was nonzero, so the next int encodes the boolean, where 1 is
                        // true and 0 is false.
                        parcel.readInt() != 0
                } else {
                        // A zero flag restores deleted as null rather than the constructor default
                        // of false.
                        null
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                 if (parcel.readInt() != 0) {
                       // Present flag, so the following int is warningCount itself.
                       parcel.readInt()
                } else {
                        null
                },
                parcel.readString()) {

        }

        /**
         * The id is written with no flag, so the reading constructor requires it to be non-null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
                parcel.writeString(id)
                parcel.writeString(city)
                parcel.writeString(barcode)
                // A count of 5 writes 1 then 5, while null writes a single 0.
                if (count!=null){
                        parcel.writeInt(1)
                        parcel.writeInt(count)
                }else{
                        parcel.writeInt(0)
                }

                // true writes 1,1, false writes 1,0, and null writes only 0, which keeps all three
                // states distinct.
                if (deleted!=null){
                        parcel.writeInt(1)
                        if (deleted){
                                parcel.writeInt(1)
                        }else{
                                parcel.writeInt(0)
                        }
                }else{
                        parcel.writeInt(0)
                }

                parcel.writeString(name)
                parcel.writeString(remark)
                parcel.writeString(type)
                parcel.writeString(unit)
                parcel.writeString(unitPrice)
                parcel.writeString(url)

                if (warningCount!=null){
                        parcel.writeInt(1)
                        parcel.writeInt(warningCount)
                }else{
                        parcel.writeInt(0)
                }

                parcel.writeString(warehouse)
        }

        /**
         * Any text built from this object shows only the name, or an empty string when name is
         * null.
         */
        override fun toString(): String {
                return name?:""
        }

        /**
         * Naming the companion CREATOR gives the class the static CREATOR field that Android uses
         * to rebuild instances from a Parcel.
         */
        companion object CREATOR : Parcelable.Creator<ThingsInfo> {
                override fun createFromParcel(parcel: Parcel): ThingsInfo {
                        return ThingsInfo(parcel)
                }

                override fun newArray(size: Int): Array<ThingsInfo?> {
                        return arrayOfNulls(size)
                }
        }


        class ThingsDiff : DiffUtil.ItemCallback<ThingsInfo>() {
                override fun areItemsTheSame(oldItem: ThingsInfo, newItem: ThingsInfo): Boolean {
                        // Identity rests on id alone, so an entry whose other fields change is
                        // still treated as the same row.
                        return oldItem.id == newItem.id
                }

                // Contents are always treated as changed, so matching items are rebound every time.
                override fun areContentsTheSame(oldItem: ThingsInfo, newItem: ThingsInfo): Boolean {
                        return false
                }
        }
}
