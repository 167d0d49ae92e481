/*
 * Describes a provider that can be passed between Android components as a Parcelable, with a
 * comma-separated type string sorted into service or goods categories. writeToParcel writes id,
 * name and type in that order, and the nested Creator reads them back in the same order.
 * createTitle builds a placeholder instance for the first entry of a selector, and toString
 * returns the name so adapters show it as the label.
 */
package cn.velteto.housekeeper.data.model

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable

@SuppressLint("ParcelCreator")
data class ProviderModel(val id: String = "", val name: String = "", var type: String? = null) :
    Parcelable {
    companion object {
        private const val FAKE_ID = "-999"
        private val serviceTypes = listOf("HOUSEKEEPING", "HELPER", "DRYCLEAN")
        private val goodsTypes = listOf("MALL")

        @JvmField
        val CREATOR: Parcelable.Creator<ProviderModel> = Creator()

        fun createTitle(): ProviderModel {
            return ProviderModel(FAKE_ID, "请选择供应商", "")
        }
    }

    // type holds a comma-separated list of provider types
    private fun isTypeInList(list: List<String>): Boolean {
        // For type "MALL,HELPER", both containsGoods and containsService are true. A null type
        // yields false.
        return type?.split(",")?.any { list.contains(it) } == true
    }

    val containsService: Boolean
        get() {
            return isTypeInList(serviceTypes)
        }

    val containsGoods: Boolean
        get() {
            return isTypeInList(goodsTypes)
        }

    override fun toString(): String {
        return name
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(id)
            writeString(name)
            writeString(type)
        }
    }

    class Creator : Parcelable.Creator<ProviderModel> {
        override fun createFromParcel(parcel: Parcel): ProviderModel {
            return ProviderModel(parcel.readString()!!, parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<ProviderModel?> {
            return arrayOfNulls(size)
        }
    }
}
