/*
 * Feeds EpisodeListItem values to EpisodeRowHolder rows, diffing list updates with
 * EpisodeRowHolder.Diff; each bind gets the shared auth status, date format and callbacks.
 */
package com.prinoza.android.tveapps.adapter.showdetail.episodeList

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.prinoza.android.tveapps.data.showdetail.EpisodeListItem
import com.prinoza.mobile.domain.boundaries.auth.IAuthStatus
import java.text.DateFormat

/** The episodes of the season shown on the older show detail. */
class EpisodeListAdapter(
    private val authStatus: IAuthStatus,
    private val dateFormat: DateFormat,
    private val onPlayClick: (String) -> Unit,
    private val onInfoClick: (String) -> Unit,
) : ListAdapter<EpisodeListItem, EpisodeRowHolder>(EpisodeRowHolder.Diff) {

    /**
     * There is one row type only, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = EpisodeRowHolder(parent)

    /**
     * A title tap calls onPlayClick with the video id; an info tap calls onInfoClick with the item
     * id.
     */
    override fun onBindViewHolder(holder: EpisodeRowHolder, position: Int) =
        holder.bind(getItem(position), authStatus, dateFormat, onPlayClick, onInfoClick)
}
