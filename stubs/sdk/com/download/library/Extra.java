// Stand-in for the Downloader library's Extra (not served): what a download was asked for, handed to the
// listener with each report.
package com.download.library;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

public class Extra {
    String url;
    final Map<String, String> headers = new LinkedHashMap<>();
    boolean quickProgress;
    boolean enableIndicator;
    boolean autoOpen;
    int retry;
    long blockMaxTime = 60000L;
    File file;

    public String getUrl() {
        return url;
    }

    /** The downloaded file, once the download has started. */
    public File getFile() {
        return file;
    }
}
