/*
 * Forwards error messages to Umeng analytics through MobclickAgent.reportError; report is an alias
 * that takes the same path.
 */
package app.util

import android.content.Context
import com.umeng.analytics.MobclickAgent

class ErrorReporter {
    companion object {
        fun reportError(context: Context?, errorMsg: String?) {
            MobclickAgent.reportError(context, errorMsg)
        }


        fun report(context: Context?, errorMsg: String?) {
            reportError(context, errorMsg)
        }
    }
}
