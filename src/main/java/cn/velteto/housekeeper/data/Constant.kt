/*
 * Role identifiers, plus display names for the two supported map apps.
 */
package cn.velteto.housekeeper.data

const val ROLE_HOUSEKEEPER = "HOUSEKEEPER"
const val ROLE_HOUSE_SUPERVISOR = "HOUSE_SUPERVISOR"
const val MAP_GAODE = "高德地图"
const val MAP_BAIDU = "百度地图"
