/*
 * Renders a content details page with a spinner while the feature is loading, then either a
 * tablet-landscape split layout or a portrait layout with a collapsing header. Both layouts read
 * the same view model flows: featureState for the header card, tabs for the tab strip and pager
 * pages, and per-tab data for each page. Scroll and pager states are created once in
 * DetailsScreen, or passed in by the caller, and handed to whichever layout is shown, so a tab
 * click and the pager always act on the same objects. Network state drives an error banner and a
 * data refetch, and the e-mail feature button is routed to the newsletter dialogs.
 */
package com.prinoza.android.tveapps.feature.detail

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.component.Spinner
import com.prinoza.android.tveapps.base.ui.component.organism.CardData
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.base.utils.extentions.isLandscape
import com.prinoza.android.tveapps.component.button.ActionButton
import com.prinoza.android.tveapps.component.button.ribbon.RibbonButton
import com.prinoza.android.tveapps.component.card.BoxArtCard
import com.prinoza.android.tveapps.component.card.EpisodeCard
import com.prinoza.android.tveapps.component.card.SeeAllCard
import com.prinoza.android.tveapps.component.card.StandardCard
import com.prinoza.android.tveapps.component.card.priority.PriorityFeatureCard
import com.prinoza.android.tveapps.component.card.priority.DetailPriorityFeatureCard
import com.prinoza.android.tveapps.component.card.priority.DetailsPriorityFeatureCardBackground
import com.prinoza.android.tveapps.component.collapsingtoolbar.CollapsingToolbar
import com.prinoza.android.tveapps.component.collapsingtoolbar.CollapsingToolbarState
import com.prinoza.android.tveapps.component.collapsingtoolbar.rememberCollapsingToolbarState
import com.prinoza.android.tveapps.component.error.ErrorBanner
import com.prinoza.android.tveapps.component.tabs.TabsComponent
import com.prinoza.android.tveapps.component.tabs.TabsComponent.Data.About
import com.prinoza.android.tveapps.component.tabs.TabsComponent.Data.Episode
import com.prinoza.android.tveapps.component.tabs.TabsComponent.Data.Extra
import com.prinoza.android.tveapps.component.tabs.TabsComponent.Data.YouMayAlsoLike
import com.prinoza.android.tveapps.core.utils.InternetConnectionObserver
import com.prinoza.android.tveapps.feature.common.model.Card
import com.prinoza.android.tveapps.feature.common.model.GridItem
import com.prinoza.android.tveapps.feature.common.model.ScreenListItem
import com.prinoza.android.tveapps.feature.detail.series.SeriesDetailViewModel
import com.prinoza.android.tveapps.feature.detail.tabs.DetailsAboutScreen
import com.prinoza.android.tveapps.feature.detail.tabs.DetailsEpisodesScreen
import com.prinoza.android.tveapps.feature.detail.tabs.DetailsExtraScreen
import com.prinoza.android.tveapps.feature.newsletter.NewsLetterDialogs
import com.prinoza.android.tveapps.feature.newsletter.NewsLetterListener
import com.prinoza.android.tveapps.models.DeferredData
import com.prinoza.android.tveapps.models.success
import com.prinoza.android.tveapps.utils.isTablet

import kotlinx.coroutines.launch

/**
 * The caller owns pagerState, so it decides how many pages exist. DetailsScreen only maps those
 * page indexes to tabs. The defaulted scroll states are remembered here and passed to both
 * layouts, so switching between the landscape and portrait branches does not create new ones while
 * this composable stays in composition.
 */
