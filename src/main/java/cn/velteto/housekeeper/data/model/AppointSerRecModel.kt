/*
 * Holds the current and past service records of one appointment and gives each record the text and
 * flags a list screen shows for it. A record can also be a placeholder row made by createFake or
 * createButton. Only the FAKE_ID row reports that it can expand or collapse, and that state is the
 * expandStatus value that doExpand toggles. The current flag is set after construction and feeds
 * deleteShow.
 */
package cn.velteto.housekeeper.data.model

data class AppointSerRecModel(
        val currentServiceDetails: List<Record>?,
        val historyServiceDetails: List<Record>?
) {
    data class Record(
            val id: String,
            val ack: String?,
            val actualEndDate: String?,
            val actualStartDate: String?,
            val appointmentId: String,
            val appointmentName: String,
            val expEndDate: String?,
            val expStartDate: String?,
            val housekeepers: List<HouseKeeper>?,
            val serviceName: String?,
            val status: String,
            val index: String?,
            val selfAppointment: Boolean? = false
    ) {
        /**扩展状态指的是当前记录 收起或展开*/
        private var expandStatus = 0

        /**
         * Declared in the body, not the constructor, so it is left out of equals, hashCode and
         * copy. It stays false until something sets it.
         */
        var current = false

        /**
         * 是否显示删除按钮
         * 当前工单在服务中才显示
         */
        val deleteShow: Boolean
            get() = current && actualEndDate.isNullOrEmpty()

        /**
         * Flips expandStatus between 0 and 1, which switches getCanExpand, getCanCollspan and
         * getExpandStr together.
         */
        fun doExpand() {
            expandStatus = if (expandStatus == 0) 1 else 0
        }

        /**
         * 状态描述
         */
        fun getStatusStr(): String = if (actualEndDate != null) "已服务" else "未服务"

        /**
         * 时间段：优先实际时间，其次预计时间
         */
        fun getTimeDuration() = when {
            // Each time string is cut at fixed positions: characters 0–9 give the day and 11–15
            // give hour and minute. Every string used here must therefore be at least 16
            // characters long, or substring throws. When start and end fall on different days, the
            // end is shown from position 5 onward.
            !actualEndDate.isNullOrEmpty() && !actualStartDate.isNullOrEmpty() && actualEndDate!!.substring(0, 10) != actualStartDate!!.substring(0, 10) -> {
                "${actualStartDate!!.substring(0, 10)} ${actualStartDate!!.substring(11, 16)} 至 ${actualEndDate!!.substring(5, 16)}"
            }
            // Same day: the date appears once, then the start and end times are joined by a dash.
            !actualEndDate.isNullOrEmpty() && !actualStartDate.isNullOrEmpty() -> {
                "${actualStartDate!!.substring(0, 10)} ${actualStartDate!!.substring(11, 16)}-${actualEndDate!!.substring(11, 16)}"
            }
            !expEndDate.isNullOrEmpty() && !expStartDate.isNullOrEmpty() -> "${expEndDate!!.substring(0, 10)} ${expStartDate!!.substring(11, 16)}-${expEndDate!!.substring(11, 16)}"
            // Only an expected start is known, so its first 16 characters are followed by an open
            // dash.
            !expStartDate.isNullOrEmpty() -> "${expStartDate!!.substring(0, 16)}-"
            else -> ""
        }

        /**
         * 工人姓名
         */
        fun getWorkerNames(): String? = housekeepers?.joinToString(" ") { it.name }

        /**
         * False when housekeepers is null or empty, because joinToString returns an empty string
         * for an empty list.
         */
        fun getWorkerNamesShow() = !getWorkerNames().isNullOrEmpty()

        fun getNameAndType() = "$appointmentName （$serviceName）"

        /**
         * 是否可以展开
         */
        fun getCanExpand(): Boolean {
            // True only for the FAKE_ID placeholder while it is collapsed. Every real record
            // returns false.
            return expandStatus == 0 && id == FAKE_ID
        }

        /**
         * 是否可以收起
         */
        fun getCanCollspan(): Boolean {
            return expandStatus == 1 && id == FAKE_ID
        }

        fun getExpandStr(): String {
            return if (expandStatus == 0) "查看更多>>" else "收起<<"
        }

        /**
         * 获取自助预约文案
         */
        fun getSelfAppointmentStr(): String {
            return if (selfAppointment == true) "自助预约" else ""
        }

        /**
         * Both factories build rows with empty strings, no housekeepers and no index. They differ
         * only in id, which is what getCanExpand and getCanCollspan check.
         */
        companion object {
            // 模拟数据 展开收起按钮
            const val FAKE_ID = "-909"

            // 模拟数据 按钮
            const val BUTTON_ID = "-818"

            // 模拟数据 按钮展开收起
            fun createFake() = Record(FAKE_ID, "", "", "", "", "", "", "", null, "", "", null)

            fun createButton() = Record(BUTTON_ID, "", "", "", "", "", "", "", null, "", "", null)
        }
    }

    data class HouseKeeper(
            val id: String,
            val name: String
    )
}
