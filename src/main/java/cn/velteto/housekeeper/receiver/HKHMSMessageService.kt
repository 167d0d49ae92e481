package cn.velteto.housekeeper.receiver

import com.huawei.hms.push.HmsMessageService
import com.huawei.hms.push.RemoteMessage

class HKHMSMessageService : HmsMessageService() {

    /**
     * Push messages get only the base class handling here.
     */
    override fun onMessageReceived(message: RemoteMessage?) {
        super.onMessageReceived(message)
    }
}
