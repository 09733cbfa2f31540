package com.prinoza.android.tveapps.data.homerow

/** A tile of a home or see-all row; RowItem and SeeAllItem map each subtype to its layout. */
abstract class ScreenRowItem

/** A content tile's title and image (video, episode, show, special or movie); null for any other tile. */
fun ScreenRowItem.titleAndImage(): Pair<String, String>? = when (this) {
    is Playable -> title to imageUrl
    is PlayableEpisode -> title to imageUrl
    is NonPlayable -> title to imageUrl
    is NonPlayableMovie -> title to imageUrl
    else -> null
}
