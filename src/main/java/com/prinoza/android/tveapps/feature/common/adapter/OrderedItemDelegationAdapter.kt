/*
 * Adapts `Card.Ordered` models into a delegating list by hosting a Compose `OrderedCard` inside a
 * `ComposeView`. The view holder holds the bound `OrderedCard.Data` in Compose state, so `bind`
 * only swaps that value and the content set once in `init` recomposes with it. The differ
 * identifies cards by their number and compares whole models for content changes.
 */
package com.prinoza.android.tveapps.feature.common.adapter

import android.view.ViewGroup
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.DelegatingAdapter
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.DelegatingItemDiffer
import com.prinoza.android.tveapps.base.ui.delegatinglist.adapter.DelegatingViewHolder
import com.prinoza.android.tveapps.component.card.OrderedCard
import com.prinoza.android.tveapps.feature.common.model.Card
import com.prinoza.android.tveapps.feature.common.ui.AppTheme

class OrderedItemDelegationAdapter(
    private val onItemClick: ((OrderedCard.Data) -> Unit)
) : DelegatingAdapter<Card.Ordered, OrderedItemDelegationAdapter.OrderedItemViewHolder> {

    /**
     * Each holder gets its own fresh `ComposeView` and the adapter's click callback, and is marked
     * non-recyclable so the `RecyclerView` does not return it to the pool of reusable holders.
     */
    override fun createViewHolder(parent: ViewGroup): DelegatingViewHolder {
        return OrderedItemViewHolder(
            ComposeView(parent.context),
            onItemClick
        ).apply {
            setIsRecyclable(false)
        }
    }

    override fun bindViewHolder(model: Card.Ordered, viewHolder: OrderedItemViewHolder) {
        viewHolder.bind(model.data)
    }

    override val differ = OrderedItemDiffer

    override fun isModelAppropriate(model: Any) = model is Card.Ordered

    object OrderedItemDiffer : DelegatingItemDiffer<Card.Ordered> {

        /**
         * Cards sharing the same `number` are treated as the same item, so a change between them
         * is shown as an update rather than a move or insert.
         */
        override fun id(model: Card.Ordered) : Any = model.data.number

        /**
         * Content is compared through the whole model's equality, so any field change triggers a
         * rebind.
         */
        override fun content(model: Card.Ordered): Any = model
    }

    inner class OrderedItemViewHolder(
        view: ComposeView,
        private val onItemClick: ((OrderedCard.Data) -> Unit)
    ) : DelegatingViewHolder(view) {

        /**
         * Starts as `OrderedCard.defaultData` until the first `bind`; because it is Compose state,
         * each write recomposes the card set up in `init`.
         */
        private var state by mutableStateOf(OrderedCard.defaultData)

        init {
            view.setContent {
                AppTheme {
                    OrderedCard(
                        state,
                        fontSize = dimensionResource(R.dimen.ordered_card_number_font_size).value.sp,
                        onClick = {
                            onItemClick.invoke(state)
                        },
                        modifier = Modifier
                            .padding(22.dp)
                            .wrapContentWidth()
                            .wrapContentHeight()
                    )
                }
            }
        }

        fun bind(model: OrderedCard.Data) {
            state = model
        }
    }
}
