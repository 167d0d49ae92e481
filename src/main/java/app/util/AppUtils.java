/*
 * Static helpers that show a centered custom toast, find the current process name and the app's
 * version, and check whether a named service is running. Each reads what it needs from a Context
 * or the application instance. The methods share no state and can be called in any order.
 */
package app.util;

import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import java.util.List;

import cn.velteto.housekeeper.HouseKeeperApplication;
import cn.velteto.housekeeper.R;

public class AppUtils {

    /**
     * 土司,替代官方的Toast
     */
    public static void showToast(Context context, String text) {
        Toast toast = new Toast(context);
        // The toast shows the app's own layout instead of the system text view. The layout is
        // inflated with no parent, its text is set in the toast_text view, and the toast is
        // centered with zero offsets.
        View view = LayoutInflater.from(context).inflate(R.layout.toast_layout, null);
        TextView textView = view.findViewById(R.id.toast_text);
        textView.setText(text);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.setView(view);
        toast.show();
    }

    /**
     * 获取进程名字
     */
    public static String getProcessName(Context context) {
        int pid = android.os.Process.myPid();
        ActivityManager mActivityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        for (ActivityManager.RunningAppProcessInfo appProcess : mActivityManager.getRunningAppProcesses()) {
            // Matches this process's pid against the running app processes; the method returns
            // null when none matches.
            if (appProcess.pid == pid) {
                return appProcess.processName;
            }
        }
        return null;
    }

    public static int getVersionCode(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        // Stays -1 when the package lookup throws NameNotFoundException.
        int versionCode = -1;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionCode = packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return versionCode;
    }

    public static String getVersionName(Context context) {
        PackageManager packageManager = context.getPackageManager();
        PackageInfo packageInfo;
        // Stays null when the package lookup fails.
        String versionName = null;
        try {
            packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            versionName = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        return versionName;
    }

    public static boolean isServiceRunning(String ServiceName) {
        ActivityManager activityManager = (ActivityManager) HouseKeeperApplication.instance.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service rather than a capped count.
        List<ActivityManager.RunningServiceInfo> serviceInfoList = activityManager.getRunningServices(Integer.MAX_VALUE);
        for (ActivityManager.RunningServiceInfo serviceInfo : serviceInfoList) {
            // The comparison uses the fully qualified class name, so the caller must pass the
            // package-qualified name, not the simple name.
            if (ServiceName.equals(serviceInfo.service.getClassName())) {
                return true;
            }
        }
        return false;
    }
}
