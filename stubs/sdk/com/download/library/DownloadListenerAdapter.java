// Stand-in for the Downloader library's DownloadListenerAdapter (not served): told, on the main thread,
// when a download starts, how far it is, and how it ended (path of the file, or the error).
package com.download.library;

import android.net.Uri;

public class DownloadListenerAdapter {
    public void onStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength, Extra extra) {
    }

    public void onProgress(String url, long downloaded, long length, long usedTime) {
    }

    /** Returns whether the listener has dealt with the result. */
    public boolean onResult(Throwable throwable, Uri path, String url, Extra extra) {
        return false;
    }
}
