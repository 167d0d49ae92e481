/*
 * Declares an empty model type with no fields or behaviour.
 */
package cn.velteto.housekeeper.data.model

class StockAvailableModel
