/*
 * Draws the selected season of a season picker as one clickable row, showing its full label
 * followed by an up-arrow icon. The item is looked up by `selectedPosition` in the picker data,
 * and nothing is drawn when that position is out of range. The label goes through a helper that
 * draws the first parenthesised segment in the `white50` colour and the rest in white.
 */
package com.prinoza.android.tveapps.feature.detail.series.components.seasonpicker

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.prinoza.android.tveapps.R
import com.prinoza.android.tveapps.base.utils.extentions.applyAccessibilityTag
import com.prinoza.android.tveapps.feature.common.ui.styles.TextStyles
import com.prinoza.android.tveapps.feature.detail.series.components.seasonpicker.data.SeasonPickerData
import com.prinoza.android.tveapps.feature.detail.series.components.seasonpicker.data.SeasonPickerItemData

@Composable
fun SelectedSeasonListItem(
    modifier: Modifier = Modifier,
    data: SeasonPickerData,
    onClick: () -> Unit = {}
) {
    // `getOrNull` returns null for a negative or too-large position, so the composable returns
    // early and emits nothing instead of throwing.
    val item = data.items.getOrNull(data.selectedPosition) ?: return
    val context = LocalContext.current
    Row(
        modifier = modifier
            .clickable { onClick() }
            .applyAccessibilityTag(R.id.picker, context, item.fullText),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = buildSelectedSeasonAnnotatedText(item.fullText),
            color = colorResource(R.color.white),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = TextStyles.b3Regular,
        )

        Spacer(Modifier.width(8.dp))

        Icon(
            painter = painterResource(R.drawable.ic_arrow_up),
            contentDescription = null,
            tint = colorResource(R.color.white)
        )
    }
}

@Composable
private fun buildSelectedSeasonAnnotatedText(
    s: String,
    color: Color = colorResource(R.color.white),
    highlightColor: Color = colorResource(R.color.white50)
): AnnotatedString {
    val openIndex = s.indexOf('(')
    // The search for ')' starts at the '(' position, so a ')' that comes before it is ignored;
    // when '(' is missing, `openIndex` is -1 and the search starts at 0.
    val closeIndex = s.indexOf(')', startIndex = openIndex.coerceAtLeast(0))

    return buildAnnotatedString {
        // `indexOf` returns -1 when a character is not found, so "Season 1 (10" (no ')') fails
        // this check and falls to the plain branch.
        if (openIndex >= 0 && openIndex < closeIndex) {
            val beforeLeftParanthesis = s.substring(0, openIndex)
            // For "Season 1 (10 episodes)", `openIndex` is 9 and `closeIndex` is 21, giving
            // "Season 1 ", then "(10 episodes)", then an empty remainder.
            val parenthesisPart = s.substring(openIndex, closeIndex + 1)
            val afterRightParanthesis = s.substring(closeIndex + 1)

            withStyle(SpanStyle(color = color)) { append(beforeLeftParanthesis) }
            withStyle(SpanStyle(color = highlightColor)) { append(parenthesisPart) }
            withStyle(SpanStyle(color = color)) { append(afterRightParanthesis) }
        } else {
            // Without a complete bracket pair, the whole label gets the base colour.
            withStyle(SpanStyle(color = color)) { append(s) }
        }
    }
}

@Preview(showBackground = true)
@Composable
fun PreviewSelectedSeasonListItem() {
    // The preview selects position 0, so "Season 1 (10 episodes)" is shown.
    SelectedSeasonListItem(
        data = SeasonPickerData(
            items = listOf(
                SeasonPickerItemData(
                    id = "1",
                    shortText = "S1",
                    fullText = "Season 1 (10 episodes)",
                    seasonNumber = 1
                ),
                SeasonPickerItemData(
                    id = "2",
                    shortText = "S2",
                    fullText = "Season 2 (8 episodes)",
                    seasonNumber = 2
                )
            ),
            selectedPosition = 0
        )
    )
}
