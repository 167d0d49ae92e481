package cn.velteto.housekeeper.data.params

/**
 * 客厅类型信息实体类
 */
data class RoomInfoParam (var id: String?, var room:String,
                          var hall:String,
                          var kitchen:String,
                          var toilet:String,
                          var balcony:String)
