// Stand-in for MobPush's MobPushReceiver (not served): the app's push receiver. There is no push service
// here, so no message ever reaches it and it has no callbacks to implement.
package com.mob.pushsdk;

public interface MobPushReceiver {
}
