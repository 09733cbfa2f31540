/*
 * Renders a design-time preview of the rating question in emoji mode. It builds a fixed five-point
 * block and hands it to SurveyRatingView inside SurveyViewPreviewContainer, which supplies the
 * current response and its change callback.
 */
package com.amplitude.android.engagement.ui.formfactors.content.surveys

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.amplitude.android.engagement.types.SurveyRatingBlock
import com.amplitude.android.engagement.types.SurveyRatingMeta
import com.amplitude.android.engagement.types.SurveyRatingType

@Preview(showBackground = true)
@Composable
internal fun EmojiRatingPreview() {
    // The emoji list has five entries, the same count as ceilingNumber.
    val block = SurveyRatingBlock(
        id = "rating-emoji-preview",
        meta = SurveyRatingMeta(
            ratingType = SurveyRatingType.EMOJIS,
            floorLabel = "Very Dissatisfied",
            ceilingLabel = "Very Satisfied",
            ceilingNumber = 5,
            emojis = listOf("😡", "😕", "😐", "🙂", "😊"),
        ),
    )

    SurveyViewPreviewContainer { response, onResponseChanged ->
        SurveyRatingView(
            block = block,
            response = response,
            onResponseChanged = onResponseChanged,
        )
    }
}
