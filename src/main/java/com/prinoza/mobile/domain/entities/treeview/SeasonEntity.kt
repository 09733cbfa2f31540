package com.prinoza.mobile.domain.entities.treeview

import graphql.core.model.Episode

/** A season of the older show-detail tree: its episodes in order. */
data class SeasonEntity(val id: String, val episodeList: List<Episode>?)
