/*
 * Declares an empty class with no properties or members.
 */
package cn.velteto.housekeeper.data.model

class ActStageCode
