/*
 * Holds one service record as mutable strings: appointment link, expected and actual dates,
 * status, customer sign-off and audit stamps.
 */
package cn.velteto.housekeeper.data.model

/**
 * No field is nullable, so every value must be supplied.
 */
data class StartServerModel(var actualEndDate: String, var actualStartDate: String, var appointmentId: String,
                            var callbackInfo: String, var confirmed: String, var createdBy: String, var customerSign: String,
                            var dateCreated: String, var dateUpdated: String, var expEndDate: String, var expStartDate: String,
                            var id: String, var remark: String, var rework: String, var status: String,
                            var updatedBy: String
                            )
