/*
 * Renders the index screen with Compose. IndexScreen collects view state and filters from
 * IndexViewModel and paints a radial gradient backdrop. When a feature exists, it also shows a
 * carousel background that scales and fades as the content scrolls. Without filters, IndexList
 * lays the screen items out in a LazyVerticalGrid, choosing spans by item type and optionally
 * custom column widths, and IndexListItem maps each ScreenListItem subtype to a component with
 * matching padding; with filters, IndexTabsWithPager is shown instead. The grid's scroll gives a
 * 0..1 progress that drives the backdrop and onAnimationProgress, and page changes in the list
 * carousel move the shared background pager.
 */
package com.prinoza.android.tveapps.feature.index

import android.content.Context
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.AppTheme
import com.prinoza.android.tveapps.base.ui.component.Spinner
import com.prinoza.android.tveapps.base.ui.component.molecule.ListTitle
import com.prinoza.android.tveapps.base.ui.component.molecule.SponsorOrientation
import com.prinoza.android.tveapps.base.ui.component.organism.CardData
import com.prinoza.android.tveapps.base.ui.component.organism.Card as CardComponent
import com.prinoza.android.tveapps.base.ui.component.organism.section.StandardRowSection
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.component.HorizontalSwimlane
import com.prinoza.android.tveapps.component.banner.EventBanner
import com.prinoza.android.tveapps.component.banner.EventBannerView
import com.prinoza.android.tveapps.component.banner.StreamingBanner
import com.prinoza.android.tveapps.component.banner.StreamingBannerView
import com.prinoza.android.tveapps.component.button.ActionButton
import com.prinoza.android.tveapps.component.button.ribbon.RibbonButton
import com.prinoza.android.tveapps.component.card.BoxArtCard
import com.prinoza.android.tveapps.component.card.StandardCard
import com.prinoza.android.tveapps.component.card.priority.FeatureGradientOverlay
import com.prinoza.android.tveapps.component.card.priority.HomePriorityFeatureCard
import com.prinoza.android.tveapps.component.card.priority.HubPriorityFeatureCard
import com.prinoza.android.tveapps.component.card.priority.PriorityFeatureCard
import com.prinoza.android.tveapps.component.card.priority.calculateScale
import com.prinoza.android.tveapps.component.card.priority.carousel.CarouselType
import com.prinoza.android.tveapps.component.card.priority.carousel.FeatureCarousel
import com.prinoza.android.tveapps.component.card.priority.carousel.FeatureCarouselBackground
import com.prinoza.android.tveapps.component.card.priority.carousel.HeroCenteredCarousel
import com.prinoza.android.tveapps.component.recyclerview.decoration.Paddings
import com.prinoza.android.tveapps.component.recyclerview.decoration.indexGridItemHorizontalPadding
import com.prinoza.android.tveapps.component.recyclerview.decoration.indexGridItemHorizontalPaddingV2
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.feature.common.adapter.LifetimeToggle
import com.prinoza.android.tveapps.feature.common.adapter.ListItemTitle
import com.prinoza.android.tveapps.feature.common.adapter.SponsorComponent
import com.prinoza.android.tveapps.feature.common.model.Card
import com.prinoza.android.tveapps.feature.common.model.GridItem
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import com.prinoza.android.tveapps.feature.common.ui.clickable
import com.prinoza.android.tveapps.feature.movieindex.data.MoviesNetwork
import com.prinoza.android.tveapps.utils.extentions.takeIfNotEmpty
import com.prinoza.android.tveapps.utils.isTablet
import kotlinx.collections.immutable.ImmutableList
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * Every user action leaves through the callback parameters, all defaulting to no-ops, so the
 * screen itself only handles scrolling, the carousel pager and the background animation. Page
 * changes reported by the list's carousel move carouselState, which CarouselBackground also reads,
 * so the backdrop follows the foreground carousel.
 */
