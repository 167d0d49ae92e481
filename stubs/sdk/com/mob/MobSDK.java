// Stand-in for MobTech's MobSDK (not served; an SDK of share/push/sign-in services): gives the
// application context, and takes the user's privacy-policy answer, which it confirms at once.
package com.mob;

import android.app.ActivityThread;
import android.content.Context;

public class MobSDK {
    private static boolean policyGranted;

    public static Context getContext() {
        return ActivityThread.currentApplication();
    }

    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        policyGranted = granted;
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
