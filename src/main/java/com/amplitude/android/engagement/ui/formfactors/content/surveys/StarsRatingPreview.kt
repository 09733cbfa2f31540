/*
 * Renders a design-time preview of the rating question in STARS mode. It builds a fixed block and
 * hands it to SurveyRatingView inside SurveyViewPreviewContainer, along with the container's
 * response and change callback.
 */
package com.amplitude.android.engagement.ui.formfactors.content.surveys

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.amplitude.android.engagement.types.SurveyRatingBlock
import com.amplitude.android.engagement.types.SurveyRatingMeta
import com.amplitude.android.engagement.types.SurveyRatingType

@Preview(showBackground = true)
@Composable
internal fun StarsRatingPreview() {
    // Five points, labelled Poor to Excellent; no emoji list is set for this rating type.
    val block = SurveyRatingBlock(
        id = "rating-stars-preview",
        meta = SurveyRatingMeta(
            ratingType = SurveyRatingType.STARS,
            floorLabel = "Poor",
            ceilingLabel = "Excellent",
            ceilingNumber = 5,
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
