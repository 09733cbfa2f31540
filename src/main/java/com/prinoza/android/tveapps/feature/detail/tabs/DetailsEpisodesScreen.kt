/*
 * Shows the episodes tab of a series detail screen as one vertical list of mixed items: season
 * picker row, episode cards, filter, collapse toggle and ribbon button. Items come from the view
 * model's episodeTabState flow, or from the passed list when rendered in a tool preview. Each item
 * type is matched to its own component. Download, My List, filter and toggle actions go to the
 * view model, while card, play, sign-in and ribbon clicks go to the caller's callbacks. Tapping
 * the season row opens a picker dialog, and a chosen season is applied only after a short delay
 * that a newer choice can cancel.
 */
package com.prinoza.android.tveapps.feature.detail.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.compose.runtime.rememberCoroutineScope
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.component.button.ribbon.RibbonButton
import com.prinoza.android.tveapps.component.card.EpisodeCard
import com.prinoza.android.tveapps.core.domain.model.PercentProgress
import com.prinoza.android.tveapps.core.domain.model.common.AnalyticInfo
import com.prinoza.android.tveapps.core.domain.model.common.MetaInfo
import com.prinoza.android.tveapps.core.domain.model.downloads.DownloadItem
import com.prinoza.android.tveapps.core.domain.model.streamingribbon.RibbonType
import com.prinoza.android.tveapps.core.domain.model.streamingribbon.StreamingRibbon
import com.prinoza.android.tveapps.core.domain.model.streamingribbon.StreamingRibbonTargetType
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.detail.series.SeriesDetailViewModel
import com.prinoza.android.tveapps.feature.detail.series.components.CollapseButton
import com.prinoza.android.tveapps.feature.detail.series.components.EpisodeFilter
import com.prinoza.android.tveapps.feature.detail.series.components.EpisodeToggle
import com.prinoza.android.tveapps.feature.detail.series.components.EpisodesFilter
import com.prinoza.android.tveapps.feature.detail.series.components.seasonpicker.SeasonPickerDialog
import com.prinoza.android.tveapps.feature.detail.series.components.seasonpicker.SelectedSeasonListItem
import com.prinoza.android.tveapps.feature.detail.series.components.seasonpicker.data.SeasonPickerData
import com.prinoza.android.tveapps.feature.detail.series.components.seasonpicker.data.SeasonPickerItemData
import com.prinoza.android.tveapps.models.DeferredData
import com.prinoza.android.tveapps.models.success
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * With a null model, every model action is a no-op, downloads are disabled and, outside preview,
 * the list is empty; list is read only in inspection mode, so passing it at runtime has no effect.
 */
