/*
 * Produces a device id from the system ANDROID_ID, and falls back to a fresh random UUID when that
 * id is unusable.
 */
package app.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

public class DeviceIdUtil {

    public static String getDeviceId(Context context) {
        String macSerial = getAndroidId(context);
        // ANDROID_ID 为空或为已知的重复值时，改用随机 UUID
        if (macSerial == null || macSerial.isEmpty() || "9774d56d682e549c".equals(macSerial)) {
            // The fallback is 32 hex characters, because the 36-character UUID form loses its 4
            // dashes. A new value is made on each call, so it is not stable across calls.
            macSerial = UUID.randomUUID().toString().replace("-", "");
        }
        return macSerial;
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
