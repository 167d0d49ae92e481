package cn.velteto.housekeeper.ui.map

import android.widget.TextView
import androidx.fragment.app.Fragment
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.testing.AppTest
import cn.velteto.housekeeper.ui.main.MainActivity
import cn.velteto.housekeeper.ui.task.statistics.boardReady
import cn.velteto.housekeeper.ui.task.statistics.idle
import cn.velteto.housekeeper.ui.task.statistics.openMenu
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Polyline

// The map screens as the map stand-in keeps them: what the code put on the map is read back from it.

internal fun mapOf(screen: Fragment): BaiduMap = screen.requireView().findViewById<MapView>(R.id.map_view)!!.map

internal fun markers(map: BaiduMap) = map.overlays.filterIsInstance<Marker>()

internal fun titles(map: BaiduMap) = markers(map).map { it.title }

/** The texts shown in the windows above the markers. */
internal fun labels(map: BaiduMap) = map.infoWindows.map { (it.view as TextView).text.toString() }

internal fun lines(map: BaiduMap) = map.overlays.filterIsInstance<Polyline>()

/** A tap on the marker with this title. */
internal fun tapMarker(map: BaiduMap, title: String) {
    map.onMarkerClickListener!!.onMarkerClick(markers(map).first { it.title == title })
    idle()
}

/** Opens the staff positions from the task board's menu, once the day's tasks named the staff. */
internal fun AppTest.openStaffMap(main: MainActivity): MapFragment {
    boardReady(main)
    val screen = openMenu(main, "HK_POSITION") as MapFragment
    waitUntil(what = "staff on the map") { markers(mapOf(screen)).isNotEmpty() }
    return screen
}
