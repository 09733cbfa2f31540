package com.prinoza.android.tveapps.data.showdetail

import graphql.core.model.Playlist
import graphql.core.model.Season

/** A section title row: a season, a playlist or a plain title. */
class DetailListHeader(val title: String) : BaseListItem(ItemType.HEADER) {

    companion object {
        fun fromEntity(season: Season) = DetailListHeader("${season.tvSeasonNumber ?: ""}")

        fun fromEntity(playlist: Playlist) = DetailListHeader(playlist.displayTitle ?: playlist.title.orEmpty())

        fun fromEntity(displayTitle: String?) = DetailListHeader(displayTitle.orEmpty())
    }
}

/** Builds the header above a program's extras. */
class DetailListHeaderBuilder {
    private var title = ""

    fun withTitle(title: String) = apply { this.title = title }

    fun build() = DetailListHeader(title)
}
