/*
 * Generic response wrapper: code 200 means success, 900 a too-low version, and 401 or that exact
 * header message an authorization failure.
 */
package cn.velteto.housekeeper.data

data class BaseModel<T>(
    val code: Int = 200,
    val message: String = "Success",
    var data: T? = null
) {
    fun isSuccessful(): Boolean {
        return code == 200
    }

    fun isVersionTooLow(): Boolean {
        return code == 900
    }

    fun isCertFail() = code == 401 || message == "Missing or invalid Authorization header."
}
