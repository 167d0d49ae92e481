/*
 * Downloads an APK inside a foreground service, then either opens the installer or passes the file
 * name on. startUpdate and startUpdateNamed pass the URL and optional file name by intent.
 * onCreate sets up the channel and the ongoing notification, and onStartCommand starts at most one
 * download at a time through FileDownloader. The download listener writes a static percentage that
 * a self-reposting runnable copies into notification 1 each second. Completion or error cancels
 * that runnable and stops the service, after the install step or after a failure notice.
 */
package cn.velteto.housekeeper.service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;

import cn.velteto.housekeeper.R;

import androidx.core.app.NotificationCompat;

import app.util.ApkInstaller;

import com.liulishuo.filedownloader.BaseDownloadTask;
import com.liulishuo.filedownloader.FileDownloadListener;
import com.liulishuo.filedownloader.FileDownloader;

import java.io.File;

public class UpdateService extends Service {

    /**
     * The channel and the builder must use the same id, or the notification has no channel from
     * Android O on.
     */
    public String channelId = "121";
    public NotificationCompat.Builder notificationBuilder;
    public NotificationManager notificationManager;
    public Handler handler = new Handler();
    /**
     * Set while a download runs, so repeated start commands do not begin a second one.
     */
    public boolean started;
    /**
     * Makes sure the progress runnable is posted only once per download.
     */
    public boolean downloading;
    /**
     * Written by the download listener, read by the runnable; as a static field its value outlives
     * the service.
     */
    public static int downloadProgress;
    public Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            NotificationCompat.Builder builder = notificationBuilder;
            builder.setProgress(100, downloadProgress, false);
            builder.setContentText("\u5df2\u4e0b\u8f7d " + downloadProgress + "%");
            notificationManager.notify(1, notificationBuilder.build());
            // Refresh the progress notification once a second
            handler.postDelayed(progressRunnable, 1000L);
        }
    };

    /**
     * With no name extra the download is saved as tempApkFile, which leads to the installer
     * branch.
     */
    public static void startUpdate(Context context, String url) {
        Intent intent = new Intent(context, UpdateService.class);
        intent.putExtra("update_url", url);
        context.startService(intent);
    }

    public static void startUpdateNamed(Context context, String url, String fileName) {
        Intent intent = new Intent(context, UpdateService.class);
        intent.putExtra("update_url", url);
        intent.putExtra("apk_name", fileName);
        context.startService(intent);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels are required from Android O on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel notificationChannel = new NotificationChannel(channelId,
                    "housekeeper", NotificationManager.IMPORTANCE_DEFAULT);
            notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
            notificationChannel.setDescription("\u793a\u4f8b\u52a9\u624b");
            notificationManager.createNotificationChannel(notificationChannel);
        }
        notificationBuilder = new NotificationCompat.Builder(this, channelId);
        notificationBuilder.setSmallIcon(R.mipmap.ic_launcher);
        notificationBuilder.setWhen(System.currentTimeMillis());
        // The value 2 equals NotificationCompat.PRIORITY_MAX.
        notificationBuilder.setPriority(2);
        notificationBuilder.setOngoing(true);
        notificationBuilder.setContentTitle("\u4e0b\u8f7d\u66f4\u65b0");
        notificationBuilder.setContentText("\u7b49\u5f85\u4e0b\u8f7d");
        notificationBuilder.setProgress(0, 0, true);
        // Id 1 is also used by the progress runnable and the failure notice, so each one replaces
        // the same notification.
        startForeground(1, notificationBuilder.build());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without this the runnable would keep reposting itself after the service is gone.
        handler.removeCallbacks(progressRunnable);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A restart under START_STICKY can deliver a null intent, which starts nothing.
        if (intent != null) {
            String url = intent.getStringExtra("update_url");
            String apkName = intent.getStringExtra("apk_name");
            if (apkName == null) {
                apkName = "tempApkFile";
            }
            String message = "onStartCommand;" + url;
            if (!started) {
                started = true;
                downloadApk(url, apkName);
            }
        }
        return START_STICKY;
    }

    public final void downloadApk(String url, final String fileName) {
        File cacheDir = getExternalCacheDir();
        final File apkFile = new File(cacheDir, fileName);
        // A file from an earlier run is deleted first; if it cannot be deleted, the service
        // reports failure and stops.
        if (apkFile.exists() && !apkFile.delete()) {
            showFailureNotification();
            return;
        }
        BaseDownloadTask task = FileDownloader.getImpl().create(url);
        task.setPath(apkFile.getAbsolutePath());
        task.setListener(new FileDownloadListener() {
            @Override
            public void pending(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            public void progress(BaseDownloadTask task, int soFarBytes, int totalBytes) {
                // Guard against sizes below 100 bytes or an unknown size
                int bytesPerPercent = totalBytes / 100;
                // Example: totalBytes 5,000,000 gives 50,000 bytes per percent, so soFarBytes
                // 1,250,000 shows 25.
                downloadProgress = bytesPerPercent > 0 ? soFarBytes / bytesPerPercent : 0;
                // The first progress callback starts the once-a-second refresh.
                if (!downloading) {
                    downloading = true;
                    handler.post(progressRunnable);
                }
            }

            @Override
            public void paused(BaseDownloadTask task, int soFarBytes, int totalBytes) {
            }

            @Override
            public void completed(BaseDownloadTask task) {
                // Clearing both flags lets a later start command download again.
                started = downloading = false;
                downloadProgress = 100;
                handler.removeCallbacks(progressRunnable);
                // Progress is set to 100, but the runnable is cancelled just before, so the
                // notification is not refreshed with it.
                handler.postDelayed(() -> installDownloadedFile(fileName, apkFile), 500L);
            }

            @Override
            public void error(BaseDownloadTask task, Throwable e) {
                started = downloading = false;
                handler.removeCallbacks(progressRunnable);
                showFailureNotification();
            }

            @Override
            public void warn(BaseDownloadTask task) {
            }
        });
        task.start();
    }

    private void installDownloadedFile(String fileName, File apkFile) {
        removeForegroundNotification();
        // Only the default name opens the installer; a named download just hands its name to
        // ApkInstaller.
        if ("tempApkFile".equals(fileName)) {
            startActivity(ApkInstaller.INSTANCE.createInstallIntent(this, apkFile));
        } else {
            ApkInstaller.INSTANCE.saveApkName(this, fileName);
        }
        stopSelf();
    }

    public final void showFailureNotification() {
        // false keeps the notification on screen, so the failure text stays visible after the
        // service stops.
        stopForeground(false);
        NotificationCompat.Builder builder = notificationBuilder;
        builder.setContentTitle("\u66f4\u65b0\u4e0b\u8f7d\u5931\u8d25");
        builder.setContentText("");
        builder.setProgress(0, 0, false);
        notificationManager.notify(1, notificationBuilder.build());
        stopSelf();
    }

    public final void removeForegroundNotification() {
        // true also removes the notification, since the install step needs no notice.
        stopForeground(true);
    }
}
