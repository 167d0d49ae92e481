package cn.velteto.housekeeper.data.model

class HousekeeperServiceTime(
    val housekeeperName: String? = null,
    val description: String? = null,
    val dateCreated: String? = null,
    val dateUpdated: String? = null,
) {
    fun getDateAll(): String {
        // Falls back to the creation date when there is no update date
        val dateEnd:String? =  dateUpdated ?:dateCreated
        // A null field prints as the text "null". The result keeps its leading and trailing
        // spaces.
        return " $housekeeperName   $description  $dateEnd "
    }
}
