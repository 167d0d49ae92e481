/*
 * Callbacks for item, notify and submit clicks on a RequirementBean.
 */
package cn.velteto.housekeeper.data.model

interface IRequirementController {
    fun onItemClick(r: RequirementBean)

    fun onNotifyClick(r: RequirementBean)

    fun onSubmitClick(r: RequirementBean)
}