@Composable
fun DetailsScreen(
    viewModel: BaseDetailViewModel,
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    collapsingToolbarState: CollapsingToolbarState = rememberCollapsingToolbarState(),
    aboutScrollState: ScrollState = rememberScrollState(),
    extraGridState: LazyGridState = rememberLazyGridState(),
    youMayAlsoGridState: LazyGridState = rememberLazyGridState(),
    episodeListState: LazyListState = rememberLazyListState(),
    onAnimationProgress: (progress: Float) -> Unit = {},
    listener: DetailsClickListener? = null,
    newsLetterListener: NewsLetterListener? = null,
) {
    // Only DeferredData.Loading counts as loading. Any other state goes to the content branch,
    // where each layout null-checks the feature taken from `.success` before drawing the card.
    val isLoading =
        viewModel.featureState.collectAsStateWithLifecycle().value is DeferredData.Loading

    // Collected with lifecycle awareness, so a change in network state recomposes this screen and
    // restarts the LaunchedEffect below.
    val connectionState by viewModel.connectionState.collectAsStateWithLifecycle()
    val showError = remember { mutableStateOf(false) }
    // The same MutableState object is handed to NewsLetterDialogs, so this screen and the dialogs
    // read and write one flag.
    val showNewsletter = remember { mutableStateOf(false) }
    // The e-mail action opens the newsletter dialog instead of going to the listener
    val detailListener = listener?.copy(
        onFeatureClick = remember(listener) {
            { buttonData: ActionButton, feature: PriorityFeatureCard.Data ->
                if (buttonData is ActionButton.EmailButton) {
                    showNewsletter.value = true
                } else {
                    // Every other button goes to the caller's handler. If that handler is null,
                    // the click is dropped. When listener itself is null, detailListener is null
                    // too, and no feature click reaches this wrapper.
                    listener.onFeatureClick?.invoke(buttonData, feature)
                }
            }
        },
    )

    // Keyed on connectionState, so this runs on first composition and again on every change. For
    // example, starting CONNECTED fetches once. Dropping the connection shows the banner. Going
    // back to CONNECTED hides it and fetches a second time.
    LaunchedEffect(connectionState) {
        showError.value = connectionState != InternetConnectionObserver.NetworkState.CONNECTED
        if (connectionState == InternetConnectionObserver.NetworkState.CONNECTED) {
            viewModel.fetchDetailData()
        }
    }

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // Both conditions must hold for the side-by-side layout. A tablet in portrait, or a phone
        // in landscape, gets the collapsing-toolbar layout.
        if (!isLoading) {
            val tablet = isTablet()
            val landscape = isLandscape(LocalConfiguration.current)
            if (tablet && landscape) {
                DetailsContentLandscape(
                    viewModel,
                    pagerState = pagerState,
                    aboutScrollState = aboutScrollState,
                    extraGridState = extraGridState,
                    youMayAlsoGridState = youMayAlsoGridState,
                    episodeListState = episodeListState,
                    listener = detailListener,
                )
            } else {
                DetailsContentPortrait(
                    viewModel,
                    collapsingToolbarState = collapsingToolbarState,
                    pagerState = pagerState,
                    aboutScrollState = aboutScrollState,
                    extraGridState = extraGridState,
                    youMayAlsoGridState = youMayAlsoGridState,
                    episodeListState = episodeListState,
                    onAnimationProgress = onAnimationProgress,
                    listener = detailListener,
                )
            }
        } else {
            // Only the spinner is drawn while loading. The banner and newsletter dialogs below are
            // still composed above it in the Box.
            Spinner(Modifier.align(Alignment.Center))
        }

        // Declared after the content, so inside the Box it is drawn on top of the page. Closing it
        // only clears the flag until connectionState changes again.
        AnimatedVisibility(
            modifier = Modifier.align(Alignment.TopStart),
            visible = showError.value,
            enter = fadeIn() + slideInVertically(),
            exit = fadeOut() + slideOutVertically(),
        ) {
            // The message is built from two string resources joined by a single space.
            val errorText = buildAnnotatedString {
                append(stringResource(R.string.error_no_connection1))
                append(" ")
                append(stringResource(R.string.error_no_connection2))
            }

            // Tagging with R.id.error lets accessibility tooling find the banner by that id.
            ErrorBanner(
                message = errorText,
                onClose = {
                    showError.value = false
                },
                modifier = Modifier
                    .padding(start = 24.dp, top = 72.dp, end = 24.dp)
                    .applyAccessibilityTag(
                        R.id.error,
                        LocalContext.current,
                    ),
            )
        }
        // Always composed, whatever the loading state, so a newsletter flow already in progress is
        // not torn down when the screen shows the spinner.
        NewsLetterDialogs(
            viewModel.newsletterState.collectAsStateWithLifecycle(),
            viewModel.newsletterNotificationState.collectAsStateWithLifecycle(),
            viewModel.newsletterResponseState.collectAsStateWithLifecycle(),
            showNewsletter,
            listener = newsLetterListener,
        )
    }
}

