// Stand-in for the Downloader library's DownloadImpl (com.download.library, AgentWeb's downloader, not
// served): makes download requests.
package com.download.library;

import android.content.Context;

public class DownloadImpl {
    private static final DownloadImpl INSTANCE = new DownloadImpl();

    public static DownloadImpl getInstance() {
        return INSTANCE;
    }

    public ResourceRequest<DownloadTask> with(Context context) {
        return new ResourceRequest<>(new DownloadTask(context));
    }
}
