package cn.velteto.housekeeper.data.model

/**
 * CRM活动客户关系表
 * @property activityId 活动ID
 * @property address 地址
 * @property cardExpiredDt 套餐卡有效期
 * @property city 城市
 * @property createdBy 创建人
 * @property customerId 客户ID
 * @property dateCreated 创建时间
 * @property dateUpdated 更新时间
 * @property district 县级地址
 * @property familyInfo 家庭信息
 * @property housekeepCardInfo 是否办过套餐卡的信息
 * @property housekeepOrders 客户套餐订单
 * @property id ID
 * @property name 客户姓名
 * @property phCrmActivity 活动
 * @property phone 电话
 * @property promotorUserId 推广人ID
 * @property updatedBy 更新人
 */
data class PhCrmActivityCustomer(
    val activityId: String? = null,
    val address:String?=null,
    val cardExpiredDt:String?=null,
    val city:String?=null,
    val createdBy:String?=null,
    val customerId:String?=null,
    val dateCreated:String?=null,
    val dateUpdated:String?=null,
    val district:String?=null,
    val familyInfo:String?=null,
    val hasHousekeepCard:Boolean?=null,
    val housekeepCardInfo:String?=null,
    val housekeepOrders:String?=null,
    val id:String?=null,
    val name:String?=null,
    val phCrmActivity:String?=null,
    val phone:String?=null,
    val promotorUserId:String?=null,
    val updatedBy:String?=null
) {
    /**
     * 获取所有数据的信息
     */
    fun getAllData():String{

        // A null hasHousekeepCard counts as no card, since only an explicit true matches.
        val cardInfo =  if(hasHousekeepCard==true)  "已办过套餐卡"
        else  "未办过套餐卡"
        // A null or blank expiry date adds nothing, so no empty expiry line appears.
        val cardExpired = if (cardExpiredDt.isNullOrBlank()) ""
        else "\n有效期至："+cardExpiredDt
        // A null name, phone or address is printed as the text "null", because string templates do
        // not skip nulls.
        return "$name\t\t$phone\n$address\n$cardInfo$cardExpired"

    }

}
