/*
 * An enum of known list-type strings with a reverse lookup.
 */
package graphql.core.model

enum class ListType(val type: String) {
    LIST_FEATURED_BOX("box_art_featured_row"),
    LIST_STANDARD("standard_streaming_row"),
    GRID("grid"),
    UNDEFINED("");

    companion object {
        /**
         * Returns the first entry whose type equals the input; null or unknown input matches none.
         */
        fun getByType(type: String?): ListType =
            entries.firstOrNull { it.type == type } ?: UNDEFINED
    }
}
