/*
 * Mutable record of one employee's location entry with its creation and update details. Its string
 * form is just the name, so it can be shown directly in a list or picker.
 */
package cn.velteto.housekeeper.data.model

data class AuntLocationModel(
    var createdBy: String?,
    var dateCreated: String?,
    var dateUpdated: String?,
    var id: String?,
    var location: String?,
    var name: String?,
    var triggerdate: String?,
    var updatedBy: String?,
    var userid: String?,
    var username: String?
) {
    /**
     * A null name shows as an empty string.
     */
    override fun toString(): String {
        return name ?: ""
    }
    companion object {
        /**
         * Placeholder entry with only a name set, usable as a default choice.
         */
        fun createFake(): AuntLocationModel {
            return AuntLocationModel(
                createdBy = null,
                dateCreated = null,
                dateUpdated = null,
                id = null,
                location = null,
                name = "筛选员工",
                triggerdate = null,
                updatedBy = null,
                userid = null,
                username = null
            )
        }
    }
}
