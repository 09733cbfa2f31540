/*
 * Renders one On Now schedule entry as a rounded card with a title row, an optional NEW label, a
 * subtitle of up to two lines and a time line. ProgramCell picks each text through a fallback
 * chain, so a null or blank program still shows a channel name or a localized placeholder. Where
 * the time goes depends on isTablet() and layoutType. On tablets with layoutType 2 the text column
 * takes the remaining width and the time moves into a trailing column. Otherwise the time sits
 * under the subtitle, gated by description availability and showTime. getTime serves only the
 * phone path, and the preview functions feed fixed sample programs through ProgramCell.
 */
package com.prinoza.android.tveapps.feature.onnow.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.ui.Colors
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.base.ui.component.molecule.Label
import com.prinoza.android.tveapps.base.ui.component.molecule.LabelData
import com.prinoza.android.tveapps.core.domain.model.common.Channel
import com.prinoza.android.tveapps.core.domain.model.common.isDescriptionAvailable
import com.prinoza.android.tveapps.feature.common.ui.ifElse
import com.prinoza.android.tveapps.feature.common.ui.styles.TextStyles
import com.prinoza.android.tveapps.utils.isTablet
import com.prinoza.android.tveapps.utils.extensions.scaleNoPadding
import com.prinoza.android.tveapps.utils.extentions.takeIfNotEmpty
import com.prinoza.android.tveapps.utils.extentions.toMillis
import com.prinoza.android.tveapps.utils.model.Millisecond
import com.prinoza.android.tveapps.utils.model.millis
import com.prinoza.android.tveapps.utils.model.second

// layoutType 2 shows the time in a separate column on tablets
@Composable
fun ProgramCell(
    channelName: String,
    program: Channel.ScheduleProgram?,
    isTransparent: Boolean = false,
    modifier: Modifier = Modifier,
    showTime: Boolean = true,
    layoutType: Int = 1,
) {
    // Read once here and passed to applyAccessibilityTag for every tagged Text below.
    val context = LocalContext.current
    // remember is keyed on program, so the flag is recomputed only when an unequal program arrives
    // and is reused across other recompositions. It gates the time line in both the tablet
    // layoutType 1 branch and the phone branch.
    val isDescriptionAvailable = remember(program) {
        mutableStateOf(program.isDescriptionAvailable())
    }

    val backgroundColor = if (isTransparent) {
        Color.Transparent
    } else {
        Colors.gray900
    }

    // Modifier order matters here. clip comes before background so the fill gets the 8dp rounded
    // corners, and padding comes after background so the 32dp/14dp inset lies inside the coloured
    // area. defaultMinSize supplies the 70dp minimum height only where the parent sets no minimum
    // of its own.
    Box(
        modifier = modifier
            .fillMaxHeight()
            .defaultMinSize(minHeight = 70.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(backgroundColor)
            .padding(horizontal = 32.dp, vertical = 14.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
        ) {

            // In tablet layoutType 2 this column gets weight(1f), taking all width left after the
            // 15dp spacer and the time column, which pushes the time column to the trailing edge.
            // In every other case the column is sized by its content.
            Column(
                modifier = Modifier.fillMaxHeight().ifElse(
                    isTablet() && layoutType == 2,
                    Modifier.weight(1f),
                    Modifier,
                ),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start,
                ) {
                    // isNew is compared with true so that a null program counts as not new and
                    // gets no label.
                    if (program?.isNew == true) {
                        Label(
                            data = LabelData(
                                text = stringResource(id = R.string.on_now_label_new),
                            ),
                            modifier = Modifier
                                .alpha(1f)
                                .scaleNoPadding(0.6f),
                            padding = PaddingValues(
                                horizontal = 6.dp,
                                vertical = 4.dp,
                            ),
                        )
                        Spacer(modifier = Modifier.width(6.dp))
                    }
                    // The title falls back in order: the program title if non-empty, then
                    // channelName if takeIfNotEmpty yields it, then the unavailable string. For
                    // example, title "" with channelName "Another Channel Name" shows the channel
                    // name, while title "" with channelName "" shows the placeholder. weight(1f)
                    // gives the title only the width left beside the label, so a long title
                    // ellipsizes on one line instead of widening the row.
                    Text(
                        text = program?.title?.takeIf { it.isNotEmpty() }
                            ?: channelName.takeIfNotEmpty()
                            ?: stringResource(R.string.on_now_title_unavailable),
                        style = TextStyles.onNowChannelTitle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                        modifier = Modifier
                            .weight(1f)
                            .applyAccessibilityTag(
                                R.id.on_now_show_or_movie_title,
                                context
                            ),
                    )
                }
                Spacer(modifier = Modifier.height(6.dp))
                // A null program or an empty subtitle shows the metadata-unavailable string
                // instead, wrapped to at most two lines before the ellipsis.
                Text(
                    text = program?.subtitle?.takeIf { it.isNotEmpty() }
                        ?: stringResource(R.string.on_now_metadata_unavailable),
                    style = TextStyles.onNowEpisodeTitle,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    modifier = Modifier.applyAccessibilityTag(
                        R.id.on_now_season_episode_title,
                        context
                    ),
                )
                if (isTablet()) {
                    // On tablets with layoutType 1 the time shows only for ScheduleProgramFast,
                    // and the is-check also smart-casts program so program.time can be read. With
                    // layoutType 2 this block is skipped in favour of the trailing column, and any
                    // other layoutType shows no time on a tablet.
                    if (layoutType == 1
                        && isDescriptionAvailable.value
                        && showTime
                        && program is Channel.ScheduleProgramFast
                    ) {
                        Spacer(modifier = Modifier.height(7.dp))
                        Text(
                            text = program.time,
                            style = TextStyles.onNowTime,
                            modifier = Modifier.applyAccessibilityTag(
                                R.id.time_notation,
                                context
                            ),
                        )
                    }
                } else {
                    // Phones ignore layoutType and use getTime, which covers both Fast and Linear
                    // programs. If the flag is true for a null program, the time line is shown but
                    // empty.
                    if (isDescriptionAvailable.value && showTime) {
                        Spacer(modifier = Modifier.height(7.dp))
                        Text(
                            text = getTime(program),
                            style = TextStyles.onNowTime,
                            modifier = Modifier.applyAccessibilityTag(
                                R.id.time_notation,
                                context
                            ),
                        )
                    }
                }
            }
            // The trailing time column exists only on tablets with layoutType 2. It does not check
            // showTime or the description flag, and it shows an empty string for a null program.
            if (isTablet() && layoutType == 2) {

                Spacer(modifier = Modifier.width(15.dp))

                Column(
                    modifier = Modifier
                        .fillMaxHeight(),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = program?.time ?: "",
                        style = TextStyles.onNowTime.copy(fontSize = 14.sp),
                        modifier = Modifier.applyAccessibilityTag(
                            R.id.time_notation,
                            context
                        ),
                    )
                    // The 10dp spacer and the blank one-line text add height below the time. With
                    // Arrangement.Center, this lifts the time above the column's middle instead of
                    // centring it alone.
                    Spacer(modifier = Modifier.height(10.dp))
                    Text(
                        text = "  ",
                        style = TextStyles.onNowEpisodeTitle,
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 1,
                    )
                }
            }
        }
    }
}

