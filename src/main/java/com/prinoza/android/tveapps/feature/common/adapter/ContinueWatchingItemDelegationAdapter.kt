/*
 * Shows one continue-watching card per list row, drawn with Compose inside a ComposeView. The
 * click callback given to the adapter passes to every ViewHolder it creates, and binding only
 * replaces the card data held in Compose state so the content recomposes. Rows count as the same
 * item when their data's slot1 values match.
 */
package com.prinoza.android.tveapps.feature.common.adapter

import android.view.ViewGroup
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.DelegatingAdapter
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.DelegatingItemDiffer
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.DelegatingViewHolder
import com.prinoza.android.tveapps.component.card.ContinueWatchingCard
import com.prinoza.android.tveapps.feature.common.model.Card
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.common.ui.clickable

class ContinueWatchingItemDelegationAdapter(
    private val onItemClick: (ContinueWatchingCard.Data) -> Unit
) : DelegatingAdapter<Card.ContinueWatching, ContinueWatchingItemDelegationAdapter.ViewHolder> {

    override fun createViewHolder(parent: ViewGroup): DelegatingViewHolder {
        val composeView = ComposeView(parent.context)
        return ViewHolder(onItemClick, composeView)
    }

    override fun bindViewHolder(model: Card.ContinueWatching, viewHolder: ViewHolder) {
        viewHolder.bind(model.data)
    }

    object ContinueWatchingCardDataDiffer : DelegatingItemDiffer<Card.ContinueWatching> {

        /**
         * Two rows with equal slot1 are treated as the same item, even if the rest of their data
         * differs.
         */
        override fun id(model: Card.ContinueWatching): Any = model.data.slot1

        /**
         * Content is the whole model, so any difference its equality sees triggers a rebind.
         */
        override fun content(model: Card.ContinueWatching): Any = model
    }

    override val differ: DelegatingItemDiffer<Card.ContinueWatching> =
        ContinueWatchingCardDataDiffer

    override fun isModelAppropriate(model: Any): Boolean =
        model is Card.ContinueWatching

    inner class ViewHolder(
        onItemClick: (ContinueWatchingCard.Data) -> Unit,
        view: ComposeView
    ) : DelegatingViewHolder(view) {

        /**
         * Starts as the card's default data, so a holder shows that until it is first bound.
         */
        private var state by mutableStateOf(ContinueWatchingCard.defaultData)

        init {
            // Content is set once per holder; later binds only change state.
            view.setContent {
                AppTheme {
                    ContinueWatchingCard(
                        data = state,
                        Modifier
                            .size(dimensionResource(R.dimen.continue_watching_width), dimensionResource(id = R.dimen.continue_watching_height))
                            .clickable(onClick = {
                                onItemClick(state)
                            })
                    )
                }
            }
        }

        fun bind(model: ContinueWatchingCard.Data) {
            state = model
        }
    }
}
