/*
 * Lists the row kinds of the filter panel, mostly as title and data pairs, with helpers to
 * classify a kind.
 */
package cn.velteto.housekeeper.data.model

enum class FilterType {
    LINE,

    TITLE_TIME, DATA_TIME,
    TITLE_SERVER_CATEGORY, DATA_SERVER_CATEGORY,

    TITLE_STATUS, DATA_STATUS,
    TITLE_CUSTOMER, DATA_CUSTOMER,
    TITLE_HOUSE_KEEPER, DATA_HOUSE_KEEPER, SEARCH_HOUSE_KEEPER,
    TITLE_CUSTOMER_NAME, SEARCH_CUSTOMER_NAME,
    TITLE_CALL_BACK,DATA_CALL_BACK;

    companion object {
        /**
         * Contains all seven TITLE_ constants, so isTitle is false for LINE, every DATA_ kind and
         * both SEARCH_ kinds.
         */
        val titles = arrayOf(
            TITLE_TIME,
            TITLE_SERVER_CATEGORY,
            TITLE_STATUS,
            TITLE_CUSTOMER,
            TITLE_HOUSE_KEEPER,
            TITLE_CALL_BACK,
            TITLE_CUSTOMER_NAME
        )

        /**
         * Only DATA_HOUSE_KEEPER counts as multiple.
         */
        fun isMultiple(type: FilterType) = type == DATA_HOUSE_KEEPER
        fun isTitle(type: FilterType) = type in titles
    }
}