/**
 * Lays out a collapsing toolbar whose header is the feature background and card with the tab strip
 * under it, and whose body is the tab pager. The expanded height is the feature height plus the
 * tab height, while the header height covers only the feature. Toolbar progress is read in several
 * places to fade the title and drive the background, and it is also forwarded to
 * onAnimationProgress.
 */
@Composable
private fun DetailsContentPortrait(
    viewModel: BaseDetailViewModel,
    modifier: Modifier = Modifier,
    collapsingToolbarState: CollapsingToolbarState,
    pagerState: PagerState,
    aboutScrollState: ScrollState,
    extraGridState: LazyGridState,
    youMayAlsoGridState: LazyGridState,
    episodeListState: LazyListState,
    onAnimationProgress: (progress: Float) -> Unit = {},
    listener: DetailsClickListener? = null,
) {
    val coroutineScope = rememberCoroutineScope()

    // Null while loading or whenever featureState holds no success value, which hides the feature
    // card but keeps the background.
    val feature = viewModel.featureState
        .collectAsStateWithLifecycle()
        .value
        .success

    // Starts as null until the first emission. While null, DetailsTabs draws nothing, and the
    // pager pages resolve to no tab.
    val tabs = viewModel.tabs.collectAsStateWithLifecycle(null).value

    // snapshotFlow emits each time the progress float changes. Keying on the state object restarts
    // collection if the caller passes a different toolbar state.
    LaunchedEffect(collapsingToolbarState) {
        snapshotFlow { collapsingToolbarState.progress.floatValue }
            .collect { onAnimationProgress(it) }
    }

    val maxFeatureHeight = dimensionResource(R.dimen.priority_feature_card__height)
    val maxTabHeight = dimensionResource(R.dimen.tabs_height_details)

    Box(
        modifier = modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        CollapsingToolbar(
            expandedHeight = maxFeatureHeight + maxTabHeight,
            headerHeight = maxFeatureHeight,
            header = {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .requiredHeight(maxFeatureHeight),
                        contentAlignment = Alignment.TopStart,
                    ) {
                        val backgroundUrl = feature?.backgroundUrl ?: ""
                        val placeholder = feature?.placeholder ?: ""
                        // The background is drawn whether or not a feature is present. Progress is
                        // passed as a lambda, so the current value is read each time the
                        // background evaluates it.
                        DetailsPriorityFeatureCardBackground(
                            backgroundUrl = backgroundUrl,
                            placeholder = placeholder,
                            progress = { collapsingToolbarState.progress.floatValue },
                        )

                        if (feature != null) {
                            // titleAlpha fades linearly from 1 at progress 0 to 0 at progress 0.4,
                            // then stays at 0. For example, progress 0.2 gives 1 - 0.2/0.4 = 0.5,
                            // and progress 0.6 gives 0.
                            DetailPriorityFeatureCard(
                                feature,
                                titleAlpha = {
                                    val progress = collapsingToolbarState.progress.floatValue
                                    val fadeThreshold = 0.4f

                                    if (progress >= fadeThreshold) {
                                        0f
                                    } else {
                                        1f - (progress / fadeThreshold)
                                    }
                                },
                                listener = listener?.onFeatureClick,
                            )
                        }
                    }

                    // targetPage is used rather than currentPage, so the highlight moves to the
                    // chosen tab as soon as a programmatic page change starts.
                    DetailsTabs(
                        tabs = tabs,
                        selectedIndex = pagerState.targetPage,
                        onTabClick = { index, _ ->
                            coroutineScope.launch {
                                // Launched in rememberCoroutineScope, so the work is cancelled if
                                // this layout leaves composition. The tabs list is wrapped in a
                                // new MutableState on each click, holding the list captured at
                                // this composition.
                                detailsContentPortraitScrollToTab(pagerState, index, mutableStateOf(tabs), viewModel)
                            }
                        },
                    )
                }
            },
            body = {
                DetailsPager(
                    viewModel = viewModel,
                    pagerState = pagerState,
                    aboutScrollState = aboutScrollState,
                    extraGridState = extraGridState,
                    youMayAlsoGridState = youMayAlsoGridState,
                    episodeListState = episodeListState,
                    onBoxArtCardClick = listener?.onBoxArtCardClick,
                    onStandardCardClick = listener?.onStandardCardClick,
                    onGridItemClick = listener?.onGridItemClick,
                    onSeeAllCardClick = listener?.onSeeAllCardClick,
                    onRibbonButtonClick = listener?.onRibbonButtonClick,
                    onEpisodeCardClick = listener?.onEpisodeCardClick,
                    onEpisodePlayClick = listener?.onEpisodePlayClick,
                    onEpisodeSignInClick = listener?.onEpisodeSignInClick,
                    onStandardCardClicked = listener?.onStandardCardClicked,
                )
            },
            bodyScrollState = {
                when (tabs?.getOrNull(pagerState.currentPage)) {
                    // Picks the scroll state of the page currently shown, so the toolbar collapses
                    // with the visible tab. A null tab list or an index past its end falls back to
                    // aboutScrollState. For example, with tabs [About, Episode] and currentPage 1,
                    // episodeListState is used.
                    About, null -> aboutScrollState
                    Episode -> episodeListState
                    Extra -> extraGridState
                    YouMayAlsoLike -> youMayAlsoGridState
                }
            },
            state = collapsingToolbarState,
        )
    }
}