@Composable
fun IndexScreen(
    viewModel: IndexViewModel,
    onAnimationProgress: (Float) -> Unit = {},
    onCarouselPageChange: (MetaInfo, AnalyticInfo, analyticType: String) -> Unit = { _, _, _ -> },
    onTabSelected: (position: Int) -> Unit = {},
    onFeatureClick: (ActionButton?, PriorityFeatureCard.Data) -> Unit = { _, _ -> },
    onCardClick: (Card) -> Unit = {},
    onGridItemClick: (GridItem) -> Unit = {},
    onStreamingBannerAction: (ActionButton, StreamingBannerView.Data) -> Unit = { _, _ -> },
    onRibbonClick: (RibbonButton.Data) -> Unit = {},
    onPriorityFeatureClick: (PriorityFeatureCard.Data) -> Unit = {},
    onLifetimeToggle: (MoviesNetwork) -> Unit = {},
    onStandardCardClick: (CardData.StandardCardData) -> Unit = {},
) {
    val scope = rememberCoroutineScope()
    // Both flows are collected with lifecycle awareness, so collection pauses while the lifecycle
    // is below started, and each new value recomposes the screen.
    val viewState by viewModel.viewState.collectAsStateWithLifecycle()
    val filters by viewModel.filters.collectAsStateWithLifecycle()
    val carouselType = viewModel.carouselType
    val spanCount = viewModel.spanCount
    val placeholderUrl = viewModel.placeholderUrl
    // A non-empty filter list switches the body from the item grid to IndexTabsWithPager below.
    val isFiltersEmpty = filters.isEmpty()
    val data = viewState.featureImages
    val indexListState = rememberLazyGridState()

    // The pager has no pages when there are no feature images and otherwise a fixed 1000, whatever
    // the image count. initialPage is 0, and indices forwarded from the list carousel are scrolled
    // to as given, so they must stay below 1000.
    val carouselState = rememberPagerState(
        initialPage = 0,
        pageCount = { if (data.isEmpty()) 0 else 1000 })

    val density = LocalDensity.current
    // The card height is converted to pixels so it can be compared with the grid's pixel scroll
    // offset.
    val priorityCardHeightPx = with(density) {
        dimensionResource(id = R.dimen.priority_feature_card__height).toPx()
    }

    // While the first item is still the top visible one, progress is its scroll offset over 40
    // percent of the card height, clamped to 0..1; once the grid has moved past it, progress stays
    // at 1. Example: with a 500 px card the threshold is 200 px, so an offset of 100 px gives 0.5
    // and 300 px gives 1.5, clamped to 1. derivedStateOf only invalidates readers when the result
    // changes, so further scrolling past the threshold causes no updates.
    val animationProgress by remember {
        derivedStateOf {
            val firstIndex = indexListState.firstVisibleItemIndex
            val offset = indexListState.firstVisibleItemScrollOffset.toFloat()

            when {
                firstIndex == 0 -> {
                    val threshold = priorityCardHeightPx * 0.4f
                    val progress = offset / threshold
                    progress.coerceIn(0f, 1f)
                }

                firstIndex > 0 -> 1f

                else -> 0f
            }
        }
    }

    // Keyed on a constant, so it starts once for the composition's lifetime. snapshotFlow emits
    // only when animationProgress changes, and each value is reported to the host.
    LaunchedEffect(true) {
        snapshotFlow { animationProgress }
            .collect { onAnimationProgress(it) }
    }

    // collectLatest cancels a running scroll animation when a newer scroll-to-top event arrives,
    // so only the newest request runs to completion.
    LaunchedEffect(viewModel.scrollToTopEvent) {
        viewModel.scrollToTopEvent.collectLatest {
            indexListState.animateScrollToItem(0)
        }
    }

    val gradientColor1 = colorResource(id = R.color.gray700)
    val gradientColor2 = colorResource(id = R.color.black)
    // The list is remembered against both colors, so drawWithCache below receives the same
    // instance until a color resource changes.
    val colors = remember(gradientColor1, gradientColor2) {
        listOf(gradientColor1, gradientColor2)
    }
    // The full-size backdrop is a radial gradient from gray700 to black, with a radius equal to
    // the width. Its centre sits right of the middle by 15 percent of the width and is raised by
    // the same amount. Example: a 1000 x 2000 px box gives a centre at (650, 850) and a radius of
    // 1000. drawWithCache rebuilds the brush only when the size or read state changes, not on
    // every draw.
    val backgroundModifier = Modifier
        .fillMaxSize()
        .drawWithCache {
            val widthPx = size.width
            val heightPx = size.height
            val offsetXPx = widthPx * 0.5f + widthPx * 0.15f
            val offsetYPx = heightPx * 0.5f - widthPx * 0.15f
            val brush = Brush.radialGradient(
                colors = colors,
                center = Offset(offsetXPx, offsetYPx),
                radius = widthPx
            )
            onDrawBehind {
                drawRect(brush = brush)
            }
        }

    // Children stack in order: carousel background, then content, then spinner, so the spinner
    // draws above everything.
    Box(modifier = backgroundModifier) {
        // The carousel backdrop appears only when the view state has a feature; its images come
        // from featureImages and its motion from animationProgress.
        if (viewState.hasFeature) {
            CarouselBackground(
                list = data,
                modifier = Modifier.align(Alignment.TopStart),
                state = carouselState,
                placeholderUrl = placeholderUrl,
                progress = animationProgress
            )
        }
        // With a feature, the content starts at the very top and overlaps the carousel background;
        // without one, it is pushed down by the top navigation height.
        Box(
            modifier = Modifier
                .padding(top = if (viewState.hasFeature) 0.dp else dimensionResource(id = R.dimen.top_nav__height))
        ) {
            if (isFiltersEmpty) {
                IndexList(
                    viewState.listItems,
                    spanCount,
                    state = indexListState,
                    onFeatureClick = onFeatureClick,
                    onPageChange = { index, _ ->
                        scope.launch {
                            // Only the page index is used; the Float reported with it is ignored.
                            // Each change launches a new animated scroll of the background pager
                            // in the remembered scope.
                            carouselState.animateScrollToPage(index)
                        }
                    },
                    type = carouselType,
                    onLifetimeToggle = onLifetimeToggle,
                    onCardClick = onCardClick,
                    onGridItemClick = onGridItemClick,
                    onStreamingBannerAction = onStreamingBannerAction,
                    onRibbonClick = onRibbonClick,
                    onPriorityFeatureClick = onPriorityFeatureClick,
                    onStandardCardClick = onStandardCardClick,
                    newLayoutSupported = viewModel.isNewLayoutSupported
                )
            } else {
                // indexListState is not attached here, so scrolling this view does not drive
                // animationProgress. Tab selection is reported through onTabSelected and item
                // selection through onCarouselPageChange.
                IndexTabsWithPager(
                    viewModel,
                    onItemClick = onCarouselPageChange,
                    onPageChange = onTabSelected
                )
            }
        }
        // The loading indicator is overlaid, centred, on top of whichever body is shown, without
        // hiding it.
        if (viewState.isLoading) {
            Spinner(
                modifier = Modifier.align(Alignment.Center),
            )
        }
    }
}

