/*
 * A settings entry pairing a fixed title, a reassignable data text and its View click listener.
 */
package cn.velteto.housekeeper.data.model

import android.view.View

class SettingItemModel(val title: String, var data: String, val listener: View.OnClickListener)
