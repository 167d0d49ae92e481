package cn.velteto.housekeeper.data.source

import android.content.Context
import android.content.SharedPreferences

import com.google.gson.Gson

class PreferenceManager {

    companion object {
        private const val LAST_TASK_FINISH_TIME = "last_task_finish_time"
        private const val ALARM_DATA = "alarm_data"
        private const val ALARM_DATA_END = "alarm_data_end"
        private const val LOCAL_APK_NAME = "local_apk_name"

        private val gson = Gson()

        /**
         * Every setting in this class lives in the private "ph_data" file, so each key must be
         * unique within it.
         */
        private fun preference(context: Context): SharedPreferences {
            return context.getSharedPreferences("ph_data", Context.MODE_PRIVATE)
        }

        private fun edit(context: Context): SharedPreferences.Editor {
            return preference(context).edit()
        }

        fun setAgreedPrivacy(context: Context, isAgreed: Boolean) {
            // apply() writes to disk asynchronously, but readers see the new value at once.
            edit(context).putBoolean("agreedPrivacy", isAgreed).apply()
        }

        fun hasAgreedPrivacy(context: Context): Boolean {
            return preference(context).getBoolean("agreedPrivacy", false)
        }

        fun saveAlarmData(context: Context, alarmData: String?) {
            edit(context).putString(ALARM_DATA, alarmData).apply()
        }

        fun saveAlarmDataEnd(context: Context, alarmDataEnd: String?) {
            edit(context).putString(ALARM_DATA_END, alarmDataEnd).apply()
        }

        fun getAlarmData(context: Context): String? {
            // Returns "" both when the value was never saved and after saveAlarmData(null), since
            // putString with null removes the key.
            return preference(context).getString(ALARM_DATA, "")
        }

        fun getAlarmDataEnd(context: Context): String? {
            return preference(context).getString(ALARM_DATA_END, "")
        }

        fun saveLastTaskFinishTime(context: Context, time: Long) {
            edit(context).putLong(LAST_TASK_FINISH_TIME, time).apply()
        }

        fun getLastTaskFinishTime(context: Context): Long {
            // -1 means no finish time has been saved yet.
            return preference(context).getLong(LAST_TASK_FINISH_TIME, -1)
        }

        fun saveLocalApkName(context: Context, localApkName: String?) {
            edit(context).putString(LOCAL_APK_NAME, localApkName).apply()
        }

        fun getLocalApkName(context: Context): String? {
            return preference(context).getString(LOCAL_APK_NAME, "")
        }

        /**
         * Unlike the other string getters, this defaults to null, so callers can tell whether
         * setUUID has ever run.
         */
        fun getUUID(context: Context): String? {
            return preference(context).getString("UUID", null)
        }

        fun setUUID(context: Context, uuid: String) {
            edit(context).putString("UUID", uuid).apply()
        }
    }
}