/**
 * Each item gets a span from its type and is rendered by IndexListItem. The context, the tablet
 * flag and the direct-play and V2 flags are computed here and handed down, so the padding in
 * IndexListItem agrees with the span chosen here.
 */
@Composable
fun IndexList(
    items: List<ScreenListItem>,
    spanCount: Int,
    modifier: Modifier = Modifier,
    state: LazyGridState = rememberLazyGridState(),
    values: PaddingValues = PaddingValues(),
    onFeatureClick: (ActionButton?, PriorityFeatureCard.Data) -> Unit = { _, _ -> },
    onPageChange: (Int, Float) -> Unit = { _, _ -> },
    type: CarouselType = CarouselType.FULL_WIDTH,
    onLifetimeToggle: (MoviesNetwork) -> Unit = {},
    onCardClick: (Card) -> Unit = {},
    onGridItemClick: (GridItem) -> Unit = {},
    onStreamingBannerAction: (ActionButton, StreamingBannerView.Data) -> Unit = { _, _ -> },
    onEventBannerAction: (ActionButton, data: EventBannerView.Data) -> Unit = { _, _ -> },
    onRibbonClick: (RibbonButton.Data) -> Unit = {},
    onPriorityFeatureClick: (PriorityFeatureCard.Data) -> Unit = {},
    onStandardCardClick: (CardData.StandardCardData) -> Unit = {},
    newLayoutSupported: Boolean = false
) {
    val context = LocalContext.current
    val tablet = isTablet()
    // With the new layout, columns get individual pixel widths that include the outer and inner
    // spacing, built by calculateItemWidth and getColumnsWidths; otherwise the grid splits the
    // width into spanCount equal columns.
    val gridCells = if (newLayoutSupported) {
        object : GridCells {
            /**
             * Called by the grid during measurement with the available width in pixels. The
             * library's spacing argument is not used, and the dimension resources are read on each
             * call. Example: a width of 1000 px, 3 columns, 40 px outer and 20 px inner spacing
             * give an item width of 293 and columns of 333, 313 and 353 px. These total 999 px
             * because the division remainder is dropped.
             */
            override fun Density.calculateCrossAxisCellSizes(
                availableSize: Int,
                spacing: Int,
            ): List<Int> {
                val horizontalGridOuterPadding = context.resources.getDimensionPixelSize(R.dimen.grid_outer_horizontal_spacing)
                val innerSpacingBetweenItems = context.resources.getDimensionPixelSize(R.dimen.grid_internal_spacing)
                val itemWidth = calculateItemWidth(availableSize, spanCount, horizontalGridOuterPadding, innerSpacingBetweenItems)
                return getColumnsWidths(spanCount, itemWidth, horizontalGridOuterPadding, innerSpacingBetweenItems)
            }
        }
    } else {
        GridCells.Fixed(spanCount)
    }

    // No item keys are given, so items are identified by position, and each lambda looks its item
    // up from the list by index.
    LazyVerticalGrid(
        columns = gridCells,
        modifier = Modifier.then(modifier).applyAccessibilityTag(R.id.rv_content, context),
        state = state,
        contentPadding = values,
        content = {
            items(
                count = items.size,
                span = { index ->
                    val item = items[index]
                    val isGridItemV2 = item is ScreenListItem.GridItemV2
                    val isDirectPlay = isGridItemV2 &&
                        (item as ScreenListItem.GridItemV2).cardData.cardType == CardData.StandardCardData.CardType.TypeDirectPlay
                    val span = when {
                        // Legacy grid items and non-direct-play V2 cards take one column.
                        // Direct-play V2 cards take half the row on tablets and the whole row on
                        // phones, and every other item fills the row. Example: with spanCount 4, a
                        // direct-play card spans 2 columns on a tablet and 4 on a phone; with
                        // spanCount 3, integer division gives 1 on a tablet.
                        item is GridItem -> 1
                        isGridItemV2 && !isDirectPlay -> 1
                        isDirectPlay -> if (tablet) spanCount / 2 else spanCount
                        else -> spanCount
                    }
                    GridItemSpan(span)
                },
                itemContent = {
                    IndexListItem(
                        items[it],
                        spanCount,
                        context,
                        tablet,
                        type,
                        onFeatureClick,
                        onCardClick,
                        onGridItemClick,
                        onStreamingBannerAction,
                        onEventBannerAction,
                        onRibbonClick,
                        onPriorityFeatureClick,
                        onStandardCardClick,
                        onLifetimeToggle,
                        onPageChange = onPageChange,
                        modifier = modifier,
                        isDirectPlay = (items[it] as? ScreenListItem.GridItemV2)?.cardData?.cardType ==
                            CardData.StandardCardData.CardType.TypeDirectPlay,
                        isGridItemV2 = items[it] is ScreenListItem.GridItemV2,
                        onLastItemNext = items.getOrNull(it + 1)
                    )
                }
            )
        }
    )
}

