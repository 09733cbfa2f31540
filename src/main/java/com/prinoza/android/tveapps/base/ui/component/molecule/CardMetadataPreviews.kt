/*
 * Sample card metadata values for the CardMetadata previews, plus a black frame to draw them in.
 * Each sample fills the text slots by position in constructor order. When given positionally, the
 * fifth and sixth arguments are the card meta type and the content type.
 */
package com.prinoza.android.tveapps.base.ui.component.molecule

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.prinoza.android.tveapps.core.domain.model.common.ContentType

// Sample metadata for the CardMetadata previews (Android Studio only).

internal const val PHONE_PREVIEW = "Phone"
internal const val TABLET_PREVIEW = "Tablet"

/** A black frame for one card's metadata; [data] is the sample it shows. */
@Composable
internal fun ContainerView(
    data: CardMetadataData,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    Box(modifier.background(Color.Black)) { content() }
}

/**
 * Only slot1 is set, and the title is long enough to test wrapping onto a second line.
 */
internal val TitleOnly1 = CardMetadataData(slot1 = "A Long Title That Wraps Onto A Second Line Of The Card")

internal val TitleWithDetails1 = CardMetadataData("Series Title", "S1 E2", "Episode Title", cardMetaType = CardMetaType.TITLE_WITH_DETAILS, contentType = ContentType.EPISODE)

internal val TitleWithDetails2 = CardMetadataData("Movie Title", "1h 45m", "2024", cardMetaType = CardMetaType.TITLE_WITH_DETAILS, contentType = ContentType.MOVIE)

/**
 * Leaves the third slot empty, which shows how a details card looks with one detail missing.
 */
internal val TitleWithDetails3 = CardMetadataData("Series Title", "3 Seasons", "", cardMetaType = CardMetaType.TITLE_WITH_DETAILS, contentType = ContentType.SERIES)

internal val TagWithTitle = CardMetadataData("NEW", "Special Title", cardMetaType = CardMetaType.TAG_WITH_TITLE)

/**
 * Sets all four slots positionally; the fourth carries the time-left text for the
 * TITLE_WITH_TIME_AND_DETAILS layout.
 */
internal val TitleWithDetailsAndTime1 = CardMetadataData("Series Title", "S2 E5", "Episode Title", "32 MIN LEFT", CardMetaType.TITLE_WITH_TIME_AND_DETAILS, ContentType.EPISODE)

internal val TitleWithDetailsAndTime2 = CardMetadataData("Movie Title", "1h 45m", "", "1 HR LEFT", CardMetaType.TITLE_WITH_TIME_AND_DETAILS, ContentType.MOVIE)
