/*
 * Models a housekeeper's attendance and monthly work figures as nullable strings. Derived
 * read-only properties turn those raw values into display text and visibility flags without
 * changing the stored fields.
 */
package cn.velteto.housekeeper.data.model

import java.text.NumberFormat

data class UserModel(
    val attendance: Boolean?,
    var restDays: String?,
    var headimg: String?,
    var workingDays: String?,
    var leavingDays: String?,
    var previousMonthHours: String?,
    var name: String?,
    var housekeeperId: String? = null,
    var bonus: String?,
    var label: String?,
    var currentMonthHours: String?,
    val previousMonthComplaint: String?,
    val previousMonthLeavingDays: String?,
    val previousMonthRestDays: String?,
    val previousMonthOverWork: String?,
    val previousMonthWorkingDays: String?,
    val currentMonthLateTimes: String? = null,
    val previousMonthLateTimes: String? = null
) {
    /**
     * Only true maps to "是"; both false and null give "否".
     */
    val attendanceStr: String
        get() = if (attendance == true) "是" else "否"

    /**
     * Parses the string as a Float and formats it with the default-locale NumberFormat, so
     * "1234.5" becomes "1,234.5" in a US locale; null gives "0".
     */
    val currentMonthHoursNumber: String
        get() = currentMonthHours?.run { NumberFormat.getInstance().format(toFloat()) } ?: "0"

    /**
     *  积分是否展示
     */
    val integralShown: Boolean
        get() = bonus.isNullOrEmpty().not()

    /**
     * 标签是否展示
     * String.isNullOrEmpty会自动匹配null或者""
     */
    val labelShown: Boolean
        get() = label.isNullOrEmpty().not()

    /**
     * Uses the same conversion as currentMonthHoursNumber, applied to the previous month.
     */
    val previousMonthHoursNumber: String
        get() = previousMonthHours?.run { NumberFormat.getInstance().format(toFloat()) } ?: "0"
}
