/*
 * Bundles an optional playlist id, titles and items with a required subtitle; all other fields
 * default to null.
 */
package com.prinoza.android.tveapps.data.playList

import graphql.core.model.PlaylistItem

data class Playlists(
    val id: String? = null,
    val title: String? = null,
    val items: List<PlaylistItem>? = null,
    val displayTitle: String? = null,
    val subtitle: String
)
