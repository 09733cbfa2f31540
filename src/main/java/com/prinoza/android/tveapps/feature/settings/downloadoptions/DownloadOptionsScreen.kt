/*
 * Builds the download options settings screen in Compose. A stateful entry reads the settings
 * toggles and the video quality from `DownloadOptionsViewModel` and hands plain values and
 * callbacks to a stateless overload. That overload draws a title, a quality description that
 * cross-fades when the quality changes, a three-option `QualityPicker`, and a list of toggles with
 * dividers between them. Picking a quality goes up through `onQualitySelected` to
 * `setVideoQuality`, and flipping a toggle goes up through `onToggle` to `onToggleChanged`, so the
 * screen redraws when the view model's flows emit new values.
 */
package com.prinoza.android.tveapps.feature.settings.downloadoptions

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.togetherWith
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.Colors
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.core.domain.model.downloads.VideoQuality
import com.prinoza.android.tveapps.feature.common.tools.Pixel4Preview
import com.prinoza.android.tveapps.feature.common.tools.PixelCPreview
import com.prinoza.android.tveapps.feature.common.ui.AppTheme
import com.prinoza.android.tveapps.feature.common.ui.clickable
import com.prinoza.android.tveapps.feature.common.ui.styles.TextStyles
import com.prinoza.android.tveapps.feature.settings.component.ToggleOption
import com.prinoza.android.tveapps.feature.settings.model.SettingItem
import com.prinoza.android.tveapps.utils.onOrientation
import com.prinoza.android.tveapps.utils.onScreenSize
import kotlinx.collections.immutable.ImmutableList
import org.koin.androidx.compose.koinViewModel

/**
 * Stateful entry point that connects the view model's flows to the stateless overload below, with
 * the view model supplied by Koin by default.
 */
@Composable
internal fun DownloadOptionsScreen(
    modifier: Modifier = Modifier,
    model: DownloadOptionsViewModel = koinViewModel(),
) {
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // flows are not read while the screen is in the background.
    val settings by model.settingsList.collectAsStateWithLifecycle()
    val quality by model.videoQualityItem.collectAsStateWithLifecycle()
    // A null quality is shown as LOW, so both the picker and the description text always have a
    // value to match against.
    DownloadOptionsScreen(
        list = settings,
        quality = quality ?: VideoQuality.LOW,
        onToggle = model::onToggleChanged,
        onQualitySelected = model::setVideoQuality,
        modifier = modifier,
    )
}

/**
 * Stateless overload that renders only from its parameters and callbacks, so it can be driven
 * without a view model.
 */
