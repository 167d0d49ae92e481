/*
 * Pairs a whitelist setting's name and introduction with its click handler.
 */
package cn.velteto.housekeeper.data.model

import android.view.View

data class WhiteListSettingModel(val name: String, val introduce: String, val listener: View.OnClickListener)
