/*
 * Builds a three-level province, city and district picker from the province.json asset. loadData
 * parses the asset into JsonBean entries and fills two nested lists that run parallel to them,
 * indexed as cityNames[province][city] and areaNames[province][city][district]. showPicker must be
 * called after loadData, because both the picker and the selection callback index into these
 * lists. The selected names go to the listener, with empty strings where a level has no entries.
 */
package app.util

import android.content.Context
import android.graphics.Color
import android.view.View
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.JsonBean

import com.google.gson.Gson

import java.util.ArrayList

import org.json.JSONArray

class CityPicker(val listener: CityPickerListener) {
    private var jsonBeans: List<JsonBean> = ArrayList()
    private val cityNames = ArrayList<ArrayList<String>>()
    private val areaNames = ArrayList<ArrayList<ArrayList<String>>>()

    interface CityPickerListener {
        fun onCityPicked(province: String, city: String, area: String)
    }

    fun loadData(context: Context) {
        val result = AssetReader().readAssetAsString(context, "province.json")
        jsonBeans = parseJson(result)

        //省-市
        var cityNames: ArrayList<String>

        //省-市-区
        var areaNames: ArrayList<ArrayList<String>>

        for (i in jsonBeans.indices) {
            cityNames = ArrayList()
            areaNames = ArrayList()
            // For each city, its name goes into the province's city list and a copy of its area
            // list goes to the same position in the district list, which keeps the two lists'
            // indices aligned.
            for (j in jsonBeans[i].cityList.indices) {
                cityNames.add(jsonBeans[i].cityList[j].name)
                val cArea = ArrayList<String>()
                cArea.addAll(jsonBeans[i].cityList[j].area)
                areaNames.add(cArea)
            }
            this.cityNames.add(cityNames)
            this.areaNames.add(areaNames)
        }
    }

    private fun parseJson(result: String): ArrayList<JsonBean> {
        val list = ArrayList<JsonBean>()
        // Any parse failure is printed and the entries decoded so far are returned, so a broken
        // asset gives a shorter or empty list instead of an exception.
        try {
            val arr = JSONArray(result)
            val gson = Gson()
            for (i in 0 until arr.length()) {
                val jb = gson
                    .fromJson(arr.optJSONObject(i).toString(), JsonBean::class.java)
                list.add(jb)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return list
    }

    /**
     * 显示三级地址
     */
    fun showPicker(context: Context) {
        val pvOptions = OptionsPickerBuilder(context,
            OnOptionsSelectListener { options1, option2, options3, v ->
                listener.onCityPicked(
                    if (jsonBeans.isNotEmpty()) {
                        // Selecting indices 0, 1, 2 reports jsonBeans[0]'s picker text,
                        // cityNames[0][1] and areaNames[0][1][2].
                        jsonBeans[options1].pickerViewText
                    } else {
                        ""
                    },
                    if (cityNames.size > 0 && cityNames[options1].size > 0) {
                        cityNames[options1][option2]
                    } else {
                        ""
                    },
                    if (cityNames.size > 0 && areaNames[options1].size > 0 && areaNames[options1][option2].size > 0) {
                        areaNames[options1][option2][options3]
                    } else {
                        ""
                    }
                )
            })
            .setTitleText("城市选择")
            .setDividerColor(Color.BLACK)
            .setTextColorCenter(Color.BLACK)
            .setContentTextSize(20)
            .setLayoutRes(R.layout.pickview_options,
                null)
            .build<Any>()
        pvOptions.setPicker(jsonBeans, cityNames, areaNames)
        pvOptions.show()
    }

}
