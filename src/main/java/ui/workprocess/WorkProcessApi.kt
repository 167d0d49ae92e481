/*
 * Suspending submit call sending a service detail id, remark and process list.
 */
package ui.workprocess

import cn.velteto.housekeeper.data.BaseModel
import cn.velteto.housekeeper.data.model.WorkProcess

interface WorkProcessApi {

    suspend fun submit(
        serviceDetailId: String,
        remark: String,
        processes: MutableList<WorkProcess>
    ): BaseModel<String>
}
