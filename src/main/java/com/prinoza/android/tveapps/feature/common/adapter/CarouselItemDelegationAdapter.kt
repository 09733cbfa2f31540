/*
 * Shows a list of feature cards as one swipeable carousel row inside a delegating list, drawn with
 * Compose inside a ComposeView. The adapter hands its click and page-scroll callbacks and its
 * carousel type to each ViewHolder when it is created, and binding only swaps the card list held
 * in Compose state, which triggers recomposition. The selected page is kept in the adapter and
 * shared by every holder it creates, so a rebuilt carousel starts on the last page chosen.
 */
package com.prinoza.android.tveapps.feature.common.adapter

import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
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
import com.prinoza.android.tveapps.component.button.ActionButton
import com.prinoza.android.tveapps.component.card.priority.PriorityFeatureCard
import com.prinoza.android.tveapps.component.card.priority.carousel.CarouselType
import com.prinoza.android.tveapps.component.card.priority.carousel.FeatureCarousel
import com.prinoza.android.tveapps.component.card.priority.carousel.HeroCenteredCarousel
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf

class CarouselItemDelegationAdapter :
    DelegatingAdapter<ScreenListItem.Carousel, CarouselItemDelegationAdapter.ViewHolder> {

    /**
     * Read only in createViewHolder, so it must be set before holders are created; holders made
     * earlier keep the listener they captured.
     */
    var btnClickListener: ((ActionButton, PriorityFeatureCard.Data) -> Unit)? =
        null

    /**
     * Written by each holder's page-selection callback and read as the carousel's start index, so
     * all carousels from this adapter share one value.
     */
    private var initialPage : Int = 0
    /**
     * Receives the page index and scroll offset while the user swipes.
     */
    var onPageChange: ((Int, Float) -> Unit)? = null
    /**
     * Captured per holder at creation, so changing it later affects only new holders.
     */
    var carouselType: CarouselType = CarouselType.FULL_WIDTH

    override fun createViewHolder(parent: ViewGroup): DelegatingViewHolder {
        val composeView = ComposeView(parent.context)
        // A missing listener becomes a no-op so the holder can take non-null callbacks.
        val btnClickListener = btnClickListener ?: { _, _ -> }
        val onPageChange = onPageChange ?: { _, _ -> }
        return ViewHolder(composeView, btnClickListener, onPageChange, carouselType)
    }

    override fun bindViewHolder(model: ScreenListItem.Carousel, viewHolder: ViewHolder) {
        // An empty list leaves the holder showing whatever list it was last bound to.
        if (model.list.isNotEmpty()) {
            viewHolder.bind(model.list)
        }
    }

    object CarouselDataDiffer : DelegatingItemDiffer<ScreenListItem.Carousel> {

        // identity is the combined video and asset ids of every card in the carousel
        override fun id(model: ScreenListItem.Carousel): Any =  model.list.map { it.metaInfo.videoId + it.metaInfo.assetId }

        /**
         * Content is the whole model, so any change its equality sees counts as a content change.
         */
        override fun content(model: ScreenListItem.Carousel): Any = model
    }

    override val differ: DelegatingItemDiffer<ScreenListItem.Carousel> =
        CarouselDataDiffer

    override fun isModelAppropriate(model: Any): Boolean =
        model is ScreenListItem.Carousel

    /**
     * Inner so the Compose content can read and write the adapter's initialPage.
     */
    inner class ViewHolder(
        view: ComposeView,
        private val btnClickListener: (ActionButton, PriorityFeatureCard.Data) -> Unit,
        private val onPageStateChange: (Int,Float) -> Unit,
        val carouselType: CarouselType
    ) : DelegatingViewHolder(view) {

        /**
         * Compose state: assigning it in bind recomposes the content set up once in init.
         */
        private var listState by mutableStateOf<ImmutableList<PriorityFeatureCard.Data>>(persistentListOf())

        init {
            view.setContent {
                AppTheme {
                    when(carouselType){
                        CarouselType.FULL_WIDTH -> FeatureCarousel(
                            listState,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(dimensionResource(R.dimen.priority_feature_card__height)),
                            initialIndex = initialPage,
                            onButtonClick = btnClickListener,
                            onPageChange = { initialPage = it },
                            onPageScroll = { i, f ->
                                onPageStateChange(i,f)
                            }
                        )
                        // Its click callback may pass a null button; such clicks are dropped
                        // before reaching btnClickListener.
                        CarouselType.HERO_CENTERED -> HeroCenteredCarousel(
                            listState,
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            initialIndex = initialPage,
                            onActionClick = { button, data -> button?.let { btnClickListener(it, data) } },
                            onPageSelected = { initialPage = it },
                            onPageScrolled = { i, f ->
                                onPageStateChange(i,f)
                            }
                        )
                    }

                }
            }
        }

        fun bind(list: ImmutableList<PriorityFeatureCard.Data>) {
            listState = list
        }
    }
}
