/*
 * Builds each row in code as a vertical LinearLayout holding a title and an info TextView, and
 * fills both from an EpisodeListItem in bind; Diff lets the adapters tell which rows changed.
 */
package com.prinoza.android.tveapps.adapter.showdetail.episodeList

import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.prinoza.android.tveapps.data.showdetail.EpisodeListItem
import com.prinoza.mobile.domain.boundaries.auth.IAuthStatus
import java.text.DateFormat
import java.util.Date

/**
 * An episode row of the older show detail: season/episode and title (tap plays), then air date,
 * watched share and a lock mark for a locked video (tap shows its info).
 */
class EpisodeRowHolder(parent: ViewGroup) : RecyclerView.ViewHolder(LinearLayout(parent.context).apply {
    orientation = LinearLayout.VERTICAL
    layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
}) {
    val title = TextView(parent.context)
    val info = TextView(parent.context)

    init {
        (itemView as LinearLayout).apply {
            addView(title)
            addView(info)
        }
    }

    fun bind(item: EpisodeListItem, authStatus: IAuthStatus, dateFormat: DateFormat, onPlay: (String) -> Unit, onInfo: (String) -> Unit) {
        // Example: season 2, episode 5 gives "S2 E5"; a null number is dropped, and with both null
        // the result is empty.
        val number = listOfNotNull(item.tvSeasonNumber?.let { "S$it" }, item.tvSeasonEpisodeNumber?.let { "E$it" }).joinToString(" ")
        // Blank parts are filtered out, so a row with no numbers shows only the title, without a
        // leading space.
        title.text = listOf(number, item.title.orEmpty()).filter { it.isNotBlank() }.joinToString(" ")
        val locked = item.isBehindWall && !authStatus.isLoggedInToMVPD()
        // Non-positive dates and progress are left out, and the duration check keeps the share
        // from dividing by zero. For example, progress 30 of duration 120 gives 30 * 100 / 120 =
        // 25 per cent.
        info.text = listOfNotNull(
            item.originalAirDate.takeIf { it > 0 }?.let { dateFormat.format(Date(it)) },
            item.progress.takeIf { it > 0 && item.duration > 0 }?.let { "${it * 100 / item.duration}%" },
            "\uD83D\uDD12".takeIf { locked },
        ).joinToString(" · ")
        // Listeners are replaced on every bind, so a recycled row only ever reports the item it
        // now shows.
        title.setOnClickListener { onPlay(item.videoId) }
        info.setOnClickListener { onInfo(item.id) }
    }

    /** Rows are the same episode when their ids match. */
    object Diff : DiffUtil.ItemCallback<EpisodeListItem>() {
        override fun areItemsTheSame(oldItem: EpisodeListItem, newItem: EpisodeListItem) = oldItem.id == newItem.id

        /**
         * Content is compared with equals, so a row is rebound whenever equals reports a change.
         */
        override fun areContentsTheSame(oldItem: EpisodeListItem, newItem: EpisodeListItem) = oldItem == newItem
    }
}