/**
 * Returns the time of a Fast or Linear program, and an empty string for null or any other
 * ScheduleProgram subtype. ProgramCell calls it only from its phone branch.
 */
@Composable
private fun getTime(program: Channel.ScheduleProgram?): String {
    if (program is Channel.ScheduleProgramFast) {
        return program.time
    } else if (program is Channel.ScheduleProgramLinear) {
        return program.time
    }
    return ""
}

/**
 * Baseline preview: a non-new Fast program on the gray card with the default layoutType 1. The
 * time slot runs from now to now plus 60 seconds, so a start of 1,000,000 ms gives an end of
 * 1,060,000 ms. The displayed time comes from the fixed time string, not from the slot.
 */
@Suppress("FunctionName")
@Composable
@Preview
fun Program() {
    ProgramCell(
        channelName = "Channel Name",
        program = Channel.ScheduleProgramFast(
            description = "Description will be 80 characters and go onto two lines. Can be longer if needed. Description will be truncate if needed...",
            episodeNumber = 1,
            episodeTitle = "S# E# | Episode Title",
            rating = "TV-14",
            seasonNumber = 2,
            timeSlot = Channel.TimeSlot(
                startTime = System.currentTimeMillis().millis,
                endTime = Millisecond(System.currentTimeMillis().millis.value + 60.second.toMillis().value),
                duration = 60.second,
            ),
            title = "Show Title Goes Here",
            subtitle = "Episode Title",
            time = "11:00 AM - 12:00 PM",
            isNew = false,
            programId = "fast-program-1"
        ),
        isTransparent = false,
    )
}

/**
 * Differs from Program only in its much longer episodeTitle value.
 */
@Suppress("FunctionName")
@Composable
@Preview
fun ProgramLongSubtitle() {
    ProgramCell(
        channelName = "Channel Name",
        program = Channel.ScheduleProgramFast(
            description = "Description will be 80 characters and go onto two lines. Can be longer if needed. Description will be truncate if needed...",
            episodeNumber = 1,
            episodeTitle = "S# E# | Episode Title and is a little bit longer than usual - especially a problem on phones. Max 2 lines should be visible",
            rating = "TV-14",
            seasonNumber = 2,
            timeSlot = Channel.TimeSlot(
                startTime = System.currentTimeMillis().millis,
                endTime = Millisecond(System.currentTimeMillis().millis.value + 60.second.toMillis().value),
                duration = 60.second,
            ),
            title = "Show Title Goes Here",
            subtitle = "Episode Title",
            time = "11:00 AM - 12:00 PM",
            isNew = false,
            programId = "fast-program-1"
        ),
        isTransparent = false,
    )
}

