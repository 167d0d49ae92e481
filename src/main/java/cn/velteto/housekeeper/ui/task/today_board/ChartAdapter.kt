/*
 * Renders a list of chart descriptions as bar or pie charts inside a multi-type RecyclerView
 * adapter. Each ChartInfoModel is wrapped in a ChartItem whose type string picks the view type.
 * The init block maps each type to its layout, and convert passes the bound holder's chart view to
 * the matching setup method. Both setups read the same name/value pairs, show the model title as
 * the chart description and install their own value formatters.
 */
package cn.velteto.housekeeper.ui.task.today_board

import android.graphics.Color
import android.graphics.Paint
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.data.model.ChartInfoModel
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.entity.MultiItemEntity
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.PieChart
import com.github.mikephil.charting.components.AxisBase
import com.github.mikephil.charting.components.XAxis
import com.github.mikephil.charting.data.BarData
import com.github.mikephil.charting.data.BarDataSet
import com.github.mikephil.charting.data.BarEntry
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.IAxisValueFormatter
import com.github.mikephil.charting.formatter.IValueFormatter
import com.github.mikephil.charting.utils.ColorTemplate
import com.github.mikephil.charting.utils.ViewPortHandler
import java.math.BigDecimal
import java.text.DecimalFormat
import java.util.Locale

class ChartAdapter : BaseMultiItemQuickAdapter<ChartAdapter.ChartItem, BaseViewHolder>() {

    /**
     * View types are the enum ordinals, so BAR uses 0 and PIE uses 1; ChartItem.itemType returns
     * these same ordinals.
     */
    init {
        addItemType(HKChartType.BAR.ordinal, R.layout.item_bar_chart)
        addItemType(HKChartType.PIE.ordinal, R.layout.item_pie_chart)
    }

    override fun convert(holder: BaseViewHolder, item: ChartItem) {
        // Only the two registered ordinals are handled; ChartItem never yields another value
        // because unknown types fall back to BAR.
        when (item.itemType) {
            HKChartType.BAR.ordinal -> setupBarChart(holder.getView(R.id.bar_chart), item)
            HKChartType.PIE.ordinal -> setupPieChart(holder.getView(R.id.pie_chart), item)
        }
    }

    fun setupBarChart(chart: BarChart, item: ChartItem) {
        chart.apply {
            // The large top offset leaves room above the bars for the description text, which is
            // placed at y 70.
            setExtraOffsets(5f, 70f, 5f, 16f)
            setDrawGridBackground(false)

            xAxis.apply {
                position = XAxis.XAxisPosition.BOTTOM
                // Bar entries use their list index as x, so the axis value is cast back to an
                // index to look up the pair's name. An index past the end, or any index when the
                // list is null, shows "error", and a null name shows an empty string.
                valueFormatter = object : IAxisValueFormatter {
                    override fun getFormattedValue(value: Float, axis: AxisBase?): String {
                        val index = value.toInt()
                        if (index >= (item.data.nameValuePairDtos?.size ?: 0)) {
                            return "error"
                        }
                        return item.data.nameValuePairDtos?.get(index)?.name ?: ""
                    }
                }
                // A step of 1 keeps labels on whole indexes, so each bar gets exactly one name.
                granularity = 1f
            }

            setDrawGridBackground(false);
            axisLeft.apply {
                setDrawGridBackground(false)
                textSize = 14f
                axisMinimum = 0f  // 最小显示0
            }

            axisRight.isEnabled = false

            animateY(700)
            legend.isEnabled = false // 关闭默认图例样式

            description.apply {
                text = item.data.title
                textSize = 18f
                textAlign = Paint.Align.LEFT
                setPosition(15f, 70f)
            }

            // Each pair becomes one bar at x equal to its index, with its name as the entry data;
            // value strings go through toFloat, so a non-numeric value throws
            // NumberFormatException.
            data = BarData(
                listOf(
                    BarDataSet(
                        item.data.nameValuePairDtos?.mapIndexed { index, data ->
                            BarEntry(index.toFloat(), data.value.toFloat(), data.name)
                        },
                        ""
                    ).apply {
                        valueTextSize = 14f
                        colors = ColorTemplate.VORDIPLOM_COLORS.toList()
                    }
                )
            ).apply {
                setValueFormatter(object : IValueFormatter {
                    override fun getFormattedValue(
                        value: Float,
                        entry: Entry?,
                        dataSetIndex: Int,
                        viewPortHandler: ViewPortHandler?
                    ): String {

                        // Groups thousands and keeps up to four decimals, so 1234.5 prints as
                        // 1,234.5.
                        val decimalFormat = DecimalFormat("###,###,###.####")

                        // 优先使用原始字符串格式化，避免浮点精度丢失
                        var v: String? = null
                        // The displayed float is matched back to its source string, and when
                        // several pairs share that float the last one wins. For example
                        // "12345.6789" becomes a float near 12345.6787, which would print as
                        // 12,345.6787, while the string passed through BigDecimal prints
                        // 12,345.6789.
                        for (data in item.data.nameValuePairDtos ?: listOf()) {
                            if (data.value.toFloat() == value) {
                                v = data.value
                            }
                        }

                        return if (v != null) {
                            decimalFormat.format(BigDecimal(v))
                        } else {
                            // With no matching pair, the float itself is formatted.
                            decimalFormat.format(value)
                        }
                    }
                })
            }

            // This has to come after data is assigned, because it configures the BarData just
            // created.
            data.barWidth = 0.4f
        }
    }


