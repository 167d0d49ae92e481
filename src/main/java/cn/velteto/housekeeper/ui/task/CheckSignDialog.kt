/*
 * Chooses which step of a task to open. It first asks the repository for currentTask's check info,
 * and when the data is non-empty it marks that task checked and fires checkTrigger. A certificate
 * failure fires certFail and stops. Otherwise step 2 is chosen if the passed task has a check,
 * else a toast is shown and step 1 is chosen.
 */
package cn.velteto.housekeeper.ui.task

import app.res.Event
import cn.velteto.housekeeper.data.model.Task

suspend fun TaskViewModel.checkSignDialog(task: Task) {
    try {
        // If currentTask is null, the NullPointerException is caught below, so step selection
        // still runs.
        val res = repository.getCheckInfo(currentTask!!.id)
        if (res.isSuccessful()) {
            if (!res.data.isNullOrEmpty()) {
                currentTask!!.hasCheck = true
                checkTrigger.value = Event(true)
            }
        } else if (res.isCertFail()) {
            certFail.value = Event(true)
            return
        }
    } catch (e: Exception) {
        // a failed request still falls through to the step selection below
    }
    // The decision reads the passed task's hasCheck, which the response updates only when task is
    // the same object as currentTask.
    if (task.hasCheck) {
        chooseStep.value = Event(2)
    } else {
        toastMessage.value = Event("请先填写检查卡")
        chooseStep.value = Event(1)
    }
}
