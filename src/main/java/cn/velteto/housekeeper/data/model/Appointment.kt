package cn.velteto.housekeeper.data.model

/**
 * 预约信息
 */
data class Appointment(
    var address: String?,//地址
    var addressId: String?,//地址id
    var area: String?,// 区域
    var assignContent: String?,
    var assignReason: String?,//派单原因
    var branchId: String?,//组织机构
    var city: String?,//城市
    var confirm: Boolean?,
    var createdBy: String?,//创建者
    var customerId: String?,//客户id
    var dateCreated: String?,//创建时间
    var dateUpdated: String?,//更新时间
    var dayHours: String?,
    var district: String?,//所选市下一级地区
    var docId: String?,
    var docRemark: String?,
    var draftStatus: String?,
    var endDate: String?,
    var fundMoney: String?,
    var fundType: String?,
    var housekeepDetail: String?,
    var housekeepGiftId: String?,
    var id: String?,//预约id
    var imgUrl: String?,//图片地址
    var isStickied: Boolean?,
    var keeperAge: String?,
    var location: String?,
    var month: String?,//月
    var name: String?,
    var orderCategory: String?,//预约分类
    var orderDate: String?,//预约时间
    var orderDuration: String?,//预约时长
    var orderId: String?,//订单id
    var orderNo: String?,//订单编号
    var orderTime: String?,
    var orderType: String?,//订单类型
    var phone: String?,
    var provice: String?,
    var providerId: String?,
    var remark: String?,
    var remarkCancel: String?,//取消原因
    var remarkEx: String?,
    var replaceTimes: String?,
    var serviceBasicId: String?,
    var serviceCharge: String?,//服务费用
    var serviceDetailCount: String?,
    var startDate: String?,
    var status: String?,//预约状态
    var statusString: String?,//预约状态
    var supComment: String?,
    var supRecommend: String?,
    var thirdId: String?,
    var updatedBy: String?,//更新者
    var weekTimes: String?,
    var workDay: String?
)
