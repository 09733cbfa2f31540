/*
 * Draws a single-line episode caption of the form " S<season> E<episode> | <title>", with the
 * separator in the brand primary colour. Nothing is drawn unless both the season number and the
 * episode number are non-empty. Long titles are cut to one line with an ellipsis.
 */
package com.prinoza.android.tveapps.component.carousel

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.component.card.priority.PriorityFeatureCard
import com.prinoza.android.tveapps.feature.common.ui.styles.ComponentsTexStyles

@Composable
fun CarouselTileEpisodeInfo(data: PriorityFeatureCard.Data) {
    val seasonNumber = data.metaInfo.seasonNumber
    val episodeNumber = data.metaInfo.episodeNumber

    // Returning here also skips the colorResource lookup; either number being null or empty hides
    // the whole line.
    if (seasonNumber.isNullOrEmpty() || episodeNumber.isNullOrEmpty()) return

    val brandPrimaryColor = colorResource(R.color.brand_primary)
    val annotatedString = buildAnnotatedString {
        // For season "2" and episode "1" this appends " S2 E1"; the leading space is part of the
        // text.
        append(" S$seasonNumber E$episodeNumber")
        withStyle(style = SpanStyle(color = brandPrimaryColor)) { append(" | ") }
        append(data.metaInfo.title)
    }

    Text(
        text = annotatedString,
        modifier = Modifier
            .padding(top = 24.dp)
            .widthIn(max = 320.dp),
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = ComponentsTexStyles.metaInfoEpisodeCTA
    )
}
