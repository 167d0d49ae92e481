package app.common.core.push

import com.mob.pushsdk.MobPushReceiver

/**
 * The app's receiver of MobPush messages.
 */
class PushReceiver : MobPushReceiver
