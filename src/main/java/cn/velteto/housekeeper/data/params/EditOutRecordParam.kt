package cn.velteto.housekeeper.data.params

/**
 * @Description: 编辑出库记录
 *
 */
data class EditOutRecordParam(
    val id: String? = null,
    val count: String? = null,                   //耗材数量
    val group: String? = null,                   //班组及姓名
    val housekeepMaterialId: String? = null,    // 耗材id
    val location: String? = null,               // 仓库地址
    val receiver: String? = null,               // 领用人
    val remark: String? = null,                 // 备注
    val stockDate: String? = null,              // 出库日期
    val warehouse: String? = null,              // 仓库
    val city: String? = null                    // 城市
)
