/*
 * Parcelable value holding a name, a distance and an arrival time, all optional strings.
 */
package cn.velteto.housekeeper.data.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class ArriveTime(val name: String? = null,
                      val distance: String? = null,
                      val arriveTime: String? = null) : Parcelable
