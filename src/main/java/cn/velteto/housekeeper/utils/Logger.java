/*
 * Logging entry point whose output stage is empty, so neither log nor logWithLevel writes anything
 * at any level; log only turns a null message into the text "null" before passing it on.
 */
package cn.velteto.housekeeper.utils;

/**
 * Description:         日志
 */
public class Logger {
    public enum ShowLevel {NONE, DEBUG, PRODUCT}

    public static ShowLevel level = ShowLevel.DEBUG;

    public static void log(String tag, String msg) {
        if (msg == null)
            msg = "null";
        logWithLevel(tag, msg, level);
    }

    public static void logWithLevel(String tag, String msg, ShowLevel level) {
        // 目前任何级别都不输出日志
        if (level == ShowLevel.PRODUCT) {
        }
    }

}
