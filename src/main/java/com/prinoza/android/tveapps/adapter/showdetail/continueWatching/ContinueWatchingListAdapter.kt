/*
 * Feeds EpisodeListItem values to EpisodeRowHolder rows; changes are worked out by
 * EpisodeRowHolder.Diff, and every bind is given the same auth status, date format and callbacks.
 */
package com.prinoza.android.tveapps.adapter.showdetail.continueWatching

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.prinoza.android.tveapps.adapter.showdetail.episodeList.EpisodeRowHolder
import com.prinoza.android.tveapps.data.showdetail.EpisodeListItem
import com.prinoza.mobile.domain.boundaries.auth.IAuthStatus
import java.text.DateFormat

/** The videos to continue on the older show detail, shown as episode rows. */
class ContinueWatchingListAdapter(
    private val authStatus: IAuthStatus,
    private val onInfoClick: (String) -> Unit,
    private val onPlayClick: (String) -> Unit,
    private val dateFormat: DateFormat,
) : ListAdapter<EpisodeListItem, EpisodeRowHolder>(EpisodeRowHolder.Diff) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = EpisodeRowHolder(parent)

    /**
     * bind takes the play callback before the info one, the reverse of this constructor's order;
     * swapping them would swap the title and info taps.
     */
    override fun onBindViewHolder(holder: EpisodeRowHolder, position: Int) =
        holder.bind(getItem(position), authStatus, dateFormat, onPlayClick, onInfoClick)
}
