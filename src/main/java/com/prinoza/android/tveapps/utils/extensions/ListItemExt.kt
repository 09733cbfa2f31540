package com.prinoza.android.tveapps.utils.extensions

import com.prinoza.android.tveapps.core.domain.model.common.ListItem

/** True for a grid with no cards (a search with no hits); any other item counts as content. */
fun ListItem.isEmpty(): Boolean = when (this) {
    is ListItem.StandardGrid -> items.isEmpty()
    is ListItem.BoxArtGrid -> items.isEmpty()
    else -> false
}
