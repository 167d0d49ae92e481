/*
 * Holds optional stage values; each field defaults to null, and only imageList can be reassigned
 * later.
 */
package cn.velteto.housekeeper.data.params

class RenovateParam (val id :String? = null,
                     val appointmentId :String? = null,
                     val stageName :String? = null,
                     val remark:String? = null,
                     val stageStatus:String? = null,
                     var imageList: List<String>? = null)