@Composable
internal fun DownloadOptionsScreen(
    list: ImmutableList<SettingItem.ToggleSettingsItem>,
    quality: VideoQuality,
    onToggle: (SettingItem, Boolean) -> Unit,
    onQualitySelected: (VideoQuality) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Context is passed to every applyAccessibilityTag call on this screen.
    val mContext = LocalContext.current

    // The horizontal padding is applied before the caller's modifier, so anything the caller adds
    // lays out inside that padding.
    Scaffold(
        modifier = Modifier
            .padding(
                horizontal = dimensionResource(id = R.dimen.settings_item_horizontal_space),
            )
            .then(modifier),
    ) {
        // Stacks three sections from top to bottom: the header texts, the quality picker, then the
        // toggle list.
        Column {
            //top texts
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = onOrientation(onPortrait = { 20.dp }, onLandscape = { 0.dp }),
                    )
                    .padding(bottom = 32.dp),
                horizontalAlignment = onScreenSize(
                    { Alignment.CenterHorizontally },
                    { Alignment.Start },
                ),
            ) {
                //title
                Text(
                    modifier = Modifier
                        .padding(top = dimensionResource(id = R.dimen.settings_title_top_space))
                        .applyAccessibilityTag(R.id.tv_quality_title, context = mContext),
                    text = stringResource(R.string.settings_item_tv_download_options),
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    style = TextStyles.semiBold24_120,
                )
                //subtitle line 1
                Text(
                    modifier = Modifier
                        .padding(top = 48.dp)
                        .applyAccessibilityTag(R.id.tv_quality_subtitle_1, context = mContext),
                    text = stringResource(R.string.setting_downloads_video_quality),
                    color = Color.White,
                    style = TextStyles.semiBold16_100,
                )
                // The content lambda gets its own screenQuality rather than reading quality.
                // During a fade the outgoing text therefore keeps the old quality's wording while
                // the incoming text shows the new one.
                AnimatedContent(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .fillMaxWidth(),
                    targetState = quality,
                    transitionSpec = {
                        fadeIn() togetherWith fadeOut()
                    },
                ) { screenQuality ->
                    val qualityText = when (screenQuality) {
                        // The when covers every VideoQuality value, so adding a new quality fails
                        // to compile here until it is given a description.
                        VideoQuality.LOW -> stringResource(id = R.string.settings_video_quality_text_good)
                        VideoQuality.MEDIUM -> stringResource(id = R.string.settings_video_quality_text_better)
                        VideoQuality.HIGH -> stringResource(id = R.string.settings_video_quality_text_best)
                    }
                    //subtitle line 2
                    Text(
                        modifier = Modifier
                            .padding(top = 8.dp)
                            .applyAccessibilityTag(R.id.tv_quality_subtitle_2, context = mContext),
                        text = qualityText,
                        color = Colors.gray200Legacy,
                        textAlign = onScreenSize({ TextAlign.Center }, { TextAlign.Start }),
                        style = TextStyles.regular16_140,
                    )
                }
            }
            //quality selector
            Box(modifier = Modifier.fillMaxWidth()) {
                // Wrapped in a full-width Box so that align(Alignment.Center) centres the picker
                // row horizontally, whatever its width.
                QualityPicker(
                    selectedQuality = quality,
                    onQualitySelected = onQualitySelected,
                    modifier = Modifier
                        .padding(vertical = 16.dp)
                        .align(Alignment.Center),
                )
            }
            // Toggle rows are always start-aligned, unlike the header, whose alignment depends on
            // screen size.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 32.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Each toggle reports its new checked value together with its own SettingItem, so
                // the view model can tell which setting changed.
                list.forEachIndexed { index, item ->
                    ToggleOption(
                        stringResource(item.titleRes),
                        item.isChecked,
                        item.id,
                        item.toggleId,
                        { onToggle(item, it) },
                    )
                    // Dividers go only between items. With three items, indices 0 and 1 get one
                    // and index 2 does not. A list with zero or one item gets no divider.
                    if (index < list.size - 1) {
                        HorizontalDivider(color = Colors.gray700)
                    }
                }
            }
        }
    }
}

/**
 * Draws the LOW, MEDIUM and HIGH options in that fixed order. An option is selected only when it
 * equals selectedQuality, so at most one is highlighted. The gap between options comes from
 * onScreenSize, 16.dp or 24.dp.
 */
@Composable
fun QualityPicker(
    selectedQuality: VideoQuality,
    onQualitySelected: (VideoQuality) -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = Modifier
            .padding(8.dp)
            .then(modifier),
        horizontalArrangement = Arrangement.spacedBy(onScreenSize({ 16.dp }, { 24.dp })),
        verticalAlignment = Alignment.Top,
    ) {
        QualityOption(
            VideoQuality.LOW,
            isSelected = selectedQuality == VideoQuality.LOW,
            onSelect = onQualitySelected,
        )
        QualityOption(
            VideoQuality.MEDIUM,
            isSelected = selectedQuality == VideoQuality.MEDIUM,
            onSelect = onQualitySelected,
        )
        QualityOption(
            VideoQuality.HIGH,
            isSelected = selectedQuality == VideoQuality.HIGH,
            onSelect = onQualitySelected,
        )
    }
}

/**
 * The same shape is used for both clip and border, so the border follows the rounded background
 * exactly.
 */
