// Stand-in for Huawei push's RemoteMessage (not served): a type only; there is no push service here, so
// none is ever made.
package com.huawei.hms.push;

public class RemoteMessage {
}
