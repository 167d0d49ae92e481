/*
 * ThingsBuyRecord holds one purchase record whose stored fields are all nullable strings, booleans
 * or a double, and adds read-only display strings derived from them on each access. BuyRecordDiff
 * lets a RecyclerView list match old and new records by id, and treats a record as unchanged only
 * when every constructor field is equal.
 */
package cn.velteto.housekeeper.data.model

import androidx.recyclerview.widget.DiffUtil
import app.util.DateUtils

data class ThingsBuyRecord(
        val buyDate: String?=null,
        val buyer: String?=null,
        val count: String?=null,
        val createdBy: String?=null,
        val dateCreated: String?=null,
        val dateUpdated:String?=null,
        val housekeepMaterialId:String?=null,
        val housekeepMaterialName:String?=null,
        val id:String?=null,
        val isPay: Boolean?=null,
        val isReimburse: Boolean?=null,
        val price: Double?=null,
        val remark:String?=null,
        val url:String?=null,
        val way:String?=null,
        val warehouse:String?=null){

        val buyDateStr:String?
                get() = DateUtils.formatMillis(buyDate,"yyyy-MM-dd")

        /**
         * Formats with the default locale, so a price of 3.5 reads "3.50".
         */
        val price2F:String
                get() = "%.2f".format(price)

        /**
         * Both null and false give "否"; only an explicit true gives "是".
         */
        val isPayStr:String
                get() = if (isPay==true){
                        "是"
                }else{
                        "否"
                }

        val isReimburseStr:String
                get() = if (isReimburse==true){
                        "是"
                }else{
                        "否"
                }

       class BuyRecordDiff : DiffUtil.ItemCallback<ThingsBuyRecord>(){
                override fun areItemsTheSame(oldItem: ThingsBuyRecord, newItem: ThingsBuyRecord): Boolean {
                        return oldItem.id == newItem.id
                }

                override fun areContentsTheSame(oldItem: ThingsBuyRecord, newItem: ThingsBuyRecord): Boolean {
                        // Data-class equality compares only the sixteen constructor properties, so
                        // the derived getters never affect this result.
                        return oldItem==newItem
                }
        }
}
