package cn.velteto.housekeeper.data.model

import android.content.Intent

/**
 * An activity result handed on to the form row that asked for it.
 */
data class ActivityResultModel(val requestCode: Int, val resultCode: Int, val data: Intent?)