/**
 * Splits the width between a fixed 576dp feature card column on the left and the tabs with the
 * pager on the right. Nothing collapses in this layout, and no animation progress is reported.
 */
@Composable
private fun DetailsContentLandscape(
    viewModel: BaseDetailViewModel,
    modifier: Modifier = Modifier,
    pagerState: PagerState,
    aboutScrollState: ScrollState,
    extraGridState: LazyGridState,
    youMayAlsoGridState: LazyGridState,
    episodeListState: LazyListState,
    listener: DetailsClickListener? = null,
) {
    val coroutineScope = rememberCoroutineScope()

    val feature = viewModel.featureState
        .collectAsStateWithLifecycle()
        .value
        .success

    val tabs = viewModel.tabs.collectAsStateWithLifecycle(null).value

    Row(
        modifier = modifier.fillMaxSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // Without a feature, the Row holds only the tabs column, which then takes the full width.
        if (feature != null) {
            Box(
                modifier = Modifier
                    .fillMaxHeight()
                    .width(576.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                DetailPriorityFeatureCard(
                    feature,
                    listener = listener?.onFeatureClick,
                )
            }
        }

        // The top padding of top_nav__height keeps the tabs below the navigation bar height.
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(top = dimensionResource(R.dimen.top_nav__height)),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DetailsTabs(
                tabs = tabs,
                selectedIndex = pagerState.targetPage,
                onTabClick = { index, _ ->
                    coroutineScope.launch {
                        // Same flow as the portrait tab click, but using the landscape scroll
                        // helper.
                        detailsContentLandscapeScrollToTab(pagerState, index, mutableStateOf(tabs), viewModel)
                    }
                },
            )

            DetailsPager(
                viewModel = viewModel,
                pagerState = pagerState,
                aboutScrollState = aboutScrollState,
                extraGridState = extraGridState,
                youMayAlsoGridState = youMayAlsoGridState,
                episodeListState = episodeListState,
                onBoxArtCardClick = listener?.onBoxArtCardClick,
                onStandardCardClick = listener?.onStandardCardClick,
                onGridItemClick = listener?.onGridItemClick,
                onSeeAllCardClick = listener?.onSeeAllCardClick,
                onRibbonButtonClick = listener?.onRibbonButtonClick,
                onEpisodeCardClick = listener?.onEpisodeCardClick,
                onEpisodePlayClick = listener?.onEpisodePlayClick,
                onEpisodeSignInClick = listener?.onEpisodeSignInClick,
                onStandardCardClicked = listener?.onStandardCardClicked,
            )
        }
    }
}

