package com.prinoza.android.tveapps.core.domain.exception

/** Building the play URL through the media-URL service (Argus) failed, for [reason]. */
class ArgusException(
    val reason: ArgusFailedReason? = null,
    message: String? = null,
    cause: Throwable? = null,
) : RuntimeException(message, cause)

/** The step of the play-URL building that failed; [reason] is how error reports tag it. */
enum class ArgusFailedReason(val reason: String) {
    CDN("cdn"),
    TOKEN("token"),
    REQUEST("request"),
}

/** The player could not play the stream it was given. */
class PlaybackException(message: String? = null, cause: Throwable? = null) : RuntimeException(message, cause)
