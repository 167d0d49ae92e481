/*
 * Holds one material request record as nullable strings, with helpers that shape its values for
 * display. The companion's status codes drive the pending and approved checks. Records travel
 * between Android components as a Parcel. Every field is written as a string in constructor order,
 * and the CREATOR reads them back in that same order.
 */
package cn.velteto.housekeeper.data.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

/**
 * Description: 物资申请模型
 */
data class ThingsApplyModel(
    val applyDate: String? = null,
    var approveCount: String? = null,
    val approveDate: String? = null,
    var approve_remark: String? = null,
    var city: String? = null,
    var count: String? = null,
    val createdBy: String? = null,
    val dateCreated: String? = null,
    val dateUpdated: String? = null,
    var fromWarehouse: String? = null,
    var housekeepMaterialId: String? = null,
    var housekeepMaterialName: String? = null,
    val id: String? = null,
    var remark: String? = null,
    var status: String? = null,
    val updatedBy: String? = null,
    var warehouse: String? = null
) : Parcelable {

    /**
     * The status helpers below compare against these codes, and STATUS_REJECT has no helper of its
     * own.
     */
    companion object {
        const val STATUS_PENDING = "PENDING"
        const val STATUS_APPROVE = "APP"
        const val STATUS_REJECT = "REJECT"

        @JvmField
        val CREATOR: Parcelable.Creator<ThingsApplyModel> = object : Parcelable.Creator<ThingsApplyModel> {
            override fun createFromParcel(parcel: Parcel): ThingsApplyModel {
                // The seventeen reads are matched by position to the constructor parameters, so
                // their order must mirror writeToParcel or values land in the wrong fields.
                return ThingsApplyModel(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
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

            override fun newArray(size: Int): Array<ThingsApplyModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Keeps only the first ten characters, so a 19-character value is cut to 10. A shorter or
     * empty value is returned as is, and null becomes an empty string.
     */
    fun getApplyDateNoTime(): String {
        return if (!TextUtils.isEmpty(applyDate)
            && applyDate!!.length >= 10) {
            applyDate.substring(0, 10)
        } else {
            applyDate ?: ""
        }
    }

    /**
     * Applies the same ten-character truncation and null handling to approveDate.
     */
    fun getApproveDateNoTime(): String {
        return if (!TextUtils.isEmpty(approveDate)
            && approveDate!!.length >= 10) {
            approveDate.substring(0, 10)
        } else {
            approveDate ?: ""
        }
    }

    fun getCountWithLabel(): String {
        // The string template renders a null count as the text "null" after the label.
        return "申请数量：$count"
    }

    fun getMaterialNameWithLabel(): String {
        return "物料名称：$housekeepMaterialName"
    }

    /**
     * Uses an exact, case-sensitive match, so a null or unknown status makes both checks false.
     */
    fun isApprove(): Boolean = status == STATUS_APPROVE

    fun isPending(): Boolean = status == STATUS_PENDING

    /**
     * Each write here must stay in the same position as its read in createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(applyDate)
        parcel.writeString(approveCount)
        parcel.writeString(approveDate)
        parcel.writeString(approve_remark)
        parcel.writeString(city)
        parcel.writeString(count)
        parcel.writeString(createdBy)
        parcel.writeString(dateCreated)
        parcel.writeString(dateUpdated)
        parcel.writeString(fromWarehouse)
        parcel.writeString(housekeepMaterialId)
        parcel.writeString(housekeepMaterialName)
        parcel.writeString(id)
        parcel.writeString(remark)
        parcel.writeString(status)
        parcel.writeString(updatedBy)
        parcel.writeString(warehouse)
    }

    /**
     * Returns 0 because only strings are written and no file descriptors are included.
     */
    override fun describeContents(): Int = 0
}
