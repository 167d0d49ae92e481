/*
 * Shared string keys: event bus topics, preference names, and labels for the user signature and
 * send-back files.
 */
package cn.velteto.housekeeper.data

class Config {
    companion object {
        const val BUS_LOCATION = "location"
        const val SP_USER_INFO = "user_info"
        const val BUS_TASK_DETAIL_UPDATE = "task_detail_update"
        const val FILE_NAME_SIGN = "用户签名"
        const val FILE_NAME_SEND_BACK = "送回"
        const val SP_PH_DATA = "ph_data"
    }
}
