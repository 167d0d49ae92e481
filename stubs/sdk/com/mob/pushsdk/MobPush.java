// Stand-in for MobPush (not served; a push service): keeps the receivers and the alias it is given; with
// no push service here, nothing is ever pushed to them.
package com.mob.pushsdk;

import java.util.ArrayList;
import java.util.List;

public class MobPush {
    private static final List<MobPushReceiver> receivers = new ArrayList<>();
    private static String alias;

    public static void addPushReceiver(MobPushReceiver receiver) {
        receivers.add(receiver);
    }

    public static void setAlias(String alias) {
        MobPush.alias = alias;
    }

    /** The receivers kept by addPushReceiver, in the order they were added. */
    public static List<MobPushReceiver> getReceivers() {
        return receivers;
    }

    /** The alias kept by setAlias, or null. */
    public static String getAlias() {
        return alias;
    }
}
