package helpers

/** Title clean-up for the older screens' rows. */
object TitleHelper {
    /** Trims the title and folds runs of white space (line breaks, tabs) into one space. */
    @JvmStatic
    fun normalize(title: String): String = title.trim().replace(Regex("\\s+"), " ")
}
