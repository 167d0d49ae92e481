/*
 * Pairs one Int customer id with a list of Int tag ids.
 */
package cn.velteto.housekeeper.data.params

class UpdateCustomerTagParam(val customerId: Int, val tagIds: List<Int>) {

}
