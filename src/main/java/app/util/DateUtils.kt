/*
 * Stateless date helpers that build a new SimpleDateFormat in the default locale on each call and
 * pass timestamps around as decimal millisecond strings. currentTime feeds the current millis back
 * through formatMillis.
 */
package app.util

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期格式转换工具
 */
class DateUtils {

    companion object {

        /** 解析日期字符串为毫秒时间戳 */
        fun parseDateToMillis(dateStr: String, pattern: String): String {
            // Any parse failure, or a null parse result, yields an empty string. A matching input
            // gives the millis of that local time as text.
            return try {
                val sdf = SimpleDateFormat(pattern, Locale.getDefault())
                val date = sdf.parse(dateStr)
                date!!.time.toString()
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        /** 获取当前时间字符串 HH:mm:ss */
        fun currentTime(): String {
            val timestamp = System.currentTimeMillis().toString()
            return formatMillis(timestamp, "HH:mm:ss")
        }

        /** 获取日期对应的星期缩写 */
        fun weekdayName(date: Date): String {
            return try {
                SimpleDateFormat("E", Locale.getDefault()).format(date)
            } catch (e: Exception) {
                ""
            }
        }

        /** 获取明天日期字符串 */
        fun tomorrowDate(): String {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val cal = Calendar.getInstance()
            // Calendar is lenient by default, so a day past the month end rolls over: day 31 plus
            // one becomes the 1st of the next month.
            cal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH) + 1)
            return sdf.format(cal.time)
        }

        /** 获取昨天日期字符串 */
        fun yesterdayDate(): String {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            val cal = Calendar.getInstance()
            // Day 1 minus one becomes day 0, which the lenient Calendar turns into the last day of
            // the previous month.
            cal.set(Calendar.DAY_OF_MONTH, cal.get(Calendar.DAY_OF_MONTH) - 1)
            return sdf.format(cal.time)
        }

        /** 获取今天日期字符串 */
        fun todayDate(): String {
            val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
            return sdf.format(Date())
        }

        /** 根据毫秒时间戳格式化时间字符串 */
        fun formatMillis(millis: String?, pattern: String): String {
            // Null or empty input gives an empty string. Non-numeric text makes toLong throw
            // NumberFormatException.
            if (millis.isNullOrEmpty()) return ""
            val sdf = SimpleDateFormat(pattern, Locale.getDefault())
            val date = Date(millis.toLong())
            return sdf.format(date)
        }
    }
}
