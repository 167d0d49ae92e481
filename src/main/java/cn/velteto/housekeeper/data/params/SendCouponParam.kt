/*
 * Holds three required, read-only strings; as a plain class, it has no value equality.
 */
package cn.velteto.housekeeper.data.params

class SendCouponParam(val mobile: String, val value: String, val limitValue: String)