/**
 * Horizontal padding follows the item's grid position, bottom padding follows its kind, and the
 * when below picks the component and wires its clicks to the matching callback. onLastItemNext is
 * the following list item, or null for the last one, and it only matters for a Hub directly above
 * an EventBanner.
 */
@Composable
private fun IndexListItem(
    item: ScreenListItem,
    spanCount: Int,
    context: Context,
    isTablet: Boolean,
    carouselType: CarouselType,
    onFeatureClick: (ActionButton?, PriorityFeatureCard.Data) -> Unit,
    onCardClick: (Card) -> Unit,
    onGridItemClick: (GridItem) -> Unit,
    onStreamingBannerAction: (ActionButton, StreamingBannerView.Data) -> Unit,
    onEventBannerAction: (ActionButton, data: EventBannerView.Data) -> Unit,
    onRibbonClick: (RibbonButton.Data) -> Unit,
    onPriorityFeatureClick: (PriorityFeatureCard.Data) -> Unit,
    onStandardCardClick: (CardData.StandardCardData) -> Unit,
    onLifetimeToggle: (MoviesNetwork) -> Unit,
    onPageChange: (Int, Float) -> Unit,
    modifier: Modifier,
    isDirectPlay: Boolean,
    isGridItemV2: Boolean,
    onLastItemNext: ScreenListItem?
) {
    // Legacy grid items use their grid position and a pixel spacing value. V2 cards use the dp
    // outer and inner grid spacing, and any other type gets no horizontal padding.
    val padding = when (item) {
        is GridItem -> indexGridItemHorizontalPadding(
            item.gridPosition,
            spanCount,
            context.resources.getDimensionPixelSize(R.dimen.vertical_list_item_horizontal_spacing)
        )

        is ScreenListItem.GridItemV2 -> {
            val horizontalGridOuterPadding = dimensionResource(id =  R.dimen.grid_outer_horizontal_spacing)
            // Direct-play cards on tablets are padded as if the row had half as many columns,
            // matching their half-row span. On phones they span the whole row and get the outer
            // spacing on both sides.
            if (isDirectPlay) {
                if (isTablet) indexGridItemHorizontalPaddingV2(item.gridPosition, spanCount /2 , horizontalGridOuterPadding,
                    dimensionResource(id = R.dimen.grid_internal_spacing))
                else Paddings(start = horizontalGridOuterPadding, end = horizontalGridOuterPadding)
            } else indexGridItemHorizontalPaddingV2(item.gridPosition, spanCount, horizontalGridOuterPadding,
                dimensionResource(id = R.dimen.grid_internal_spacing))
        }
        else -> Paddings(0.dp)
    }

    // V2 cards use the inner grid spacing below them. Toggles, titles, grid titles and a Hub
    // immediately followed by an EventBanner get none, and everything else uses the list item
    // spacing. && binds tighter than ||, so the next-item check applies only to Hub.
    val verticalPadding = if (isGridItemV2) {
        dimensionResource(id = R.dimen.grid_internal_spacing)
    } else if (item is ScreenListItem.LifetimeToggle ||
        item is ScreenListItem.Title ||
        item is ScreenListItem.GridTitle ||
        item is ScreenListItem.Hub && onLastItemNext is ScreenListItem.EventBanner
    ) {
        0.dp
    } else {
        dimensionResource(R.dimen.vertical_list_item_spacing)
    }

    // Only the lifetime toggle is pushed down by the top navigation height; every other item
    // starts flush.
    val topPadding = when {
        isGridItemV2 -> 0.dp
        item is ScreenListItem.LifetimeToggle -> dimensionResource(id = R.dimen.top_nav__height)
        else -> 0.dp
    }

    Box(
        modifier = Modifier
            .padding(
                start = padding.start,
                top = topPadding,
                end = padding.end,
                bottom = verticalPadding
            )
    ) {
        // Unmatched item types fall to the empty else branch and render only the padded box; a
        // Carousel with an empty list also renders nothing inside it.
        when (item) {
            is ScreenListItem.Carousel -> if (item.list.isNotEmpty()) {
                // carouselType chooses between a fixed-height full-width carousel and a hero
                // layout that wraps its content height. Both report page scrolls to onPageChange,
                // which IndexScreen uses to move the background pager.
                when (carouselType) {
                    CarouselType.FULL_WIDTH -> {
                        FeatureCarousel(
                            list = item.list,
                            modifier = Modifier
                                .fillMaxWidth()
                                .height(dimensionResource(R.dimen.priority_feature_card__height)),
                            onButtonClick = onFeatureClick,
                            onPageScroll = onPageChange
                        )
                    }

                    CarouselType.HERO_CENTERED -> {
                        HeroCenteredCarousel(
                            list = item.list,
                            modifier = Modifier
                                .fillMaxWidth()
                                .wrapContentHeight(),
                            onActionClick = onFeatureClick,
                            onPageScrolled = onPageChange
                        )
                    }
                }
            }

            is ScreenListItem.Feature -> HomePriorityFeatureCard(
                data = item.data,
                onAction = onFeatureClick,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(R.dimen.priority_feature_card__height))
                    .clickable { onPriorityFeatureClick(item.data) }
            )

            is ScreenListItem.Hub -> HubPriorityFeatureCard(
                data = item.data,
                modifier = Modifier
                    .fillMaxWidth()
                    .height(dimensionResource(id = R.dimen.priority_feature_card__height))
            )

            is ScreenListItem.LifetimeToggle -> LifetimeToggle(
                selectedNetwork = item.network,
                onNetworkSelected = { network ->
                    onLifetimeToggle(network)
                },
                modifier = Modifier.fillMaxWidth()
            )

            is ScreenListItem.OrderedSwimlane -> HorizontalSwimlane(
                title = item.title,
                subtitle = null,
                sponsored = null,
                sponsorLogo = null,
                items = item.list,
                modifier = Modifier.fillMaxWidth(),
                contentPadding = PaddingValues(
                    start = dimensionResource(id = R.dimen.ordered_list_start_item_spacing),
                    end = dimensionResource(id = R.dimen.ordered_list_end_item_spacing)
                ),
                itemSpacing = dimensionResource(id = R.dimen.ordered_list_left_item_spacing),
                onItemClick = onCardClick
            )

            is ScreenListItem.StreamingBanner -> StreamingBanner(
                data = item.data, onActionClick = onStreamingBannerAction
            )

            is ScreenListItem.EventBanner -> EventBanner(
                data = item.data, onButtonClick = onEventBannerAction
            )

            is ScreenListItem.StreamingRibbon -> RibbonButton(
                data = item.data, onClick = { onRibbonClick(item.data) })

            is ScreenListItem.Swimlane -> {
                // A swimlane counts as sponsored when sponsorImg is neither null nor empty.
                // Sponsored lanes show their own subtitle when takeIfNotEmpty yields one and the
                // sponsored_by string otherwise; unsponsored lanes pass the subtitle through
                // unchanged, which may be null.
                val sponsored = !item.sponsorImg.isNullOrEmpty();
                val subtitle = if (sponsored) item.subtitle?.takeIfNotEmpty()
                    ?: context.getString(R.string.sponsored_by) else item.subtitle;
                HorizontalSwimlane(
                    title = item.title,
                    subtitle = subtitle,
                    sponsored = sponsored,
                    sponsorLogo = item.sponsorImg,
                    items = item.list,
                    modifier = Modifier.fillMaxWidth(),
                    contentPadding = PaddingValues(
                        horizontal = dimensionResource(R.dimen.vertical_list_item_horizontal_spacing)
                    ),
                    itemSpacing = dimensionResource(R.dimen.list_item_spacing),
                    onItemClick = onCardClick
                )
            }

            is ScreenListItem.StandardSectionWrapper -> StandardRowSection(
                modifier = modifier,
                section = item.section,
                onClick = onStandardCardClick,
                orientation = SponsorOrientation.VERTICAL
            )

            is ScreenListItem.Title -> ListItemTitle(
                item = item,
                modifier = Modifier.fillMaxWidth()
            )
            is ScreenListItem.GridTitle -> ListTitle(
                item.title,
                item.subtitle,
                null,
                modifier = Modifier
                    .padding(start = dimensionResource(R.dimen.grid_outer_horizontal_spacing),
                        bottom = AppTheme.sizes.row.title.gap)
                    .fillMaxWidth(),
            )
            is ScreenListItem.BoxArtGridItem -> BoxArtCard(
                data = item.card,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onGridItemClick(item) },
            )
            is ScreenListItem.GridItemV2 -> {
                // The whole V2 card is clickable and reports its card data through
                // onStandardCardClick, the same callback StandardRowSection uses.
                CardComponent(
                    state = item.cardData,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onStandardCardClick(item.cardData) },
                )
            }
            is ScreenListItem.StandardGridItem -> StandardCard(
                data = item.card,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { onGridItemClick(item) },
            )

            is ScreenListItem.Sponsor -> SponsorComponent(
                sponsorImage = item.sponsorImg,
            )

            else -> {}
        }
    }
}

