/*
 * Holds one service comment with a display-ready date; createTitle reuses the type to carry worker
 * info.
 */
package cn.velteto.housekeeper.data.model

import app.util.DateUtils

/**
 * 服务评价
 */
data class WorkerCommentModel(
    val id: String,
    val orderNo: String? = null,         // 订单号
    val comment: String? = null,         // 评价内容
    val customerName: String? = null,    // 客户姓名
    val customerPhone: String? = null,   // 客户电话号
    val dateCreated: String? = null,     // 评价时间
    val mediaUrls: List<String>? = null, // 服务过程图片(如果有)
    val score: String? = null,           // 评分
) {
    /**
     * Blank when dateCreated is null or empty, else formatted via DateUtils.formatMillis.
     */
    val dateStr: String
        get() = if (dateCreated.isNullOrEmpty()) "" else DateUtils.formatMillis(dateCreated, "yyyy-MM-dd HH:mm:ss")

    /**
     * Only set through createTitle, so ordinary comments keep it null.
     */
    var workerInfo: WorkerInfoModel? = null
        private set

    companion object {
        private const val FAKE_ID = "-999"

        /**
         * Uses FAKE_ID as id, with every other comment field null.
         */
        fun createTitle(workerInfo: WorkerInfoModel): WorkerCommentModel {
            return WorkerCommentModel(FAKE_ID).apply {
                this.workerInfo = workerInfo
            }
        }

    }
}
