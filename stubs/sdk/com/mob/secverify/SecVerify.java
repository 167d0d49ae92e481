// Stand-in for MobTech's SecVerify (not served; one-key sign-in through the mobile operator): there is no
// operator here, so pre-verification and verification both answer through their failure callbacks and
// the app's other ways of signing in remain. The UI settings are kept.
package com.mob.secverify;

import com.mob.secverify.datatype.UiSettings;
import com.mob.secverify.exception.VerifyException;

public class SecVerify {
    private static UiSettings uiSettings;

    public static void preVerify(OperationCallback callback) {
        callback.onFailure(new VerifyException("一键登录不可用"));
    }

    public static void setUiSettings(UiSettings settings) {
        uiSettings = settings;
    }

    public static void verify(VerifyCallback callback) {
        callback.onFailure(new VerifyException("一键登录不可用，请使用其他方式登录"));
    }
}
