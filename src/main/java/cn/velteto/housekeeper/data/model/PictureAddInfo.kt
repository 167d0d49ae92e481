package cn.velteto.housekeeper.data.model

/**
 * 加号
 * @property isAdd 是否是点击加号
 * @property path 图片路径
 * @property canDelete 是否能删除
 */
class PictureAddInfo(
     val isAdd:Boolean=false,
     val path:String?=null,
     val canDelete:Boolean=true
)
