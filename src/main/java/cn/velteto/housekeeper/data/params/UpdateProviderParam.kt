/*
 * Pairs an id with a provider id, both required strings.
 */
package cn.velteto.housekeeper.data.params

class UpdateProviderParam(
        val id: String,
        val providerId: String) {
}
