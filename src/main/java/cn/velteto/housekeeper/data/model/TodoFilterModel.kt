package cn.velteto.housekeeper.data.model

class TodoFilterModel(
    val name: String? = null,
    val phone: String? = null,
    val address: String? = null
) {

    val hasFilter: Boolean
        get() = name != null || phone != null || address != null

    /**
     * Case-sensitive substring matching; a null criterion skips that check.
     */
    fun doFilter(list: List<TodoModel>): List<TodoModel> = list
        .filter { name == null || it.name?.contains(name) == true }
        .filter { phone == null || it.phone?.contains(phone) == true }
        .filter { address == null || it.address.contains(address) }
}
