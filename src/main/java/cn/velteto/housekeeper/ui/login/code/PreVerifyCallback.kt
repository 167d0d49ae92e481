/*
 * A callback for SecVerify.preVerify that ignores both completion and failure, so the outcome of
 * pre-verification is never acted on.
 */
package cn.velteto.housekeeper.ui.login.code

import com.mob.secverify.OperationCallback
import com.mob.secverify.exception.VerifyException

class PreVerifyCallback : OperationCallback<Any?>() {
    override fun onComplete(data: Any?) {
    }

    override fun onFailure(e: VerifyException?) {
    }
}
