/*
 * Renders a design-time preview of the rating question as an NPS scale. It passes a fixed block to
 * SurveyRatingView inside SurveyViewPreviewContainer, which provides the response and the callback
 * that changes it.
 */
package com.amplitude.android.engagement.ui.formfactors.content.surveys

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import com.amplitude.android.engagement.types.SurveyRatingBlock
import com.amplitude.android.engagement.types.SurveyRatingMeta
import com.amplitude.android.engagement.types.SurveyRatingType

@Preview(showBackground = true)
@Composable
internal fun NpsRatingPreview() {
    // Unlike the emoji preview, no emoji list is passed here; ceilingNumber is 10, with labels for
    // the two ends of the scale.
    val block = SurveyRatingBlock(
        id = "rating-nps-preview",
        meta = SurveyRatingMeta(
            ratingType = SurveyRatingType.NPS,
            floorLabel = "Not at all likely",
            ceilingLabel = "Extremely likely",
            ceilingNumber = 10,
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
