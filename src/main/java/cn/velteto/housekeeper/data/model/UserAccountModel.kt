/*
 * Holds a customer's account data and delivery addresses, with a placeholder account that is
 * marked by a sentinel id so callers can check it with isFake.
 */
package cn.velteto.housekeeper.data.model

data class UserAccountModel(
    val customerId: String,
    val name: String,
    val phone: String?,
    val balance: String,
    val subscribed: String?,
    val addressList: MutableList<Address>? = null
) {
    /**
     * Parses balance as a Float and formats it to two decimals in the default locale, so "12.5"
     * becomes "12.50".
     */
    fun getBalance2f() = String.format("%.2f", balance.toFloat())
    fun isFake() = customerId == FAKE_ID

    companion object {
        const val FAKE_ID = "-9999"

        /**
         * Only customerId marks the placeholder; every other field is empty.
         */
        fun createFake(): UserAccountModel {
            return UserAccountModel(
                FAKE_ID,
                "",
                "",
                "",
                ""
            )
        }
    }

    data class Address(
        val address: String? = null,
        val addressId: String? = null,
        val city: String? = null,
        val detailAddress: String? = null,
        val district: String? = null,
        val phone: String? = null,
        val province: String? = null,
        val receiver: String? = null
    ) {
        /**
         * Kotlin templates print null as "null", so a missing part shows up as "null" in the
         * joined text.
         */
        fun getAddressWithDetail() = "$address-$detailAddress"
    }
}
