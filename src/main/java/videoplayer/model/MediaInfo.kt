package videoplayer.model

/**
 * Title and description shown for the current item in the media session.
 */
data class MediaInfo(val title: String, val description: String)
