// Stand-in for the Downloader library's DownloadTask (not served): downloads its URL over
// HttpURLConnection, on a thread of its own, into the app's download folder (the name from the
// Content-Disposition header or the URL), trying again up to `retry` more times, and reports to its
// listener on the main thread.
package com.download.library;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.webkit.URLUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Map;

public class DownloadTask extends Extra {
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());

    DownloadTask(Context context) {
        this.context = context;
    }

    void enqueue(DownloadListenerAdapter listener) {
        new Thread(() -> {
            IOException error = null;
            for (int attempt = 0; attempt <= retry; attempt++) {
                try {
                    download(listener);
                    error = null;
                    break;
                } catch (IOException e) {
                    error = e;
                }
            }
            Throwable failure = error;
            Uri path = failure == null ? Uri.fromFile(file) : null;
            main.post(() -> listener.onResult(failure, path, url, this));
        }).start();
    }

    private void download(DownloadListenerAdapter listener) throws IOException {
        long started = SystemClock.elapsedRealtime();
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setReadTimeout((int) blockMaxTime);
        for (Map.Entry<String, String> header : headers.entrySet()) {
            if (!header.getKey().isEmpty()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
        }
        try {
            if (connection.getResponseCode() >= 400) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            String disposition = connection.getHeaderField("Content-Disposition");
            String mimetype = connection.getContentType();
            long length = connection.getContentLengthLong();
            File dir = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
            if (dir == null) {
                dir = context.getFilesDir();
            }
            dir.mkdirs();
            file = new File(dir, URLUtil.guessFileName(url, disposition, mimetype));
            main.post(() -> listener.onStart(url, System.getProperty("http.agent"), disposition, mimetype, length, this));
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long loaded = 0;
                long reported = started;
                for (int n; (n = in.read(buffer)) != -1; ) {
                    out.write(buffer, 0, n);
                    loaded += n;
                    long now = SystemClock.elapsedRealtime();
                    if (quickProgress || now - reported >= 1000) {
                        reported = now;
                        long done = loaded;
                        main.post(() -> listener.onProgress(url, done, length, now - started));
                    }
                }
            }
        } finally {
            connection.disconnect();
        }
    }
}
