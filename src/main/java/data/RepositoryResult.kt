package data

/** Where a video picked on the older program detail leads. */
sealed class RepositoryResult {
    /** Its detail page (a locked video: the page offers the sign-in). */
    object Details : RepositoryResult()

    /** Straight to the player. */
    object Player : RepositoryResult()

    /** The video could not be found. */
    object NotFound : RepositoryResult()
}
