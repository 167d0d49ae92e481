/*
 * Holds four non-null, mutable strings; the data class gives equality and copy.
 */
package cn.velteto.housekeeper.data.params

data class ReportParam (var serviceDetailId:String,var takePhase:String,var remark:String,var imageUrl:String)
