/*
 * Checks which of two map apps is installed and hands a destination to one of them through its URI
 * scheme, asking the user with a BottomDialog when both are present. showMapChooser builds the
 * label list and then shows a toast, opens the single app, or gives ChooserCallback to the dialog,
 * which maps the chosen label back to openBaiduMap or openAmap. Also computes the great-circle
 * distance between two coordinates.
 */
package app.util

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import androidx.fragment.app.FragmentManager
import app.ui.dialog.BottomDialog
import cn.velteto.housekeeper.HouseKeeperApplication
import kotlin.math.cos
import kotlin.math.sin

object MapNavigator {

    const val BAIDU_PACKAGE = "com.baidu.BaiduMap"
    const val AMAP_PACKAGE = "com.autonavi.minimap"
    const val BAIDU_SCHEME = "baidumap://map/marker?"
    const val AMAP_SCHEME = "androidamap://route/plan?"

    // 地球半径 单位千米
    const val EARTH_RADIUS_KM = 6378.137

    //获取两地坐标的距离
    fun haversineDistance(
        lng1: Double,
        lat1: Double,
        lng2: Double,
        lat2: Double
    ): Double {
        // Haversine formula: for points one degree of latitude apart on the same meridian, a is
        // about 0.017453 rad, b is 0, s equals a, and the result is about 0.017453 × 6378.137 ≈
        // 111.3 km.
        val radLat1 =
            Math.toRadians(lat1)
        val radLat2 = Math.toRadians(lat2)
        val a =
            radLat1 - radLat2
        val b =
            Math.toRadians(lng1) - Math.toRadians(lng2)
        val s =
            2 * Math.asin(
                Math.sqrt(Math.pow(sin(a / 2), 2.0) +
                        cos(radLat1) * cos(radLat2) * Math.pow(sin(b / 2), 2.0)
                )
            )

        return (s * EARTH_RADIUS_KM)
    }

    @SuppressLint("QueryPermissionsNeeded")
    public fun isPackageInstalled(packageName: String): Boolean {

        val packageManager: PackageManager = HouseKeeperApplication.instance.getPackageManager()
        val infoList: List<PackageInfo> =
            packageManager.getInstalledPackages(0)
        return infoList.any { it.packageName == packageName }
    }

    /**
     * 选择打开地图 启动导航
     * @param lat 纬度
     * @param lng 经度
     * @param title 目的地标题 (传给地图app)
     * @param des 目的地描述 (传给地图app)
     */
    fun showMapChooser(
        manager: FragmentManager,
        context:Context,
        lat: Double,
        lng: Double,
        title: String,
        des: String

    ) {
        val list = arrayListOf<String>()
        if (isPackageInstalled(BAIDU_PACKAGE)) {
            list.add("百度地图")
        }
        if (isPackageInstalled(AMAP_PACKAGE)) { list.add("高德地图") }
        // The labels double as keys: the same strings are compared in the one-app branch and in
        // ChooserCallback, so they must stay identical in all three places.
        when (list.size) {
            0 -> {
                //不兼容地图
                AppUtils.showToast(context, "请安装百度地图或高德地图")
            }
            // This branch has no try, so a failure to start the map app reaches the caller, while
            // the dialog path catches it and shows a toast.
            1 -> {
                //打开选中地图
                if (list[0] == "百度地图") openBaiduMap(lng, lat, title, des, context)
                else if (list[0] == "高德地图") openAmap(lng, lat, title, des, context)
            }
            else -> {
                //选择弹窗
                val dialog = BottomDialog()
                val bundle = Bundle()
                bundle.putStringArrayList("list", list)
                dialog.arguments = bundle
                // ChooserCallback receives lng, lat in that order and forwards its first two
                // fields in the same positions, so the open methods get the same pair as in the
                // one-app branch.
                dialog.listener = ChooserCallback(lng, lat, title, des, context)
                dialog.show(manager, "dialog")
            }
        }
    }

    class ChooserCallback(
        val lat: Double, val lng: Double, val title: String,
        val des: String, val context: Context)
        : BottomDialog.BottomItemSelectListener {

        override fun onBottomItemSelected(name: String) {
            try {
                if (name == "百度地图") {
                    openBaiduMap(lat, lng, title, des, context)
                } else if (name == "高德地图") {
                    openAmap(lat, lng, title, des, context)
                }
            } catch (e: Exception) {
                AppUtils.showToast(context,"启动地图失败")
            }
        }
    }

    fun openBaiduMap(lat: Double, lng: Double, title: String, des: String, context: Context) {
        val intent = Intent()
        // Title and description are percent-encoded so spaces or & in them can't split the query;
        // location is the first parameter, a comma, then the second.
        intent.data = Uri.parse(
            BAIDU_SCHEME + "location=${lat},${lng}" +
                    "&title=${Uri.encode(title)}&content=${Uri.encode(des)}&traffic=on" +
                    "&src=cn.velteto.housekeeper"
        )
        context.startActivity(intent)
    }

    /**
     * 打开高德地图 启动导航
     */
    @Suppress("SpellCheckingInspection")
    fun openAmap(lat: Double, lng: Double, title: String, des: String, context: Context) {
        val intent = Intent()
        intent.action = Intent.ACTION_VIEW
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        //坐标转换
        val ds = CoordinateConverter.bd09ToGcj02(lng, lat)
      intent.data = Uri.parse(
            AMAP_SCHEME + "sourceApplication=cn.velteto.housekeeper" +
                    "&dname=${Uri.encode(title)}&dlat=${ds[1]}&dlon=${ds[0]}&dev=0&t=3"
        )
        // Resolution is limited to AMAP_PACKAGE; if that app is not installed, startActivity
        // throws ActivityNotFoundException.
        intent.setPackage(AMAP_PACKAGE)
        context.startActivity(intent)
    }

}
