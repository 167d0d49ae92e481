// Stand-in for the Downloader library's ResourceRequest (not served): the settings of one download, and
// enqueue(), which runs it (see DownloadTask).
package com.download.library;

public class ResourceRequest<T extends DownloadTask> {
    private final T task;

    ResourceRequest(T task) {
        this.task = task;
    }

    public ResourceRequest<T> url(String url) {
        task.url = url;
        return this;
    }

    /** Progress is reported for every block read, not only about once a second. */
    public ResourceRequest<T> quickProgress() {
        task.quickProgress = true;
        return this;
    }

    public ResourceRequest<T> addHeader(String name, String value) {
        task.headers.put(name, value);
        return this;
    }

    /** Kept only: this stand-in shows no notification. */
    public ResourceRequest<T> setEnableIndicator(boolean enable) {
        task.enableIndicator = enable;
        return this;
    }

    /** Kept only: this stand-in does not open the downloaded file. */
    public ResourceRequest<T> autoOpenIgnoreMD5() {
        task.autoOpen = true;
        return this;
    }

    /** How many more times a failed download is tried. */
    public ResourceRequest<T> setRetry(int retry) {
        task.retry = retry;
        return this;
    }

    /** The longest wait, in milliseconds, for the next block of data. */
    public ResourceRequest<T> setBlockMaxTime(long millis) {
        task.blockMaxTime = millis;
        return this;
    }

    public void enqueue(DownloadListenerAdapter listener) {
        task.enqueue(listener);
    }
}