/**
 * Draws the header backdrop into the caller's Box as two siblings at the card height, images first
 * and gradient overlay second, so the overlay paints above the images. requiredHeight keeps that
 * height even if the parent offers less. Both layers are scaled through calculateScale from
 * progress.
 */
@Composable
private fun CarouselBackground(
    list: ImmutableList<String>,
    state: PagerState,
    modifier: Modifier,
    placeholderUrl: String? = null,
    progress: Float = 0f
) {
    Box(
        modifier = modifier
            .requiredHeight(dimensionResource(id = R.dimen.priority_feature_card__height))
            .fillMaxWidth()
            .graphicsLayer {
                // Both axes use the same bounds, 1 and 1.5, so the images keep their aspect ratio
                // at every progress value.
                scaleX = calculateScale(progress, 1f, 1.5f)
                scaleY = calculateScale(progress, 1f, 1.5f)
                // Alpha falls linearly with progress: at 0.25 the images are 75 percent opaque,
                // and at 1 they are invisible.
                alpha = 1f - progress
            }
            .then(modifier),
        content = {
            CarouselImages(list, state, placeholderUrl)
        }
    )

    FeatureGradientOverlay(
        Modifier
            .requiredHeight(dimensionResource(id = R.dimen.priority_feature_card__height))
            .fillMaxWidth()
            .graphicsLayer {
                // The overlay uses its own bounds, 1.01 and 1.51, each a hundredth above the
                // images' bounds.
                scaleX = calculateScale(progress, 1.01f, 1.51f)
                scaleY = calculateScale(progress, 1.01f, 1.51f)
                // Unlike the images, the overlay does not fade: it is fully visible for any
                // progress below 1 and vanishes only at exactly 1f. animationProgress reaches that
                // value once the first item is scrolled past its threshold or off the top.
                alpha = if (progress == 1f) 0f else 1f
            }
            .then(modifier)
    )
}

