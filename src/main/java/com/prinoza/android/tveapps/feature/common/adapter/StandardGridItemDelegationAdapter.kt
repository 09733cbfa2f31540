/*
 * Shows StandardGridItem entries as Compose StandardCard views inside a delegating list adapter.
 * Each holder wraps a ComposeView whose content is set once at creation. Binding only swaps the
 * card data held in a Compose state, so reusing a holder recomposes the card instead of rebuilding
 * its content. Clicks read that state when they happen and route to the promo handler or the card
 * handler. Diffing keys items on the card's video and asset ids and compares content as the whole
 * model.
 */
package com.prinoza.android.tveapps.feature.common.adapter

import android.view.ViewGroup

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext

import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.DelegatingAdapter
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.DelegatingItemDiffer
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.DelegatingViewHolder
import com.prinoza.android.tveapps.component.card.StandardCard
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.common.ui.clickable

/**
 * onPromoClick defaults to a no-op, so a click on a card with a promo does nothing unless a
 * handler is passed.
 */
class StandardGridItemDelegationAdapter(
    private val onCardClick: (StandardCard.Data) -> Unit,
    private val onPromoClick: (StandardCard.Data) -> Unit = {},
) : DelegatingAdapter<ScreenListItem.StandardGridItem, StandardGridItemDelegationAdapter.ViewHolder> {
    override fun createViewHolder(parent: ViewGroup): DelegatingViewHolder =
        ViewHolder(
            ComposeView(parent.context),
            onCardClick = onCardClick,
            onPromoClick = onPromoClick,
        )

    object StandardCardDataDiffer : DelegatingItemDiffer<ScreenListItem.StandardGridItem> {
        // The key combines the video id and the asset id, so items with equal ids count as the
        // same item.
        override fun id(model: ScreenListItem.StandardGridItem): Any? =
            model.card.metaInfo.videoId + model.card.metaInfo.assetId

        // The whole model is the content, so any change that alters the model's equality redraws
        // the item.
        override fun content(model: ScreenListItem.StandardGridItem): Any? =
            model
    }

    override fun bindViewHolder(
        model: ScreenListItem.StandardGridItem,
        viewHolder: ViewHolder,
    ) = viewHolder.bind(model.card)

    override val differ: DelegatingItemDiffer<ScreenListItem.StandardGridItem> =
        StandardCardDataDiffer

    // The delegating list uses this check to send only StandardGridItem models to this adapter.
    override fun isModelAppropriate(model: Any): Boolean = model is ScreenListItem.StandardGridItem

    inner class ViewHolder(
        view: ComposeView,
        onCardClick: (StandardCard.Data) -> Unit,
        onPromoClick: (StandardCard.Data) -> Unit,
    ) : DelegatingViewHolder(view) {
        /**
         * Holds defaultData until the first bind. Because it is Compose state, each assignment
         * recomposes the card.
         */
        private var state by mutableStateOf(StandardCard.defaultData)

        init {
            // Runs once per holder. Later binds change only the state, not this content tree.
            view.setContent {
                val context = LocalContext.current
                AppTheme {
                    Box {
                        StandardCard(
                            data = state,
                            modifier =
                                Modifier
                                    .align(Alignment.TopCenter)
                                    .fillMaxWidth()
                                    .wrapContentHeight()
                                    .clickable(
                                        onClick = {
                                            // Cards carrying a promo go to the promo handler instead
                                            if (state.promo == null) {
                                                // The state is read at click time, so the handler
                                                // gets the most recently bound data.
                                                onCardClick(state)
                                            } else {
                                                onPromoClick(state)
                                            }
                                        }
                                    ),
                        )
                    }
                }
            }
        }

        fun bind(model: StandardCard.Data) {
            // This is the whole rebind step.
            state = model
        }
    }
}