@Composable
fun DetailsEpisodesScreen(
    model: SeriesDetailViewModel?,
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    onEpisodeCardClick: ((EpisodeCard.Data) -> Unit)? = null,
    onEpisodePlayClick: ((EpisodeCard.Data) -> Unit)? = null,
    onEpisodeSignInClick: ((EpisodeCard.Data) -> Unit)? = null,
    onRibbonClick: ((RibbonButton.Data) -> Unit)? = null,
    list: List<Any>? = null
) {
    val scope = rememberCoroutineScope()
    val isPreview = LocalInspectionMode.current
    // In preview the given list is wrapped in a remembered Success state; at runtime the flow is
    // collected with lifecycle awareness, so collection pauses while the lifecycle is below its
    // active state.
    val data = if (isPreview) {
        remember { mutableStateOf(DeferredData.Success(list)) }
    } else {
        model?.episodeTabState?.collectAsStateWithLifecycle()
    }
    // Reading data.value inside derivedStateOf ties this value to the state's changes; a null data
    // (no model) or a null result from success yields an empty list rather than an error.
    val episodes by remember { derivedStateOf { data?.value?.success ?: emptyList() } }
    // Takes the first SeasonPickerData in the list, or null if there is none; the dialog below is
    // shown only when this is non-null.
    val seasonPickerData by remember { derivedStateOf { episodes.filterIsInstance<SeasonPickerData>().firstOrNull() } }

    // Show season picker dialog
    var state_showSeasonPickerDialog by remember { mutableStateOf(false) }
    // Holds the pending delayed season selection so a later selection or renewed focus in the
    // dialog can cancel it before it is applied.
    var job_selectSeason by remember { mutableStateOf<Job?>(null) }

    // The Box lets the season dialog be placed over the list instead of taking a slot in it.
    Box(modifier = Modifier.fillMaxSize()) {
        val context = LocalContext.current
        LazyColumn(
            state = state,
            contentPadding = PaddingValues(
                top = 36.dp,
                bottom = 132.dp
            ),
            verticalArrangement = Arrangement.spacedBy(dimensionResource(R.dimen.series_details__vertical_list_item_spacing)),
            horizontalAlignment = Alignment.Start,
            modifier = modifier
                .fillMaxSize()
                .applyAccessibilityTag(R.id.rv_content, context)
        ) {
            // Items carry no key, so identity follows position; items of any type not matched
            // below are given no UI.
            itemsIndexed(episodes) { _, item ->
                when(item) {
                    is SeasonPickerData -> {
                        SelectedSeasonListItem(
                            modifier = Modifier
                                .wrapContentWidth()
                                .padding(horizontal = dimensionResource(R.dimen.series_details__margin_start))
                                .padding(
                                    top = 16.dp,
                                    bottom = 34.dp
                                ),
                            data = item,
                            onClick = {
                                state_showSeasonPickerDialog = true
                            }
                        )
                    }
                    is EpisodeCard.Data -> {
                        // Downloads are enabled only when a model exists and reports an SVOD
                        // build; otherwise the null fallback turns them off.
                        EpisodeCard(
                            data = item,
                            isDownloadEnabled = model?.isSVODBuild() ?: false,
                            listener = object: EpisodeCard.Listener {
                                override fun onDownloadBtnClick(data: EpisodeCard.Data) {
                                    // A missing video id falls back to an empty string, which is
                                    // still passed to the model call chosen below.
                                    val videoId = data.metaInfo.videoId ?: ""
                                    // The safe call makes a missing downloadsItem and a null
                                    // status both land in the null branch, so an episode with no
                                    // download record starts a new download; DOWNLOADING pauses,
                                    // PAUSED resumes and every other status is ignored.
                                    when(data.downloadsItem?.downloadStatus) {
                                        // Click while downloading -> pause
                                        DownloadItem.DownloadStatus.DOWNLOADING -> model?.pauseDownload(videoId)
                                        // Click pause button -> resume
                                        DownloadItem.DownloadStatus.PAUSED -> model?.resumeDownload(videoId)
                                        // Click download button -> call download
                                        null -> model?.downloadVideo(videoId)
                                        // Other status -> nothing
                                        else -> {}
                                    }
                                }

                                override fun addToMyList(data: EpisodeCard.Data) {
                                    // The whole metaInfo is passed, so the model decides which
                                    // episode to add from it.
                                    model?.addEpisodeToMyList(data.metaInfo)
                                }

                                override fun removeFromMyList(data: EpisodeCard.Data) {
                                    model?.removeEpisodeFromMyList(data.metaInfo)
                                }

                                // Navigation is left to the caller; a null callback makes the
                                // click do nothing.
                                override fun onCardClick(data: EpisodeCard.Data) {
                                    onEpisodeCardClick?.invoke(data)
                                }

                                override fun onPlayButtonClick(data: EpisodeCard.Data) {
                                    onEpisodePlayClick?.invoke(data)
                                }

                                override fun onSignInButtonClick(data: EpisodeCard.Data) {
                                    onEpisodeSignInClick?.invoke(data)
                                }
                            },
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(horizontal = dimensionResource(R.dimen.series_details__margin_start))
                        )
                    }

                    is EpisodeToggle -> {
                        Box(modifier = Modifier.fillMaxWidth()) {
                            // The collapsed look comes from the item, and the click only asks the
                            // model to toggle, so the button changes once the model sends a new
                            // list.
                            CollapseButton(
                                isCollapsed = item.isCollapsed,
                                onClick = { model?.toggleEpisodeSize() },
                                modifier = Modifier.align(Alignment.Center)
                            )
                        }
                    }

                    is EpisodesFilter -> {
                        Box(modifier = Modifier.fillMaxWidth()) {
                            // The value EpisodeFilter passes back to onClick is forwarded
                            // unchanged to the model, and the new selection appears once the model
                            // updates the list.
                            EpisodeFilter(
                                filter = item,
                                onClick = { model?.selectFilter(it) },
                                modifier = Modifier.align(Alignment.Center)
                            )
                        }
                    }

                    is RibbonButton.Data -> {
                        RibbonButton(
                            data = item,
                            onClick = {
                                onRibbonClick?.invoke(item)
                            }
                        )
                    }

                    else -> {}
                }
            }
        }

        // The flag and the picker data must both be present; if the flag is true but no
        // SeasonPickerData exists, nothing is shown and the flag stays true.
        if (state_showSeasonPickerDialog) {
            seasonPickerData?.let { data ->
                SeasonPickerDialog(
                    pickerData = data,
                    onDismiss = { state_showSeasonPickerDialog = false },
                    onScrollStateChanged = { hasFocus ->
                        if (hasFocus) {
                            // Cancel pending selection when focused
                            job_selectSeason?.cancel()
                        }
                    },
                    onSeasonSelected = { _, item ->
                        // Cancel other job
                        job_selectSeason?.cancel()

                        // Dismiss dialog after delay
                        job_selectSeason = scope.launch {
                            // For example, picking season 2 and then season 3 within 600 ms
                            // cancels the first job, so only season 3 is sent and the dialog
                            // closes 600 ms after the last pick; the job runs in the composition's
                            // scope, so leaving the screen cancels it as well.
                            delay(600L)
                            state_showSeasonPickerDialog = false
                            // If the chosen item or its id is null, the dialog still closes but no
                            // season change is sent to the model.
                            item?.id?.let { id ->
                                model?.onSeasonSelected(seasonId = id)
                            }
                        }
                    }
                )
            }
        }
    }
}

