/*
 * Renders one grid cell by looking up the card data at the given index in the captured list and
 * passing it to StandardCard.
 */
package com.prinoza.android.tveapps.component.card

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

class CardProgress100ItemContent(private val items: List<StandardCard.Data>) {
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int
    ) {
        // Throws IndexOutOfBoundsException when index lies outside 0 until items.size.
        val data: StandardCard.Data = items[index]
        StandardCard(data)
    }
}
