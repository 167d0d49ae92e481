/*
 * Holds one complaint record with nullable fields, which can travel through a Parcel or be
 * compared in a RecyclerView list. writeToParcel and Creator.createFromParcel must handle the same
 * fields in the same order, including the flag ints that mark whether deleted and
 * choosedHouseKeepers are present. ComplainDiff matches items by id, then compares them with full
 * data-class equality.
 */
package cn.velteto.housekeeper.data.model

import android.os.Parcel
import android.os.Parcelable

import androidx.recyclerview.widget.DiffUtil

data class ComplainModel(val id: String? = null, val appointmentId: String? = null,
                         val content: String? = null,val createdBy: String? = null,
                         val customerId: String? = null,val dateCreated: String? = null,
                         val dateUpdated: String? = null, val deleted: Boolean? = null,
                         val housekeepCommentId: String? = null,
                         val housekeeperIds: String? = null,val level: String? = null,
                         val remark: String? = null, val serviceDetailId: String? = null,
                         val solution: String? = null, val status: String? = null,
                         val updatedBy: String? = null,
                         var choosedHouseKeepers: List<ChoosedHouseKeeper>? = null):Parcelable{

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(appointmentId)
        parcel.writeString(content)
        parcel.writeString(createdBy)
        parcel.writeString(customerId)
        parcel.writeString(dateCreated)
        parcel.writeString(dateUpdated)
        // A nullable Boolean is written as a presence flag and then the value: true gives 1,1,
        // false gives 1,0, and null gives only 0.
        if(deleted != null){
            parcel.writeInt(1)
            parcel.writeInt(if(deleted) 1 else 0)
        }else
            parcel.writeInt(0)
        parcel.writeString(housekeepCommentId)
        parcel.writeString(housekeeperIds)
        parcel.writeString(level)
        parcel.writeString(remark)
        parcel.writeString(serviceDetailId)
        parcel.writeString(solution)
        parcel.writeString(status)
        parcel.writeString(updatedBy)
        // The list is written as a presence flag, then a size, then the items, so null and empty
        // stay distinct: null writes 0 and empty writes 1,0.
        if(choosedHouseKeepers != null){
            parcel.writeInt(1)
            parcel.writeInt(choosedHouseKeepers!!.size)
            // Each housekeeper writes itself with flags 0, so the flags passed to this method are
            // not handed down.
            choosedHouseKeepers!!.forEach { it.writeToParcel(parcel, 0) }
        }else
            parcel.writeInt(0)
    }

    companion object {
        @JvmField final val CREATOR: Parcelable.Creator<ComplainModel> = Creator()
    }

    class Creator : Parcelable.Creator<ComplainModel> {
        override fun createFromParcel(source: Parcel): ComplainModel {
            val id = source.readString()
            val appointmentId = source.readString()
            val content = source.readString()
            val createdBy = source.readString()
            val customerId = source.readString()
            val dateCreated = source.readString()
            val dateUpdated = source.readString()
            // Reads the presence flag first and the value only after it, mirroring the write;
            // reading out of order would shift every later field.
            val deleted = if(source.readInt() != 0) source.readInt() != 0 else null
            val housekeepCommentId = source.readString()
            val housekeeperIds = source.readString()
            val level = source.readString()
            val remark = source.readString()
            val serviceDetailId = source.readString()
            val solution = source.readString()
            val status = source.readString()
            val updatedBy = source.readString()
            val hasHouseKeepers = source.readInt() != 0
            val houseKeepers = if(hasHouseKeepers){
                val size = source.readInt()
                // Builds the list by reading size housekeepers one after another from the same
                // parcel position.
                MutableList<ChoosedHouseKeeper>(size) {
                    ChoosedHouseKeeper.CREATOR.createFromParcel(source)
                }
            }else
                null
            return  ComplainModel(id, appointmentId, content, createdBy, customerId, dateCreated,
                    dateUpdated, deleted, housekeepCommentId, housekeeperIds, level, remark,
                    serviceDetailId, solution, status, updatedBy, houseKeepers)
        }
        override fun newArray(size: Int): Array<ComplainModel?> = arrayOfNulls(size)
    }

    /**
     * Two items with the same id, including two with a null id, count as the same row; contents
     * then compare every constructor property, choosedHouseKeepers included.
     */
    class ComplainDiff: DiffUtil.ItemCallback<ComplainModel>(){
        override fun areItemsTheSame(oldItem: ComplainModel, newItem: ComplainModel) =
                newItem.id == oldItem.id
        override fun areContentsTheSame(oldItem: ComplainModel, newItem: ComplainModel) =
                newItem == oldItem
    }
}
