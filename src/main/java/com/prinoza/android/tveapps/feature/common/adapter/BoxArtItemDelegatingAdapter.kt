/*
 * Shows box-art cards in a delegating list, each row hosting a Compose card inside a ComposeView.
 * createViewHolder builds a holder whose content is set once, and bindViewHolder only swaps that
 * holder's observable state, so recomposition shows the new card. Clicks report whatever data is
 * bound at that moment. Items are matched by title and compared by the whole model.
 */
package com.prinoza.android.tveapps.feature.common.adapter

import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.DelegatingAdapter
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.DelegatingItemDiffer
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.DelegatingViewHolder
import com.prinoza.android.tveapps.component.card.BoxArtCard
import com.prinoza.android.tveapps.feature.common.model.Card
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.common.ui.clickable

class BoxArtItemDelegatingAdapter(
    private val onItemClick: (BoxArtCard.Data) -> Unit,
) : DelegatingAdapter<Card.BoxArt, BoxArtItemDelegatingAdapter.BoxArtItemViewHolder> {
    override fun createViewHolder(parent: ViewGroup): DelegatingViewHolder {
        return BoxArtItemViewHolder(
            ComposeView(parent.context),
            onItemClick
        )
    }

    override fun bindViewHolder(model: Card.BoxArt, viewHolder: BoxArtItemViewHolder) {
        viewHolder.bind(model.data)
    }

    override fun isModelAppropriate(model: Any): Boolean {
        return model is Card.BoxArt
    }

    override val differ = BoxArtItemDiffer

    object BoxArtItemDiffer : DelegatingItemDiffer<Card.BoxArt> {
        /**
         * Rows with equal titles count as the same item, so two cards sharing a title share one
         * identity.
         */
        override fun id(model: Card.BoxArt) = model.data.title

        /**
         * The whole model is the content, so a change is found through the model's own equality.
         */
        override fun content(model: Card.BoxArt) = model
    }

    inner class BoxArtItemViewHolder(
        composeView: ComposeView,
        private val onItemClick: (BoxArtCard.Data) -> Unit,
    ) : DelegatingViewHolder(composeView) {
        /**
         * Holds the card's default data until the first bind; writes to it recompose the content
         * set in init.
         */
        private var state by mutableStateOf(BoxArtCard.defaultData)

        init {
            // Runs once per holder, because rebinding only changes state.
            composeView.setContent {
                AppTheme {
                    Box {
                        BoxArtCard(state, Modifier
                            .width(180.dp)
                            .wrapContentHeight()
                            .clickable {
                                // Reads state at click time, so the callback gets the most
                                // recently bound data.
                                onItemClick(state)
                            }
                        )
                    }
                }
            }
        }

        fun bind(model: BoxArtCard.Data) {
            state = model
        }
    }
}