/**
 * isNew = true brings in the NEW label before the title, and isTransparent = true drops the gray
 * background.
 */
@Suppress("FunctionName")
@Composable
@Preview
fun ProgramNew() {
    ProgramCell(
        channelName = "Channel Name",
        program = Channel.ScheduleProgramFast(
            description = "Description will be 80 characters and go onto two lines. Can be longer if needed. Description will be truncate if needed...",
            episodeNumber = 1,
            episodeTitle = "S# E# | Episode Title",
            rating = "TV-14",
            seasonNumber = 2,
            timeSlot = Channel.TimeSlot(
                startTime = System.currentTimeMillis().millis,
                endTime = Millisecond(System.currentTimeMillis().millis.value + 60.second.toMillis().value),
                duration = 60.second,
            ),
            title = "Show Title Goes Here",
            subtitle = "Episode Title",
            time = "11:00 AM - 12:00 PM",
            isNew = true,
            programId = "fast-program-1"
        ),
        isTransparent = true,
    )
}

/**
 * A blank title and a blank channelName exhaust the title fallback chain, so the title row shows
 * the on_now_title_unavailable string.
 */
@Suppress("FunctionName")
@Composable
@Preview
fun ProgCell_EmptyChanTitle_DefinedEpisodeTitle() {
    ProgramCell(
        channelName = "",
        program = Channel.ScheduleProgramFast(
            description = "Description will be 80 characters and go onto two lines. Can be longer if needed. Description will be truncate if needed...",
            episodeNumber = 1,
            episodeTitle = "S# E# | Episode Title",
            rating = "TV-14",
            seasonNumber = 2,
            timeSlot = Channel.TimeSlot(
                startTime = System.currentTimeMillis().millis,
                endTime = Millisecond(System.currentTimeMillis().millis.value + 60.second.toMillis().value),
                duration = 60.second,
            ),
            title = "",
            subtitle = "Episode Title",
            time = "11:00 AM - 12:00 PM",
            isNew = false,
            programId = "fast-program-1"
        ),
        isTransparent = true,
    )
}

/**
 * A blank title with a non-empty channelName makes the title row show "Another Channel Name".
 */
@Suppress("FunctionName")
@Composable
@Preview
fun ProgCell_EmptyChanelTitle_DefinedChannelName() {
    ProgramCell(
        channelName = "Another Channel Name",
        program = Channel.ScheduleProgramFast(
            description = "Description will be 80 characters and go onto two lines. Can be longer if needed. Description will be truncate if needed...",
            episodeNumber = 1,
            episodeTitle = "S# E# | Episode Title",
            rating = "TV-14",
            seasonNumber = 2,
            timeSlot = Channel.TimeSlot(
                startTime = System.currentTimeMillis().millis,
                endTime = Millisecond(System.currentTimeMillis().millis.value + 60.second.toMillis().value),
                duration = 60.second,
            ),
            title = "",
            subtitle = "Episode Title",
            time = "11:00 AM - 12:00 PM",
            isNew = false,
            programId = "fast-program-1"
        ),
        isTransparent = true,
    )
}

/**
 * With a null program, the title falls back to "Channel Name" and the subtitle to the
 * metadata-unavailable string, and no NEW label appears. On a phone, any time line shown is empty
 * because getTime(null) returns "".
 */
@Suppress("FunctionName")
@Composable
@Preview
fun ProgramEmpty() {
    ProgramCell(
        channelName = "Channel Name",
        program = null,
        isTransparent = true,
    )
}

/**
 * widthDp = 1000 gives a wide canvas and layoutType = 2 asks for the trailing time column. That
 * column appears only when isTablet() is true in the preview environment.
 */
@Suppress("FunctionName")
@Composable
@Preview(widthDp = 1000)
fun ProgramTabletLandscape() {
    ProgramCell(
        channelName = "Channel Name",
        program = Channel.ScheduleProgramFast(
            description = "Description will be 80 characters and go onto two lines. Can be longer if needed. Description will be truncate if needed...",
            episodeNumber = 1,
            episodeTitle = "S# E# | Episode Title",
            rating = "TV-14",
            seasonNumber = 2,
            timeSlot = Channel.TimeSlot(
                startTime = System.currentTimeMillis().millis,
                endTime = Millisecond(System.currentTimeMillis().millis.value + 60.second.toMillis().value),
                duration = 60.second,
            ),
            title = "Show Title Goes Here",
            subtitle = "Episode Title",
            time = "11:00 AM - 12:00 PM",
            isNew = true,
            programId = "fast-program-1"
        ),
        isTransparent = false,
        layoutType = 2,
    )
}