/**
 * Preview with no view model, fed one of each item type so every branch of the list renders; the
 * random season counts and progress values change with each render.
 */
@Preview
@Composable
fun PreviewDetailsEpisodesScreen() {
    // The list is built in display order: filter, season picker with five seasons, three episode
    // cards, collapse toggle, then ribbon button.
    val list = listOf(
        EpisodesFilter(
            all = 12,
            unlocked = 4,
            isAllSelected = true
        ),
        SeasonPickerData(
            items = (1..5).map { index ->
                val seasonId = index.toString()
                // Each season's id is its index as text and its number is the index itself, with
                // the first season selected through selectedPosition 0.
                SeasonPickerItemData(
                    id = seasonId,
                    shortText = "S$index",
                    fullText = "Season $index (${(5..15).random()} episodes)",
                    seasonNumber = index
                )
            },
            selectedPosition = 0
        )
    ) + (0 until 3).map { index ->
        EpisodeCard.Data(
            name = "Episode ${index + 1}: " + "Sample Title",
            previewUrl = "https://via.placeholder.com/150",
            description = "This is a sample description for episode ${index + 1}.",
            episodeNumber = "S1:E${index + 1}",
            info = "45 min | Drama",
            progress = PercentProgress((10..90).random()),
            analyticInfo = AnalyticInfo.EMPTY,
            inMyList = true,
            descriptionState = EpisodeCard.DescriptionState.COLLAPSED,
            placeholderUrl = "https://via.placeholder.com/150",
            actionIcon = if (index % 2 == 0) EpisodeCard.ActionIcon.LOCK else EpisodeCard.ActionIcon.PLAY,
            metaInfo = MetaInfo.EMPTY,
            sponsorLogo = null
        )
    } + EpisodeToggle(
        isCollapsed = true
    ) + RibbonButton.Data(
        streamingRibbon = StreamingRibbon(
            mobileImageUrl = "https://via.placeholder.com/300x100",
            imageUrl = "https://via.placeholder.com/600x200",
            text = "Watch Now",
            id = "ribbon1",
            slug = "watch-now",
            target = StreamingRibbonTargetType.MOVIE,
            type = RibbonType.STREAMING_RIBBON,
            sponsorLogoUrl = "https://via.placeholder.com/50",
        ),
        metaInfo = MetaInfo.EMPTY,
        analyticInfo = AnalyticInfo.EMPTY
    )
    // Passing model null makes all model-backed actions no-ops here, so only layout and appearance
    // can be checked in this preview.
    AppTheme {
        DetailsEpisodesScreen(
            model = null,
            list = list
        )
    }
}
