/*
 * Groups the optional click handlers for the detail screen's feature card, content cards, grid
 * items, ribbon buttons and episodes into one mutable holder. Most handlers receive the clicked
 * item's data together with TabsComponent.Data. Episode handlers receive only EpisodeCard.Data,
 * and the feature handler receives the pressed ActionButton with the card data. copy returns a new
 * holder that overrides the handlers it is given and takes all others from the current holder.
 */
package com.prinoza.android.tveapps.feature.detail

import com.prinoza.android.tveapps.base.ui.component.organism.CardData
import com.prinoza.android.tveapps.component.button.ActionButton
import com.prinoza.android.tveapps.component.button.ribbon.RibbonButton
import com.prinoza.android.tveapps.component.card.BoxArtCard
import com.prinoza.android.tveapps.component.card.EpisodeCard
import com.prinoza.android.tveapps.component.card.SeeAllCard
import com.prinoza.android.tveapps.component.card.StandardCard
import com.prinoza.android.tveapps.component.card.priority.PriorityFeatureCard
import com.prinoza.android.tveapps.component.tabs.TabsComponent
import com.prinoza.android.tveapps.feature.common.model.GridItem

/**
 * Each handler is a nullable var that defaults to null, so a holder can be created empty and
 * filled in afterwards, as copy does.
 */
class DetailsClickListener(
    var onFeatureClick: ((ActionButton, PriorityFeatureCard.Data) -> Unit)? = null,
    var onBoxArtCardClick: ((BoxArtCard.Data, TabsComponent.Data) -> Unit)? = null,
    var onStandardCardClick: ((data: StandardCard.Data, info: TabsComponent.Data) -> Unit)? = null,
    var onGridItemClick: ((GridItem, TabsComponent.Data) -> Unit)? = null,
    var onSeeAllCardClick: ((data: SeeAllCard.Data, info: TabsComponent.Data) -> Unit)? = null,
    var onRibbonButtonClick: ((data: RibbonButton.Data, info: TabsComponent.Data) -> Unit)? = null,
    var onEpisodePlayClick: ((EpisodeCard.Data) -> Unit)? = null,
    var onEpisodeSignInClick: ((EpisodeCard.Data) -> Unit)? = null,
    var onEpisodeCardClick: ((EpisodeCard.Data) -> Unit)? = null,
    var onStandardCardClicked: ((data: CardData.StandardCardData, info: TabsComponent.Data) -> Unit)? = null
) {
    // Handlers passed as null keep the current listener's handler.
    fun copy(
        onFeatureClick: ((ActionButton, PriorityFeatureCard.Data) -> Unit)? = null,
        onBoxArtCardClick: ((BoxArtCard.Data, TabsComponent.Data) -> Unit)? = null,
        onStandardCardClick: ((data: StandardCard.Data, info: TabsComponent.Data) -> Unit)? = null,
        onGridItemClick: ((GridItem, TabsComponent.Data) -> Unit)? = null,
        onSeeAllCardClick: ((data: SeeAllCard.Data, info: TabsComponent.Data) -> Unit)? = null,
        onRibbonButtonClick: ((data: RibbonButton.Data, info: TabsComponent.Data) -> Unit)? = null,
        onEpisodePlayClick: ((EpisodeCard.Data) -> Unit)? = null,
        onEpisodeSignInClick: ((EpisodeCard.Data) -> Unit)? = null,
        onEpisodeCardClick: ((EpisodeCard.Data) -> Unit)? = null,
        onStandardCardClicked: ((data: CardData.StandardCardData, info: TabsComponent.Data) -> Unit)? = null
    ): DetailsClickListener = DetailsClickListener().also { listener ->
        listener.onFeatureClick = onFeatureClick ?: this.onFeatureClick
        // Because of the elvis operator, copy cannot clear a handler: copy(onGridItemClick = null)
        // still keeps the old handler, so the var on the result must be set to null directly.
        listener.onBoxArtCardClick = onBoxArtCardClick ?: this.onBoxArtCardClick
        // onStandardCardClick and onStandardCardClicked are separate handlers that take different
        // card data types, and each one is carried over on its own.
        listener.onStandardCardClick = onStandardCardClick ?: this.onStandardCardClick
        listener.onGridItemClick = onGridItemClick ?: this.onGridItemClick
        listener.onSeeAllCardClick = onSeeAllCardClick ?: this.onSeeAllCardClick
        listener.onRibbonButtonClick = onRibbonButtonClick ?: this.onRibbonButtonClick
        // For example, if this holder has play handler a and card handler b, then
        // copy(onEpisodePlayClick = c) yields a holder with c for play and b for card.
        listener.onEpisodePlayClick = onEpisodePlayClick ?: this.onEpisodePlayClick
        listener.onEpisodeSignInClick = onEpisodeSignInClick ?: this.onEpisodeSignInClick
        listener.onEpisodeCardClick = onEpisodeCardClick ?: this.onEpisodeCardClick
        // This holder is left unchanged. Inherited handlers refer to the same lambdas, but later
        // reassigning a var on one holder does not affect the other.
        listener.onStandardCardClicked = onStandardCardClicked ?: this.onStandardCardClicked
    }
}
