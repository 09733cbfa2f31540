/*
 * Each playlist becomes one vertical LinearLayout whose children are rebuilt on every bind: a
 * subtitle TextView first, then one TextView per item that has a title. Lists are diffed by id,
 * then by equals.
 */
package com.prinoza.android.tveapps.adapter.showdetail.playlist.header

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.prinoza.android.tveapps.data.playList.Playlists
import com.prinoza.mobile.domain.boundaries.auth.IAuthStatus
import graphql.core.model.ListEpisodeItem
import graphql.core.model.ListVideoItem
import graphql.core.model.PlaylistItem

/**
 * The playlists of the older show detail: a header per playlist (tap opens it whole), then its
 * videos (tap plays one, with the playlist's title as the view source); locked videos are marked
 * while the viewer is not signed in to a TV provider.
 */
class PlaylistAdapter(
    private val authStatus: IAuthStatus,
    private val onItemClick: (Pair<PlaylistItem, String>) -> Unit,
    private val onPlaylistClick: (Playlists) -> Unit,
) : ListAdapter<Playlists, PlaylistAdapter.Holder>(Diff) {

    /**
     * The holder only keeps the row; all child views are made at bind time.
     */
    class Holder(val row: LinearLayout) : RecyclerView.ViewHolder(row)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(LinearLayout(parent.context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val playlist = getItem(position)
        val context = holder.row.context
        // Holders are recycled, so the old children must go first; otherwise a reused row would
        // keep the previous playlist's views under the new ones.
        holder.row.removeAllViews()
        holder.row.addView(TextView(context).apply {
            text = playlist.subtitle
            setOnClickListener { onPlaylistClick(playlist) }
        })
        // A null items list leaves just the header. ListVideoItem takes its wall flag from its
        // doc, and ListEpisodeItem takes it from its doc's video; a null doc or any other item
        // type gives a null title.
        playlist.items.orEmpty().forEach { item ->
            val (title, locked) = when (item) {
                is ListVideoItem -> item.doc.let { it?.title to (it?.isBehindWall == true) }
                is ListEpisodeItem -> item.doc.let { it?.title to (it?.video?.isBehindWall == true) }
                else -> null to false
            }
            // Items without a title get no view at all, so they cannot be tapped.
            if (title != null) {
                holder.row.addView(TextView(context).apply {
                    // Sign-in is checked at bind time, so the lock mark changes only when the row
                    // is bound again.
                    text = if (locked && !authStatus.isLoggedInToMVPD()) "$title \uD83D\uDD12" else title
                    setOnClickListener { onItemClick(item to playlist.subtitle) }
                })
            }
        }
    }

    private object Diff : DiffUtil.ItemCallback<Playlists>() {
        override fun areItemsTheSame(oldItem: Playlists, newItem: Playlists) = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: Playlists, newItem: Playlists) = oldItem == newItem
    }
}
