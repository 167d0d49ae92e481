/*
 * Single nullable image URL holder; plain class, so equality is identity.
 */
package cn.velteto.housekeeper.data.model

class Enclosure(
    /**
     * 附件地址
     */
    val imageUrl:String?
) {
}
