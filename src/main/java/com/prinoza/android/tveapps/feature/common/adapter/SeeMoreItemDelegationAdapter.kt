/*
 * Adapter that shows Card.SeeMore items in a delegating list as a Compose "see all" card hosted in
 * a ComposeView. createViewHolder builds each holder, and bindViewHolder passes the model's data
 * into it. The holder keeps that data in Compose state that its click handler reads. The card is
 * given only a modifier, so the bound data changes what a click reports, not what is drawn.
 */
package com.prinoza.android.tveapps.feature.common.adapter

import android.view.ViewGroup
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.DelegatingAdapter
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.DelegatingItemDiffer
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.DelegatingViewHolder
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.component.card.SeeAllCard
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.common.PlaylistType
import com.prinoza.android.tveapps.feature.common.model.Card
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.common.ui.clickable

class SeeMoreItemDelegationAdapter(
    private val onClick: (SeeAllCard.Data) -> Unit
) : DelegatingAdapter<Card.SeeMore, SeeMoreItemDelegationAdapter.ViewHolder> {
    override fun createViewHolder(parent: ViewGroup): ViewHolder {
        // Each holder gets a fresh ComposeView and the adapter's click callback; the content is
        // set once in the holder's init block, not on every bind.
        return ViewHolder(ComposeView(parent.context), onClick)
    }

    override fun bindViewHolder(model: Card.SeeMore, viewHolder: ViewHolder) {
        viewHolder.bind(model.data)
    }

    override val differ: DelegatingItemDiffer<Card.SeeMore> = SeeMoreDiffer
    override fun isModelAppropriate(model: Any): Boolean = model is Card.SeeMore

    object SeeMoreDiffer : DelegatingItemDiffer<Card.SeeMore> {
        override fun content(model: Card.SeeMore) = model.data
        /**
         * Every SeeMore model reports the same id, true, so only the data returned by content
         * tells two models apart.
         */
        override fun id(model: Card.SeeMore) = true
    }


    inner class ViewHolder(composeView: ComposeView, private val onClick: (SeeAllCard.Data) -> Unit) :
        DelegatingViewHolder(composeView) {

        /**
         * Holds empty analytic and meta info and an empty swimlane until bind replaces it, so a
         * click before the first bind reports this value.
         */
        private var state by mutableStateOf(
            SeeAllCard.Data(
                AnalyticInfo.EMPTY,
                ScreenListItem.Swimlane("", null, PlaylistType.List, null, null, emptyList()),
                null,
                MetaInfo.EMPTY,
            )
        )

        init {
            composeView.setContent {
                val context = LocalContext.current
                AppTheme {
                    SeeAllCard(
                        Modifier
                            .width(dimensionResource(R.dimen.see_more_width))
                            .clickable { onClick(state) }
                            .applyAccessibilityTag(R.id.card, context = context)
                    )
                }
            }
        }

        fun bind(data: SeeAllCard.Data) {
            // A rebind only assigns the Compose state; the view tree and its content are not
            // rebuilt.
            state = data
        }
    }
}
