/*
 * Wraps each card component's Data type in one sealed Parcelable type, so a single list can hold
 * mixed card kinds and a when over Card covers all five.
 */
package com.prinoza.android.tveapps.feature.common.model

import android.os.Parcelable
import com.prinoza.android.tveapps.component.card.BoxArtCard
import com.prinoza.android.tveapps.component.card.ContinueWatchingCard
import com.prinoza.android.tveapps.component.card.OrderedCard
import com.prinoza.android.tveapps.component.card.SeeAllCard
import com.prinoza.android.tveapps.component.card.StandardCard
import kotlinx.parcelize.Parcelize

sealed class Card : Parcelable {
    @Parcelize
    data class BoxArt(val data: BoxArtCard.Data) : Card()

    @Parcelize
    data class Standard(val data: StandardCard.Data) : Card()

    @Parcelize
    data class Ordered(val data: OrderedCard.Data) : Card()

    @Parcelize
    data class ContinueWatching(val data: ContinueWatchingCard.Data) : Card()

    @Parcelize
    data class SeeMore(val data: SeeAllCard.Data) : Card()
}
