/*
 * Turns lines of the location log into map markers and a single route line. start() parses each
 * line that holds a five-space separator into a LogEntry and drops each point closer than 0.2 to
 * the one before it. It then folds every later point near an earlier one into that earlier entry,
 * whose merged list keeps their headers. Only after that does it switch to the main thread to
 * center the map, add one marker per entry and join the entries with a polyline. mapObserver must
 * be set before start() runs, since the drawing step dereferences it.
 */
package cn.velteto.housekeeper.ui.test

import androidx.lifecycle.viewModelScope
import app.util.LocationLog
import app.util.MapNavigator
import cn.velteto.housekeeper.ui.BaseViewModel
import cn.velteto.housekeeper.utils.lifecycle.BaiduMapObserver
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * 日志路线预览ViewModel
 * @description 读取本地日志文件并在地图上绘制轨迹点和移动路线
 */
class LogRouteViewModel : BaseViewModel() {
    /**
     * The first nine characters of rawLine are a fixed-width prefix, and header is the first five
     * of them; the space-separated coordinates follow, so a prefix plus "a b" gives
     * coordinatesText "a,b".
     */
    class LogEntry(private val rawLine: String) {
        val header: String =
            rawLine.substring(0, 5)
        val merged: MutableList<String> = mutableListOf()

        // convert a String form coordinates into a LatLng
        fun toLatLng(): LatLng {
            val coordinates = coordinatesText().split(",")
            // The first comma-separated value is used as latitude and the second as longitude.
            return LatLng(coordinates[0].toDouble(), coordinates[1].toDouble())
        }

        // get the coordinates from the input string
        fun coordinatesText(): String {
            // Everything from index 9 on is trimmed and its space-separated values are rejoined
            // with commas, which is what callers split on; a line shorter than nine characters
            // throws.
            return (rawLine.substring(9).trim().split(" ").joinToString(","))
        }

        // return the String used only for exhibition
        fun buildDisplayText(): String {
            // The header comes first, then each merged header on its own line, in the order the
            // merge loop added them.
            return buildString {
                append(header)
                merged.forEach { append("\n$it") }
            }
        }
    }

    var mapObserver: BaiduMapObserver? = null

    /**
     * This flag lives on the ViewModel, so the map is centered only on the first entry drawn
     * across all start() calls of this instance.
     */
    private var hasDrawnStart = false

    // read the log file, extract timestamp and coordinates, and map them to LogEntry objects
    fun start() =
        viewModelScope.launch(Dispatchers.Default) {
            // Each matching line is split on five spaces. The first nine characters of the first
            // part, plus the second part with its commas turned into spaces, form the LogEntry
            // text, and lines without that separator are skipped.
            val logEntries =
                LocationLog.readMatchingLines().filter { it.contains("     ") }.map { it.split("     ") }
                    .map { LogEntry(it[0].substring(0, 9) + it[1].replace(",", " ")) }
                    .toMutableList()

            // delete a point if its distance to the previous point is less than 0.2
            for (i in logEntries.size - 1 downTo 1) {
                val firstPointCoordinates = logEntries[i].coordinatesText().split(",")
                val secondPointCoordinates = logEntries[i - 1].coordinatesText().split(",")

                // For both points, the second comma-separated value is passed before the first.
                val distance = MapNavigator.haversineDistance(
                    firstPointCoordinates[1].toDouble(),
                    firstPointCoordinates[0].toDouble(),
                    secondPointCoordinates[1].toDouble(),
                    secondPointCoordinates[0].toDouble()
                )

                if (distance < 0.2) logEntries.removeAt(i)
            }

            // merge repeated points and combine some useful information
            for (i in 0 until logEntries.size - 1) {
                val removeList = mutableListOf<Int>()
                for (j in i + 1 until logEntries.size) {
                    val firstPointCoordinates = logEntries[i].coordinatesText().split(",")
                    val secondPointCoordinates = logEntries[j].coordinatesText().split(",")
                    val distance = MapNavigator.haversineDistance(
                        firstPointCoordinates[1].toDouble(),
                        firstPointCoordinates[0].toDouble(),
                        secondPointCoordinates[1].toDouble(),
                        secondPointCoordinates[0].toDouble()
                    )
                    // Every later entry within 0.2 of entry i is collected, not only its
                    // neighbour, so a place revisited later in the log folds into its first visit.
                    if (distance < 0.2) removeList.add(j)
                }

                // we should remove elements from higher index to low index
                removeList.reverse()

                // For example, removeList [2, 4] becomes [4, 2], so index 2 stays valid after
                // index 4 is removed, and entry i's merged list receives header 4 and then header
                // 2.
                for (k in removeList) {
                    logEntries[i].merged.add(logEntries[k].header)
                    logEntries.removeAt(k)
                }
            }

            // display the markers and the routes
            async(Dispatchers.Main) {
                // This async runs as a child of the launched job, so the Job returned by start()
                // completes only after the markers and the polyline are added.
                for (entry in logEntries) {
                    if (!hasDrawnStart) {
                        mapObserver!!.centerMapAt(entry.coordinatesText())
                        hasDrawnStart = true
                    }
                    mapObserver!!.addMarkerFromString(entry.coordinatesText(),
                            entry.header,
                            entry.buildDisplayText())
                }

                // A route line needs at least two points, so a single entry gets only its marker.
                if (logEntries.size > 1) {
                    val polylineOptions =
                        PolylineOptions().width(15).color(0xFF00BD01.toInt()).points(logEntries.map {it.toLatLng()})
                    mapObserver?.baiduMap?.addOverlay(polylineOptions)
                }
            }
        }
}
