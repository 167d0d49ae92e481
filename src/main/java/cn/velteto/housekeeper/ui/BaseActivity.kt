/*
 * Base screen for the app. onCreate runs the subclass's initView, then tints the status bar with
 * getThemeColor's color, and pause/resume are reported to Umeng analytics.
 */
package cn.velteto.housekeeper.ui

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.util.AppUtils
import cn.velteto.housekeeper.R
import com.umeng.analytics.MobclickAgent
import androidx.core.content.ContextCompat

abstract class BaseActivity: AppCompatActivity() {
    val self: BaseActivity
        get() = this

    fun showToast(msg: String) {
        AppUtils.showToast(this.self, msg)
    }

    abstract fun initView()

    open fun getThemeColor(): Int {
        return R.color.colorPrimary
    }

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        this.initView()
        com.jaeger.library.StatusBarUtil.setColor(this.self, ContextCompat.getColor(this.self, this.getThemeColor()), 0)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPause(this)
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onResume(this)
    }
}