private val QualityShape = RoundedCornerShape(7.dp)

/**
 * One selectable tile. It animates to a white background with black text when selected, and stays
 * transparent with white text otherwise.
 */
@Composable
fun QualityOption(
    quality: VideoQuality,
    isSelected: Boolean,
    onSelect: (VideoQuality) -> Unit,
    modifier: Modifier = Modifier,
) {
    // animateColorAsState fades the background between white and transparent instead of switching
    // it at once when isSelected changes.
    val backgroundColor by animateColorAsState(
        targetValue = if (isSelected) {
            Color.White
        } else Color.Transparent,
    )
    val mContext = LocalContext.current

    // clip comes before background, so the filled background takes the rounded shape. Width
    // follows screen size, and the height is at least 66.dp.
    Column(
        modifier = Modifier
            .sizeIn(
                minWidth = onScreenSize({ 80.dp }, { 132.dp }),
                minHeight = 66.dp,
            )
            .clip(QualityShape)
            .border(width = 1.dp, color = Colors.gray300, shape = QualityShape)
            .background(color = backgroundColor)
            .clickable(
                onClick = {
                    if (!isSelected) {
                        // The click is ignored when the tile is already selected, so tapping the
                        // current quality sends no callback.
                        onSelect(quality)
                    }
                },
            )
            .applyAccessibilityTag(
                tag = when (quality) {
                    // Each quality gets its own tag id, so the three tiles can be told apart by
                    // automation and accessibility tools.
                    VideoQuality.LOW -> R.id.ll_good
                    VideoQuality.MEDIUM -> R.id.ll_better
                    VideoQuality.HIGH -> R.id.ll_best
                },
                context = mContext,
            ) {
                // Marks the tile's semantics as selected, so accessibility services can announce
                // which quality is chosen.
                selected = isSelected
            },
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // title1 is the main label of the tile and matches its quality one to one.
        val title1 = when (quality) {
            VideoQuality.LOW -> stringResource(id = R.string.setting_quality_btn_good)
            VideoQuality.MEDIUM -> stringResource(id = R.string.setting_quality_btn_better)
            VideoQuality.HIGH -> stringResource(id = R.string.setting_quality_btn_best)
        }
        // title2 is picked by its own when, separately from title1. Each quality maps to the
        // string resource shown here.
        val title2 = when (quality) {
            VideoQuality.LOW -> stringResource(id = R.string.setting_quality_btn_better_value)
            VideoQuality.MEDIUM -> stringResource(id = R.string.setting_quality_btn_best_value)
            VideoQuality.HIGH -> stringResource(id = R.string.setting_quality_btn_good_value)
        }
        //title 1
        Text(
            modifier = Modifier
                .applyAccessibilityTag(
                    tag = when (quality) {
                        VideoQuality.LOW -> R.id.tv_good_title
                        VideoQuality.MEDIUM -> R.id.tv_better_title
                        VideoQuality.HIGH -> R.id.tv_best_title
                    },
                    context = mContext,
                ),
            text = title1,
            color = when {
                // Black text on the white selected background and white text on the transparent
                // one keep both readable.
                isSelected -> Color.Black
                else -> Color.White
            },
            maxLines = 1,
            style = TextStyles.semiBold16_100,
        )
        //title 2
        Text(
            text = title2,
            color = when {
                isSelected -> Color.Black
                else -> Color.White
            },
            maxLines = 1,
            style = TextStyles.regular14_100,
        )
    }
}

/**
 * Phone-size preview of the stateful screen inside AppTheme, so it gets its view model through
 * koinViewModel.
 */
@Pixel4Preview
@Composable
private fun DownloadOptionsPreview() {
    AppTheme {
        DownloadOptionsScreen()
    }
}

/**
 * Tablet-size preview of the same stateful screen, where the onScreenSize branches take their
 * second values.
 */
@PixelCPreview
@Composable
private fun DownloadOptionsTabletPreview() {
    AppTheme {
        DownloadOptionsScreen()
    }
}