/**
 * Draws the tab strip only when there is at least one tab. onTabClick receives the tab index and
 * its resolved label.
 */
@Composable
private fun DetailsTabs(
    tabs: List<TabsComponent.Data>?,
    selectedIndex: Int,
    onTabClick: ((index: Int, item: String) -> Unit) = { _, _ -> },
) {
    // Each tab's text is a string resource id, resolved through the current context. Null tabs
    // give null here, and nothing is drawn.
    val tabsText = tabs?.map { LocalContext.current.getString(it.text) }

    // A null or empty label list skips the component, so no empty tab row takes up height.
    if (!tabsText.isNullOrEmpty()) {
        TabsComponent(
            tabs = tabsText,
            modifier = Modifier
                .fillMaxWidth()
                .height(dimensionResource(R.dimen.tabs_height_details)),
            selectedTabIndex = selectedIndex,
            contentPadding = PaddingValues(
                start = dimensionResource(R.dimen.details_tabs_horizontal_space),
                end = 0.dp,
            ),
            tabPaddings = PaddingValues(
                start = dimensionResource(R.dimen.details_tabs_padding_start),
                end = dimensionResource(R.dimen.details_tabs_padding_end),
            ),
            onTabClick = onTabClick,
        )
    }
}

/**
 * Maps each pager page index to the tab at that index and draws that tab's screen. Every click
 * callback is forwarded together with the tab it came from, so one handler can tell Extra and
 * YouMayAlsoLike apart.
 */
