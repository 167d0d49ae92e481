/*
 * Shows an EasyPermissions settings dialog telling the user that a permission is denied and
 * offering to open the settings screen. One shared instance is created lazily on first use.
 */
package app.util;

import android.app.Activity;

import cn.velteto.housekeeper.R;

import pub.devrel.easypermissions.AppSettingsDialog;

public class PermissionDialog {
    public static PermissionDialog instance;

    public static PermissionDialog getInstance() {
        if (instance == null) {
            instance = new PermissionDialog();
        }
        return instance;
    }

    /**
     * 显示权限被禁提示框
     *
     * @param textId 权限名称的字符串资源 id，-1 时使用通用提示
     */
    public void showPermissionDialog(Activity activity, int textId) {
        String tip = activity.getString(R.string.permission_rationale);

        // -1 keeps the generic text; any other value is taken as a string resource id for the
        // permission's name.
        if (textId != -1) {
            String pattern = activity.getString(R.string.target_permission_rationale);
            String targetName = activity.getString(textId);
            // String.format puts the permission name into the pattern's format placeholder.
            tip = String.format(pattern, targetName);
        }

        AppSettingsDialog.Builder builder = new AppSettingsDialog.Builder(activity);
        builder.setTitle(R.string.tip);
        builder.setPositiveButton(R.string.go_setting);
        builder.setRationale(tip);
        // The dialog carries the tip text as its rationale, with a fixed title and a button that
        // leads to the settings screen.
        builder.build().show();
    }

}
