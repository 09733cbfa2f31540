package com.prinoza.android.tveapps.core.domain.model.common

/** A hub screen: its title and rows. */
data class Screen(
    val title: String? = null,
    val items: List<ListItem> = emptyList()
)
