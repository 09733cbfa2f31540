/*
 * Holds one season's counts, lists and episodes, and derives at construction whether any preview
 * exists and which preview episodes to show.
 */
package com.prinoza.android.tveapps.core.domain.model.program

import com.prinoza.android.tveapps.core.domain.model.common.ListItem

data class Season(
    val id: String,
    val number: Int,
    val episodeCount: Int,
    val episodesFrontWall: Int,
    val episodesBehindWall: Int,
    val lists: List<ListItem>,
    val episodePreviews: List<Episode>,
    val seasonPreviews: List<EpisodePreviewPlaylist>,
    val episodes: List<Episode>,
    val curatedListsCount: Int,
) {
    /**
     * Set once from the constructor lists, so it is true if either preview source has entries.
     */
    val hasPreview: Boolean = (episodePreviews.isNotEmpty() || seasonPreviews.isNotEmpty())

    // Falls back to the episodes of all season preview playlists when there are no episode previews
    val previews: List<Episode> = when {
        // For example, playlists of 2 and 3 episodes give 5 previews in playlist order; no
        // playlists give an empty list.
        episodePreviews.isEmpty() -> buildList<Episode> {
            seasonPreviews.forEach { previewPlaylist ->
                addAll(previewPlaylist.list)
            }
        }
        else -> episodePreviews
    }
}
