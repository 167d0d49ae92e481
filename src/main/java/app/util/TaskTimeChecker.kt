/*
 * Answers two time questions: whether a stored task finish time still lies ahead, and whether the
 * local hour counts as daytime.
 */
package app.util

import android.content.Context
import cn.velteto.housekeeper.data.source.PreferenceManager
import java.util.Calendar

/**
 * 任务时间检查
 */
object TaskTimeChecker {

    /**
     * 检查当前时间是否早于上次记录的任务结束时间
     */
    fun isTaskRunning(context: Context): Boolean {
        val finishTime = PreferenceManager.getLastTaskFinishTime(context)
        // A stored value of -1 means there is no finish time.
        return finishTime != -1L && System.currentTimeMillis() < finishTime
    }

    /**
     * 检查当前是否在白天时段（6 点到 18 点）
     */
    fun isDaytime(): Boolean {
        val calendar = Calendar.getInstance()
        val hour = calendar.get(Calendar.HOUR_OF_DAY)
        // The range is inclusive, so times up to 18:59 count as daytime.
        return hour in 6..18
    }
}
