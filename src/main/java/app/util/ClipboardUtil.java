/*
 * Keeps one shared wrapper around the system clipboard service and copies plain text onto it.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public class ClipboardUtil {
    public static ClipboardUtil instance;
    public ClipboardManager clipboardManager;

    public ClipboardUtil(Context context) {
        if (clipboardManager == null) {
            clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        }
    }

    public static ClipboardUtil getInstance(Context context) {
        // The instance is created on the first call only; contexts passed on later calls are not
        // used.
        if (instance == null) {
            instance = new ClipboardUtil(context);
        }
        return instance;
    }

    public void copyText(String text) {
        if (clipboardManager != null) {
            try {
                // The text becomes a plain-text clip labelled "testData" that replaces the current
                // primary clip. Any exception is swallowed, so a failed copy is silent.
                ClipData testData = ClipData.newPlainText("testData", text);
                clipboardManager.setPrimaryClip(testData);
            } catch (Exception ignored) {
            }
        }
    }
}
