/*
 * Renders Card.Standard list items as Compose cards in a delegating list. The list uses
 * isModelAppropriate to route a model here, createViewHolder to wrap a new ComposeView, and
 * bindViewHolder to pass the model's card data to that holder. Each holder sets its Compose
 * content once. After that it only replaces a snapshot state value, so a rebind recomposes the
 * card instead of rebuilding the view.
 */
package com.prinoza.android.tveapps.feature.common.adapter

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.DelegatingAdapter
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.DelegatingItemDiffer
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.DelegatingViewHolder
import com.prinoza.android.tveapps.component.card.StandardCard
import com.prinoza.android.tveapps.feature.common.model.Card
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.common.ui.clickable
import android.view.ViewGroup

class StandardItemDelegationAdapter(
    private val onItemClick: (StandardCard.Data) -> Unit
) : DelegatingAdapter<Card.Standard, StandardItemDelegationAdapter.ViewHolder> {

    override val differ: DelegatingItemDiffer<Card.Standard>
        get() = StandardCardDataDiffer

    override fun isModelAppropriate(model: Any): Boolean = model is Card.Standard

    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        return ViewHolder(ComposeView(parent.context), onItemClick)
    }

    override fun bindViewHolder(model: Card.Standard, viewHolder: ViewHolder) {
        viewHolder.bind(model.data)
    }

    inner class ViewHolder(
        view: ComposeView,
        onItemClick: (StandardCard.Data) -> Unit
    ) : DelegatingViewHolder(view) {
        /**
         * Starts as StandardCard.defaultData so the card has something to draw before the first
         * bind. Because this is Compose snapshot state, each later assignment recomposes the
         * content set in init.
         */
        private var state by mutableStateOf(StandardCard.defaultData)

        init {
            // The content is installed once per holder and reads state, so a rebind never needs to
            // call setContent again.
            view.setContent {
                val context = LocalContext.current
                AppTheme {
                    Box(contentAlignment = Alignment.TopStart) {
                        // The card is sized from dimension resources and aligned top-centre in the
                        // box. Its click handler reads state when tapped, so the callback receives
                        // the data from the most recent bind.
                        StandardCard(
                            state,
                            Modifier
                                .align(Alignment.TopCenter)
                                .size(
                                    dimensionResource(R.dimen.standard_card_width),
                                    dimensionResource(R.dimen.standard_card_height)
                                )
                                .clickable(onClick = {
                                    onItemClick(state)
                                })
                        )
                    }
                }
            }
        }

        fun bind(model: StandardCard.Data) {
            state = model
        }
    }

    object StandardCardDataDiffer : DelegatingItemDiffer<Card.Standard> {
        override fun id(model: Card.Standard): Any {
            // The id is built from both videoId and assetId, so an item keeps its identity across
            // updates only while both values stay the same.
            return model.data.metaInfo.videoId + model.data.metaInfo.assetId
        }

        override fun content(model: Card.Standard): Any {
            // The whole model is the content value, so any difference that the model's equality
            // detects causes a rebind.
            return model
        }
    }
}
