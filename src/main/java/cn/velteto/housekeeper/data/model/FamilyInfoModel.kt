/*
 * Holds an address record, an appointment id and a family record, and turns the family record into
 * integer codes for form fields. translate copies the address values onto the family record in
 * place, so the getters reflect address data only after it has run. If either record is null,
 * translate changes nothing.
 */
package cn.velteto.housekeeper.data.model

data class FamilyInfoModel(
    var addressDetail: AddressDetail?,
    var appointmentId: Int?,
    var familyDetail: FamilyDetail?,
) {
    /**
     * Flag getters use 1 for true and -1 for false or a missing record, never 0.
     */
    fun getHasPet(): Int {
        return if (familyDetail?.hasPet == true) 1 else -1
    }

    fun getHasOld(): Int {
        return if (familyDetail?.hasOld == true) 1 else -1
    }

    fun getSex(): Int {
        return when (familyDetail?.sex) {
            "女士" -> 1
            "男士" -> 2
            else -> -1
        }
    }

    fun getCookOften(): Int {
        return if (familyDetail?.cookOften == true) 1 else -1
    }

    /**
     * The second label listed gives 1, the first gives 2 and the third gives 3; any other value,
     * including null, gives -1.
     */
    fun getCircumstances(): Int {
        return when (familyDetail?.circumstances) {
            "富裕" -> 2
            "有钱" -> 1
            "中等" -> 3
            else -> -1
        }
    }

    fun translate() {
        familyDetail ?: return
        addressDetail ?: return
        familyDetail?.also { familyDetail ->
            familyDetail.room = addressDetail?.room
            familyDetail.hall = addressDetail?.hall
            familyDetail.kitchen = addressDetail?.kitchen
            familyDetail.toilet = addressDetail?.toilet
            familyDetail.balcony = addressDetail?.balcony
            familyDetail.addressDetailId = addressDetail?.id
            familyDetail.familyNum = addressDetail?.familyNum
            familyDetail.childNum = addressDetail?.childNum
            // Only an address value of exactly 1 sets the flag; 0, any other number or null gives
            // false.
            familyDetail.hasOld = addressDetail?.hasOld == 1
            familyDetail.oldDetail = addressDetail?.oldDetail
            familyDetail.hasPet = addressDetail?.hasPet == 1
            familyDetail.petDetail = addressDetail?.petDetail
            familyDetail.cookOften = addressDetail?.cookOften
            familyDetail.furnitureColor = addressDetail?.furnitureColor
            familyDetail.healthLevel = addressDetail?.healthLevel
            familyDetail.circumstances = addressDetail?.circumstances
            familyDetail.other = addressDetail?.other
            familyDetail.attentions = addressDetail?.attentions
        }
    }
}
