package graphql.core.model

// type is the content type string the queue mutations and queries take.
enum class ProgramType(val type: String) {
    SERIES("series"),
    MOVIE("movie"),
    SPECIAL("special"),
    EPISODE("episode"),
    UNDEFINED("");

    companion object {
        fun getByType(type: String?): ProgramType = entries.firstOrNull { it.type == type } ?: UNDEFINED
    }
}
