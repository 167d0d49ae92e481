/*
 * Task holds one service order as mostly mutable fields and derives the values a list or detail
 * screen binds to: display strings, drawable and color resource ids, and visibility flags. Nothing
 * is cached, so each getter recomputes from the current fields on every read. Several getters call
 * PermissionChecker.hasAuthority each time, so their results follow whatever authorities are
 * granted at that moment. The time getters expect "date time" strings separated by a single space.
 * The isPlaying code picks which of four read icons shows as paused.
 */
package cn.velteto.housekeeper.data.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import app.util.PermissionChecker
import cn.velteto.housekeeper.R
import cn.velteto.housekeeper.utils.Authority
import java.util.Locale

/**
 * Being a data class, equality and copy cover only the constructor fields, not the derived getters
 * below.
 */
data class Task(
    var id: String,
    var ack: Boolean? = null,
    val appointmentId: String? = null,
    var actual_end_date: String? = null, // 实际结束时间
    var actual_start_date: String? = null,
    var address: String = "",
    var area: String? = null,
    var attentions: String = "",
    var confirmed: Boolean = false,
    var description: String = "", // 业务备注
    var district: String = "",
    var exp_end_date: String? = null,
    var exp_start_date: String? = null, // 预期开始时间
    var hasCleaner: String = "", // 是否有保洁阿姨
    var hasGiftMsg: String? = null,
    var hasTowelBox: String = "", // 是否要放毛巾盒
    var housekeeper: String? = null,
    var label: String? = null,
    var location: String = "",
    var name: String = "",
    var order_category: String = "",
    val orderCategoryColor: String? = null, // 子单类别颜色，6860d1和其他
    var order_duration: String? = null, // 订单时长
    var order_type: String = "",
    var phone: String = "",
    var remark: String = "",
    var remindMsg: String? = null,
    var service_basic_id: String = "", // 服务id
    var service_category: String = "",
    var service_seq: String = "",
    val serviceTypeTitle: String? = null,//服务项目标题
    var status: String = "",
    var tot: String = "",
    val serviceDetailImgs: List<Enclosure>? = null,//服务的图片信息
    var hasCheck: Boolean = false,
    var isPlaying: Int = 0,//0 未播放 1服务标准音频 2提醒音频 3.业务备注音频 4.客户投诉音频
    var attentionExpand: Boolean = false,
    val complaint: String? = null,
    val customerId: String? = null,
    val city: String? = null,
    val selfAppointment: Boolean? = false // 自助预约标识
) {
    // A district is joined to the address with one space; an empty district yields the address
    // alone.
    val totalAddress: String
        get() {
            return if (district.isEmpty()) {
                address
            } else {
                "$district $address"
            }
        }

    // Builds "label:" plus area and category, e.g. label "A", area "80", category "C" with
    // SERVICE_CATEGORY authority gives "A:80" + EMPTY_SPACE + "C". Without that authority it gives
    // "A:80", and a null area there gives "A:".
    val serverType: String
        get() {
            val temp = if (label.isNullOrEmpty()) "" else "${label}:"
            return if (PermissionChecker.hasAuthority(Authority.SERVICE_CATEGORY)) {
                if (area.isNullOrEmpty()) {
                    "$temp$service_category"
                } else {
                    "$temp${area}$EMPTY_SPACE$service_category"
                }
            } else {
                "$temp${area ?: ""}"
            }
        }

    // The comparison lowercases with an English locale, so a mixed-case value still matches; a
    // null color falls to the orange drawable.
    val expectTimeBg: Int
        get() = if (orderCategoryColor?.lowercase(Locale.ENGLISH) == "6860d1") {
            R.drawable.ic_order_time_blue
        } else {
            R.drawable.ic_order_time_orange
        }


    val showRemindMsg: Boolean
        get() {
            return !remindMsg.isNullOrEmpty() && PermissionChecker.hasAuthority(Authority.CALLBACK_MESSAGE)
        }

    // isAcknowledge and isSendBack compare label with exact literals, so a null or differently
    // spaced label makes both false.
    val isAcknowledge: Boolean
        get() = label == "取件"

    val isSendBack: Boolean
        get() = label == "送回"

    val menuKey: String
        get() = order_type

    // The category is upper-cased with the device default locale, unlike the color checks, which
    // use an English locale.
    val menuKeyDetail: String
        get() = "${order_type}_${order_category.uppercase(Locale.getDefault())}"

    // Only an exact match with NEW_CUSTOMER_NEED_CALLBACK gives red; any other message, including
    // null, uses the primary color.
    @get:ColorRes
    val remindMsgTextColor: Int
        get() {
            return if (remindMsg == NEW_CUSTOMER_NEED_CALLBACK) {
                R.color.common_red
            } else {
                R.color.colorPrimary
            }
        }

    val showGift: Boolean
        get() = !hasGiftMsg.isNullOrEmpty()

    val showAunt: Boolean
        get() = !housekeeper.isNullOrEmpty()

    // The phone appears only with PHONE authority. EMPTY_SPACE is inserted only when both parts
    // are non-empty, so name "N" and phone "P" give "N" + EMPTY_SPACE + "P", while an empty name
    // gives just "P".
    val customInfo: String
        get() {
            val phoneInfo = if (PermissionChecker.hasAuthority(Authority.PHONE)) {
                phone
            } else {
                ""
            }
            var customInfo = name
            if (customInfo != "" && phoneInfo.isNotEmpty()) {
                customInfo += EMPTY_SPACE
            }
            return "$customInfo$phoneInfo"
        }

    // The status icon shows once the task has started or been confirmed; it stays hidden
    // otherwise.
    val statusPicShow: Boolean
        get() = actual_start_date != null || confirmed

    // "SERVICED" is tested first, so a finished task shows the completed icon even though
    // actual_start_date is set.
    val statusPic: Int
        get() = when {
            status == "SERVICED" -> {
                R.drawable.ic_task_completed
            }
            actual_start_date != null -> {
                R.drawable.ic_task_doing
            }
            else -> {
                R.drawable.ic_task_conformed
            }
        }

    val expRequireBg: Int
        get() = if (orderCategoryColor?.lowercase(Locale.ENGLISH) == "6860d1") {
            R.drawable.shape_blue_right_corner_8
        } else {
            R.drawable.shape_primary_right_corner_8
        }

    val fourTextSizeBg: Int
        get() = if (orderCategoryColor?.lowercase(Locale.ENGLISH) == "6860d1") {
            R.drawable.shape_blue_right_corner_8
        } else {
            R.drawable.shape_primary_right_corner_8
        }

    // ack is nullable, so only an explicit false shows the tip; null means unknown and hides it.
    val unconfirmedTipShow: Boolean
        get() = ack == false

    val borderBg: Int
        get() = if (orderCategoryColor?.lowercase(Locale.ENGLISH) == "6860d1") {
            R.drawable.shape_border_blue_c8
        } else {
            R.drawable.shape_primary_corner_8
        }

    val currentRequireBg: Int
        get() = if (orderCategoryColor?.lowercase(Locale.ENGLISH) == "6860d1") {
            R.drawable.shape_blue_right_corner_8
        } else {
            R.drawable.shape_primary_right_corner_8
        }

    // Returns the bare label when neither end parses, an open range "HH:mm-" or "-HH:mm" when one
    // side is missing, and a full range when both parse.
    val expDuration: String
        get() {
            if (exp_start_date.isNullOrEmpty() && exp_end_date.isNullOrEmpty()) {
                return "预期时间："
            }
            if (exp_start_date.isNullOrEmpty()) {
                // The non-null assertion is safe here because the earlier check proved that both
                // dates are not null-or-empty.
                val endList = exp_end_date!!.split(" ")
                return if (endList.size != 2 || endList[1].length < 5) {
                    "预期时间："
                } else {
                    "预期时间：-${endList[1].substring(0, 5)}"
                }
            }
            if (exp_end_date.isNullOrEmpty()) {
                val startList = exp_start_date!!.split(" ")
                return if (startList.size != 2 || startList[1].length < 5) {
                    "预期时间："
                } else {
                    "预期时间：${startList[1].substring(0, 5)}-"
                }
            }

            val startList = exp_start_date!!.split(" ")
            val endList = exp_end_date!!.split(" ")
            // Each side must split into exactly two parts with a time of at least five chars, such
            // as "09:00:00", or the bare label is returned.
            if (startList.size == 2 && endList.size == 2 && startList[1].length >= 5 && endList[1].length >= 5) {
                if (startList[0] != endList[0]) {
                    // On different days the date keeps chars 5 to 9, the part after the first five
                    // chars of a ten-char date. Here the time must be strictly longer than five
                    // chars, otherwise that side becomes empty text.
                    val sTime = if (startList[0].length == 10 && startList[1].length > 5) {
                        "${startList[0].substring(5, 10)} ${startList[1].substring(0, 5)}"
                    } else {
                        ""
                    }
                    val eTime = if (endList[0].length == 10 && endList[1].length > 5) {
                        "${endList[0].substring(5, 10)} ${endList[1].substring(0, 5)}"
                    } else {
                        ""
                    }
                    return "预期时间：${sTime}至$eTime"
                } else {
                    // On the same day the result is "09:00-11:30(2.5小时)" for times "09:00:00" and
                    // "11:30:00" with order_duration "2.5"; a null duration adds nothing.
                    val duration = if (order_duration == null) {
                        ""
                    } else {
                        "(${order_duration}小时)"
                    }
                    return "预期时间：${startList[1].substring(0, 5)}-${endList[1].substring(0, 5)}$duration"
                }
            }
            return "预期时间："
        }

    val actualDuration: String
        get() {
            // Only null is tested here, so an empty start string goes on to be split and then
            // falls back to the bare label.
            if (actual_start_date == null) {
                return "实际时间："
            }
            if (actual_end_date.isNullOrEmpty()) {
                val startList = actual_start_date!!.split(" ")
                return if (startList.size != 2 || startList[1].length < 5) {
                    "实际时间："
                } else {
                    "实际时间：${startList[1].substring(0, 5)}-"
                }
            }
            val startList = actual_start_date!!.split(" ")
            val endList = actual_end_date!!.split(" ")
            // This follows the same day and cross-day rules as expDuration but never appends
            // order_duration.
            return if (startList.size == 2 && endList.size == 2 && startList[1].length >= 5 && endList[1].length >= 5) {
                if (startList[0] != endList[0]) {
                    val sTime = if (startList[0].length == 10 && startList[1].length > 5) {
                        "${startList[0].substring(5, 10)} ${startList[1].substring(0, 5)}"
                    } else {
                        ""
                    }
                    val eTime = if (endList[0].length == 10 && endList[1].length > 5) {
                        "${endList[0].substring(5, 10)} ${endList[1].substring(0, 5)}"
                    } else {
                        ""
                    }
                    "实际时间：${sTime}至$eTime"
                } else {
                    "实际时间：${startList[1].substring(0, 5)}-${endList[1].substring(0, 5)}"
                }
            } else {
                "实际时间："
            }
        }

    // Each read icon shows pause only when isPlaying holds its code (1 to 4, as listed on the
    // field). Setting isPlaying to one code therefore resets the other three icons.
    @get:DrawableRes
    val serverStandReadIcon: Int
        get() = if (isPlaying == 1) R.drawable.ic_pause else R.drawable.ic_read

    @get:DrawableRes
    val attentionReadIcon: Int
        get() = if (isPlaying == 2) R.drawable.ic_pause else R.drawable.ic_read

    @get:DrawableRes
    val descriptionReadIcon: Int
        get() = if (isPlaying == 3) R.drawable.ic_pause else R.drawable.ic_read

    @get:DrawableRes
    val compliantReadIcon: Int
        get() = if (isPlaying == 4) R.drawable.ic_pause else R.drawable.ic_read

    val enclosureShow: Boolean
        get() = !pictures.isNullOrEmpty()

    // Entries with a null imageUrl become empty strings, so the list length matches
    // serviceDetailImgs. enclosureShow is then true even if every URL is blank.
    val pictures: List<String>?
        get() = serviceDetailImgs?.map {
            it.imageUrl ?: ""
        }

    // Each note is shown only if it is non-empty and its matching authority is granted; lineShow
    // is based only on remark and attentions.
    val remarkShow: Boolean
        get() = remark != "" && PermissionChecker.hasAuthority(Authority.SD_REMARK)
    val attentionShow: Boolean
        get() = attentions != "" && PermissionChecker.hasAuthority(Authority.CUSTOMER_ATTENTION)
    val descriptionShow: Boolean
        get() = description != "" && PermissionChecker.hasAuthority(Authority.BUSINESS_REMARK)
    val complaintShow: Boolean
        get() = !complaint.isNullOrEmpty()
    val lineShow: Boolean
        get() = remarkShow || attentionShow

    // location is read as "lat,lng": index 1 is the longitude and index 0 the latitude. Any split
    // other than two parts yields -1.0.
    val lng: Double
        get() {
            val list = location.split(",")
            return if (list.size != 2) -1.0 else list[1].toDouble()
        }

    val lat: Double
        get() {
            val list = location.split(",")
            return if (list.size != 2) -1.0 else list[0].toDouble()
        }

    // This interpolates area directly, so a null area prints as "null"; expDuration supplies the
    // first line.
    val shareInfo: String
        get() =
            "$expDuration\n面积：$area\n客户：$name\n地址：$totalAddress\n服务要求：$remark\n注意事项：$attentions"

    val selfAppointmentStr: String
        get() = if (selfAppointment == true) "自助预约" else ""


    // Reads the hour from chars 11 and 12 of "yyyy-MM-dd HH:..."; the string must be longer than
    // 13 chars. An hour of "09" gives morning, and "12" or later gives afternoon.
    val isMorning: Boolean
        get() {
            if (exp_start_date.isNullOrEmpty()) return false
            if (exp_start_date!!.length <= 13) return false
            return exp_start_date!!.substring(11, 13).toInt() < 12
        }

    val isAfternoon: Boolean
        get() {
            if (exp_start_date.isNullOrEmpty()) return false
            if (exp_start_date!!.length <= 13) return false
            return exp_start_date!!.substring(11, 13).toInt() >= 12
        }

    companion object {
        /**
         * EMPTY_SPACE is four spaces and is used as the separator in serverType and customInfo.
         */
        const val EMPTY_SPACE = "    "
        const val NEW_CUSTOMER_NEED_CALLBACK = "新客户，需现场回访"
    }
}