    fun setupPieChart(chart: PieChart, item: ChartItem) {
        chart.run {
            // Raw values reach the formatter, which computes the percentage itself.
            setUsePercentValues(false)
            // The wide side offsets leave room for the labels drawn outside the slices.
            setExtraOffsets(40f, 0f, 35f, 0f)
            setEntryLabelColor(Color.BLACK)
            animateY(1400, Easing.EasingOption.EaseInOutQuad)

            legend.isEnabled = false // 关闭默认图例样式

            description.apply {
                text = item.data.title
                textSize = 18f
                textAlign = Paint.Align.LEFT
                setPosition(15f, 70f)
            }

            data = PieData(
                PieDataSet(
                    item.data.nameValuePairDtos?.map { PieEntry(it.value.toFloat(), it.name) },
                    ""
                ).apply {
                    valueTextSize = 12f
                    sliceSpace = 3f
                    selectionShift = 5f
                    colors = ColorTemplate.VORDIPLOM_COLORS.toList()
                    // Values and names are both drawn outside the slice, joined by a line whose
                    // first part starts at 80% of the slice radius.
                    valueLinePart1OffsetPercentage = 80f
                    yValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
                    xValuePosition = PieDataSet.ValuePosition.OUTSIDE_SLICE
                }
            ).apply {
                val decimalFormat = DecimalFormat("###,###,###.####")
                val decimalFormat2 = DecimalFormat("###,###,##0.0")

                // The total is summed once here and captured by the formatter; a null list gives
                // 0.
                val total = item.data.nameValuePairDtos?.map { it.value.toFloat() }
                    ?.sum() ?: 0F

                setValueFormatter(object : IValueFormatter {
                    override fun getFormattedValue(
                        value: Float,
                        entry: Entry?,
                        dataSetIndex: Int,
                        viewPortHandler: ViewPortHandler?
                    ): String {
                        // Shows value/percent of total: values 30 and 90 give 30/25.0% and
                        // 90/75.0%. A total of zero or less shows 0.0% instead of dividing.
                        return "${decimalFormat.format(value)}/${decimalFormat2.format(if (total > 0) (100 * value / total) else 0)}%"
                    }
                })

            }
        }
    }

    enum class HKChartType {
        BAR,
        PIE
    }

    /**
     * Wraps one chart model; itemType is recomputed from the model's type string on every read.
     */
    class ChartItem(
        val data: ChartInfoModel
    ) : MultiItemEntity {
        override val itemType: Int
            get() {
                return try {
                    // Type names match regardless of case, so "pie" gives PIE. A null type or an
                    // unknown name throws, and the catch falls back to BAR.
                    HKChartType.valueOf(data.type!!.uppercase(Locale.ROOT)).ordinal
                } catch (e: Exception) {
                    HKChartType.BAR.ordinal
                }

            }
    }
}
