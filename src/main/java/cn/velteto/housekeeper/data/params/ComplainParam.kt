package cn.velteto.housekeeper.data.params

/**
 * housekeeperIds is one comma-joined string, not a list; only id and content are optional.
 */
class ComplainParam(
    // 客诉id
    val id: String? = null,
    // 预约单id
    val appointmentId: String,
    // 选择的服务项目id
    val serviceDetailId: String,
    // 客户id
    val customerId: String,
    // 管家id，多个以逗号分隔
    val housekeeperIds: String,
    // 客诉内容
    val content: String? = null,
    // 处理结果 0：继续跟进，1：结案，2:驳回（暂不用）
    val status: String,
    // 0:80s客诉 ，1：70s客诉
    val level: String
)