/**
 * Draws nothing for an empty image list; otherwise it hands the images, the placeholder URL and
 * the shared pager state to FeatureCarouselBackground.
 */
@Composable
private fun CarouselImages(
    list: ImmutableList<String>,
    state: PagerState,
    placeholderUrl: String? = null
) {
    if (list.isNotEmpty()) {
        FeatureCarouselBackground(
            images = list,
            imageUrl = placeholderUrl,
            state = state
        )
    }
}


/**
 * Subtracts the two outer paddings and the gaps between columns from the total width and splits
 * the rest with integer division, dropping any remainder. require throws IllegalArgumentException
 * for fewer than one column. Example: 1000 px, 3 columns, 40 outer and 20 inner give (1000 - 120)
 * / 3 = 293.
 */
private fun calculateItemWidth(
    totalWidth: Int,
    columnCount: Int,
    horizontalGridOuterPadding: Int,
    innerSpacingBetweenItems: Int
): Int {
    require(columnCount >= 1) { "columnCount must be >= 1" }
    val totalPadding = (horizontalGridOuterPadding * 2) + (innerSpacingBetweenItems * (columnCount - 1))
    return (totalWidth - totalPadding) / columnCount
}

/**
 * Builds one width per column, in order. The first column adds the outer padding, the last adds
 * the outer padding and one inner gap, and middle columns add one inner gap. With a single column,
 * 1 % 1 is 0, so that column gets the item width plus outer and inner spacing. Example: an item
 * width of 293 with 40 outer and 20 inner over 3 columns gives 333, 313 and 353.
 */
private fun getColumnsWidths(
    columnCount: Int,
    itemWidth: Int,
    horizontalGridOuterPadding: Int,
    innerSpacingBetweenItems: Int
): List<Int> {
    return buildList {
        for (i in 1..columnCount) {
            when {
                i % columnCount == 1 -> add(itemWidth + horizontalGridOuterPadding)
                i % columnCount == 0 -> add(itemWidth + horizontalGridOuterPadding + innerSpacingBetweenItems)
                else -> add(itemWidth + innerSpacingBetweenItems)
            }
        }
    }
}
