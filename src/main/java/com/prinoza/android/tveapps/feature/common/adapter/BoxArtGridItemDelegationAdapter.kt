/*
 * Shows each BoxArtGridItem as a Compose BoxArtCard inside a delegating list. createViewHolder
 * builds one ComposeView per holder and sets its content once. After that, bindViewHolder only
 * writes the card data into a Compose state field, and recomposition redraws the card. Taps go to
 * one of two callbacks depending on whether the bound card has a promo. The nested differ gives
 * each item an ID built from its video and asset IDs.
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
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.DelegatingAdapter
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.DelegatingItemDiffer
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.DelegatingViewHolder
import com.prinoza.android.tveapps.component.card.BoxArtCard
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem.BoxArtGridItem
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.common.ui.clickable

/**
 * onPromoClick defaults to a no-op, so promo taps do nothing unless a handler is passed in.
 */
class BoxArtGridItemDelegationAdapter(
    private val onBoxArtClick: (BoxArtCard.Data) -> Unit,
    private val onPromoClick: (BoxArtCard.Data) -> Unit = { }
) : DelegatingAdapter<BoxArtGridItem, BoxArtGridItemDelegationAdapter.ViewHolder> {

    inner class ViewHolder(
        composeView: ComposeView,
        onBoxArtClick: (BoxArtCard.Data) -> Unit,
        onPromoClick: (BoxArtCard.Data) -> Unit
    ) : DelegatingViewHolder(composeView) {
        /**
         * Because this is backed by mutableStateOf, each write from bind recomposes the content
         * set in init; defaultData is shown until the first bind.
         */
        private var state: BoxArtCard.Data by mutableStateOf(BoxArtCard.defaultData)

        init {
            // The click and semantics lambdas read state when they run, so a recycled holder acts
            // on its latest bound card, not the first one.
            composeView.setContent {
                AppTheme {
                    Box(contentAlignment = Alignment.TopStart) {
                        BoxArtCard(
                            data = state,
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight()
                                .clickable {
                                    // Promo cards route to the promo handler, others to the box art handler
                                    if (state.promo == null) onBoxArtClick(state)
                                    else onPromoClick(state)
                                }
                                .semantics {
                                    // Cards without a promo get an empty content description.
                                    contentDescription = state.promo?.contentDescription ?: ""
                                }
                                .align(
                                    Alignment.TopCenter
                                )
                        )
                    }
                }
            }
        }

        fun bind(model: BoxArtCard.Data) {
            state = model
        }
    }

    // The parent supplies only the context; the new view is not attached to it here.
    override fun createViewHolder(parent: ViewGroup): DelegatingViewHolder {
        return ViewHolder(
            ComposeView(parent.context),
            onBoxArtClick = onBoxArtClick,
            onPromoClick = onPromoClick
        )
    }

    override fun bindViewHolder(
        model: BoxArtGridItem,
        viewHolder: ViewHolder
    ) = viewHolder.bind(model.card)

    object BoxArtCardDataDiffer : DelegatingItemDiffer<BoxArtGridItem> {
        // Joins the two IDs with no separator; for example, videoId "v1" and assetId "a9" give
        // "v1a9".
        override fun id(model: BoxArtGridItem): Any =
            "${model.card.metaInfo.videoId}${model.card.metaInfo.assetId}"

        // Content changes are detected with the model's own equality.
        override fun content(model: BoxArtGridItem): Any = model
    }

    override val differ: DelegatingItemDiffer<BoxArtGridItem> = BoxArtCardDataDiffer
    // Lets the delegating list route only BoxArtGridItem instances to this adapter.
    override fun isModelAppropriate(model: Any) = model is BoxArtGridItem
}
