/*
 * Holds to-do menu data as string maps, plus provider-type maps.
 */
package cn.velteto.housekeeper.data.model

class TodoMenuInfo(val menuInfo: Map<String, List<Map<String, String>>>, val providerTypes: List<Map<String, String>>)
