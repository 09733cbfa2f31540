package flags

/** Process-wide flags of the older generation. */
object AppFlags {
    /** True once the splash has started loading (the app was started from its splash). */
    @JvmStatic
    var splashStarted: Boolean = false
}
