/*
 * Carries a required task id with an optional location and image list.
 */
package cn.velteto.housekeeper.data.params

data class StartTaskParam(var id: String,
                          var housekeeperLocation: String? = null,
                          var imageList: List<String>? = null)
