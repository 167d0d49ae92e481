// Stand-in for Huawei push's HmsMessageService (not served; a push service): a Service that would be told
// each pushed message. There is no push service here, so none arrives; it binds to nothing.
package com.huawei.hms.push;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class HmsMessageService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