@Composable
private fun DetailsPager(
    viewModel: BaseDetailViewModel,
    pagerState: PagerState,
    aboutScrollState: ScrollState,
    extraGridState: LazyGridState,
    youMayAlsoGridState: LazyGridState,
    episodeListState: LazyListState,
    onBoxArtCardClick: ((BoxArtCard.Data, TabsComponent.Data) -> Unit)? = null,
    onStandardCardClick: ((StandardCard.Data, TabsComponent.Data) -> Unit)? = null,
    onGridItemClick: ((GridItem, TabsComponent.Data) -> Unit)? = null,
    onSeeAllCardClick: ((SeeAllCard.Data, TabsComponent.Data) -> Unit)? = null,
    onRibbonButtonClick: ((RibbonButton.Data, TabsComponent.Data) -> Unit)? = null,
    onEpisodeCardClick: ((EpisodeCard.Data) -> Unit)? = null,
    onEpisodePlayClick: ((EpisodeCard.Data) -> Unit)? = null,
    onEpisodeSignInClick: ((EpisodeCard.Data) -> Unit)? = null,
    onStandardCardClicked: ((CardData.StandardCardData, TabsComponent.Data) -> Unit)? = null,
) {
    val tabs = viewModel.tabs.collectAsStateWithLifecycle(null).value
    val youMayAlsoLikeData =
        viewModel.youMayAlsoLikeState.collectAsStateWithLifecycle().value
    val extraData =
        viewModel.extrasState.collectAsStateWithLifecycle().value
    // Swiping is disabled, so pages change only through pagerState, as the tab clicks do.
    // beyondViewportPageCount equals the tab count, or 1 when tabs are null, so every page stays
    // composed. With 4 tabs, for instance, all 4 pages keep their content and scroll positions.
    HorizontalPager(
        state = pagerState,
        modifier = Modifier.fillMaxSize(),
        beyondViewportPageCount = tabs?.size ?: 1,
        userScrollEnabled = false,
    ) { pageNum ->
        when (val tab = tabs?.getOrNull(pageNum)) {
            // verticalScroll uses aboutScrollState, the same object the portrait toolbar watches
            // for this tab.
            About ->
                DetailsAboutScreen(
                    screenState = viewModel.aboutState.collectAsStateWithLifecycle().value,
                    modifier = Modifier
                        .fillMaxSize()
                        .verticalScroll(aboutScrollState),
                    onRibbonClick = { cardData ->
                        onRibbonButtonClick?.invoke(cardData, tab)
                    },
                )

            // The cast gives null when the view model is not a SeriesDetailViewModel. The episodes
            // screen then receives no model.
            Episode -> DetailsEpisodesScreen(
                model = viewModel as? SeriesDetailViewModel,
                modifier = Modifier.fillMaxSize(),
                state = episodeListState,
                onEpisodeCardClick = onEpisodeCardClick,
                onEpisodePlayClick = onEpisodePlayClick,
                onEpisodeSignInClick = onEpisodeSignInClick,
                onRibbonClick = { onRibbonButtonClick?.invoke(it, tab) },
            )

            // Only ScreenListItem entries are passed on. Cards are dispatched by type, and any
            // card other than BoxArt, SeeMore or Standard is ignored.
            Extra ->
                DetailsExtraScreen(
                    items = extraData.filterIsInstance<ScreenListItem>(),
                    modifier = Modifier.fillMaxSize(),
                    state = extraGridState,
                    onCardClick = { card ->
                        when (card) {
                            is Card.BoxArt -> onBoxArtCardClick?.invoke(card.data, tab)
                            is Card.SeeMore -> onSeeAllCardClick?.invoke(card.data, tab)
                            is Card.Standard -> onStandardCardClick?.invoke(card.data, tab)
                            else -> Unit
                        }
                    },
                    onGridItemClick = { gridItem ->
                        onGridItemClick?.invoke(gridItem, tab)
                    },
                    onRibbonButtonClick = { cardData ->
                        onRibbonButtonClick?.invoke(cardData, tab)
                    },
                    onStandardCardClick = {
                        onStandardCardClicked?.invoke(it, tab)
                    },
                )

            YouMayAlsoLike -> {
                // Same dispatch as Extra, but fed from youMayAlsoLikeState and scrolled by
                // youMayAlsoGridState.
                DetailsExtraScreen(
                    items = youMayAlsoLikeData.filterIsInstance<ScreenListItem>(),
                    modifier = Modifier.fillMaxSize(),
                    state = youMayAlsoGridState,
                    onCardClick = { card ->
                        when (card) {
                            is Card.BoxArt -> onBoxArtCardClick?.invoke(card.data, tab)
                            is Card.SeeMore -> onSeeAllCardClick?.invoke(card.data, tab)
                            is Card.Standard -> onStandardCardClick?.invoke(card.data, tab)
                            else -> Unit
                        }
                    },

                    onGridItemClick = { gridItem ->
                        onGridItemClick?.invoke(gridItem, tab)
                    },
                    onRibbonButtonClick = { cardData ->
                        onRibbonButtonClick?.invoke(cardData, tab)
                    },
                    onStandardCardClick = {
                        onStandardCardClicked?.invoke(it, tab)
                    },
                )
            }

            // A page index with no matching tab renders an empty page.
            null -> Unit
        }
    }
}
