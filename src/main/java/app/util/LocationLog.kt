/*
 * Appends timestamped messages to a per-day, per-profile text file in the external cache
 * directory, and lists the files of earlier days from there. getLogFileName reloads TokenStorage
 * when no token is held before reading the profile name. readMatchingLines reads a separate
 * log.txt from the external Documents directory.
 */
package app.util

import android.content.Context
import android.os.Environment
import android.text.TextUtils
import cn.velteto.housekeeper.HouseKeeperApplication
import cn.velteto.housekeeper.data.TokenStorage
import cn.velteto.housekeeper.data.model.Profile
import java.io.File
import java.io.FileWriter

class LocationLog {
    companion object {

        fun writeLog(context: Context, message: String) {
            try {
                // The name has the form location_log_<yyyy-MM-dd>_<name>.txt; FileWriter in append
                // mode creates the file on the first write of a day.
                val file = File(context.externalCacheDir, getLogFileName())
                val writer = FileWriter(file, true)
                writer.use {
                    it.appendln(DateUtils.currentTime() + ":" + message)
                }
            } catch (e: Exception) {
                // logging is best effort, failures are ignored
            }
        }

        fun getLogFiles(): List<File>? {
            val cacheDir = HouseKeeperApplication.instance.getExternalCacheDir()
            val files = cacheDir?.listFiles()
            files?.let {
                val result = arrayListOf<File>()
                for (file in files) {
                    val name = file.getName()
                    // only logs of earlier days, today's file is still being written
                    if (name.startsWith("location_log")
                            && !name.contains(DateUtils.formatMillis(System.currentTimeMillis().toString(), "yyyy-MM-dd"))
                    ) {
                        result.add(file)
                    }
                }
                return result
            }
            // Returned when the external cache directory is unavailable or cannot be listed.
            return null
        }

        fun readMatchingLines(): List<String> {

            val externalStorageDirectory =
                HouseKeeperApplication.instance.getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS)
            // Throws NullPointerException when external storage is unavailable, and readLines
            // throws if log.txt is missing.
            val path = externalStorageDirectory!!.absolutePath
            val file = File(path + "/log.txt")
            val result = file.readLines()
            // Drops the first nine characters of each line and keeps lines whose remainder starts
            // with "31."; a line shorter than nine characters makes substring throw.
            return result.filter { it.substring(9).startsWith("31.") }
        }

        fun getLogFileName(): String {
            var profile: Profile? = TokenStorage.profile
            if (TextUtils.isEmpty(TokenStorage.token)) {
                TokenStorage.loadData(HouseKeeperApplication.instance)
                profile = TokenStorage.profile
            }

            // A null profile or name is written as the text null in the file name.
            return "location_log_${DateUtils.formatMillis(
                System.currentTimeMillis().toString(), "yyyy-MM-dd")}_${profile?.name}.txt"
        }
    }
}
