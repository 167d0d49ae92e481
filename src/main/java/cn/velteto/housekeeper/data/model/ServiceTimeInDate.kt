/*
 * Groups a list of service times under one date string.
 */
package cn.velteto.housekeeper.data.model

class ServiceTimeInDate(
        val date: String? = null,
        val serviceTimeList: List<ServiceTime>? = null)
